package com.nortevan.legacysharing;

/**
 * Resource id used by the legacy sharing feature.
 */
public final class ShareLayoutIds {

    /**
     * Compile-time constant, so callers inline it; changing it requires recompiling them.
     */
    public static final int shareLayoutId = 2131099875;
}
