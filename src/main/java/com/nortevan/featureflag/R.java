package com.nortevan.featureflag;

public final class R {
    private R() {}
}
