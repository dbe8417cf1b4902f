/*
 * Registers how MainActivity is injected under dagger.android. The map entry below ties
 * MainActivity.class to this module's subcomponent builder, so the framework's injector lookup for
 * a MainActivity instance builds that subcomponent and injects the activity's fields.
 */
package com.project.core.dagger.modules;

import com.project.core.dagger.scopes.ActivityScope;
import com.project.presentation.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeMainActivity {
  private ActivityModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * Each MainActivity injection gets its own subcomponent, scoped to ActivityScope, which also
   * installs the bindings of FragmentModule.
   */
  @ActivityScope
  @Subcomponent(
      modules = FragmentModule.class
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
