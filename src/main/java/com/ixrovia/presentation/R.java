package com.ixrovia.presentation;

public final class R {
  private R() {
  }
}
