/*
 * Holds the single drawable id this AR code refers to; it must match the app's resource table.
 */
package com.zenvavex.goat.augmentedreality;

public final class ArDrawableIds {

    public static final int arDrawableId = 2131231342;
}
