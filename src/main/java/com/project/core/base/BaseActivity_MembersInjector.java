/*
 * Fills the two injected fields of a BaseActivity: its ViewModelFactory and its Fragment injector.
 * injectMembers fetches each value from its provider and hands it to a static setter that writes
 * the field directly, so both fields must stay visible in this package. DB and VM only carry the
 * activity's binding and view-model types through.
 */
package com.project.core.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.project.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<DB extends ViewDataBinding, VM extends BaseViewModel>
    implements MembersInjector<BaseActivity<DB, VM>> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * DB and VM are inferred at the call site, and the same two providers serve every injectMembers
   * call on the returned injector.
   */
  public static <DB extends ViewDataBinding, VM extends BaseViewModel> MembersInjector<BaseActivity<DB, VM>> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new BaseActivity_MembersInjector<DB, VM>(viewModelFactoryProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity<DB, VM> instance) {
    // The factory is set before the fragment injector, but each setter touches only its own field,
    // so this order carries no dependency.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static <DB extends ViewDataBinding, VM extends BaseViewModel> void injectViewModelFactory(
      BaseActivity<DB, VM> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <DB extends ViewDataBinding, VM extends BaseViewModel> void injectFragmentInjector(
      BaseActivity<DB, VM> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
