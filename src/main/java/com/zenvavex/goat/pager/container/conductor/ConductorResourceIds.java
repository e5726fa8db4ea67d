package com.zenvavex.goat.pager.container.conductor;

/**
 * Resource id used by the pager container.
 */
public final class ConductorResourceIds {

    /**
     * A compile-time constant, so callers inline the value; changing it requires those callers to
     * be recompiled.
     */
    public static final int containerLayoutId = 2131559097;
}
