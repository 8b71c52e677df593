package com.ixrovia.kulushae;

/**
 * The activity component's way into MainActivity's @Inject fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
