/*
 * Declares two public static final int constants in a final class with no methods.
 */
package com.zenvavex.goat.welcome.region.conductor;

public final class AttrIds {
    public static final int loadingStyleAttr = 2130771998;

    public static final int titleStyleAttr = 2130772018;
}
