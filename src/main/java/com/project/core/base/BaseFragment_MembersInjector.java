/*
 * Fills the ViewModelFactory field of a BaseFragment. injectMembers takes a factory from the
 * provider, and the static setter writes it straight into the field.
 */
package com.project.core.base;

import androidx.databinding.ViewDataBinding;

import com.project.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<DB extends ViewDataBinding, VM extends BaseViewModel>
    implements MembersInjector<BaseFragment<DB, VM>> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <DB extends ViewDataBinding, VM extends BaseViewModel> MembersInjector<BaseFragment<DB, VM>> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<DB, VM>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<DB, VM> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set it without building an injector; DB
   * and VM only pass the fragment's types through.
   */
  public static <DB extends ViewDataBinding, VM extends BaseViewModel> void injectViewModelFactory(
      BaseFragment<DB, VM> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
