/*
 * Builds the HttpChannelAuthorizer from a String provider that supplies the @Named("baseURL")
 * string, matching the module parameter. AppModule.provideChannelAuthorizer then appends the auth
 * path to that URL.
 */
package com.ixrovia.kulushae.di;

import com.pusher.client.util.HttpChannelAuthorizer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideChannelAuthorizerFactory implements Factory<HttpChannelAuthorizer> {
  private final Provider<String> stringProvider;

  public AppModule_ProvideChannelAuthorizerFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public HttpChannelAuthorizer get() {
    // The URL is fetched on each get(), so each authorizer is built from the property's value at
    // that time.
    return provideChannelAuthorizer(stringProvider.get());
  }

  public static AppModule_ProvideChannelAuthorizerFactory create(Provider<String> stringProvider) {
    return new AppModule_ProvideChannelAuthorizerFactory(stringProvider);
  }

  public static HttpChannelAuthorizer provideChannelAuthorizer(String string) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChannelAuthorizer(string));
  }
}
