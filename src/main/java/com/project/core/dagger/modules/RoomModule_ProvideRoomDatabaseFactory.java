/*
 * Supplies the MyAppDatabase binding. get() takes a Context from appProvider and passes it to
 * RoomModule.provideRoomDatabase. Each call invokes that method again, so keeping a single
 * database instance depends on how the component wraps this factory.
 */
package com.project.core.dagger.modules;

import android.content.Context;

import com.project.data.db.MyAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRoomDatabaseFactory implements Factory<MyAppDatabase> {
  private final RoomModule module;

  /**
   * Despite its name, this provider yields a Context, which becomes the argument of
   * provideRoomDatabase.
   */
  private final Provider<Context> appProvider;

  public RoomModule_ProvideRoomDatabaseFactory(RoomModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public MyAppDatabase get() {
    return proxyProvideRoomDatabase(module, appProvider.get());
  }

  public static RoomModule_ProvideRoomDatabaseFactory create(RoomModule module,
      Provider<Context> appProvider) {
    return new RoomModule_ProvideRoomDatabaseFactory(module, appProvider);
  }

  public static MyAppDatabase proxyProvideRoomDatabase(RoomModule instance, Context app) {
    // A null database from the module method fails here with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideRoomDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
