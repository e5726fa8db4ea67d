/*
 * Exposes the sharing layout's resource id as a constant for other code.
 */
package com.nortevan.sharing;

public final class SharingLayoutIds {

  public static final int sharingLayoutId = R.layout.sharing_layout;
}
