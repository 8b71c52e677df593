/*
 * Supplies a Locale from AppModule.INSTANCE.provideLocal, which takes no inputs, so one shared
 * factory serves every caller.
 */
package com.ixrovia.kulushae.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;

public final class AppModule_ProvideLocalFactory implements Factory<Locale> {
  @Override
  public Locale get() {
    return provideLocal();
  }

  public static AppModule_ProvideLocalFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Locale provideLocal() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocal());
  }

  /**
   * The holder class is initialized only when create() first reads it, and the JVM runs that
   * initialization once, so only one factory exists.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideLocalFactory INSTANCE = new AppModule_ProvideLocalFactory();
  }
}
