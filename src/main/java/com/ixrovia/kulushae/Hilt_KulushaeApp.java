/*
 * Ties the application to the singleton component: componentManager owns it, generatedComponent
 * reaches it, and onCreate injects KulushaeApp's fields through it once.
 */
package com.ixrovia.kulushae;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base Hilt gives a @HiltAndroidApp class: it builds the singleton component on first use and
 * injects the application in onCreate, before the subclass's own onCreate code runs.
 */
public abstract class Hilt_KulushaeApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection if hiltInternalInject runs again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application itself goes into ApplicationContextModule, so @ApplicationContext
      // dependencies resolve to this Application.
      return DaggerKulushaeApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_KulushaeApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // KulushaeApp.onCreate calls this first and uses pusher right after, so the lateinit field
    // must be set here.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The cast holds because KulushaeApp extends this class; the component's injector takes the
      // concrete type.
      injected = true;
      ((KulushaeApp_GeneratedInjector) generatedComponent()).injectKulushaeApp(UnsafeCasts.<KulushaeApp>unsafeCast(this));
    }
  }
}
