package com.zenvavex.goat.pager.container.ui;

// Resource ids used by the pager container screens.
public final class PagerContainerIds {

    /**
     * A compile-time constant, so callers inline the value; changing it requires those callers to
     * be recompiled.
     */
    public static final int titleId = 2131623953;

    public static final int subtitleId = 2131623957;
}
