/*
 * Lets dagger.android inject FragmentHome. The map entry keyed by FragmentHome.class points at
 * this subcomponent's builder, which the framework uses to build a subcomponent per fragment
 * instance and inject its fields.
 */
package com.project.core.dagger.modules;

import com.project.presentation.main.FragmentHome;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent.class
)
public abstract class FragmentModule_ContributeFragmentHome {
  private FragmentModule_ContributeFragmentHome() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentHome.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentHomeSubcomponent.Builder builder);

  /**
   * It is unscoped and lists no modules, so it resolves everything from its parent component.
   */
  @Subcomponent
  public interface FragmentHomeSubcomponent extends AndroidInjector<FragmentHome> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentHome> {
    }
  }
}
