/*
 * Registers FragmentSettings for Android injection by binding its subcomponent builder into the
 * map keyed by FragmentSettings.class. A dispatching injector looks up that map when the fragment
 * asks to be injected. The subcomponent has no scope, so each injection builds a new one.
 */
package com.project.core.dagger.modules;

import com.project.presentation.main.FragmentSettings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent.class
)
public abstract class FragmentModule_ContributeFragmentSettings {
  /**
   * The private constructor means the module is only read through its annotations and its abstract
   * binding.
   */
  private FragmentModule_ContributeFragmentSettings() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentSettings.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSettingsSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentSettingsSubcomponent extends AndroidInjector<FragmentSettings> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentSettings> {
    }
  }
}
