/*
 * Lets dagger.android inject FragmentNotificationDetail. The map entry keyed by
 * FragmentNotificationDetail.class points at this subcomponent's builder, which the framework
 * calls to build a subcomponent per fragment instance and inject its members.
 */
package com.project.core.dagger.modules;

import com.project.presentation.main.FragmentNotificationDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent.class
)
public abstract class FragmentModule_ContributeFragmentNotificationDetail {
  private FragmentModule_ContributeFragmentNotificationDetail() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentNotificationDetail.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentNotificationDetailSubcomponent.Builder builder);

  /**
   * It has no scope and no modules of its own, so every dependency of the fragment must already be
   * bound in a parent component.
   */
  @Subcomponent
  public interface FragmentNotificationDetailSubcomponent extends AndroidInjector<FragmentNotificationDetail> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentNotificationDetail> {
    }
  }
}
