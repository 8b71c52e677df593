/*
 * Each get() reads payTabProfileID anew through AppModule.INSTANCE, so a property set later is
 * seen by later injections. With no dependencies, one shared instance from the nested holder
 * serves every caller.
 */
package com.ixrovia.kulushae.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PayTabProfileIDFactory implements Factory<String> {
  @Override
  public String get() {
    return payTabProfileID();
  }

  public static AppModule_PayTabProfileIDFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String payTabProfileID() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.payTabProfileID());
  }

  private static final class InstanceHolder {
    private static final AppModule_PayTabProfileIDFactory INSTANCE = new AppModule_PayTabProfileIDFactory();
  }
}
