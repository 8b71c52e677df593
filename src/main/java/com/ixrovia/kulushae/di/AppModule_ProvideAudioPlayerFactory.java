/*
 * Creates an AudioPlayer on each get() by taking a Context from contextProvider and calling
 * AppModule.provideAudioPlayer, which wraps the context in AndroidAudioPlayer. A null result
 * throws.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.feature_chat.presentation.ui.messages.playback.AudioPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAudioPlayerFactory implements Factory<AudioPlayer> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAudioPlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayer get() {
    // Nothing is cached, matching the unscoped module method, so two injection points get two
    // players.
    return provideAudioPlayer(contextProvider.get());
  }

  public static AppModule_ProvideAudioPlayerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioPlayerFactory(contextProvider);
  }

  public static AudioPlayer provideAudioPlayer(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioPlayer(context));
  }
}
