/*
 * Creates AndroidAudioPlayer objects from a Context provider. Every get() fetches a Context and
 * hands it to newInstance, which runs the player constructor, so each call yields a separate
 * player.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.playback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidAudioPlayer_Factory implements Factory<AndroidAudioPlayer> {
  private final Provider<Context> contextProvider;

  public AndroidAudioPlayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidAudioPlayer get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidAudioPlayer_Factory create(Provider<Context> contextProvider) {
    return new AndroidAudioPlayer_Factory(contextProvider);
  }

  public static AndroidAudioPlayer newInstance(Context context) {
    return new AndroidAudioPlayer(context);
  }
}
