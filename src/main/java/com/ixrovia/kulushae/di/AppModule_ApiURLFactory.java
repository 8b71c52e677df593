/*
 * Hands out the base URL by calling AppModule.apiURL() on every get(), with no caching. The nested
 * holder class creates the single factory instance on the first create(), and the JVM's class
 * initialisation makes that creation thread-safe.
 */
package com.ixrovia.kulushae.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ApiURLFactory implements Factory<String> {
  @Override
  public String get() {
    return apiURL();
  }

  public static AppModule_ApiURLFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String apiURL() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.apiURL());
  }

  private static final class InstanceHolder {
    private static final AppModule_ApiURLFactory INSTANCE = new AppModule_ApiURLFactory();
  }
}
