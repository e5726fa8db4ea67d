package com.zenvavex.goat.priceselection;

/**
 * Resource id used by the price selection screens.
 */
public final class PriceSelectionSingleId {

    /**
     * A compile-time constant, so callers inline the value; changing it requires those callers to
     * be recompiled.
     */
    public final static int sliderId = 2131296261;
}
