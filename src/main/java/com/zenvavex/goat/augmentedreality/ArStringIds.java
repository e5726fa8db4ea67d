/*
 * Holds the single string id this AR code refers to; it must match the app's resource table.
 */
package com.zenvavex.goat.augmentedreality;

public final class ArStringIds {

    public static final int arStringId = 2131100810;
}
