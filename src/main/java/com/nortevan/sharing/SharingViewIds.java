/*
 * Exposes the view id that SharingBinding uses to find its required frame layout.
 */
package com.nortevan.sharing;

public final class SharingViewIds {

  public static final int sharingViewId = R.id.sharingViewId;
}
