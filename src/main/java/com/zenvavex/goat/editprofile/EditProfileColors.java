/*
 * Holds one public int constant, accentColor, for the edit profile package.
 */
package com.zenvavex.goat.editprofile;

@SuppressWarnings("WeakerAccess")
public final class EditProfileColors {
  public static final int accentColor = 2131623955;
}
