/*
 * Supplies GetMessagesUseCase objects built from a MessagesRepository. get() asks the stored
 * provider for the repository and passes it to AppModule.INSTANCE.provideGetMessageUseCase, whose
 * result is null-checked.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.messages.MessagesRepository;
import com.ixrovia.domain.usecases.messages.GetMessagesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetMessageUseCaseFactory implements Factory<GetMessagesUseCase> {
  /**
   * Read on every get(), so the repository is never requested while the factory is only being
   * constructed.
   */
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public AppModule_ProvideGetMessageUseCaseFactory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessagesUseCase get() {
    return provideGetMessageUseCase(messagesRepositoryProvider.get());
  }

  public static AppModule_ProvideGetMessageUseCaseFactory create(Provider<MessagesRepository> messagesRepositoryProvider) {
    return new AppModule_ProvideGetMessageUseCaseFactory(messagesRepositoryProvider);
  }

  public static GetMessagesUseCase provideGetMessageUseCase(MessagesRepository messagesRepository) {
    // A null from the module raises NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetMessageUseCase(messagesRepository));
  }
}
