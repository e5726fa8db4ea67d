package com.nortevan.buybar;

// Android resource ids used by the buy bar.
public final class BuyBarDimenIds {
    /**
     * Compile-time constants: callers inline these values, so changes need recompiling them.
     */
    public static final int buyBarDimenId1 = 2131165351;
    public static final int buyBarDimenId2 = 2131165352;
}
