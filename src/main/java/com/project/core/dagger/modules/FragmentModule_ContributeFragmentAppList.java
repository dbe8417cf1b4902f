/*
 * Lets dagger.android inject FragmentAppList. The map entry keyed by FragmentAppList.class points
 * at this subcomponent's builder, and the framework uses that builder to create a subcomponent for
 * each fragment instance and inject its members.
 */
package com.project.core.dagger.modules;

import com.project.presentation.main.FragmentAppList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent.class
)
public abstract class FragmentModule_ContributeFragmentAppList {
  private FragmentModule_ContributeFragmentAppList() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentAppList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentAppListSubcomponent.Builder builder);

  /**
   * The subcomponent carries no scope annotation, so it cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface FragmentAppListSubcomponent extends AndroidInjector<FragmentAppList> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAppList> {
    }
  }
}
