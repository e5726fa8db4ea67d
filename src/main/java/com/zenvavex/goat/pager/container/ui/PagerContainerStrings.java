package com.zenvavex.goat.pager.container.ui;

// Resource ids used by the pager container screens.
public final class PagerContainerStrings {

    /**
     * A compile-time constant, so callers inline the value; changing it requires those callers to
     * be recompiled.
     */
    public static final int loadingStringId = 2131887404;

    public static final int emptyStateStringId = 2131889046;
}
