/*
 * Returns payTabClientKey from the Kotlin object AppModule.INSTANCE on each get(). The null check
 * turns a null result into an exception at injection time. create() always returns the same
 * instance, held in the nested holder.
 */
package com.ixrovia.kulushae.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PayTabClientKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return payTabClientKey();
  }

  public static AppModule_PayTabClientKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String payTabClientKey() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.payTabClientKey());
  }

  private static final class InstanceHolder {
    private static final AppModule_PayTabClientKeyFactory INSTANCE = new AppModule_PayTabClientKeyFactory();
  }
}
