/*
 * Gives Dagger a KulushaeApp built from an Android Context. get() reads the context from its
 * provider and passes it to AppModule.INSTANCE.provideKulushaeApp, rejecting null.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.kulushae.KulushaeApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideKulushaeAppFactory implements Factory<KulushaeApp> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideKulushaeAppFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KulushaeApp get() {
    // The context is fetched on every call, and nothing is cached here.
    return provideKulushaeApp(contextProvider.get());
  }

  public static AppModule_ProvideKulushaeAppFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideKulushaeAppFactory(contextProvider);
  }

  public static KulushaeApp provideKulushaeApp(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKulushaeApp(context));
  }
}
