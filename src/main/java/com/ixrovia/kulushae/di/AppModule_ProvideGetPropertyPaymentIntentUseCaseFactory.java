/*
 * Produces GetPropertyPaymentIntentUseCase instances from a GetFormRepository. get() asks the held
 * provider for the repository and passes it to
 * AppModule.INSTANCE.provideGetPropertyPaymentIntentUseCase. The factory keeps only the provider,
 * so each get() reaches the module again and yields whatever the module returns for that call.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.get_form.GetFormRepository;
import com.ixrovia.domain.usecases.fetch_forms.GetPropertyPaymentIntentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetPropertyPaymentIntentUseCaseFactory implements Factory<GetPropertyPaymentIntentUseCase> {
  private final Provider<GetFormRepository> getFormRepositoryProvider;

  public AppModule_ProvideGetPropertyPaymentIntentUseCaseFactory(Provider<GetFormRepository> getFormRepositoryProvider) {
    this.getFormRepositoryProvider = getFormRepositoryProvider;
  }

  @Override
  public GetPropertyPaymentIntentUseCase get() {
    // Injection and direct calls to the static method share the same null check.
    return provideGetPropertyPaymentIntentUseCase(getFormRepositoryProvider.get());
  }

  public static AppModule_ProvideGetPropertyPaymentIntentUseCaseFactory create(Provider<GetFormRepository> getFormRepositoryProvider) {
    return new AppModule_ProvideGetPropertyPaymentIntentUseCaseFactory(getFormRepositoryProvider);
  }

  public static GetPropertyPaymentIntentUseCase provideGetPropertyPaymentIntentUseCase(GetFormRepository getFormRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetPropertyPaymentIntentUseCase(getFormRepository));
  }
}
