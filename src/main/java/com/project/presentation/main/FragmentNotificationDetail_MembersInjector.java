/*
 * Injects FragmentNotificationDetail by setting its ViewModelFactory through the bottom-sheet base
 * class's injector. The factory is obtained from the provider on every injectMembers call.
 */
package com.project.presentation.main;

import com.project.core.base.BaseBottomSheetFragment_MembersInjector;
import com.project.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentNotificationDetail_MembersInjector implements MembersInjector<FragmentNotificationDetail> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FragmentNotificationDetail_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentNotificationDetail> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FragmentNotificationDetail_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentNotificationDetail instance) {
    // Reuses the base class's static injector because the setter belongs to
    // BaseBottomSheetFragment's injector, not to this class.
    BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
