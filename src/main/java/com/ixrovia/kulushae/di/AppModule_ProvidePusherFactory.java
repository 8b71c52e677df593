/*
 * Supplies a Pusher client for injection. get() pulls PusherOptions, the type the options factory
 * here supplies, from its provider and passes them to AppModule.INSTANCE.providePusher.
 */
package com.ixrovia.kulushae.di;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvidePusherFactory implements Factory<Pusher> {
  private final Provider<PusherOptions> pusherOptionsProvider;

  public AppModule_ProvidePusherFactory(Provider<PusherOptions> pusherOptionsProvider) {
    this.pusherOptionsProvider = pusherOptionsProvider;
  }

  @Override
  public Pusher get() {
    // Nothing is cached here, so each call yields a new Pusher unless the module or provider
    // shares one.
    return providePusher(pusherOptionsProvider.get());
  }

  public static AppModule_ProvidePusherFactory create(Provider<PusherOptions> pusherOptionsProvider) {
    return new AppModule_ProvidePusherFactory(pusherOptionsProvider);
  }

  public static Pusher providePusher(PusherOptions pusherOptions) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePusher(pusherOptions));
  }
}
