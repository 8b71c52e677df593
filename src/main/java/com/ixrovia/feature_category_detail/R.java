package com.ixrovia.feature_category_detail;

public final class R {
  private R() {}
}
