package com.nortevan.buybar;

// Android resource ids used by the buy bar.
public final class BuyBarLayoutIds {
    /**
     * Compile-time constants: callers inline these values, so changes need recompiling them.
     */
    public static final int buyBarLayoutId1 = 2131558512;
    public static final int buyBarLayoutId2 = 2131558514;

  public static final int buyBarSizeItem = R.layout.buy_bar_size_item;
}
