/*
 * Registers how SplashActivity is injected under dagger.android. The map entry keyed by
 * SplashActivity.class points at this module's subcomponent builder, which the framework uses to
 * build a subcomponent and inject the activity's fields.
 */
package com.project.core.dagger.modules;

import com.project.core.dagger.scopes.ActivityScope;
import com.project.presentation.main.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSplashActivity {
  private ActivityModule_ContributeSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  /**
   * The subcomponent is ActivityScope-scoped and installs FragmentModule, the same setup as the
   * MainActivity subcomponent, so fragment bindings are reachable from a SplashActivity too.
   */
  @ActivityScope
  @Subcomponent(
      modules = FragmentModule.class
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
  }
}
