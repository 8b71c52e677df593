/*
 * Builds the app's repositories and use cases by hand for tests that drive the data layer directly
 * against a server at baseUrl. Construction first creates the shared pieces in declaration order:
 * secret, locale, GraphQL client, preferences store and FirebaseAuth. It then initializes
 * AndroidNetworking. Every repository and use case is a lazy property, built on first access and
 * kept for the graph's life, so touching a use case also builds its repository. All use cases but
 * the Apollo countries one are built on a repository; that one gets an ApolloCountryClient over
 * the same ApolloClient.
 */
package com.ixrovia.testing

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import com.androidnetworking.AndroidNetworking
import com.apollographql.apollo3.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.data.repository.auth.ApolloCountryClient
import com.ixrovia.data.repository.auth.forget_password.ForgetPasswordRepositoryImpl
import com.ixrovia.data.repository.auth.forget_password.mapper.UpdatePasswordMapper
import com.ixrovia.data.repository.auth.login.LoginRepositoryImp
import com.ixrovia.data.repository.auth.login.mapper.LoginMapper
import com.ixrovia.data.repository.auth.otp.OtpVerificationRepositoryImp
import com.ixrovia.data.repository.auth.otp.mapper.UserVerificationMapper
import com.ixrovia.data.repository.auth.register.RegisterRepositoryImp
import com.ixrovia.data.repository.auth.register.mapper.RegisterMapper
import com.ixrovia.data.repository.delete_property.DeletePropertyRepositoryImp
import com.ixrovia.data.repository.edit_profile.EditProfileRepositoryImp
import com.ixrovia.data.repository.edit_profile.mapper.UpdateUserMapper
import com.ixrovia.data.repository.favorite.FavoriteRepositoryImp
import com.ixrovia.data.repository.fetch_form.GetFormRepositoryImp
import com.ixrovia.data.repository.fetch_form.mapper.AmenitiesMapper
import com.ixrovia.data.repository.fetch_form.mapper.FormsMapper
import com.ixrovia.data.repository.fetch_form.mapper.MotorsExtrasMapper
import com.ixrovia.data.repository.fetch_form.mapper.StatesMapper
import com.ixrovia.data.repository.fetch_form.mapper.StoreMotorsMapper
import com.ixrovia.data.repository.fetch_form.mapper.StorePropertyMapper
import com.ixrovia.data.repository.getchats.GetChatsRepositoryImp
import com.ixrovia.data.repository.getchats.mapper.GetChatsMapper
import com.ixrovia.data.repository.home.HomeRepositoryImp
import com.ixrovia.data.repository.home.mapper.CategoriesMapper
import com.ixrovia.data.repository.home.mapper.CountriesMapper
import com.ixrovia.data.repository.home.mapper.MotorsMapper
import com.ixrovia.data.repository.home.mapper.PropertiesMapper
import com.ixrovia.data.repository.intro.IntroRepositoryImpl
import com.ixrovia.data.repository.messages.MessagesRepositoryImpl
import com.ixrovia.data.repository.messages.mapper.GetMessagesMapper
import com.ixrovia.data.repository.motors_model.GetMotorsModelRepositoryImp
import com.ixrovia.data.repository.motors_model.mapper.GetMotorMakesMapper
import com.ixrovia.data.repository.motors_model.mapper.GetMotorModelsMapper
import com.ixrovia.data.repository.profile.ProfileRepositoryImp
import com.ixrovia.data.repository.profile.mapper.UserMapper
import com.ixrovia.data.repository.property_detail.PropertyDetailRepositoryImp
import com.ixrovia.data.repository.property_detail.mapper.MotorDetailMapper
import com.ixrovia.data.repository.property_detail.mapper.PropertyDetailMapper
import com.ixrovia.data.repository.search.SearchRepositoryImp
import com.ixrovia.data.repository.search.mapper.SearchMapper
import com.ixrovia.data.repository.seeall.SeeAllRepositoryImp
import com.ixrovia.domain.usecases.UpdateUserUseCase
import com.ixrovia.domain.usecases.amenities.GetAmenitiesUseCase
import com.ixrovia.domain.usecases.auth.forget_password.ForgetPasswordWithFirebasePhoneNumUseCase
import com.ixrovia.domain.usecases.auth.forget_password.UpdatePasswordUseCase
import com.ixrovia.domain.usecases.auth.login.LoginWithEmailUseCase
import com.ixrovia.domain.usecases.auth.otp.OTPVerificationUseCase
import com.ixrovia.domain.usecases.auth.otp.RegisterWithPhoneNumUseCase
import com.ixrovia.domain.usecases.auth.otp.VerifyUserUseCase
import com.ixrovia.domain.usecases.auth.register.RegisterWithEmailUseCase
import com.ixrovia.domain.usecases.auth.register.RegisterWithFirebasePhoneNumUseCase
import com.ixrovia.domain.usecases.delete_properties.DeletePropertiesUseCase
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase
import com.ixrovia.domain.usecases.fetch_forms.DeleteImageUseCase
import com.ixrovia.domain.usecases.fetch_forms.GetFormsUseCase
import com.ixrovia.domain.usecases.fetch_forms.GetPropertyPaymentIntentUseCase
import com.ixrovia.domain.usecases.fetch_forms.UploadImageUseCase
import com.ixrovia.domain.usecases.getAddressFromLatLon.GetAddressUseCase
import com.ixrovia.domain.usecases.getchats.GetChatsUseCase
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase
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
import com.ixrovia.domain.usecases.store_property.StorePropertyUseCase
import com.ixrovia.domain.usecases.user_info.GetUserInfoUseCase
import com.ixrovia.domain.usecases.verify_token.RefreshTokenUseCase
import com.ixrovia.domain.usecases.verify_token.VerifyTokenUseCase
import java.io.File
import java.nio.file.Files
import java.util.Locale
import com.ixrovia.domain.usecases.auth.GetCountriesUseCase as ApolloGetCountriesUseCase
import com.ixrovia.domain.usecases.home.GetCountriesUseCase as HomeGetCountriesUseCase

/**
 * The app's data graph wired as DaggerKulushaeApp_HiltComponents_SingletonC and RepositoryModule
 * wire it, against the stand-in server at [baseUrl]: one ApolloClient at "$baseUrl/graphql", one
 * DataStore (in a fresh temporary file, so each graph starts logged out) under a new
 * [appPreferences] wrapper and a new [apiRemoteDataSource] for every user, one instance of each
 * repository and use case. Build it inside a Robolectric test (it needs the application context).
 */
class DataGraph(
    val context: Context = ApplicationProvider.getApplicationContext(),
    val baseUrl: String = Backend.baseUrl,
) {
    /**
     * One string handed both to every ApiRemoteDataSource and directly to GetFormRepositoryImp, so
     * both paths receive the identical value.
     */
    val apiSecret = "test-api-secret"
    /**
     * Read once at construction. A later Locale.setDefault in the test does not reach the
     * repositories, which all get this captured value.
     */
    val locale: Locale = Locale.getDefault()
    val apolloClient: ApolloClient = ApolloClient.Builder().serverUrl("$baseUrl/graphql").build()
    /**
     * The lambda runs when the store first needs its file. Each graph gets its own new temp
     * directory, so two graphs in one JVM never share a file, and DataStore's
     * one-active-instance-per-file check does not trip. PreferenceDataStoreFactory requires the
     * "preferences_pb" extension and rejects other names.
     */
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        File(Files.createTempDirectory("prefs").toFile().apply { deleteOnExit() }, "app.preferences_pb")
    }
    /**
     * Resolved at construction, so the default FirebaseApp must already be initialized when
     * DataGraph is created; getInstance throws IllegalStateException otherwise. This one instance
     * goes to both the register and the OTP repositories.
     */
    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    init {
        // Kotlin runs property initializers and init blocks in declaration order. So this runs
        // after the fields above and before any lazy repository can be built.
        AndroidNetworking.initialize(context)
    }

    /**
     * Each call makes a new wrapper, but all of them are built over the one dataStore instance.
     */
    fun appPreferences() = AppPreferences(dataStore)
    /**
     * Called once per repository build. Each repository therefore holds its own
     * ApiRemoteDataSource and AppPreferences, while all share apolloClient, apiSecret, context and
     * locale.
     */
    fun apiRemoteDataSource() = ApiRemoteDataSource(apolloClient, apiSecret, appPreferences(), context, locale)

    // repositories, with the arguments RepositoryModule passes
    val homeRepository by lazy {
        // Built at most once (by lazy is synchronized by default) and shared by the five home use
        // cases below. Besides its data source it gets four mappers, the context, its own
        // preferences wrapper, the locale and the bare baseUrl without "/graphql".
        HomeRepositoryImp(apiRemoteDataSource(), CategoriesMapper(), PropertiesMapper(), MotorsMapper(), CountriesMapper(),
            context, appPreferences(), locale, baseUrl)
    }
    val loginRepository by lazy { LoginRepositoryImp(apiRemoteDataSource(), LoginMapper(), context) }
    val registerRepository by lazy { RegisterRepositoryImp(apiRemoteDataSource(), RegisterMapper(), firebaseAuth, context) }
    val otpVerificationRepository by lazy {
        // This RegisterMapper is a new instance, separate from the one inside registerRepository;
        // firebaseAuth is the same shared instance.
        OtpVerificationRepositoryImp(apiRemoteDataSource(), RegisterMapper(), UserVerificationMapper(), firebaseAuth, context)
    }
    val getFormRepository by lazy {
        // Takes baseUrl and apiSecret directly as well as through its data source. It also gets a
        // second preferences wrapper besides the one inside its ApiRemoteDataSource, though both
        // are over the same dataStore.
        GetFormRepositoryImp(apiRemoteDataSource(), FormsMapper(), AmenitiesMapper(), MotorsExtrasMapper(), StorePropertyMapper(),
            StoreMotorsMapper(), StatesMapper(), context, baseUrl, apiSecret, appPreferences(), locale)
    }
    val forgetPasswordRepository by lazy { ForgetPasswordRepositoryImpl(apiRemoteDataSource(), UpdatePasswordMapper(), context) }
    /**
     * PropertiesMapper and MotorsMapper are new instances, not the ones held by homeRepository.
     */
    val seeAllRepository by lazy { SeeAllRepositoryImp(apiRemoteDataSource(), PropertiesMapper(), MotorsMapper(), context) }
    val propertyDetailRepository by lazy {
        PropertyDetailRepositoryImp(apiRemoteDataSource(), PropertyDetailMapper(), MotorDetailMapper(), context)
    }
    val profileRepository by lazy { ProfileRepositoryImp(apiRemoteDataSource(), UserMapper(), context) }
    val deletePropertyRepository by lazy { DeletePropertyRepositoryImp(apiRemoteDataSource(), context) }
    val editProfileRepository by lazy { EditProfileRepositoryImp(apiRemoteDataSource(), UpdateUserMapper(), context) }
    /**
     * The only repository here built without an ApiRemoteDataSource: it gets just a preferences
     * wrapper and baseUrl.
     */
    val introRepository by lazy { IntroRepositoryImpl(appPreferences(), baseUrl) }
    val messagesRepository by lazy { MessagesRepositoryImpl(apiRemoteDataSource(), GetMessagesMapper(), baseUrl, context) }
    val getChatsRepository by lazy { GetChatsRepositoryImp(apiRemoteDataSource(), GetChatsMapper(), context) }
    val searchRepository by lazy { SearchRepositoryImp(apiRemoteDataSource(), SearchMapper(), context) }
    val favoriteRepository by lazy { FavoriteRepositoryImp(apiRemoteDataSource(), context) }
    val getMotorsModelRepository by lazy {
        GetMotorsModelRepositoryImp(apiRemoteDataSource(), GetMotorMakesMapper(), GetMotorModelsMapper(), context)
    }

    // use cases
    val apolloGetCountriesUseCase by lazy { ApolloGetCountriesUseCase(ApolloCountryClient(apolloClient)) }
    /**
     * The two GetCountriesUseCase classes are told apart by import alias. This one reads through
     * homeRepository, while apolloGetCountriesUseCase above calls ApolloCountryClient over
     * apolloClient directly, with no ApiRemoteDataSource, preferences or secret involved.
     */
    val getCountriesUseCase by lazy { HomeGetCountriesUseCase(homeRepository) }
    val getCategoriesUseCase by lazy { GetCategoriesUseCase(homeRepository) }
    val getHomeListUseCase by lazy { GetHomeListUseCase(homeRepository) }
    val getPropertiesUseCase by lazy { GetPropertiesUseCase(homeRepository) }
    val getMotorsUseCase by lazy { GetMotorsUseCase(homeRepository) }
    val loginWithEmailUseCase by lazy { LoginWithEmailUseCase(loginRepository) }
    val registerWithEmailUseCase by lazy { RegisterWithEmailUseCase(registerRepository) }
    val registerWithFirebasePhoneNumUseCase by lazy { RegisterWithFirebasePhoneNumUseCase(registerRepository) }
    /**
     * Built on registerRepository, like the two register use cases above; forgetPasswordRepository
     * backs only updatePasswordUseCase.
     */
    val forgetPasswordWithFirebasePhoneNumUseCase by lazy { ForgetPasswordWithFirebasePhoneNumUseCase(registerRepository) }
    val verifyUserUseCase by lazy { VerifyUserUseCase(otpVerificationRepository) }
    val oTPVerificationUseCase by lazy { OTPVerificationUseCase(otpVerificationRepository) }
    val registerWithPhoneNumUseCase by lazy { RegisterWithPhoneNumUseCase(otpVerificationRepository) }
    val updatePasswordUseCase by lazy { UpdatePasswordUseCase(forgetPasswordRepository) }
    /**
     * The ten use cases from here through getAddressUseCase all share the one getFormRepository
     * instance.
     */
    val getFormsUseCase by lazy { GetFormsUseCase(getFormRepository) }
    val getAmenitiesUseCase by lazy { GetAmenitiesUseCase(getFormRepository) }
    val getMotorsExtrasUseCase by lazy { GetMotorsExtrasUseCase(getFormRepository) }
    val getStatesUseCase by lazy { GetStatesUseCase(getFormRepository) }
    val storePropertyUseCase by lazy { StorePropertyUseCase(getFormRepository) }
    val storeMotorsUseCase by lazy { StoreMotorsUseCase(getFormRepository) }
    val uploadImageUseCase by lazy { UploadImageUseCase(getFormRepository) }
    val deleteImageUseCase by lazy { DeleteImageUseCase(getFormRepository) }
    val getPropertyPaymentIntentUseCase by lazy { GetPropertyPaymentIntentUseCase(getFormRepository) }
    val getAddressUseCase by lazy { GetAddressUseCase(getFormRepository) }
    /**
     * Property and motor detail share propertyDetailRepository.
     */
    val getPropertyDetailUseCase by lazy { GetPropertyDetailUseCase(propertyDetailRepository) }
    val getMotorDetailUseCase by lazy { GetMotorDetailUseCase(propertyDetailRepository) }
    val getUserInfoUseCase by lazy { GetUserInfoUseCase(profileRepository) }
    val deleteUserUseCase by lazy { DeleteUserUseCase(profileRepository) }
    val deletePropertiesUseCase by lazy { DeletePropertiesUseCase(deletePropertyRepository) }
    val updateUserUseCase by lazy { UpdateUserUseCase(editProfileRepository) }
    /**
     * Token verification and refresh share introRepository, so they read preferences but never go
     * through ApiRemoteDataSource.
     */
    val verifyTokenUseCase by lazy { VerifyTokenUseCase(introRepository) }
    val refreshTokenUseCase by lazy { RefreshTokenUseCase(introRepository) }
    val getMessagesUseCase by lazy { GetMessagesUseCase(messagesRepository) }
    val sendMessageUseCase by lazy { SendMessageUseCase(messagesRepository) }
    val getChatsUseCase by lazy { GetChatsUseCase(getChatsRepository) }
    val getSearchDataUseCase by lazy { GetSearchDataUseCase(searchRepository) }
    val favoriteUseCase by lazy { FavoriteUseCase(favoriteRepository) }
    /**
     * Makes and models share getMotorsModelRepository.
     */
    val getMotorsMakeUseCase by lazy { GetMotorsMakeUseCase(getMotorsModelRepository) }
    val getMotorsModelUseCase by lazy { GetMotorsModelUseCase(getMotorsModelRepository) }
}
