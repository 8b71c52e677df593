/*
 * Builds MessageViewModel instances from eleven providers, one for each constructor argument. The
 * constructor or the static create method stores the providers without resolving any of them. Each
 * get() pulls one value from every provider and passes them, in constructor order, to newInstance,
 * which calls the MessageViewModel constructor. Nothing is cached here, so every get() returns a
 * new view model, while whether its dependencies are shared depends on how each provider is bound.
 */
package com.ixrovia.feature_chat.presentation.ui.messages;

import androidx.lifecycle.SavedStateHandle;

import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.domain.usecases.fetch_forms.UploadImageUseCase;
import com.ixrovia.domain.usecases.messages.GetMessagesUseCase;
import com.ixrovia.domain.usecases.messages.SendMessageUseCase;
import com.ixrovia.domain.usecases.motor_detail.GetMotorDetailUseCase;
import com.ixrovia.domain.usecases.property_detail.GetPropertyDetailUseCase;
import com.ixrovia.domain.usecases.user_info.GetUserInfoUseCase;
import com.ixrovia.feature_chat.presentation.ui.messages.audiorecorder.AudioRecorder;
import com.ixrovia.feature_chat.presentation.ui.messages.playback.AudioPlayer;
import com.pusher.client.Pusher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  /**
   * The providers themselves are kept rather than their values, so no dependency is created until
   * get() runs, and each field is read only there.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Pusher> pusherProvider;

  private final Provider<GetUserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * The SavedStateHandle is requested on every get() call like the other dependencies, so each
   * view model receives whatever handle this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<GetPropertyDetailUseCase> getPropertyDetailUseCaseProvider;

  private final Provider<GetMotorDetailUseCase> getMotorDetailUseCaseProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  /**
   * Stores the providers exactly as given, without null checks or calls to them; the parameter
   * order matches the field order and the view model constructor order.
   */
  public MessageViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Pusher> pusherProvider, Provider<GetUserInfoUseCase> userInfoUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<GetPropertyDetailUseCase> getPropertyDetailUseCaseProvider,
      Provider<GetMotorDetailUseCase> getMotorDetailUseCaseProvider,
      Provider<AudioRecorder> audioRecorderProvider, Provider<AudioPlayer> audioPlayerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.pusherProvider = pusherProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.getPropertyDetailUseCaseProvider = getPropertyDetailUseCaseProvider;
    this.getMotorDetailUseCaseProvider = getMotorDetailUseCaseProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public MessageViewModel get() {
    // Calls the providers left to right in constructor order; if any provider throws, no view
    // model is created and the exception propagates out of get().
    return newInstance(appPreferencesProvider.get(), pusherProvider.get(), userInfoUseCaseProvider.get(), uploadImageUseCaseProvider.get(), savedStateHandleProvider.get(), sendMessageUseCaseProvider.get(), getMessagesUseCaseProvider.get(), getPropertyDetailUseCaseProvider.get(), getMotorDetailUseCaseProvider.get(), audioRecorderProvider.get(), audioPlayerProvider.get());
  }

  /**
   * Has the same effect as calling the constructor: each call returns a distinct factory wrapping
   * the same eleven providers.
   */
  public static MessageViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Pusher> pusherProvider,
      Provider<GetUserInfoUseCase> userInfoUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<GetPropertyDetailUseCase> getPropertyDetailUseCaseProvider,
      Provider<GetMotorDetailUseCase> getMotorDetailUseCaseProvider,
      Provider<AudioRecorder> audioRecorderProvider, Provider<AudioPlayer> audioPlayerProvider) {
    return new MessageViewModel_Factory(appPreferencesProvider, pusherProvider, userInfoUseCaseProvider, uploadImageUseCaseProvider, savedStateHandleProvider, sendMessageUseCaseProvider, getMessagesUseCaseProvider, getPropertyDetailUseCaseProvider, getMotorDetailUseCaseProvider, audioRecorderProvider, audioPlayerProvider);
  }

  /**
   * Builds a view model straight from ready values and touches no provider; get() goes through
   * here, so both paths share one constructor call.
   */
  public static MessageViewModel newInstance(AppPreferences appPreferences, Pusher pusher,
      GetUserInfoUseCase userInfoUseCase, UploadImageUseCase uploadImageUseCase,
      SavedStateHandle savedStateHandle, SendMessageUseCase sendMessageUseCase,
      GetMessagesUseCase getMessagesUseCase, GetPropertyDetailUseCase getPropertyDetailUseCase,
      GetMotorDetailUseCase getMotorDetailUseCase, AudioRecorder audioRecorder,
      AudioPlayer audioPlayer) {
    return new MessageViewModel(appPreferences, pusher, userInfoUseCase, uploadImageUseCase, savedStateHandle, sendMessageUseCase, getMessagesUseCase, getPropertyDetailUseCase, getMotorDetailUseCase, audioRecorder, audioPlayer);
  }
}
