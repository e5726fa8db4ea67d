package com.zenvavex.goat.shipback.alias.dialog.conductor;

/** Resource IDs for component 'com.zenvavex.goat.shipback.alias.dialog.conductor'. */
public final class AliasShipBackConductorIds {
    /**
     * A compile-time constant, so callers inline the value and must be rebuilt if it changes.
     */
    public static final int layoutId = 2131558727;
}
