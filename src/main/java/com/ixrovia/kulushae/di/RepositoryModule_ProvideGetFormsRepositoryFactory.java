/*
 * Creates the GetFormRepository from twelve inputs: the remote data source, six mappers, a
 * Context, two Strings, AppPreferences and a Locale. get() resolves all twelve providers in field
 * order, calling get() once on each, and passes the values by position to
 * RepositoryModule.provideGetFormsRepository on the module object. The factory keeps no instance
 * between calls, and a null from the module raises NullPointerException.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.data.repository.fetch_form.mapper.AmenitiesMapper;
import com.ixrovia.data.repository.fetch_form.mapper.FormsMapper;
import com.ixrovia.data.repository.fetch_form.mapper.MotorsExtrasMapper;
import com.ixrovia.data.repository.fetch_form.mapper.StatesMapper;
import com.ixrovia.data.repository.fetch_form.mapper.StoreMotorsMapper;
import com.ixrovia.data.repository.fetch_form.mapper.StorePropertyMapper;
import com.ixrovia.domain.respository.get_form.GetFormRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

public final class RepositoryModule_ProvideGetFormsRepositoryFactory implements Factory<GetFormRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  /**
   * The six mapper providers each have a distinct type, so a mix-up among them fails to compile.
   */
  private final Provider<FormsMapper> formsMapperProvider;

  private final Provider<AmenitiesMapper> amenitiesMapperProvider;

  private final Provider<MotorsExtrasMapper> motorsExtrasMapperProvider;

  private final Provider<StorePropertyMapper> storePropertyMapperProvider;

  private final Provider<StoreMotorsMapper> storeMotorsMapperProvider;

  private final Provider<StatesMapper> statesMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * apiSecretProvider and apiURLProvider share the type Provider<String>, so the compiler cannot
   * tell them apart. They are matched only by position in the constructor, in create and in the
   * static method.
   */
  private final Provider<String> apiSecretProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<String> apiURLProvider;

  /**
   * Locale is resolved on each get() like the rest, so a repository built later receives whatever
   * Locale the provider returns at that moment.
   */
  private final Provider<Locale> localeProvider;

  /**
   * Twelve providers in a fixed order. The ninth (secret) and eleventh (URL) are both Strings,
   * which is where a positional slip would go unnoticed.
   */
  public RepositoryModule_ProvideGetFormsRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<FormsMapper> formsMapperProvider, Provider<AmenitiesMapper> amenitiesMapperProvider, Provider<MotorsExtrasMapper> motorsExtrasMapperProvider, Provider<StorePropertyMapper> storePropertyMapperProvider, Provider<StoreMotorsMapper> storeMotorsMapperProvider, Provider<StatesMapper> statesMapperProvider, Provider<Context> contextProvider, Provider<String> apiSecretProvider, Provider<AppPreferences> appPreferencesProvider, Provider<String> apiURLProvider, Provider<Locale> localeProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.formsMapperProvider = formsMapperProvider;
    this.amenitiesMapperProvider = amenitiesMapperProvider;
    this.motorsExtrasMapperProvider = motorsExtrasMapperProvider;
    this.storePropertyMapperProvider = storePropertyMapperProvider;
    this.storeMotorsMapperProvider = storeMotorsMapperProvider;
    this.statesMapperProvider = statesMapperProvider;
    this.contextProvider = contextProvider;
    this.apiSecretProvider = apiSecretProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.apiURLProvider = apiURLProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public GetFormRepository get() {
    // Each provider is called exactly once per get(), in declaration order. A provider that throws
    // stops construction before the module method runs.
    return provideGetFormsRepository(apiRemoteDataSourceProvider.get(), formsMapperProvider.get(), amenitiesMapperProvider.get(), motorsExtrasMapperProvider.get(), storePropertyMapperProvider.get(), storeMotorsMapperProvider.get(), statesMapperProvider.get(), contextProvider.get(), apiSecretProvider.get(), appPreferencesProvider.get(), apiURLProvider.get(), localeProvider.get());
  }

  public static RepositoryModule_ProvideGetFormsRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<FormsMapper> formsMapperProvider, Provider<AmenitiesMapper> amenitiesMapperProvider, Provider<MotorsExtrasMapper> motorsExtrasMapperProvider, Provider<StorePropertyMapper> storePropertyMapperProvider, Provider<StoreMotorsMapper> storeMotorsMapperProvider, Provider<StatesMapper> statesMapperProvider, Provider<Context> contextProvider, Provider<String> apiSecretProvider, Provider<AppPreferences> appPreferencesProvider, Provider<String> apiURLProvider, Provider<Locale> localeProvider) {
    // Wraps the providers without resolving any of them; resolution waits until get().
    return new RepositoryModule_ProvideGetFormsRepositoryFactory(apiRemoteDataSourceProvider, formsMapperProvider, amenitiesMapperProvider, motorsExtrasMapperProvider, storePropertyMapperProvider, storeMotorsMapperProvider, statesMapperProvider, contextProvider, apiSecretProvider, appPreferencesProvider, apiURLProvider, localeProvider);
  }

  public static GetFormRepository provideGetFormsRepository(ApiRemoteDataSource apiRemoteDataSource, FormsMapper formsMapper, AmenitiesMapper amenitiesMapper, MotorsExtrasMapper motorsExtrasMapper, StorePropertyMapper storePropertyMapper, StoreMotorsMapper storeMotorsMapper, StatesMapper statesMapper, Context context, String apiSecret, AppPreferences appPreferences, String apiURL, Locale locale) {
    // The module receives the values in the same order as its parameters, and
    // checkNotNullFromProvides then throws NullPointerException on a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGetFormsRepository(apiRemoteDataSource, formsMapper, amenitiesMapper, motorsExtrasMapper, storePropertyMapper, storeMotorsMapper, statesMapper, context, apiSecret, appPreferences, apiURL, locale));
  }
}
