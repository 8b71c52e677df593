/*
 * Builds a GetChatsUseCase on each get() call. The GetChatsRepository provider is asked for a
 * repository, which goes to AppModule.INSTANCE.provideGetChatsUseCase, and a null result is
 * rejected.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.getchats.GetChatsRepository;
import com.ixrovia.domain.usecases.getchats.GetChatsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetChatsUseCaseFactory implements Factory<GetChatsUseCase> {
  private final Provider<GetChatsRepository> getChatsRepositoryProvider;

  public AppModule_ProvideGetChatsUseCaseFactory(Provider<GetChatsRepository> getChatsRepositoryProvider) {
    this.getChatsRepositoryProvider = getChatsRepositoryProvider;
  }

  @Override
  public GetChatsUseCase get() {
    // Nothing is memoised here, so whether callers share one use case depends on the provider and
    // the module, not on this class.
    return provideGetChatsUseCase(getChatsRepositoryProvider.get());
  }

  public static AppModule_ProvideGetChatsUseCaseFactory create(Provider<GetChatsRepository> getChatsRepositoryProvider) {
    return new AppModule_ProvideGetChatsUseCaseFactory(getChatsRepositoryProvider);
  }

  public static GetChatsUseCase provideGetChatsUseCase(GetChatsRepository getChatsRepository) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetChatsUseCase(getChatsRepository));
  }
}
