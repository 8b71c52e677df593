package com.ixrovia.kulushae;

/**
 * The singleton component's way into KulushaeApp's @Inject fields.
 */
public interface KulushaeApp_GeneratedInjector {
  void injectKulushaeApp(KulushaeApp kulushaeApp);
}
