/*
 * Injects FragmentAppList by setting only the ViewModelFactory through the bottom-sheet base
 * class's injector. The factory is taken from the provider each time injectMembers runs.
 */
package com.project.presentation.main;

import com.project.core.base.BaseBottomSheetFragment_MembersInjector;
import com.project.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAppList_MembersInjector implements MembersInjector<FragmentAppList> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FragmentAppList_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentAppList> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FragmentAppList_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentAppList instance) {
    // The setter belongs to BaseBottomSheetFragment's injector, so the instance is passed up to
    // that static method instead of being assigned here.
    BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
