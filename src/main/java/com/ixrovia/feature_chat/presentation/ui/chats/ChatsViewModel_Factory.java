/*
 * Builds ChatsViewModel from providers of app preferences, a Pusher client and the chat list use
 * case. The get method resolves each provider once per call and hands the three values to
 * newInstance, so each call returns a new view model.
 */
package com.ixrovia.feature_chat.presentation.ui.chats;

import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.domain.usecases.getchats.GetChatsUseCase;
import com.pusher.client.Pusher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsViewModel_Factory implements Factory<ChatsViewModel> {
  /**
   * The providers are stored unresolved; nothing is fetched until get runs.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Pusher> pusherProvider;

  private final Provider<GetChatsUseCase> getChatsUseCaseProvider;

  public ChatsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Pusher> pusherProvider, Provider<GetChatsUseCase> getChatsUseCaseProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.pusherProvider = pusherProvider;
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
  }

  /**
   * Resolves the three providers in a fixed order: preferences, then Pusher, then the use case.
   */
  @Override
  public ChatsViewModel get() {
    return newInstance(appPreferencesProvider.get(), pusherProvider.get(), getChatsUseCaseProvider.get());
  }

  public static ChatsViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<Pusher> pusherProvider, Provider<GetChatsUseCase> getChatsUseCaseProvider) {
    return new ChatsViewModel_Factory(appPreferencesProvider, pusherProvider, getChatsUseCaseProvider);
  }

  /**
   * The parameter order must stay aligned with the ChatsViewModel constructor and with the call in
   * get.
   */
  public static ChatsViewModel newInstance(AppPreferences appPreferences, Pusher pusher,
      GetChatsUseCase getChatsUseCase) {
    return new ChatsViewModel(appPreferences, pusher, getChatsUseCase);
  }
}
