/*
 * Supplies the unqualified String from AppModule.apiSecret() on each get(), rereading the property
 * each time. checkNotNullFromProvides throws if the module returns null. The one stateless factory
 * instance lives in a lazily loaded holder class.
 */
package com.ixrovia.kulushae.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ApiSecretFactory implements Factory<String> {
  @Override
  public String get() {
    return apiSecret();
  }

  public static AppModule_ApiSecretFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String apiSecret() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.apiSecret());
  }

  private static final class InstanceHolder {
    private static final AppModule_ApiSecretFactory INSTANCE = new AppModule_ApiSecretFactory();
  }
}
