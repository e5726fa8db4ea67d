package com.zenvavex.goat.priceselection;

/**
 * Resource ids used by the price selection screens.
 */
public final class PriceSelectionLayouts {

    /**
     * A compile-time constant, so callers inline the value; changing it requires those callers to
     * be recompiled.
     */
    public final static int mainLayoutId = 2131558546;

    public final static int rowLayoutId = 2131558665;

    public final static int footerLayoutId = 2131559120;
}
