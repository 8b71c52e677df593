/*
 * Supplies a SendMessageUseCase: get() draws a MessagesRepository from its provider and passes it
 * to the static method, which calls AppModule and checks that the result is not null.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.messages.MessagesRepository;
import com.ixrovia.domain.usecases.messages.SendMessageUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAuthenticatePusherUseCaseFactory implements Factory<SendMessageUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public AppModule_ProvideAuthenticatePusherUseCaseFactory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public SendMessageUseCase get() {
    return provideAuthenticatePusherUseCase(messagesRepositoryProvider.get());
  }

  /**
   * Each call to create() builds a new factory around the given provider. Unlike the factories
   * with no dependencies, there is no shared holder instance.
   */
  public static AppModule_ProvideAuthenticatePusherUseCaseFactory create(Provider<MessagesRepository> messagesRepositoryProvider) {
    return new AppModule_ProvideAuthenticatePusherUseCaseFactory(messagesRepositoryProvider);
  }

  /**
   * The static form lets a caller that already holds a repository build the use case without a
   * provider.
   */
  public static SendMessageUseCase provideAuthenticatePusherUseCase(MessagesRepository messagesRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthenticatePusherUseCase(messagesRepository));
  }
}
