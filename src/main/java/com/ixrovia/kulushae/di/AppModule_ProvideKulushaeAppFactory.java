package com.ixrovia.kulushae.di;

import com.ixrovia.kulushae.KulushaeApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideKulushaeAppFactory implements Factory<KulushaeApp> {
  @Override
  public KulushaeApp get() {
    return provideKulushaeApp();
  }

  public static AppModule_ProvideKulushaeAppFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KulushaeApp provideKulushaeApp() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKulushaeApp());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideKulushaeAppFactory INSTANCE = new AppModule_ProvideKulushaeAppFactory();
  }
}
