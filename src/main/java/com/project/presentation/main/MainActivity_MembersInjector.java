/*
 * Injects MainActivity with a ViewModelFactory and a DispatchingAndroidInjector for fragments.
 * Both are set through the base activity's static injectors, and each provider is queried once per
 * injectMembers call.
 */
package com.project.presentation.main;

import androidx.fragment.app.Fragment;

import com.project.core.base.BaseActivity_MembersInjector;
import com.project.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public MainActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // injectMembers only assigns fields and calls no lifecycle method, so it must run before the
    // activity reads either the factory or the fragment injector.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
