/*
 * Injects FragmentSettings by setting its ViewModelFactory through the base fragment injector. The
 * value is taken from the provider each time injectMembers runs.
 */
package com.project.presentation.main;

import com.project.core.base.BaseFragment_MembersInjector;
import com.project.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettings_MembersInjector implements MembersInjector<FragmentSettings> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FragmentSettings_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentSettings> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FragmentSettings_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentSettings instance) {
    // This uses BaseFragment's injector, while the bottom-sheet fragments use
    // BaseBottomSheetFragment's. Changing the base class of FragmentSettings therefore means
    // changing this call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
