/*
 * Holds int identifiers for other code to reference: two are fixed literals and two are copied
 * from the R.dimen grid spacing entries.
 */
package com.nortevan.buybar.used;

public final class BuybarDimenIds {
  public static final int firstId = 2131166424;

  public static final int secondId = 2131166425;

  public static final int gridHorizontalSpacing = R.dimen.buybar_grid_horizontal_spacing;

  public static final int gridVerticalSpacing = R.dimen.buybar_grid_vertical_spacing;
}
