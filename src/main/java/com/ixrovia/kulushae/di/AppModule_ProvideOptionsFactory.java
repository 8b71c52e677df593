/*
 * Builds PusherOptions for injection. get() reads an HttpChannelAuthorizer from the stored
 * provider and passes it to AppModule.INSTANCE.provideOptions. The Pusher factory in this package
 * takes PusherOptions as its input.
 */
package com.ixrovia.kulushae.di;

import com.pusher.client.PusherOptions;
import com.pusher.client.util.HttpChannelAuthorizer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideOptionsFactory implements Factory<PusherOptions> {
  private final Provider<HttpChannelAuthorizer> httpChannelAuthorizerProvider;

  public AppModule_ProvideOptionsFactory(Provider<HttpChannelAuthorizer> httpChannelAuthorizerProvider) {
    this.httpChannelAuthorizerProvider = httpChannelAuthorizerProvider;
  }

  @Override
  public PusherOptions get() {
    // Each call asks for the authorizer again and builds fresh options through the module, and
    // nothing is kept.
    return provideOptions(httpChannelAuthorizerProvider.get());
  }

  public static AppModule_ProvideOptionsFactory create(Provider<HttpChannelAuthorizer> httpChannelAuthorizerProvider) {
    return new AppModule_ProvideOptionsFactory(httpChannelAuthorizerProvider);
  }

  public static PusherOptions provideOptions(HttpChannelAuthorizer httpChannelAuthorizer) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOptions(httpChannelAuthorizer));
  }
}
