/*
 * Holds the layout resource id for the logged-out dialog.
 */
package com.zenvavex.goat.logged.out.dialog.conductor;

public final class DialogConductorLayout {
  public static final int dialogLayoutId = 2131558735;
}
