package com.zenvavex.goat.owns.add.conductor;

/**
 * Holds two string resource ids, a title and a subtitle, as public static fields.
 */
public final class OwnsConductorStringIds {
    public static final int titleStringId = R.string.cSizes;
    public static final int subtitleStringId = R.string.helperAddOwnsStart;
}
