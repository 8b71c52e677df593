/*
 * Builds an ApolloClient through AppModule.provideApolloClient(), throwing if the module returns
 * null. This class keeps no client of its own, so each direct get() builds a new one; the single
 * instance comes only from the singleton scope.
 */
package com.ixrovia.kulushae.di;

import com.apollographql.apollo3.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  @Override
  public ApolloClient get() {
    return provideApolloClient();
  }

  public static AppModule_ProvideApolloClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApolloClient provideApolloClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApolloClient());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideApolloClientFactory INSTANCE = new AppModule_ProvideApolloClientFactory();
  }
}
