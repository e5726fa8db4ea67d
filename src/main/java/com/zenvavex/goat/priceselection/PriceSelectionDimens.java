package com.zenvavex.goat.priceselection;

// Resource ids used by the price selection screens.
public final class PriceSelectionDimens {

    /**
     * A compile-time constant, so callers inline the value; changing it requires those callers to
     * be recompiled.
     */
    public final static int marginSizeId = 2131165587;

    public final static int paddingSizeId = 2131165810;
}
