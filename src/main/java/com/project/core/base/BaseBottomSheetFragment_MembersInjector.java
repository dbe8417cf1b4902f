/*
 * Fills the ViewModelFactory field of a BaseBottomSheetFragment. injectMembers pulls one factory
 * from the provider per call and passes it to the static setter, which assigns the field directly,
 * so the field needs package visibility.
 */
package com.project.core.base;

import androidx.databinding.ViewDataBinding;

import com.project.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetFragment_MembersInjector<DB extends ViewDataBinding, VM extends BaseViewModel>
    implements MembersInjector<BaseBottomSheetFragment<DB, VM>> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseBottomSheetFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <DB extends ViewDataBinding, VM extends BaseViewModel> MembersInjector<BaseBottomSheetFragment<DB, VM>> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseBottomSheetFragment_MembersInjector<DB, VM>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment<DB, VM> instance) {
    // Only the view-model factory is injected here; unlike the activity injector, there is no
    // fragment injector field to fill.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <DB extends ViewDataBinding, VM extends BaseViewModel> void injectViewModelFactory(
      BaseBottomSheetFragment<DB, VM> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
