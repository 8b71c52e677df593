/*
 * Each get() asks contextProvider for the Context and builds a recorder through
 * AppModule.provideAudioRecorder, which returns an AndroidAudioRecorder. The null check throws if
 * the module yields null.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.feature_chat.presentation.ui.messages.audiorecorder.AudioRecorder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAudioRecorderFactory implements Factory<AudioRecorder> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAudioRecorderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioRecorder get() {
    // No instance is kept here, so every injection gets its own recorder, in line with the
    // unscoped module method.
    return provideAudioRecorder(contextProvider.get());
  }

  public static AppModule_ProvideAudioRecorderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioRecorderFactory(contextProvider);
  }

  public static AudioRecorder provideAudioRecorder(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioRecorder(context));
  }
}
