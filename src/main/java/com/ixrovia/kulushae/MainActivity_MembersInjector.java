/*
 * Fills MainActivity's kulushaeApp field: injectMembers asks kulushaeAppProvider for the
 * application and passes it to the static injectKulushaeApp, which assigns the field directly. In
 * AppModule that application comes from casting the application context.
 */
package com.ixrovia.kulushae;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<KulushaeApp> kulushaeAppProvider;

  public MainActivity_MembersInjector(Provider<KulushaeApp> kulushaeAppProvider) {
    this.kulushaeAppProvider = kulushaeAppProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<KulushaeApp> kulushaeAppProvider) {
    return new MainActivity_MembersInjector(kulushaeAppProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectKulushaeApp(instance, kulushaeAppProvider.get());
  }

  public static void injectKulushaeApp(MainActivity instance, KulushaeApp kulushaeApp) {
    instance.kulushaeApp = kulushaeApp;
  }
}
