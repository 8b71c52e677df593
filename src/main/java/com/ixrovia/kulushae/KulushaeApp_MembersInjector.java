/*
 * Sets the application's Pusher field from a provider: injectMembers takes one Pusher from
 * pusherProvider and passes it to the static injectPusher, which assigns the field directly, so
 * that field cannot be private.
 */
package com.ixrovia.kulushae;

import com.pusher.client.Pusher;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KulushaeApp_MembersInjector implements MembersInjector<KulushaeApp> {
  private final Provider<Pusher> pusherProvider;

  public KulushaeApp_MembersInjector(Provider<Pusher> pusherProvider) {
    this.pusherProvider = pusherProvider;
  }

  public static MembersInjector<KulushaeApp> create(Provider<Pusher> pusherProvider) {
    return new KulushaeApp_MembersInjector(pusherProvider);
  }

  @Override
  public void injectMembers(KulushaeApp instance) {
    injectPusher(instance, pusherProvider.get());
  }

  public static void injectPusher(KulushaeApp instance, Pusher pusher) {
    instance.pusher = pusher;
  }
}
