/*
 * Creates a MessagesRepository from the remote data source, a GetMessagesMapper, a String and a
 * Context. get() resolves the four providers in field order and passes them by position to
 * RepositoryModule.provideMessageRepository on the module object. A null result raises
 * NullPointerException.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.messages.mapper.GetMessagesMapper;
import com.ixrovia.domain.respository.messages.MessagesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessagesRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<GetMessagesMapper> getMessagesMapperProvider;

  /**
   * Here the String sits between the mapper and the Context, and every call site in this class
   * keeps that order.
   */
  private final Provider<String> apiURLProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideMessageRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<GetMessagesMapper> getMessagesMapperProvider, Provider<String> apiURLProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.getMessagesMapperProvider = getMessagesMapperProvider;
    this.apiURLProvider = apiURLProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagesRepository get() {
    // Each provider is resolved once per call; nothing is cached between calls.
    return provideMessageRepository(apiRemoteDataSourceProvider.get(), getMessagesMapperProvider.get(), apiURLProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideMessageRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<GetMessagesMapper> getMessagesMapperProvider, Provider<String> apiURLProvider, Provider<Context> contextProvider) {
    // Argument order: data source, mapper, String, Context.
    return new RepositoryModule_ProvideMessageRepositoryFactory(apiRemoteDataSourceProvider, getMessagesMapperProvider, apiURLProvider, contextProvider);
  }

  public static MessagesRepository provideMessageRepository(ApiRemoteDataSource apiRemoteDataSource, GetMessagesMapper getMessagesMapper, String apiURL, Context context) {
    // Positional call into the module; swapping the String and the Context would not compile,
    // since their types differ.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMessageRepository(apiRemoteDataSource, getMessagesMapper, apiURL, context));
  }
}
