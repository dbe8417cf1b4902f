/*
 * Injects FragmentHome in two steps: first the ViewModelFactory through the base fragment
 * injector, then its own bilingHelper field. Each dependency is fetched from its provider once per
 * injectMembers call.
 */
package com.project.presentation.main;

import com.project.core.base.BaseFragment_MembersInjector;
import com.project.core.viewmodel.ViewModelFactory;
import com.project.domain.biling.BilingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHome_MembersInjector implements MembersInjector<FragmentHome> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BilingHelper> bilingHelperProvider;

  public FragmentHome_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BilingHelper> bilingHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bilingHelperProvider = bilingHelperProvider;
  }

  public static MembersInjector<FragmentHome> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BilingHelper> bilingHelperProvider) {
    return new FragmentHome_MembersInjector(viewModelFactoryProvider, bilingHelperProvider);
  }

  @Override
  public void injectMembers(FragmentHome instance) {
    // The base-class value is set before the subclass field, so the fields are filled superclass
    // first.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBilingHelper(instance, bilingHelperProvider.get());
  }

  /**
   * Assigns the field directly, so bilingHelper must be visible from this package. Callers can use
   * this static method to inject a value without going through a provider.
   */
  public static void injectBilingHelper(FragmentHome instance, BilingHelper bilingHelper) {
    instance.bilingHelper = bilingHelper;
  }
}
