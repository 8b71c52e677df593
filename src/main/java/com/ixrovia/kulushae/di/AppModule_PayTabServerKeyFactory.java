/*
 * Provides the payTabServerKey string. The factory holds no state, so create() returns one
 * instance, built lazily when InstanceHolder is first touched. Each get() re-runs the module
 * method under the null check.
 */
package com.ixrovia.kulushae.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PayTabServerKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return payTabServerKey();
  }

  public static AppModule_PayTabServerKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String payTabServerKey() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.payTabServerKey());
  }

  private static final class InstanceHolder {
    private static final AppModule_PayTabServerKeyFactory INSTANCE = new AppModule_PayTabServerKeyFactory();
  }
}
