/*
 * Creates the HomeRepository from nine inputs: the remote data source, four mappers (categories,
 * properties, motors, countries), a Context, AppPreferences, a String and a Locale. get() resolves
 * every provider once, in field order, and passes the values by position to
 * RepositoryModule.provideHomeRepository on the module object. Nothing is kept between calls, and
 * a null from the module is turned into a NullPointerException.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.data.repository.home.mapper.CategoriesMapper;
import com.ixrovia.data.repository.home.mapper.CountriesMapper;
import com.ixrovia.data.repository.home.mapper.MotorsMapper;
import com.ixrovia.data.repository.home.mapper.PropertiesMapper;
import com.ixrovia.domain.respository.home.HomeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  /**
   * The four mapper providers each have a distinct type, so a mismatch among them fails at compile
   * time rather than at run time.
   */
  private final Provider<CategoriesMapper> categoriesMapperProvider;

  private final Provider<PropertiesMapper> propertiesMapperProvider;

  private final Provider<MotorsMapper> motorsMapperProvider;

  private final Provider<CountriesMapper> countriesMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * AppPreferences is passed straight through to the repository; this class neither reads nor
   * writes it.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Sole String provider in this factory, so no other argument of its type could be put in its
   * place by a positional slip.
   */
  private final Provider<String> apiURLProvider;

  /**
   * Read afresh on each get(), so the repository gets whatever Locale the provider returns when it
   * is built.
   */
  private final Provider<Locale> localeProvider;

  public RepositoryModule_ProvideHomeRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<CategoriesMapper> categoriesMapperProvider, Provider<PropertiesMapper> propertiesMapperProvider, Provider<MotorsMapper> motorsMapperProvider, Provider<CountriesMapper> countriesMapperProvider, Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider, Provider<String> apiURLProvider, Provider<Locale> localeProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.categoriesMapperProvider = categoriesMapperProvider;
    this.propertiesMapperProvider = propertiesMapperProvider;
    this.motorsMapperProvider = motorsMapperProvider;
    this.countriesMapperProvider = countriesMapperProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.apiURLProvider = apiURLProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public HomeRepository get() {
    // A provider that throws stops construction here, before the module method is called.
    return provideHomeRepository(apiRemoteDataSourceProvider.get(), categoriesMapperProvider.get(), propertiesMapperProvider.get(), motorsMapperProvider.get(), countriesMapperProvider.get(), contextProvider.get(), appPreferencesProvider.get(), apiURLProvider.get(), localeProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<CategoriesMapper> categoriesMapperProvider, Provider<PropertiesMapper> propertiesMapperProvider, Provider<MotorsMapper> motorsMapperProvider, Provider<CountriesMapper> countriesMapperProvider, Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider, Provider<String> apiURLProvider, Provider<Locale> localeProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(apiRemoteDataSourceProvider, categoriesMapperProvider, propertiesMapperProvider, motorsMapperProvider, countriesMapperProvider, contextProvider, appPreferencesProvider, apiURLProvider, localeProvider);
  }

  public static HomeRepository provideHomeRepository(ApiRemoteDataSource apiRemoteDataSource, CategoriesMapper categoriesMapper, PropertiesMapper propertiesMapper, MotorsMapper motorsMapper, CountriesMapper countriesMapper, Context context, AppPreferences appPreferences, String apiURL, Locale locale) {
    // Parameters line up with the order of provideHomeRepository; a null repository makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(apiRemoteDataSource, categoriesMapper, propertiesMapper, motorsMapper, countriesMapper, context, appPreferences, apiURL, locale));
  }
}
