package com.ixrovia.feature_auth;

public final class R {
  private R() {}
}
