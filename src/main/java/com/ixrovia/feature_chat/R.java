package com.ixrovia.feature_chat;

public final class R {
  private R() {}
}
