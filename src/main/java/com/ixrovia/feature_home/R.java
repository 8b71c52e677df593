package com.ixrovia.feature_home;

public final class R {
    private R() {}
}
