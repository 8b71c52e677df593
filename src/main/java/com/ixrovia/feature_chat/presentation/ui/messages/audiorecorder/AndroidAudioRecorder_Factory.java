/*
 * Creates AndroidAudioRecorder objects from a Context provider. Each get() asks the provider for a
 * Context and passes it to newInstance, which calls the recorder constructor, so no recorder is
 * reused between calls.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.audiorecorder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidAudioRecorder_Factory implements Factory<AndroidAudioRecorder> {
  private final Provider<Context> contextProvider;

  public AndroidAudioRecorder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidAudioRecorder get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidAudioRecorder_Factory create(Provider<Context> contextProvider) {
    return new AndroidAudioRecorder_Factory(contextProvider);
  }

  public static AndroidAudioRecorder newInstance(Context context) {
    return new AndroidAudioRecorder(context);
  }
}
