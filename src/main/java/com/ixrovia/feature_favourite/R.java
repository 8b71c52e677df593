package com.ixrovia.feature_favourite;

public final class R {
  private R() {
  }
}
