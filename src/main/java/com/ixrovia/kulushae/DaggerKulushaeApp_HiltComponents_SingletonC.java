/*
 * Builds the app's object graph. Each nested component class holds the providers for its scope and
 * creates view models, use cases, repositories and network clients by calling static module
 * factories and constructors. SingletonCImpl is the root: it creates the retained-activity and
 * service components, the retained component creates activity and view-model components, and
 * activities create fragment and view components, with each child keeping references to all its
 * ancestors. App-wide objects sit behind DoubleCheck providers in SingletonCImpl, so each is made
 * once on first use, while view models and some wrappers are built fresh per request. Each
 * SwitchingProvider maps an integer id to one construction expression, so ids, fields and switch
 * cases must stay in step.
 */
package com.ixrovia.kulushae;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo3.ApolloClient;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.data.repository.auth.forget_password.mapper.UpdatePasswordMapper;
import com.ixrovia.data.repository.auth.login.mapper.LoginMapper;
import com.ixrovia.data.repository.auth.otp.mapper.UserVerificationMapper;
import com.ixrovia.data.repository.auth.register.mapper.RegisterMapper;
import com.ixrovia.data.repository.edit_profile.mapper.UpdateUserMapper;
import com.ixrovia.data.repository.favorite.mapper.FavoritesMapper;
import com.ixrovia.data.repository.fetch_form.mapper.AmenitiesMapper;
import com.ixrovia.data.repository.fetch_form.mapper.FormsMapper;
import com.ixrovia.data.repository.fetch_form.mapper.MotorsExtrasMapper;
import com.ixrovia.data.repository.fetch_form.mapper.StatesMapper;
import com.ixrovia.data.repository.fetch_form.mapper.StoreMotorsMapper;
import com.ixrovia.data.repository.fetch_form.mapper.StorePropertyMapper;
import com.ixrovia.data.repository.getchats.mapper.GetChatsMapper;
import com.ixrovia.data.repository.home.mapper.CategoriesMapper;
import com.ixrovia.data.repository.home.mapper.CountriesMapper;
import com.ixrovia.data.repository.home.mapper.MotorsMapper;
import com.ixrovia.data.repository.home.mapper.PropertiesMapper;
import com.ixrovia.data.repository.messages.mapper.GetMessagesMapper;
import com.ixrovia.data.repository.motors_model.mapper.GetMotorMakesMapper;
import com.ixrovia.data.repository.motors_model.mapper.GetMotorModelsMapper;
import com.ixrovia.data.repository.profile.mapper.UserMapper;
import com.ixrovia.data.repository.property_detail.mapper.MotorDetailMapper;
import com.ixrovia.data.repository.property_detail.mapper.PropertyDetailMapper;
import com.ixrovia.data.repository.search.mapper.SearchMapper;
import com.ixrovia.data.repository.user_ads.UserAdsMapper;
import com.ixrovia.domain.respository.auth.forget_password.ForgetPasswordRepository;
import com.ixrovia.domain.respository.auth.login.LoginRepository;
import com.ixrovia.domain.respository.auth.otp_verification.OtpVerificationRepository;
import com.ixrovia.domain.respository.auth.register.RegisterRepository;
import com.ixrovia.domain.respository.delete_property.DeletePropertiesRepository;
import com.ixrovia.domain.respository.favorite.FavoriteRepository;
import com.ixrovia.domain.respository.get_form.GetFormRepository;
import com.ixrovia.domain.respository.getchats.GetChatsRepository;
import com.ixrovia.domain.respository.home.HomeRepository;
import com.ixrovia.domain.respository.intro.IntroRepository;
import com.ixrovia.domain.respository.messages.MessagesRepository;
import com.ixrovia.domain.respository.motor_make_model.GetMotorsModelRepository;
import com.ixrovia.domain.respository.profile.EditProfileRepository;
import com.ixrovia.domain.respository.profile.ProfileRepository;
import com.ixrovia.domain.respository.property_detail.PropertyDetailRepository;
import com.ixrovia.domain.respository.search.SearchRepository;
import com.ixrovia.domain.usecases.UpdateUserUseCase;
import com.ixrovia.domain.usecases.amenities.GetAmenitiesUseCase;
import com.ixrovia.domain.usecases.auth.CountryClient;
import com.ixrovia.domain.usecases.auth.GetCountriesUseCase;
import com.ixrovia.domain.usecases.auth.forget_password.UpdatePasswordUseCase;
import com.ixrovia.domain.usecases.auth.login.LoginWithEmailUseCase;
import com.ixrovia.domain.usecases.auth.otp.OTPVerificationUseCase;
import com.ixrovia.domain.usecases.auth.otp.RegisterWithPhoneNumUseCase;
import com.ixrovia.domain.usecases.auth.otp.VerifyUserUseCase;
import com.ixrovia.domain.usecases.auth.register.RegisterWithEmailUseCase;
import com.ixrovia.domain.usecases.auth.register.RegisterWithFirebasePhoneNumUseCase;
import com.ixrovia.domain.usecases.delete_properties.DeletePropertiesUseCase;
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase;
import com.ixrovia.domain.usecases.fetch_forms.DeleteImageUseCase;
import com.ixrovia.domain.usecases.fetch_forms.GetFormsUseCase;
import com.ixrovia.domain.usecases.fetch_forms.GetPropertyPaymentIntentUseCase;
import com.ixrovia.domain.usecases.fetch_forms.UploadImageUseCase;
import com.ixrovia.domain.usecases.getAddressFromLatLon.GetAddressUseCase;
import com.ixrovia.domain.usecases.getchats.GetChatsUseCase;
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase;
import com.ixrovia.domain.usecases.home.GetHomeListUseCase;
import com.ixrovia.domain.usecases.home.GetMotorsUseCase;
import com.ixrovia.domain.usecases.home.GetPropertiesUseCase;
import com.ixrovia.domain.usecases.messages.GetMessagesUseCase;
import com.ixrovia.domain.usecases.messages.SendMessageUseCase;
import com.ixrovia.domain.usecases.motor_detail.GetMotorDetailUseCase;
import com.ixrovia.domain.usecases.motors_extras.GetMotorsExtrasUseCase;
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsMakeUseCase;
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsModelUseCase;
import com.ixrovia.domain.usecases.profile.DeleteUserUseCase;
import com.ixrovia.domain.usecases.property_detail.GetPropertyDetailUseCase;
import com.ixrovia.domain.usecases.search.GetSearchDataUseCase;
import com.ixrovia.domain.usecases.states.GetStatesUseCase;
import com.ixrovia.domain.usecases.store_motors.StoreMotorsUseCase;
import com.ixrovia.domain.usecases.store_property.StorePropertyUseCase;
import com.ixrovia.domain.usecases.user_info.GetUserInfoUseCase;
import com.ixrovia.domain.usecases.verify_token.RefreshTokenUseCase;
import com.ixrovia.domain.usecases.verify_token.VerifyTokenUseCase;
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel;
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories.ChildCategoriesViewModel;
import com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories.ChildCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category.SelectCategoryViewModel;
import com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category.SelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_auth.AuthViewModel;
import com.ixrovia.feature_auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_auth.presentation.ui.complete_profile.CompleteProfileViewModel;
import com.ixrovia.feature_auth.presentation.ui.complete_profile.CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_auth.presentation.ui.forget_password.ChangePasswordViewModel;
import com.ixrovia.feature_auth.presentation.ui.forget_password.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_auth.presentation.ui.forget_password.ForgetPasswordViewModel;
import com.ixrovia.feature_auth.presentation.ui.forget_password.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_auth.presentation.ui.login.LoginViewModel;
import com.ixrovia.feature_auth.presentation.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_auth.presentation.ui.otp.OtpViewModel;
import com.ixrovia.feature_auth.presentation.ui.otp.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_auth.presentation.ui.register.RegisterViewModel;
import com.ixrovia.feature_auth.presentation.ui.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_category_detail.presentation.ui.PropertyDetailViewModel;
import com.ixrovia.feature_category_detail.presentation.ui.PropertyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_chat.presentation.ui.chats.ChatsViewModel;
import com.ixrovia.feature_chat.presentation.ui.chats.ChatsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_chat.presentation.ui.messages.MessageViewModel;
import com.ixrovia.feature_chat.presentation.ui.messages.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_chat.presentation.ui.messages.audiorecorder.AudioRecorder;
import com.ixrovia.feature_chat.presentation.ui.messages.playback.AudioPlayer;
import com.ixrovia.feature_favourite.FavoritesViewModel;
import com.ixrovia.feature_favourite.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_home.presentation.ui.screens.home.HomeViewModel;
import com.ixrovia.feature_home.presentation.ui.screens.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_home.presentation.ui.screens.seeall.SeeAllViewModel;
import com.ixrovia.feature_home.presentation.ui.screens.seeall.SeeAllViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_profile.ProfileViewModel;
import com.ixrovia.feature_profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.feature_profile.presentation.ui.edit_profile.EditProfileViewModel;
import com.ixrovia.feature_profile.presentation.ui.edit_profile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.kulushae.di.AppModule;
import com.ixrovia.kulushae.di.AppModule_ApiSecretFactory;
import com.ixrovia.kulushae.di.AppModule_ApiURLFactory;
import com.ixrovia.kulushae.di.AppModule_PayTabClientKeyFactory;
import com.ixrovia.kulushae.di.AppModule_PayTabProfileIDFactory;
import com.ixrovia.kulushae.di.AppModule_PayTabServerKeyFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideApolloClientFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideApolloGetCountriesUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideAudioPlayerFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideAudioRecorderFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideAuthenticatePusherUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideChannelAuthorizerFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideCountryClientFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideDeleteImageUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideDeleteRepositoryUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideDeleteUserUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideFavoriteUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetAmenitiesUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetCategoriesUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetChatsUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetCountriesUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetFormsUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetHomeListUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetMessageUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetMotorsExtrasUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetMotorsMakeUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetMotorsModelUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetMotorsUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetPropertiesUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetPropertyPaymentIntentUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetSearchDataUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetStatesUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideGetUserInfoUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideKulushaeAppFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideLocalFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideMotorDetailUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideOptionsFactory;
import com.ixrovia.kulushae.di.AppModule_ProvidePropertyDetailUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvidePusherFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideStoreMotorsUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideUpdateUserUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideUploadImageUseCaseFactory;
import com.ixrovia.kulushae.di.AppModule_ProvideVerifyTokenUseCaseFactory;
import com.ixrovia.kulushae.di.DataStoreModule;
import com.ixrovia.kulushae.di.DataStoreModule_ProvidesPreferenceDataStoreFactory;
import com.ixrovia.kulushae.di.FirebaseModule;
import com.ixrovia.kulushae.di.FirebaseModule_ProvideFirebaseAuthFactory;
import com.ixrovia.kulushae.di.RepositoryModule;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideDeletePropertyRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideEditProfileRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideFavoriteRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideForgetPasswordRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideGetChatsRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideGetFormsRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideGetMotorsMakeRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideHomeRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideIntroRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideLoginRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideMessageRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideOtpVerificationRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideProfileRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvidePropertyDetailRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideRegisterRepositoryFactory;
import com.ixrovia.kulushae.di.RepositoryModule_ProvideSearchRepositoryFactory;
import com.ixrovia.kulushae.ui.main.MainViewModel;
import com.ixrovia.kulushae.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.kulushae.ui.main.intro.IntroViewModel;
import com.ixrovia.kulushae.ui.main.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.selected_category_detail.presentation.ui.search.SearchViewModel;
import com.ixrovia.selected_category_detail.presentation.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryViewModel;
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.util.HttpChannelAuthorizer;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Outer holder with no state of its own. All behaviour lives in the nested builder and component
 * classes, which are reached only through builder().
 */
public final class DaggerKulushaeApp_HiltComponents_SingletonC {
  /**
   * Private, so builder() is the only way in and the outer class is never instantiated.
   */
  private DaggerKulushaeApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. The caller must set an ApplicationContextModule on it
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the root component. Only applicationContextModule() and
   * firebaseModule() keep their argument. The deprecated setters accept module objects whose
   * bindings this graph reaches only through static calls, so there is nothing to store.
   */
  public static final class Builder {
    /**
     * Required. It stays null until applicationContextModule() is called, and build() rejects a
     * null value. SingletonCImpl later reads the application Context through this module for
     * nearly every object that needs one.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. When it is left null, build() substitutes a default FirebaseModule, which then
     * becomes the source of the FirebaseAuth singleton.
     */
    private FirebaseModule firebaseModule;

    private Builder() {
    }

    /**
     * Accepts an AppModule only to null-check it, then drops the object. Every AppModule binding
     * here is called statically, for example AppModule_ApiURLFactory.apiURL(). A null argument
     * still throws NullPointerException.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Stores the module after Preconditions.checkNotNull, which throws NullPointerException on
     * null. Calling this twice keeps only the last module passed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same pattern as appModule(). The repository module's provisions are all called through
     * static RepositoryModule_* factories, so the instance is checked for null and discarded.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Checked and discarded like the other deprecated setters. The DataStore is built through the
     * static DataStoreModule_ProvidesPreferenceDataStoreFactory call in SingletonCImpl.
     */
    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * Unlike the deprecated setters, this one keeps its argument. FirebaseAuth is produced by a
     * factory that takes the module instance itself (case 17 of the singleton SwitchingProvider).
     */
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Checked for null and dropped. No binding in this graph reads this module instance.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Checked for null and dropped. No worker-factory binding in this file reads the module
     * instance.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Creates the root component. The required-module check runs first, so a missing context fails
     * fast with IllegalStateException. The Firebase default is filled in next, so SingletonCImpl
     * always receives two non-null modules.
     */
    public KulushaeApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaulting here rather than in the field lets a caller-supplied module win. Calling
      // build() twice on the same Builder reuses the FirebaseModule set or created the first time,
      // while each call yields a separate SingletonCImpl.
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      return new SingletonCImpl(applicationContextModule, firebaseModule);
    }
  }

  /**
   * Makes a new ActivityRetainedCImpl on every build() call. Each retained scope therefore gets
   * its own ActivityRetainedLifecycle while sharing every singleton through the root it was given.
   */
  private static final class ActivityRetainedCBuilder implements KulushaeApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCImpl build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for the per-activity component. activity() must be called before build().
   */
  private static final class ActivityCBuilder implements KulushaeApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      // Throws IllegalStateException if activity() was never called. The Activity is passed on to
      // ActivityCImpl, but ActivityCImpl does not keep it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for fragment components. It carries the whole ancestor chain (root, retained and
   * activity) so the fragment component can reach the activity-level view-model factory.
   */
  private static final class FragmentCBuilder implements KulushaeApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentCImpl build() {
      // A fragment is required even though FragmentCImpl does not store it, so leaving it unset
      // fails here instead of later.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds view components nested under a fragment, carrying all four ancestor components down the
   * chain.
   */
  private static final class ViewWithFragmentCBuilder implements KulushaeApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentCImpl build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds view components attached directly to an activity, with no fragment in the chain. The
   * required View is checked here but ViewCImpl does not keep it.
   */
  private static final class ViewCBuilder implements KulushaeApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewCImpl build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the per-view-model component. Both the SavedStateHandle and the ViewModelLifecycle must
   * be set, and each setter rejects null, before build() creates a ViewModelCImpl.
   */
  private static final class ViewModelCBuilder implements KulushaeApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Held until build(). The resulting ViewModelCImpl keeps it, so view models that take a
     * SavedStateHandle receive the one supplied for this particular component.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelCImpl build() {
      // Both checks run before construction. A builder missing either value throws
      // IllegalStateException naming the missing class, and no component is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for service components. Only the root is carried, because service components sit
   * directly under the singleton component.
   */
  private static final class ServiceCBuilder implements KulushaeApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceCImpl build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Leaf component for views inside fragments. It holds its ancestor references but declares no
   * bindings or injection methods, and it does not keep the View parameter.
   */
  private static final class ViewWithFragmentCImpl extends KulushaeApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. It adds no bindings of its own: it forwards view-model factory
   * requests to its activity and builds child view components.
   */
  private static final class FragmentCImpl extends KulushaeApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component. A fragment's view models are therefore resolved with
     * the activity's key set and a ViewModelCBuilder tied to the activity's retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder carrying this fragment component, so every view component
     * built from it sees the same four ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Per-view component under an activity. It keeps its ancestors but provides nothing of its own.
   */
  private static final class ViewCImpl extends KulushaeApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It injects MainActivity, supplies the view-model key set and factory,
   * and creates fragment, view and view-model builders that all share this activity's retained
   * component.
   */
  private static final class ActivityCImpl extends KulushaeApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is what fragmentComponentBuilder() and viewComponentBuilder() pass on as
     * the parent activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Public injection entry point. It forwards to injectMainActivity2, which performs the member
     * assignment.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Builds a new InternalFactoryFactory on every call from the current key set and a new
     * ViewModelCBuilder. Each build() on that builder yields a separate ViewModelCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns the 22 view-model keys in the same alphabetical order, by simple class name, as the
     * provider fields, the ids in ViewModelCImpl.initialize() and the map in
     * getHiltViewModelMap(). Adding a view model means touching all of these places.
     * ImmutableSet.of silently collapses a repeated key.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AdPostStep1ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChildCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PropertyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeeAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectedCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns only the builder. It carries the root and retained components and never this
     * activity component, so view-model components built from it hold no reference to the
     * activity's component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call creates a new FragmentCBuilder with this component as the parent activity
     * component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Assigns MainActivity's KulushaeApp member from the singleton provider. The first request
     * builds that KulushaeApp, and later injections reuse it.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectKulushaeApp(instance, singletonCImpl.provideKulushaeAppProvider.get());
      return instance;
    }
  }

  /**
   * Per-view-model component. It keeps the SavedStateHandle, creates 22 view-model providers in
   * initialize() and exposes them as a map keyed by class name. Use cases that are not scoped in
   * the root are built here on demand.
   */
  private static final class ViewModelCImpl extends KulushaeApp_HiltComponents.ViewModelC {
    /**
     * Shared by every view model built from this component. Cases 0, 4, 6, 13, 16 and 21 of
     * SwitchingProvider pass it in.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck, so every get() runs the constructor again.
     * Each field is null until initialize() assigns it.
     */
    private Provider<AdPostStep1ViewModel> adPostStep1ViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChatsViewModel> chatsViewModelProvider;

    private Provider<ChildCategoriesViewModel> childCategoriesViewModelProvider;

    private Provider<CompleteProfileViewModel> completeProfileViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PropertyDetailViewModel> propertyDetailViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SeeAllViewModel> seeAllViewModelProvider;

    private Provider<SelectCategoryViewModel> selectCategoryViewModelProvider;

    private Provider<SelectedCategoryViewModel> selectedCategoryViewModelProvider;

    /**
     * The SavedStateHandle is stored before initialize() runs. The providers read it lazily
     * through viewModelCImpl when get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Unscoped: each call builds a new StorePropertyUseCase. All of these wrap the single
     * GetFormRepository held by the root, so the repository is shared while the use-case objects
     * are not.
     */
    private StorePropertyUseCase storePropertyUseCase() {
      return new StorePropertyUseCase(singletonCImpl.provideGetFormsRepositoryProvider.get());
    }

    /**
     * Same shape as storePropertyUseCase(): a new wrapper on every call over the shared forms
     * repository. AdPostStep1ViewModel receives one of each.
     */
    private GetAddressUseCase getAddressUseCase() {
      return new GetAddressUseCase(singletonCImpl.provideGetFormsRepositoryProvider.get());
    }

    /**
     * A new VerifyUserUseCase on every call over the singleton OTP repository. AuthViewModel,
     * CompleteProfileViewModel, ForgetPasswordViewModel and RegisterViewModel each receive their
     * own instance.
     */
    private VerifyUserUseCase verifyUserUseCase() {
      return new VerifyUserUseCase(singletonCImpl.provideOtpVerificationRepositoryProvider.get());
    }

    /**
     * Used by the Auth, CompleteProfile, ForgetPassword and Login view models. Each gets its own
     * use case over the one shared LoginRepository.
     */
    private LoginWithEmailUseCase loginWithEmailUseCase() {
      return new LoginWithEmailUseCase(singletonCImpl.provideLoginRepositoryProvider.get());
    }

    /**
     * A new instance over the shared RegisterRepository on every call. It goes to AuthViewModel,
     * CompleteProfileViewModel and RegisterViewModel.
     */
    private RegisterWithEmailUseCase registerWithEmailUseCase() {
      return new RegisterWithEmailUseCase(singletonCImpl.provideRegisterRepositoryProvider.get());
    }

    private UpdatePasswordUseCase updatePasswordUseCase() {
      return new UpdatePasswordUseCase(singletonCImpl.provideForgetPasswordRepositoryProvider.get());
    }

    /**
     * Built over the same RegisterRepository singleton as registerWithEmailUseCase().
     * RegisterViewModel takes both, so it drives one repository through two use-case objects.
     */
    private RegisterWithFirebasePhoneNumUseCase registerWithFirebasePhoneNumUseCase() {
      return new RegisterWithFirebasePhoneNumUseCase(singletonCImpl.provideRegisterRepositoryProvider.get());
    }

    /**
     * A new RefreshTokenUseCase on every call over IntroRepository, which also backs the singleton
     * VerifyTokenUseCase. IntroViewModel receives both.
     */
    private RefreshTokenUseCase refreshTokenUseCase() {
      return new RefreshTokenUseCase(singletonCImpl.provideIntroRepositoryProvider.get());
    }

    /**
     * This and registerWithPhoneNumUseCase() both wrap the single OtpVerificationRepository.
     * OtpViewModel takes one of each, so both operations go through the same repository object.
     */
    private OTPVerificationUseCase oTPVerificationUseCase() {
      return new OTPVerificationUseCase(singletonCImpl.provideOtpVerificationRepositoryProvider.get());
    }

    private RegisterWithPhoneNumUseCase registerWithPhoneNumUseCase() {
      return new RegisterWithPhoneNumUseCase(singletonCImpl.provideOtpVerificationRepositoryProvider.get());
    }

    /**
     * Assigns ids 0 through 21 in alphabetical order of the view models' simple names. The id
     * decides which switch case a provider runs. Giving a field the wrong id would hand out
     * another view model type, and this would surface only as a ClassCastException where the
     * caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.adPostStep1ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.childCategoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.completeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.introViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.propertyDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.seeAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.selectCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.selectedCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    /**
     * Builds a new ImmutableMap on every call, sized for 22 entries and keyed by fully qualified
     * class names. The raw Provider casts are needed because a Provider of HomeViewModel is not a
     * Provider of ViewModel under Java generics. ImmutableMap.Builder.build() throws
     * IllegalArgumentException if two entries share a key.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(22).put("com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel", ((Provider) adPostStep1ViewModelProvider)).put("com.ixrovia.feature_auth.AuthViewModel", ((Provider) authViewModelProvider)).put("com.ixrovia.feature_auth.presentation.ui.forget_password.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.ixrovia.feature_chat.presentation.ui.chats.ChatsViewModel", ((Provider) chatsViewModelProvider)).put("com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories.ChildCategoriesViewModel", ((Provider) childCategoriesViewModelProvider)).put("com.ixrovia.feature_auth.presentation.ui.complete_profile.CompleteProfileViewModel", ((Provider) completeProfileViewModelProvider)).put("com.ixrovia.feature_profile.presentation.ui.edit_profile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.ixrovia.feature_favourite.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("com.ixrovia.feature_auth.presentation.ui.forget_password.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider)).put("com.ixrovia.feature_home.presentation.ui.screens.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.ixrovia.kulushae.ui.main.intro.IntroViewModel", ((Provider) introViewModelProvider)).put("com.ixrovia.feature_auth.presentation.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.ixrovia.kulushae.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.ixrovia.feature_chat.presentation.ui.messages.MessageViewModel", ((Provider) messageViewModelProvider)).put("com.ixrovia.feature_auth.presentation.ui.otp.OtpViewModel", ((Provider) otpViewModelProvider)).put("com.ixrovia.feature_profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.ixrovia.feature_category_detail.presentation.ui.PropertyDetailViewModel", ((Provider) propertyDetailViewModelProvider)).put("com.ixrovia.feature_auth.presentation.ui.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.ixrovia.selected_category_detail.presentation.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.ixrovia.feature_home.presentation.ui.screens.seeall.SeeAllViewModel", ((Provider) seeAllViewModelProvider)).put("com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category.SelectCategoryViewModel", ((Provider) selectCategoryViewModelProvider)).put("com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryViewModel", ((Provider) selectedCategoryViewModelProvider)).build();
    }

    /**
     * Maps an id to one view-model constructor call. Each case pulls singletons from the root, and
     * unscoped use cases plus the SavedStateHandle from the owning view-model component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked. The field a provider is stored in fixes T, and initialize()
       * pairs each field with the id whose case returns that type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel 
          // Largest constructor, with 19 arguments. The forms, amenities, motors-extras,
          // store-motors, upload, payment-intent, delete-image and states use cases are singletons
          // that all wrap the one GetFormRepository. storePropertyUseCase() and
          // getAddressUseCase() add two new wrappers over that same repository. The API URL and
          // three further values come from static AppModule factories on each construction.
          return (T) new AdPostStep1ViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetFormsUseCaseProvider.get(), singletonCImpl.provideGetAmenitiesUseCaseProvider.get(), singletonCImpl.provideGetMotorsExtrasUseCaseProvider.get(), viewModelCImpl.storePropertyUseCase(), singletonCImpl.provideStoreMotorsUseCaseProvider.get(), viewModelCImpl.getAddressUseCase(), singletonCImpl.provideUploadImageUseCaseProvider.get(), singletonCImpl.provideGetPropertyPaymentIntentUseCaseProvider.get(), singletonCImpl.provideDeleteImageUseCaseProvider.get(), singletonCImpl.provideGetMotorsMakeUseCaseProvider.get(), singletonCImpl.provideGetMotorsModelUseCaseProvider.get(), singletonCImpl.provideGetStatesUseCaseProvider.get(), singletonCImpl.appPreferences(), AppModule_ApiURLFactory.apiURL(), AppModule_PayTabServerKeyFactory.payTabServerKey(), AppModule_PayTabClientKeyFactory.payTabClientKey(), AppModule_PayTabProfileIDFactory.payTabProfileID(), viewModelCImpl.savedStateHandle);

          case 1: // com.ixrovia.feature_auth.AuthViewModel 
          // AuthViewModel and CompleteProfileViewModel (case 5) take the same four kinds of
          // argument in the same order. Each gets its own new use-case objects and its own
          // AppPreferences wrapper.
          return (T) new AuthViewModel(viewModelCImpl.verifyUserUseCase(), viewModelCImpl.loginWithEmailUseCase(), viewModelCImpl.registerWithEmailUseCase(), singletonCImpl.appPreferences());

          case 2: // com.ixrovia.feature_auth.presentation.ui.forget_password.ChangePasswordViewModel 
          // The UpdatePasswordUseCase is new on every construction but wraps the singleton
          // ForgetPasswordRepository.
          return (T) new ChangePasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.updatePasswordUseCase());

          case 3: // com.ixrovia.feature_chat.presentation.ui.chats.ChatsViewModel 
          // The chat list shares the single Pusher instance with MessageViewModel,
          // ProfileViewModel and the application object, so any connection the Pusher client holds
          // is common to all of them.
          return (T) new ChatsViewModel(singletonCImpl.appPreferences(), singletonCImpl.providePusherProvider.get(), singletonCImpl.provideGetChatsUseCaseProvider.get());

          case 4: // com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories.ChildCategoriesViewModel 
          // The categories use case is the singleton built from HomeRepository in root case 23.
          // SelectCategoryViewModel and SelectedCategoryViewModel receive that same object.
          return (T) new ChildCategoriesViewModel(singletonCImpl.provideGetCategoriesUseCaseProvider.get(), viewModelCImpl.savedStateHandle);

          case 5: // com.ixrovia.feature_auth.presentation.ui.complete_profile.CompleteProfileViewModel 
          return (T) new CompleteProfileViewModel(viewModelCImpl.verifyUserUseCase(), viewModelCImpl.loginWithEmailUseCase(), viewModelCImpl.registerWithEmailUseCase(), singletonCImpl.appPreferences());

          case 6: // com.ixrovia.feature_profile.presentation.ui.edit_profile.EditProfileViewModel 
          // Shares the singleton UploadImageUseCase with AdPostStep1ViewModel and
          // MessageViewModel. All three are backed by the one GetFormRepository.
          return (T) new EditProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUploadImageUseCaseProvider.get(), singletonCImpl.provideUpdateUserUseCaseProvider.get(), singletonCImpl.appPreferences(), viewModelCImpl.savedStateHandle);

          case 7: // com.ixrovia.feature_favourite.FavoritesViewModel 
          // Gets a new ApiRemoteDataSource and FavoritesMapper directly, alongside the singleton
          // FavoriteUseCase whose repository holds a separate ApiRemoteDataSource.
          // apiRemoteDataSource() itself calls appPreferences(), so this view model ends up with
          // two AppPreferences objects over one DataStore.
          return (T) new FavoritesViewModel(singletonCImpl.appPreferences(), singletonCImpl.apiRemoteDataSource(), new FavoritesMapper(), singletonCImpl.provideFavoriteUseCaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.ixrovia.feature_auth.presentation.ui.forget_password.ForgetPasswordViewModel 
          // Combines a login use case with the verify and Firebase phone-registration use cases.
          // Each is a new object over its singleton repository (login, OTP and register
          // respectively).
          return (T) new ForgetPasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.loginWithEmailUseCase(), viewModelCImpl.verifyUserUseCase(), viewModelCImpl.registerWithFirebasePhoneNumUseCase());

          case 9: // com.ixrovia.feature_home.presentation.ui.screens.home.HomeViewModel 
          // Receives the auth-package GetCountriesUseCase, which reaches the ApolloClient through
          // CountryClient. SelectCategoryViewModel gets the home-package one instead. Four of the
          // use cases here (categories, home list, properties, motors) wrap the same
          // HomeRepository singleton.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetCategoriesUseCaseProvider.get(), singletonCImpl.provideGetHomeListUseCaseProvider.get(), singletonCImpl.provideApolloGetCountriesUseCaseProvider.get(), singletonCImpl.provideGetPropertiesUseCaseProvider.get(), singletonCImpl.provideGetMotorsUseCaseProvider.get(), singletonCImpl.provideFavoriteUseCaseProvider.get(), singletonCImpl.appPreferences(), AppModule_ProvideLocalFactory.provideLocal());

          case 10: // com.ixrovia.kulushae.ui.main.intro.IntroViewModel 
          // VerifyTokenUseCase is a singleton and RefreshTokenUseCase is new per construction, but
          // both wrap the same IntroRepository. That repository is built from AppPreferences and
          // the API URL only, with no ApiRemoteDataSource.
          return (T) new IntroViewModel(singletonCImpl.appPreferences(), singletonCImpl.provideVerifyTokenUseCaseProvider.get(), viewModelCImpl.refreshTokenUseCase());

          case 11: // com.ixrovia.feature_auth.presentation.ui.login.LoginViewModel 
          return (T) new LoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.loginWithEmailUseCase(), singletonCImpl.appPreferences());

          case 12: // com.ixrovia.kulushae.ui.main.MainViewModel 
          // Needs only the application Context and a new AppPreferences wrapper.
          return (T) new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appPreferences());

          case 13: // com.ixrovia.feature_chat.presentation.ui.messages.MessageViewModel 
          // Takes 11 arguments with mixed lifetimes. audioRecorder() builds a new recorder for
          // every MessageViewModel, while the AudioPlayer is one singleton shared by all of them.
          // SendMessageUseCase (from provideAuthenticatePusherUseCaseProvider) and
          // GetMessagesUseCase both wrap the one MessagesRepository. The property and motor detail
          // use cases both wrap PropertyDetailRepository.
          return (T) new MessageViewModel(singletonCImpl.appPreferences(), singletonCImpl.providePusherProvider.get(), singletonCImpl.provideGetUserInfoUseCaseProvider.get(), singletonCImpl.provideUploadImageUseCaseProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideAuthenticatePusherUseCaseProvider.get(), singletonCImpl.provideGetMessageUseCaseProvider.get(), singletonCImpl.providePropertyDetailUseCaseProvider.get(), singletonCImpl.provideMotorDetailUseCaseProvider.get(), singletonCImpl.audioRecorder(), singletonCImpl.provideAudioPlayerProvider.get());

          case 14: // com.ixrovia.feature_auth.presentation.ui.otp.OtpViewModel 
          // Both use cases are new objects over the shared OTP repository, as described at
          // oTPVerificationUseCase().
          return (T) new OtpViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.oTPVerificationUseCase(), viewModelCImpl.registerWithPhoneNumUseCase(), singletonCImpl.appPreferences());

          case 15: // com.ixrovia.feature_profile.ProfileViewModel 
          // Takes a new ApiRemoteDataSource and UserAdsMapper directly, besides the delete-user
          // use case (over ProfileRepository) and the delete-properties use case (over
          // DeletePropertiesRepository). It also receives the shared Pusher.
          return (T) new ProfileViewModel(singletonCImpl.appPreferences(), singletonCImpl.provideDeleteUserUseCaseProvider.get(), singletonCImpl.provideDeleteRepositoryUseCaseProvider.get(), singletonCImpl.apiRemoteDataSource(), new UserAdsMapper(), singletonCImpl.providePusherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.ixrovia.feature_category_detail.presentation.ui.PropertyDetailViewModel 
          // Property and motor detail use cases share PropertyDetailRepository. FavoriteUseCase is
          // the same singleton that the Home, Favorites, SeeAll and SelectedCategory view models
          // receive.
          return (T) new PropertyDetailViewModel(singletonCImpl.providePropertyDetailUseCaseProvider.get(), singletonCImpl.provideMotorDetailUseCaseProvider.get(), singletonCImpl.appPreferences(), singletonCImpl.provideFavoriteUseCaseProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // com.ixrovia.feature_auth.presentation.ui.register.RegisterViewModel 
          // Gets two register use cases over one RegisterRepository, plus a verify use case over
          // the OTP repository.
          return (T) new RegisterViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.registerWithEmailUseCase(), viewModelCImpl.registerWithFirebasePhoneNumUseCase(), viewModelCImpl.verifyUserUseCase(), singletonCImpl.appPreferences());

          case 18: // com.ixrovia.selected_category_detail.presentation.ui.search.SearchViewModel 
          // Needs only the singleton search use case, which wraps SearchRepository (root case 49).
          return (T) new SearchViewModel(singletonCImpl.provideGetSearchDataUseCaseProvider.get());

          case 19: // com.ixrovia.feature_home.presentation.ui.screens.seeall.SeeAllViewModel 
          // Creates its own PropertiesMapper and MotorsMapper on each construction, separate from
          // the ones HomeRepository received in root case 24. It also holds a new
          // ApiRemoteDataSource.
          return (T) new SeeAllViewModel(singletonCImpl.appPreferences(), singletonCImpl.apiRemoteDataSource(), new PropertiesMapper(), new MotorsMapper(), singletonCImpl.provideFavoriteUseCaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category.SelectCategoryViewModel 
          // Receives the home-package GetCountriesUseCase (root case 50, over HomeRepository), not
          // the auth-package one that HomeViewModel gets.
          return (T) new SelectCategoryViewModel(singletonCImpl.provideGetCategoriesUseCaseProvider.get(), singletonCImpl.provideGetCountriesUseCaseProvider.get(), singletonCImpl.appPreferences());

          case 21: // com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryViewModel 
          // Takes 11 arguments: a new data source and two new mappers, five singleton use cases
          // (categories, amenities, favorites, motor makes, motor models), a new AppPreferences,
          // the Context and the SavedStateHandle.
          return (T) new SelectedCategoryViewModel(singletonCImpl.apiRemoteDataSource(), new PropertiesMapper(), new MotorsMapper(), singletonCImpl.provideGetCategoriesUseCaseProvider.get(), singletonCImpl.provideGetAmenitiesUseCaseProvider.get(), singletonCImpl.appPreferences(), singletonCImpl.provideFavoriteUseCaseProvider.get(), singletonCImpl.provideGetMotorsMakeUseCaseProvider.get(), singletonCImpl.provideGetMotorsModelUseCaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          // Reached only for an id outside 0 to 21, which initialize() never assigns. It throws
          // AssertionError carrying the unexpected id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It holds only the root, adds no bindings or injection methods, and does not
   * keep the Service argument.
   */
  private static final class ServiceCImpl extends KulushaeApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component, one per Builder.build(). It owns the two module instances and 51 DoubleCheck
   * providers, one per app-wide object. It also has helper methods that build unscoped objects
   * such as AppPreferences and ApiRemoteDataSource on every call.
   */
  private static final class SingletonCImpl extends KulushaeApp_HiltComponents.SingletonC {
    /**
     * Kept because FirebaseAuth is produced from this instance (case 17). The other modules in
     * this graph are used only through static calls.
     */
    private final FirebaseModule firebaseModule;

    /**
     * Read each time a Context is needed, through
     * ApplicationContextModule_ProvideContextFactory.provideContext. The Context itself is never
     * stored in a field.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The 51 provider fields below are null until initialize() runs in the constructor. Each is a
     * DoubleCheck around a SwitchingProvider, so the first get() builds the object and later calls
     * return that same instance.
     */
    private Provider<Pusher> providePusherProvider;

    /**
     * Injected into MainActivity. AppModule builds it from the application Context on the first
     * request.
     */
    private Provider<KulushaeApp> provideKulushaeAppProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    /**
     * The single preferences DataStore. Every AppPreferences made by appPreferences() wraps this
     * same object, so all of them read and write the same stored data.
     */
    private Provider<DataStore<Preferences>> providesPreferenceDataStoreProvider;

    /**
     * Backs the forms, amenities, motors-extras, store-motors, upload-image, payment-intent,
     * delete-image and states use cases (cases 2, 6 to 11 and 15). It also backs the unscoped
     * store-property and address use cases in ViewModelCImpl. It is created on the first of these
     * requests.
     */
    private Provider<GetFormRepository> provideGetFormsRepositoryProvider;

    private Provider<GetFormsUseCase> provideGetFormsUseCaseProvider;

    private Provider<GetAmenitiesUseCase> provideGetAmenitiesUseCaseProvider;

    private Provider<GetMotorsExtrasUseCase> provideGetMotorsExtrasUseCaseProvider;

    private Provider<StoreMotorsUseCase> provideStoreMotorsUseCaseProvider;

    private Provider<UploadImageUseCase> provideUploadImageUseCaseProvider;

    private Provider<GetPropertyPaymentIntentUseCase> provideGetPropertyPaymentIntentUseCaseProvider;

    private Provider<DeleteImageUseCase> provideDeleteImageUseCaseProvider;

    private Provider<GetMotorsMakeUseCase> provideGetMotorsMakeUseCaseProvider;

    /**
     * Holds a GetMotorsModelRepository. This one object feeds both GetMotorsMakeUseCase (case 12)
     * and GetMotorsModelUseCase (case 14).
     */
    private Provider<GetMotorsModelRepository> provideGetMotorsMakeRepositoryProvider;

    private Provider<GetMotorsModelUseCase> provideGetMotorsModelUseCaseProvider;

    private Provider<GetStatesUseCase> provideGetStatesUseCaseProvider;

    private Provider<OtpVerificationRepository> provideOtpVerificationRepositoryProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<RegisterRepository> provideRegisterRepositoryProvider;

    private Provider<ForgetPasswordRepository> provideForgetPasswordRepositoryProvider;

    private Provider<GetChatsRepository> provideGetChatsRepositoryProvider;

    private Provider<GetChatsUseCase> provideGetChatsUseCaseProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<GetCategoriesUseCase> provideGetCategoriesUseCaseProvider;

    private Provider<EditProfileRepository> provideEditProfileRepositoryProvider;

    private Provider<UpdateUserUseCase> provideUpdateUserUseCaseProvider;

    private Provider<FavoriteRepository> provideFavoriteRepositoryProvider;

    private Provider<FavoriteUseCase> provideFavoriteUseCaseProvider;

    private Provider<GetHomeListUseCase> provideGetHomeListUseCaseProvider;

    /**
     * Built from the shared ApolloClient. It is used only to create the auth-package
     * GetCountriesUseCase in case 30.
     */
    private Provider<CountryClient> provideCountryClientProvider;

    private Provider<GetCountriesUseCase> provideApolloGetCountriesUseCaseProvider;

    private Provider<GetPropertiesUseCase> provideGetPropertiesUseCaseProvider;

    private Provider<GetMotorsUseCase> provideGetMotorsUseCaseProvider;

    private Provider<IntroRepository> provideIntroRepositoryProvider;

    private Provider<VerifyTokenUseCase> provideVerifyTokenUseCaseProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<GetUserInfoUseCase> provideGetUserInfoUseCaseProvider;

    private Provider<MessagesRepository> provideMessageRepositoryProvider;

    /**
     * Holds the SendMessageUseCase built in case 38 from the messages repository. MessageViewModel
     * is its only consumer in this file.
     */
    private Provider<SendMessageUseCase> provideAuthenticatePusherUseCaseProvider;

    private Provider<GetMessagesUseCase> provideGetMessageUseCaseProvider;

    private Provider<PropertyDetailRepository> providePropertyDetailRepositoryProvider;

    private Provider<GetPropertyDetailUseCase> providePropertyDetailUseCaseProvider;

    private Provider<GetMotorDetailUseCase> provideMotorDetailUseCaseProvider;

    private Provider<AudioPlayer> provideAudioPlayerProvider;

    private Provider<DeleteUserUseCase> provideDeleteUserUseCaseProvider;

    private Provider<DeletePropertiesRepository> provideDeletePropertyRepositoryProvider;

    /**
     * Holds a DeletePropertiesUseCase over DeletePropertiesRepository. ProfileViewModel is its
     * consumer.
     */
    private Provider<DeletePropertiesUseCase> provideDeleteRepositoryUseCaseProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<GetSearchDataUseCase> provideGetSearchDataUseCaseProvider;

    /**
     * Written with its full package because the simple name GetCountriesUseCase is imported for
     * the auth-package type. The two are separate bindings with separate sources: HomeRepository
     * here, CountryClient for the other.
     */
    private Provider<com.ixrovia.domain.usecases.home.GetCountriesUseCase> provideGetCountriesUseCaseProvider;

    /**
     * Both modules are stored before initialize() runs and before the component is returned, so
     * any later lazy get() finds them set.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        FirebaseModule firebaseModuleParam) {
      this.firebaseModule = firebaseModuleParam;
      this.applicationContextModule = applicationContextModuleParam;

      initialize(applicationContextModuleParam, firebaseModuleParam);

    }

    /**
     * Built new on each call from the static API URL. Only pusherOptions() uses it.
     */
    private HttpChannelAuthorizer httpChannelAuthorizer() {
      return AppModule_ProvideChannelAuthorizerFactory.provideChannelAuthorizer(AppModule_ApiURLFactory.apiURL());
    }

    /**
     * Called only from case 0. Because of the DoubleCheck around that case, it runs at most once
     * per root component, unless building the Pusher throws and a later request retries.
     */
    private PusherOptions pusherOptions() {
      return AppModule_ProvideOptionsFactory.provideOptions(httpChannelAuthorizer());
    }

    /**
     * Unscoped: each call creates a new AppPreferences over the single DataStore. For example,
     * building GetFormRepository in case 3 calls it twice, once directly and once inside
     * apiRemoteDataSource(), giving two wrappers over the same store.
     */
    private AppPreferences appPreferences() {
      return new AppPreferences(providesPreferenceDataStoreProvider.get());
    }

    /**
     * Unscoped: each call makes a new data source from the shared ApolloClient, the static
     * apiSecret() and provideLocal() values, a new AppPreferences and the application Context.
     * Nineteen call sites in this file use it (15 repository cases and 4 view models), and each
     * holds its own instance.
     */
    private ApiRemoteDataSource apiRemoteDataSource() {
      return new ApiRemoteDataSource(provideApolloClientProvider.get(), AppModule_ApiSecretFactory.apiSecret(), appPreferences(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), AppModule_ProvideLocalFactory.provideLocal());
    }

    /**
     * Unscoped, unlike the AudioPlayer. Each MessageViewModel construction gets its own
     * AudioRecorder built from the application Context.
     */
    private AudioRecorder audioRecorder() {
      return AppModule_ProvideAudioRecorderFactory.provideAudioRecorder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wires each provider field to a SwitchingProvider id. The ids do not follow field order (the
     * forms repository, id 3, is assigned before the forms use case, id 2), and each id from 0 to
     * 50 appears exactly once. SwitchingProvider reads these fields only inside get(), so every
     * field must be set before the component is returned, but the order within this method does
     * not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final FirebaseModule firebaseModuleParam) {
      // KulushaeApp injection, ChatsViewModel, MessageViewModel and ProfileViewModel all call
      // providePusherProvider.get(). The first call runs case 0, which builds the options and the
      // authorizer, and every later call receives that same Pusher.
      this.providePusherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideKulushaeAppProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.providesPreferenceDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideGetFormsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideGetFormsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideGetAmenitiesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideGetMotorsExtrasUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideStoreMotorsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideUploadImageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideGetPropertyPaymentIntentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideDeleteImageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideGetMotorsMakeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideGetMotorsMakeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideGetMotorsModelUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideGetStatesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      // Assigned before the OTP repository provider (id 16), although only get() order matters.
      // FirebaseAuth is first built when the OTP or register repository is first requested.
      this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideOtpVerificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideRegisterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.provideForgetPasswordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideGetChatsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideGetChatsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideGetCategoriesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideEditProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideUpdateUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideFavoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideFavoriteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideGetHomeListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideCountryClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.provideApolloGetCountriesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.provideGetPropertiesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.provideGetMotorsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.provideIntroRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.provideVerifyTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.provideProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideGetUserInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.provideMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.provideAuthenticatePusherUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.provideGetMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.providePropertyDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.providePropertyDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.provideMotorDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.provideAudioPlayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.provideDeleteUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideDeletePropertyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.provideDeleteRepositoryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.provideSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.provideGetSearchDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.provideGetCountriesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
    }

    /**
     * Sets the Pusher member on the application object, creating the Pusher singleton if this is
     * the first request for it.
     */
    @Override
    public void injectKulushaeApp(KulushaeApp kulushaeApp) {
      injectKulushaeApp2(kulushaeApp);
    }

    /**
     * Returns an empty set on every call, so this graph contributes no value for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder on each call. Every retained component it builds shares this root and
     * its singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new ServiceCBuilder on each call, carrying only this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Only the Pusher member is set. The same Pusher later reaches the chat, message and profile
     * view models.
     */
    private KulushaeApp injectKulushaeApp2(KulushaeApp instance) {
      KulushaeApp_MembersInjector.injectPusher(instance, providePusherProvider.get());
      return instance;
    }

    /**
     * Maps ids 0 to 50 to the construction of one app-wide object. Cases fetch their dependencies
     * through other providers' get(), so the first use of one object can build a chain. For
     * example, asking for GetFormsUseCase (id 2) builds GetFormRepository (id 3), which builds the
     * ApolloClient (id 4) and the DataStore (id 5) through apiRemoteDataSource() and
     * appPreferences().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The switch is reached only through the DoubleCheck in front, so each case completes at
        // most once per root component. A constructor that throws caches nothing, and the next
        // get() runs the case again.
        switch (id) {
          case 0: // com.pusher.client.Pusher 
          // The options depend on an authorizer built from the API URL. All three objects are
          // created together on the first Pusher request.
          return (T) AppModule_ProvidePusherFactory.providePusher(singletonCImpl.pusherOptions());

          case 1: // com.ixrovia.kulushae.KulushaeApp 
          // Built from the application Context. It is injected into MainActivity through the
          // cached provider.
          return (T) AppModule_ProvideKulushaeAppFactory.provideKulushaeApp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.ixrovia.domain.usecases.fetch_forms.GetFormsUseCase 
          return (T) AppModule_ProvideGetFormsUseCaseFactory.provideGetFormsUseCase(singletonCImpl.provideGetFormsRepositoryProvider.get());

          case 3: // com.ixrovia.domain.respository.get_form.GetFormRepository 
          // Takes 12 arguments, six of them new mapper objects. It receives the API URL, the
          // apiSecret() value, provideLocal() and an AppPreferences directly, and also gets its
          // own ApiRemoteDataSource that holds further copies of the last three.
          return (T) RepositoryModule_ProvideGetFormsRepositoryFactory.provideGetFormsRepository(singletonCImpl.apiRemoteDataSource(), new FormsMapper(), new AmenitiesMapper(), new MotorsExtrasMapper(), new StorePropertyMapper(), new StoreMotorsMapper(), new StatesMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), AppModule_ApiURLFactory.apiURL(), singletonCImpl.appPreferences(), AppModule_ApiSecretFactory.apiSecret(), AppModule_ProvideLocalFactory.provideLocal());

          case 4: // com.apollographql.apollo3.ApolloClient 
          // Takes no arguments. The one ApolloClient is shared by every ApiRemoteDataSource and by
          // CountryClient (case 31).
          return (T) AppModule_ProvideApolloClientFactory.provideApolloClient();

          case 5: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // Created once from the application Context. Every AppPreferences in the graph wraps
          // this instance.
          return (T) DataStoreModule_ProvidesPreferenceDataStoreFactory.providesPreferenceDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.ixrovia.domain.usecases.amenities.GetAmenitiesUseCase 
          return (T) AppModule_ProvideGetAmenitiesUseCaseFactory.provideGetAmenitiesUseCase(singletonCImpl.provideGetFormsRepositoryProvider.get());

          case 7: // com.ixrovia.domain.usecases.motors_extras.GetMotorsExtrasUseCase 
          return (T) AppModule_ProvideGetMotorsExtrasUseCaseFactory.provideGetMotorsExtrasUseCase(singletonCImpl.provideGetFormsRepositoryProvider.get());

          case 8: // com.ixrovia.domain.usecases.store_motors.StoreMotorsUseCase 
          return (T) AppModule_ProvideStoreMotorsUseCaseFactory.provideStoreMotorsUseCase(singletonCImpl.provideGetFormsRepositoryProvider.get());

          case 9: // com.ixrovia.domain.usecases.fetch_forms.UploadImageUseCase 
          return (T) AppModule_ProvideUploadImageUseCaseFactory.provideUploadImageUseCase(singletonCImpl.provideGetFormsRepositoryProvider.get());

          case 10: // com.ixrovia.domain.usecases.fetch_forms.GetPropertyPaymentIntentUseCase 
          return (T) AppModule_ProvideGetPropertyPaymentIntentUseCaseFactory.provideGetPropertyPaymentIntentUseCase(singletonCImpl.provideGetFormsRepositoryProvider.get());

          case 11: // com.ixrovia.domain.usecases.fetch_forms.DeleteImageUseCase 
          return (T) AppModule_ProvideDeleteImageUseCaseFactory.provideDeleteImageUseCase(singletonCImpl.provideGetFormsRepositoryProvider.get());

          case 12: // com.ixrovia.domain.usecases.motors_make_model.GetMotorsMakeUseCase 
          // Reads the id-13 provider, which holds the GetMotorsModelRepository also used by case
          // 14.
          return (T) AppModule_ProvideGetMotorsMakeUseCaseFactory.provideGetMotorsMakeUseCase(singletonCImpl.provideGetMotorsMakeRepositoryProvider.get());

          case 13: // com.ixrovia.domain.respository.motor_make_model.GetMotorsModelRepository 
          // Built with new make and model mappers, its own ApiRemoteDataSource and the application
          // Context.
          return (T) RepositoryModule_ProvideGetMotorsMakeRepositoryFactory.provideGetMotorsMakeRepository(singletonCImpl.apiRemoteDataSource(), new GetMotorMakesMapper(), new GetMotorModelsMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.ixrovia.domain.usecases.motors_make_model.GetMotorsModelUseCase 
          return (T) AppModule_ProvideGetMotorsModelUseCaseFactory.provideGetMotorsModelUseCase(singletonCImpl.provideGetMotorsMakeRepositoryProvider.get());

          case 15: // com.ixrovia.domain.usecases.states.GetStatesUseCase 
          return (T) AppModule_ProvideGetStatesUseCaseFactory.provideGetStatesUseCase(singletonCImpl.provideGetFormsRepositoryProvider.get());

          case 16: // com.ixrovia.domain.respository.auth.otp_verification.OtpVerificationRepository 
          // This OTP repository and the register repository (case 19) both take the FirebaseAuth
          // singleton, and each gets its own new RegisterMapper.
          return (T) RepositoryModule_ProvideOtpVerificationRepositoryFactory.provideOtpVerificationRepository(singletonCImpl.apiRemoteDataSource(), new RegisterMapper(), singletonCImpl.provideFirebaseAuthProvider.get(), new UserVerificationMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.google.firebase.auth.FirebaseAuth 
          // The only case that reads the stored FirebaseModule instance.
          return (T) FirebaseModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonCImpl.firebaseModule);

          case 18: // com.ixrovia.domain.respository.auth.login.LoginRepository 
          return (T) RepositoryModule_ProvideLoginRepositoryFactory.provideLoginRepository(singletonCImpl.apiRemoteDataSource(), new LoginMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.ixrovia.domain.respository.auth.register.RegisterRepository 
          // Shares FirebaseAuth with the OTP repository. Both the email and the Firebase phone
          // registration use cases wrap this repository.
          return (T) RepositoryModule_ProvideRegisterRepositoryFactory.provideRegisterRepository(singletonCImpl.apiRemoteDataSource(), new RegisterMapper(), singletonCImpl.provideFirebaseAuthProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.ixrovia.domain.respository.auth.forget_password.ForgetPasswordRepository 
          return (T) RepositoryModule_ProvideForgetPasswordRepositoryFactory.provideForgetPasswordRepository(singletonCImpl.apiRemoteDataSource(), new UpdatePasswordMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.ixrovia.domain.usecases.getchats.GetChatsUseCase 
          return (T) AppModule_ProvideGetChatsUseCaseFactory.provideGetChatsUseCase(singletonCImpl.provideGetChatsRepositoryProvider.get());

          case 22: // com.ixrovia.domain.respository.getchats.GetChatsRepository 
          return (T) RepositoryModule_ProvideGetChatsRepositoryFactory.provideGetChatsRepository(singletonCImpl.apiRemoteDataSource(), new GetChatsMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.ixrovia.domain.usecases.home.GetCategoriesUseCase 
          // One of five use cases built over HomeRepository: categories, home list, properties,
          // motors and home-package countries (cases 23, 29, 32, 33 and 50).
          return (T) AppModule_ProvideGetCategoriesUseCaseFactory.provideGetCategoriesUseCase(singletonCImpl.provideHomeRepositoryProvider.get());

          case 24: // com.ixrovia.domain.respository.home.HomeRepository 
          // Takes nine arguments, including four new mappers, its own ApiRemoteDataSource, a new
          // AppPreferences, the API URL and provideLocal().
          return (T) RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.apiRemoteDataSource(), new CategoriesMapper(), new PropertiesMapper(), new MotorsMapper(), new CountriesMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appPreferences(), AppModule_ApiURLFactory.apiURL(), AppModule_ProvideLocalFactory.provideLocal());

          case 25: // com.ixrovia.domain.usecases.UpdateUserUseCase 
          return (T) AppModule_ProvideUpdateUserUseCaseFactory.provideUpdateUserUseCase(singletonCImpl.provideEditProfileRepositoryProvider.get());

          case 26: // com.ixrovia.domain.respository.profile.EditProfileRepository 
          return (T) RepositoryModule_ProvideEditProfileRepositoryFactory.provideEditProfileRepository(singletonCImpl.apiRemoteDataSource(), new UpdateUserMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.ixrovia.domain.usecases.favorite.FavoriteUseCase 
          return (T) AppModule_ProvideFavoriteUseCaseFactory.provideFavoriteUseCase(singletonCImpl.provideFavoriteRepositoryProvider.get());

          case 28: // com.ixrovia.domain.respository.favorite.FavoriteRepository 
          return (T) RepositoryModule_ProvideFavoriteRepositoryFactory.provideFavoriteRepository(singletonCImpl.apiRemoteDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29: // com.ixrovia.domain.usecases.home.GetHomeListUseCase 
          return (T) AppModule_ProvideGetHomeListUseCaseFactory.provideGetHomeListUseCase(singletonCImpl.provideHomeRepositoryProvider.get());

          case 30: // com.ixrovia.domain.usecases.auth.GetCountriesUseCase 
          // Goes through CountryClient and the ApolloClient rather than HomeRepository, unlike the
          // home-package countries use case in case 50.
          return (T) AppModule_ProvideApolloGetCountriesUseCaseFactory.provideApolloGetCountriesUseCase(singletonCImpl.provideCountryClientProvider.get());

          case 31: // com.ixrovia.domain.usecases.auth.CountryClient 
          return (T) AppModule_ProvideCountryClientFactory.provideCountryClient(singletonCImpl.provideApolloClientProvider.get());

          case 32: // com.ixrovia.domain.usecases.home.GetPropertiesUseCase 
          return (T) AppModule_ProvideGetPropertiesUseCaseFactory.provideGetPropertiesUseCase(singletonCImpl.provideHomeRepositoryProvider.get());

          case 33: // com.ixrovia.domain.usecases.home.GetMotorsUseCase 
          return (T) AppModule_ProvideGetMotorsUseCaseFactory.provideGetMotorsUseCase(singletonCImpl.provideHomeRepositoryProvider.get());

          case 34: // com.ixrovia.domain.usecases.verify_token.VerifyTokenUseCase 
          return (T) AppModule_ProvideVerifyTokenUseCaseFactory.provideVerifyTokenUseCase(singletonCImpl.provideIntroRepositoryProvider.get());

          case 35: // com.ixrovia.domain.respository.intro.IntroRepository 
          // Built without an ApiRemoteDataSource, only from AppPreferences and the API URL. Both
          // token use cases share it.
          return (T) RepositoryModule_ProvideIntroRepositoryFactory.provideIntroRepository(singletonCImpl.appPreferences(), AppModule_ApiURLFactory.apiURL());

          case 36: // com.ixrovia.domain.usecases.user_info.GetUserInfoUseCase 
          return (T) AppModule_ProvideGetUserInfoUseCaseFactory.provideGetUserInfoUseCase(singletonCImpl.provideProfileRepositoryProvider.get());

          case 37: // com.ixrovia.domain.respository.profile.ProfileRepository 
          return (T) RepositoryModule_ProvideProfileRepositoryFactory.provideProfileRepository(singletonCImpl.apiRemoteDataSource(), new UserMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38: // com.ixrovia.domain.usecases.messages.SendMessageUseCase 
          // Returns the SendMessageUseCase for provideAuthenticatePusherUseCaseProvider. Its
          // MessagesRepository (case 39) is the same object GetMessagesUseCase receives in case
          // 40.
          return (T) AppModule_ProvideAuthenticatePusherUseCaseFactory.provideAuthenticatePusherUseCase(singletonCImpl.provideMessageRepositoryProvider.get());

          case 39: // com.ixrovia.domain.respository.messages.MessagesRepository 
          return (T) RepositoryModule_ProvideMessageRepositoryFactory.provideMessageRepository(singletonCImpl.apiRemoteDataSource(), new GetMessagesMapper(), AppModule_ApiURLFactory.apiURL(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // com.ixrovia.domain.usecases.messages.GetMessagesUseCase 
          return (T) AppModule_ProvideGetMessageUseCaseFactory.provideGetMessageUseCase(singletonCImpl.provideMessageRepositoryProvider.get());

          case 41: // com.ixrovia.domain.usecases.property_detail.GetPropertyDetailUseCase 
          return (T) AppModule_ProvidePropertyDetailUseCaseFactory.providePropertyDetailUseCase(singletonCImpl.providePropertyDetailRepositoryProvider.get());

          case 42: // com.ixrovia.domain.respository.property_detail.PropertyDetailRepository 
          // Gets both property and motor detail mappers because it serves the property detail use
          // case (case 41) and the motor detail use case (case 43).
          return (T) RepositoryModule_ProvidePropertyDetailRepositoryFactory.providePropertyDetailRepository(singletonCImpl.apiRemoteDataSource(), new PropertyDetailMapper(), new MotorDetailMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 43: // com.ixrovia.domain.usecases.motor_detail.GetMotorDetailUseCase 
          return (T) AppModule_ProvideMotorDetailUseCaseFactory.provideMotorDetailUseCase(singletonCImpl.providePropertyDetailRepositoryProvider.get());

          case 44: // com.ixrovia.feature_chat.presentation.ui.messages.playback.AudioPlayer 
          // A singleton built from the application Context, so every MessageViewModel shares this
          // one AudioPlayer.
          return (T) AppModule_ProvideAudioPlayerFactory.provideAudioPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 45: // com.ixrovia.domain.usecases.profile.DeleteUserUseCase 
          return (T) AppModule_ProvideDeleteUserUseCaseFactory.provideDeleteUserUseCase(singletonCImpl.provideProfileRepositoryProvider.get());

          case 46: // com.ixrovia.domain.usecases.delete_properties.DeletePropertiesUseCase 
          return (T) AppModule_ProvideDeleteRepositoryUseCaseFactory.provideDeleteRepositoryUseCase(singletonCImpl.provideDeletePropertyRepositoryProvider.get());

          case 47: // com.ixrovia.domain.respository.delete_property.DeletePropertiesRepository 
          return (T) RepositoryModule_ProvideDeletePropertyRepositoryFactory.provideDeletePropertyRepository(singletonCImpl.apiRemoteDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 48: // com.ixrovia.domain.usecases.search.GetSearchDataUseCase 
          return (T) AppModule_ProvideGetSearchDataUseCaseFactory.provideGetSearchDataUseCase(singletonCImpl.provideSearchRepositoryProvider.get());

          case 49: // com.ixrovia.domain.respository.search.SearchRepository 
          return (T) RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(singletonCImpl.apiRemoteDataSource(), new SearchMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 50: // com.ixrovia.domain.usecases.home.GetCountriesUseCase 
          // The home-package GetCountriesUseCase, backed by HomeRepository. Only
          // SelectCategoryViewModel consumes it here.
          return (T) AppModule_ProvideGetCountriesUseCaseFactory.provideGetCountriesUseCase(singletonCImpl.provideHomeRepositoryProvider.get());

          // Throws AssertionError with the id for anything outside 0 to 50. initialize() hands out
          // only ids in that range.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component, created on each ActivityRetainedCBuilder.build(). It holds the root and
   * one scoped ActivityRetainedLifecycle, and it is the parent of activity and view-model
   * components.
   */
  private static final class ActivityRetainedCImpl extends KulushaeApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs inside the constructor, so the lifecycle provider is set before the object can be
      // used.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Because of the DoubleCheck, every getActivityRetainedLifecycle() call on this component
      // returns the same lifecycle object. Another retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder carries this retained component, so activities created under it
      // share its retained lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Creates the lifecycle on the first call and returns the cached one afterwards.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the other SwitchingProviders, but only id 0 is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // A static factory call with no arguments. The enclosing DoubleCheck makes it run once
          // per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Thrown for any id other than 0, which initialize() never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
