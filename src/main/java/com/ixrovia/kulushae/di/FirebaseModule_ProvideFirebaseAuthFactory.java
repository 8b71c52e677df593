/*
 * Hands out FirebaseAuth by calling provideFirebaseAuth on the module instance given at
 * construction, with a null check on the result.
 */
package com.ixrovia.kulushae.di;

import com.google.firebase.auth.FirebaseAuth;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  /**
   * Held as an instance rather than reached through a static INSTANCE, because FirebaseModule is a
   * class.
   */
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseAuthFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }

  public static FirebaseModule_ProvideFirebaseAuthFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(FirebaseModule instance) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth());
  }
}
