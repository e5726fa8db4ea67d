package com.zenvavex.goat.owns.add.ui;

public final class AddOwnsStrings {
    /**
     * These constants are inlined into callers, so change them only with a full rebuild.
     */
    public static final int string1 = 2131886889;
    public static final int string2 = 2131886890;
}
