/*
 * Binds the app's settings, network clients and use cases into the singleton component. Every
 * setting is read with System.getProperty and a default, so none comes back null. The base URL
 * feeds both the GraphQL client and the channel authorizer; the authorizer goes into the Pusher
 * options, and those options build the single Pusher client that KulushaeApp receives. Each use
 * case is made by passing its repository to its constructor and is scoped @Singleton, so one
 * instance serves the app. The order of the declarations has no effect, since the dependency graph
 * decides what is built first.
 */
package com.ixrovia.kulushae.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.ixrovia.core.util.Constants
import com.ixrovia.data.repository.auth.ApolloCountryClient
import com.ixrovia.domain.respository.delete_property.DeletePropertiesRepository
import com.ixrovia.domain.respository.favorite.FavoriteRepository
import com.ixrovia.domain.respository.get_form.GetFormRepository
import com.ixrovia.domain.respository.getchats.GetChatsRepository
import com.ixrovia.domain.respository.home.HomeRepository
import com.ixrovia.domain.respository.intro.IntroRepository
import com.ixrovia.domain.respository.messages.MessagesRepository
import com.ixrovia.domain.respository.motor_make_model.GetMotorsModelRepository
import com.ixrovia.domain.respository.profile.EditProfileRepository
import com.ixrovia.domain.respository.profile.ProfileRepository
import com.ixrovia.domain.respository.property_detail.PropertyDetailRepository
import com.ixrovia.domain.respository.search.SearchRepository
import com.ixrovia.domain.usecases.UpdateUserUseCase
import com.ixrovia.domain.usecases.amenities.GetAmenitiesUseCase
import com.ixrovia.domain.usecases.auth.CountryClient
import com.ixrovia.domain.usecases.auth.GetCountriesUseCase as AuthGetCountriesUseCase
import com.ixrovia.domain.usecases.delete_properties.DeletePropertiesUseCase
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase
import com.ixrovia.domain.usecases.fetch_forms.DeleteImageUseCase
import com.ixrovia.domain.usecases.fetch_forms.GetFormsUseCase
import com.ixrovia.domain.usecases.fetch_forms.GetPropertyPaymentIntentUseCase
import com.ixrovia.domain.usecases.fetch_forms.UploadImageUseCase
import com.ixrovia.domain.usecases.getchats.GetChatsUseCase
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase
import com.ixrovia.domain.usecases.home.GetCountriesUseCase
import com.ixrovia.domain.usecases.home.GetHomeListUseCase
import com.ixrovia.domain.usecases.home.GetMotorsUseCase
import com.ixrovia.domain.usecases.home.GetPropertiesUseCase
import com.ixrovia.domain.usecases.messages.GetMessagesUseCase
import com.ixrovia.domain.usecases.messages.SendMessageUseCase
import com.ixrovia.domain.usecases.motor_detail.GetMotorDetailUseCase
import com.ixrovia.domain.usecases.motors_extras.GetMotorsExtrasUseCase
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsMakeUseCase
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsModelUseCase
import com.ixrovia.domain.usecases.profile.DeleteUserUseCase
import com.ixrovia.domain.usecases.property_detail.GetPropertyDetailUseCase
import com.ixrovia.domain.usecases.search.GetSearchDataUseCase
import com.ixrovia.domain.usecases.states.GetStatesUseCase
import com.ixrovia.domain.usecases.store_motors.StoreMotorsUseCase
import com.ixrovia.domain.usecases.user_info.GetUserInfoUseCase
import com.ixrovia.domain.usecases.verify_token.VerifyTokenUseCase
import com.ixrovia.feature_chat.presentation.ui.messages.audiorecorder.AndroidAudioRecorder
import com.ixrovia.feature_chat.presentation.ui.messages.audiorecorder.AudioRecorder
import com.ixrovia.feature_chat.presentation.ui.messages.playback.AndroidAudioPlayer
import com.ixrovia.feature_chat.presentation.ui.messages.playback.AudioPlayer
import com.ixrovia.kulushae.KulushaeApp
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.util.HttpChannelAuthorizer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

/**
 * The app-wide objects: the backend's addresses and keys, the GraphQL client, the Pusher client that
 * carries chat messages, and the use cases built on the repositories of [RepositoryModule].
 *
 * Addresses and keys are settings read from system properties, so a run or a test points the app at
 * the server it starts (the stand-in backend listens on 127.0.0.1); keys have no real value here.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun apiSecret(): String = System.getProperty("kulushae.api.secret", "")

    /**
     * The base URL, with no trailing slash: provideApolloClient and provideChannelAuthorizer each
     * append a slash and a path. With the default, the GraphQL server is the same host and port
     * followed by /graphql.
     */
    @Provides
    @Named("baseURL")
    fun apiURL(): String = System.getProperty("kulushae.api.url", "http://127.0.0.1:8080")

    @Provides
    @Named("payTabServerKey")
    fun payTabServerKey(): String = System.getProperty("kulushae.paytabs.serverKey", "")

    @Provides
    @Named("payTabClientKey")
    fun payTabClientKey(): String = System.getProperty("kulushae.paytabs.clientKey", "")

    @Provides
    @Named("payTabProfileID")
    fun payTabProfileID(): String = System.getProperty("kulushae.paytabs.profileId", "")

    @Provides
    @Singleton
    fun provideApolloClient(): ApolloClient = ApolloClient.Builder().serverUrl("${apiURL()}/graphql").build()

    /**
     * Unscoped, so each injection gets the JVM default locale at that moment, not one fixed at
     * startup.
     */
    @Provides
    fun provideLocal(): Locale = Locale.getDefault()

    /**
     * Casts the application context, so it throws ClassCastException if the running Application is
     * not a KulushaeApp. MainActivity's kulushaeApp field is filled from here.
     */
    @Provides
    fun provideKulushaeApp(@ApplicationContext context: Context): KulushaeApp = context as KulushaeApp

    /** Private chat channels are signed by the backend for the socket asking. */
    @Provides
    fun provideChannelAuthorizer(@Named("baseURL") apiURL: String): HttpChannelAuthorizer =
        HttpChannelAuthorizer("$apiURL/${Constants.PUSHER_AUTH_PATH}")

    @Provides
    fun provideOptions(channelAuthorizer: HttpChannelAuthorizer): PusherOptions = PusherOptions()
        .setChannelAuthorizer(channelAuthorizer)
        .setHost(System.getProperty("kulushae.pusher.host", "127.0.0.1"))
        .setWsPort(System.getProperty("kulushae.pusher.port", "6001").toInt())
        .setUseTLS(false)

    /**
     * The single Pusher client of the app, which KulushaeApp_MembersInjector writes into
     * KulushaeApp.pusher. The key comes from a property, with the literal in the code as its
     * fallback.
     */
    @Provides
    @Singleton
    fun providePusher(options: PusherOptions): Pusher =
        Pusher(System.getProperty("kulushae.pusher.key", "stub-key"), options)

    /**
     * The recorder and the player are unscoped, so each injection point gets its own instance,
     * built on the application context rather than on an activity's.
     */
    @Provides
    fun provideAudioRecorder(@ApplicationContext context: Context): AudioRecorder = AndroidAudioRecorder(context)

    @Provides
    fun provideAudioPlayer(@ApplicationContext context: Context): AudioPlayer = AndroidAudioPlayer(context)

    /**
     * Shares the singleton ApolloClient built above, so country queries go to the same GraphQL
     * URL.
     */
    @Provides
    @Singleton
    fun provideCountryClient(apolloClient: ApolloClient): CountryClient = ApolloCountryClient(apolloClient)

    /**
     * AuthGetCountriesUseCase is an import alias: the auth and home packages each have a
     * GetCountriesUseCase, and the alias keeps them apart in this file. This one wraps the
     * CountryClient; the home one at provideGetCountriesUseCase wraps HomeRepository.
     */
    @Provides
    @Singleton
    fun provideApolloGetCountriesUseCase(countryClient: CountryClient): AuthGetCountriesUseCase = AuthGetCountriesUseCase(countryClient)

    /**
     * Binds SendMessageUseCase over MessagesRepository. Dagger chooses a binding by return type
     * and qualifier, not by method name. The same repository type also backs
     * provideGetMessageUseCase.
     */
    @Provides
    @Singleton
    fun provideAuthenticatePusherUseCase(messagesRepository: MessagesRepository): SendMessageUseCase = SendMessageUseCase(messagesRepository)

    /**
     * GetFormRepository backs eight use cases in this module: deleting and uploading images,
     * amenities, forms, motors extras, the property payment intent, states and storing motors.
     */
    @Provides
    @Singleton
    fun provideDeleteImageUseCase(getFormRepository: GetFormRepository): DeleteImageUseCase = DeleteImageUseCase(getFormRepository)

    @Provides
    @Singleton
    fun provideDeleteRepositoryUseCase(deletePropertiesRepository: DeletePropertiesRepository): DeletePropertiesUseCase = DeletePropertiesUseCase(deletePropertiesRepository)

    /**
     * ProfileRepository backs both this and provideGetUserInfoUseCase, while updating the user
     * goes through EditProfileRepository in provideUpdateUserUseCase.
     */
    @Provides
    @Singleton
    fun provideDeleteUserUseCase(profileRepository: ProfileRepository): DeleteUserUseCase = DeleteUserUseCase(profileRepository)

    @Provides
    @Singleton
    fun provideFavoriteUseCase(favoriteRepository: FavoriteRepository): FavoriteUseCase = FavoriteUseCase(favoriteRepository)

    @Provides
    @Singleton
    fun provideGetAmenitiesUseCase(getFormRepository: GetFormRepository): GetAmenitiesUseCase = GetAmenitiesUseCase(getFormRepository)

    /**
     * HomeRepository backs five use cases here: categories, countries, the home list, motors and
     * properties.
     */
    @Provides
    @Singleton
    fun provideGetCategoriesUseCase(homeRepository: HomeRepository): GetCategoriesUseCase = GetCategoriesUseCase(homeRepository)

    @Provides
    @Singleton
    fun provideGetChatsUseCase(getChatsRepository: GetChatsRepository): GetChatsUseCase = GetChatsUseCase(getChatsRepository)

    /**
     * This is the home-package GetCountriesUseCase, imported without an alias. It is a different
     * type from the auth one bound in provideApolloGetCountriesUseCase.
     */
    @Provides
    @Singleton
    fun provideGetCountriesUseCase(homeRepository: HomeRepository): GetCountriesUseCase = GetCountriesUseCase(homeRepository)

    @Provides
    @Singleton
    fun provideGetFormsUseCase(getFormRepository: GetFormRepository): GetFormsUseCase = GetFormsUseCase(getFormRepository)

    @Provides
    @Singleton
    fun provideGetHomeListUseCase(homeRepository: HomeRepository): GetHomeListUseCase = GetHomeListUseCase(homeRepository)

    @Provides
    @Singleton
    fun provideGetMessageUseCase(messagesRepository: MessagesRepository): GetMessagesUseCase = GetMessagesUseCase(messagesRepository)

    @Provides
    @Singleton
    fun provideGetMotorsExtrasUseCase(getFormRepository: GetFormRepository): GetMotorsExtrasUseCase = GetMotorsExtrasUseCase(getFormRepository)

    /**
     * GetMotorsModelRepository serves both the make and the model use cases.
     */
    @Provides
    @Singleton
    fun provideGetMotorsMakeUseCase(getMotorsModelRepository: GetMotorsModelRepository): GetMotorsMakeUseCase = GetMotorsMakeUseCase(getMotorsModelRepository)

    @Provides
    @Singleton
    fun provideGetMotorsModelUseCase(getMotorsModelRepository: GetMotorsModelRepository): GetMotorsModelUseCase = GetMotorsModelUseCase(getMotorsModelRepository)

    @Provides
    @Singleton
    fun provideGetMotorsUseCase(homeRepository: HomeRepository): GetMotorsUseCase = GetMotorsUseCase(homeRepository)

    @Provides
    @Singleton
    fun provideGetPropertiesUseCase(homeRepository: HomeRepository): GetPropertiesUseCase = GetPropertiesUseCase(homeRepository)

    @Provides
    @Singleton
    fun provideGetPropertyPaymentIntentUseCase(getFormRepository: GetFormRepository): GetPropertyPaymentIntentUseCase = GetPropertyPaymentIntentUseCase(getFormRepository)

    @Provides
    @Singleton
    fun provideGetSearchDataUseCase(searchRepository: SearchRepository): GetSearchDataUseCase = GetSearchDataUseCase(searchRepository)

    @Provides
    @Singleton
    fun provideGetStatesUseCase(getFormRepository: GetFormRepository): GetStatesUseCase = GetStatesUseCase(getFormRepository)

    @Provides
    @Singleton
    fun provideGetUserInfoUseCase(profileRepository: ProfileRepository): GetUserInfoUseCase = GetUserInfoUseCase(profileRepository)

    /**
     * PropertyDetailRepository backs both the motor detail and the property detail use cases.
     */
    @Provides
    @Singleton
    fun provideMotorDetailUseCase(propertyDetailRepository: PropertyDetailRepository): GetMotorDetailUseCase = GetMotorDetailUseCase(propertyDetailRepository)

    @Provides
    @Singleton
    fun providePropertyDetailUseCase(propertyDetailRepository: PropertyDetailRepository): GetPropertyDetailUseCase = GetPropertyDetailUseCase(propertyDetailRepository)

    @Provides
    @Singleton
    fun provideStoreMotorsUseCase(getFormRepository: GetFormRepository): StoreMotorsUseCase = StoreMotorsUseCase(getFormRepository)

    @Provides
    @Singleton
    fun provideUpdateUserUseCase(editProfileRepository: EditProfileRepository): UpdateUserUseCase = UpdateUserUseCase(editProfileRepository)

    @Provides
    @Singleton
    fun provideUploadImageUseCase(getFormRepository: GetFormRepository): UploadImageUseCase = UploadImageUseCase(getFormRepository)

    @Provides
    @Singleton
    fun provideVerifyTokenUseCase(introRepository: IntroRepository): VerifyTokenUseCase = VerifyTokenUseCase(introRepository)
}
