/*
 * Binds each domain repository interface to its data-layer implementation in Hilt's
 * application-wide graph. Each provider receives its collaborators as parameters that Dagger
 * resolves from other bindings, then passes them by position into the implementation's
 * constructor. These collaborators are the remote data source, response mappers, application
 * Context, AppPreferences, the named base URL, Locale or FirebaseAuth. Every provider is scoped
 * @Singleton, so the first injection of an interface builds the object and later injections in the
 * same application component reuse it. The providers share no state with each other, and Dagger,
 * not this code, decides when each one runs.
 */
package com.ixrovia.kulushae.di

import android.content.Context

import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.util.AppPreferences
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
import com.ixrovia.domain.respository.auth.forget_password.ForgetPasswordRepository
import com.ixrovia.domain.respository.auth.login.LoginRepository
import com.ixrovia.domain.respository.auth.otp_verification.OtpVerificationRepository
import com.ixrovia.domain.respository.auth.register.RegisterRepository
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
import com.ixrovia.domain.respository.seeall.SeeAllRepository
import com.google.firebase.auth.FirebaseAuth

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

/**
 * Installing in SingletonComponent makes these bindings live as long as the Application. Being a
 * Kotlin object, the module has no per-instance state, so one module instance serves every
 * provider call.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    @Singleton
    fun provideHomeRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        categoriesMapper: CategoriesMapper,
        propertiesMapper: PropertiesMapper,
        motorsMapper: MotorsMapper,
        countriesMapper: CountriesMapper,
        @ApplicationContext context: Context, // Use correct application context
        appPreferences: AppPreferences,
        @Named("baseURL") apiURL: String,
        locale: Locale
    ): HomeRepository {
        // Arguments are positional, so their order must follow the HomeRepositoryImp constructor,
        // not this function's parameter list. Here locale is passed before apiURL although it is
        // declared after it. Because Locale and String are different types, swapping them would
        // not compile.
        return HomeRepositoryImp(
            apiRemoteDataSource,
            categoriesMapper,
            propertiesMapper,
            motorsMapper,
            countriesMapper,
            context,
            appPreferences,
            locale,
            apiURL
        )
    }

    /**
     * The application context is requested because the result is a singleton. An Activity context
     * held by an object that outlives the Activity would keep that Activity in memory; the same
     * reasoning applies to every provider below.
     */
    @Provides
    @Singleton
    fun provideLoginRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        loginMapper: LoginMapper,
        @ApplicationContext context: Context // Use correct application context
    ): LoginRepository {
        // Login is built from the data source, LoginMapper and context only; unlike registration
        // and OTP, no FirebaseAuth is passed.
        return LoginRepositoryImp(
            apiRemoteDataSource,
            loginMapper,
            context
        )
    }

    /**
     * FirebaseAuth comes from the graph, so the register and OTP repositories get whatever that
     * binding supplies. Replacing it, for example with a test fake, affects both repositories.
     */
    @Provides
    @Singleton
    fun provideRegisterRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        registerMapper: RegisterMapper,
        auth: FirebaseAuth,
        @ApplicationContext context: Context // Use correct application context
    ): RegisterRepository {
        return RegisterRepositoryImp(apiRemoteDataSource, registerMapper, auth, context)
    }

    /**
     * Takes RegisterMapper as well as UserVerificationMapper, so changes to the RegisterMapper
     * binding reach both this repository and the registration one.
     */
    @Provides
    @Singleton
    fun provideOtpVerificationRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        registerMapper: RegisterMapper,
        auth: FirebaseAuth,
        userVerificationMapper: UserVerificationMapper,
        @ApplicationContext context: Context // Use correct application context
    ): OtpVerificationRepository {
        // The constructor expects userVerificationMapper before auth, the reverse of the parameter
        // list above. The two types differ, so a wrong order would not compile.
        return OtpVerificationRepositoryImp(
            apiRemoteDataSource,
            registerMapper,
            userVerificationMapper,
            auth,
            context
        )
    }

    @Provides
    @Singleton
    fun provideGetFormsRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        mapper: FormsMapper,
        amenitiesMapper: AmenitiesMapper,
        motorsExtrasMapper: MotorsExtrasMapper,
        storePropertyMapper: StorePropertyMapper,
        storeMotorsMapper: StoreMotorsMapper,
        statesMapper: StatesMapper,
        @ApplicationContext context: Context, // Use correct application context
        @Named("baseURL") apiURL: String, // Inject the baseURL
        appPreferences: AppPreferences,
        apiSecret: String, // Inject the api secret
        locale: Locale // Inject the current locale
    ): GetFormRepository {
        // apiURL and apiSecret are adjacent String arguments, so swapping them would still compile
        // and would hand the base URL in where the secret belongs. Keep this order aligned with
        // GetFormRepositoryImp's constructor.
        return GetFormRepositoryImp(
            apiRemoteDataSource, mapper, amenitiesMapper, motorsExtrasMapper, storePropertyMapper,
            storeMotorsMapper, statesMapper, context, apiURL, apiSecret,
            appPreferences, // Pass the appPreferences instance
            locale // Pass the current locale
        )
    }

    /**
     * The parameter is simply named mapper, but Dagger injects UpdatePasswordMapper by its type,
     * so renaming the parameter changes nothing.
     */
    @Provides
    @Singleton
    fun provideForgetPasswordRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        mapper: UpdatePasswordMapper,
        @ApplicationContext context: Context // Use correct application context
    ): ForgetPasswordRepository {
        return ForgetPasswordRepositoryImpl(apiRemoteDataSource, mapper, context)
    }

    /**
     * Requests the same PropertiesMapper and MotorsMapper keys as the home provider. Whether both
     * repositories share one mapper instance depends on how those mapper types are scoped.
     */
    @Provides
    @Singleton
    fun provideSeeAllRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        mapper: PropertiesMapper,
        motorsMapper: MotorsMapper,
        @ApplicationContext context: Context // Use correct application context
    ): SeeAllRepository {
        return SeeAllRepositoryImp(apiRemoteDataSource, mapper, motorsMapper, context)
    }

    /**
     * The parameter named motorsMapper is a MotorDetailMapper, not the MotorsMapper used by the
     * home and see-all providers. Injection is by type, so the name has no effect.
     */
    @Provides
    @Singleton
    fun providePropertyDetailRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        mapper: PropertyDetailMapper,
        motorsMapper: MotorDetailMapper,
        @ApplicationContext context: Context // Use correct application context
    ): PropertyDetailRepository {
        // Constructor order is data source, property mapper, motor detail mapper, then context.
        return PropertyDetailRepositoryImp(
            apiRemoteDataSource,
            mapper,
            motorsMapper,
            context
        )
    }

    /**
     * Profile reading uses UserMapper, while editing, bound further down, uses UpdateUserMapper
     * with a separate implementation.
     */
    @Provides
    @Singleton
    fun provideProfileRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        userMapper: UserMapper,
        @ApplicationContext context: Context // Use correct application context
    ): ProfileRepository {
        return ProfileRepositoryImp(apiRemoteDataSource, userMapper, context)
    }

    /**
     * Deleting properties needs no mapper, so only the data source and context are passed on.
     */
    @Provides
    @Singleton
    fun provideDeletePropertyRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        @ApplicationContext context: Context // Use correct application context
    ): DeletePropertiesRepository {
        return DeletePropertyRepositoryImp(apiRemoteDataSource, context)
    }

    /**
     * EditProfileRepository is imported from the same domain profile package as ProfileRepository.
     * Both are still bound to separate singletons, so they share no state through this module.
     */
    @Provides
    @Singleton
    fun provideEditProfileRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        updateUserMapper: UpdateUserMapper,
        @ApplicationContext context: Context // Use correct application context
    ): EditProfileRepository {
        return EditProfileRepositoryImp(apiRemoteDataSource, updateUserMapper, context)
    }

    /**
     * The intro repository takes no remote data source, mapper or context. It is built from
     * preferences and the base URL alone.
     */
    @Provides
    @Singleton
    fun provideIntroRepository(
        appPreferences: AppPreferences,
        @Named("baseURL") apiURL: String
    ): IntroRepository {
        return IntroRepositoryImpl(appPreferences, apiURL)
    }

    @Provides
    @Singleton
    fun provideMessageRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        getMessagesMapper: GetMessagesMapper,
        @Named("baseURL") apiURL: String,
        @ApplicationContext context: Context // Use correct application context
    ): MessagesRepository {
        // Positional order here is data source, mapper, URL, context; the URL is the only String
        // argument, so it cannot be confused with another.
        return MessagesRepositoryImpl(apiRemoteDataSource, getMessagesMapper, apiURL, context)
    }

    /**
     * The chats list uses GetChatsMapper, a type separate from the GetMessagesMapper used by the
     * messages repository above.
     */
    @Provides
    @Singleton
    fun provideGetChatsRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        getChatsMapper: GetChatsMapper,
        @ApplicationContext context: Context // Use correct application context
    ): GetChatsRepository {
        return GetChatsRepositoryImp(apiRemoteDataSource, getChatsMapper, context)
    }

    /**
     * Search results go through SearchMapper rather than the home PropertiesMapper or
     * MotorsMapper.
     */
    @Provides
    @Singleton
    fun provideSearchRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        searchMapper: SearchMapper,
        @ApplicationContext context: Context // Use correct application context
    ): SearchRepository {
        return SearchRepositoryImp(apiRemoteDataSource, searchMapper, context)
    }

    /**
     * Favorites, like deletion, is built without any mapper, from the data source and context
     * only.
     */
    @Provides
    @Singleton
    fun provideFavoriteRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        @ApplicationContext context: Context // Use correct application context
    ): FavoriteRepository {
        return FavoriteRepositoryImp(apiRemoteDataSource, context)
    }

    /**
     * The function name mentions makes while the return type is GetMotorsModelRepository. One
     * singleton receives both the makes mapper and the models mapper.
     */
    @Provides
    @Singleton
    fun provideGetMotorsMakeRepository(
        apiRemoteDataSource: ApiRemoteDataSource,
        motorMakesMapper: GetMotorMakesMapper,
        getMotorModelsMapper: GetMotorModelsMapper,
        @ApplicationContext context: Context // Use correct application context
    ): GetMotorsModelRepository {
        // The makes mapper is passed before the models mapper; since they are distinct types, a
        // swapped order would not compile.
        return GetMotorsModelRepositoryImp(apiRemoteDataSource, motorMakesMapper, getMotorModelsMapper, context)
    }

}
