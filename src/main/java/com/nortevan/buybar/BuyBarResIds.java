package com.nortevan.buybar;

// Android resource ids used by the buy bar.
public final class BuyBarResIds {
    /**
     * Compile-time constants: callers inline these values, so changes need recompiling them.
     */
    public static final int buyBarResId1 = 2131099875;
    public static final int buyBarResId2 = 2131099887;
    public static final int buyBarResId3 = 2131099888;
}
