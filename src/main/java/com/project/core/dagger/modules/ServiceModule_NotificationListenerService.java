/*
 * Lets dagger.android inject the NotificationListener service. The map entry keyed by
 * NotificationListener.class points at this subcomponent's builder, which the framework uses to
 * build a subcomponent for each service instance and inject its fields.
 */
package com.project.core.dagger.modules;

import com.project.core.serives.NotificationListener;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServiceModule_NotificationListenerService.NotificationListenerSubcomponent.class
)
public abstract class ServiceModule_NotificationListenerService {
  private ServiceModule_NotificationListenerService() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationListener.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationListenerSubcomponent.Builder builder);

  /**
   * The subcomponent has no module list and no scope, so it sees only bindings from its parent
   * component.
   */
  @Subcomponent
  public interface NotificationListenerSubcomponent extends AndroidInjector<NotificationListener> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationListener> {
    }
  }
}
