/*
 * Holds the layout id that ArLayoutBinding.inflate loads; it must match the app's resource table.
 */
package com.zenvavex.goat.augmentedreality;

public final class ArLayoutIds {

   public static final int arLayoutId = 2131558433;
}
