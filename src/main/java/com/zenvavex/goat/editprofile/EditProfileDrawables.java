/*
 * Holds one public int constant, placeholderImage, for the edit profile package.
 */
package com.zenvavex.goat.editprofile;

@SuppressWarnings("WeakerAccess")
public final class EditProfileDrawables {
  public static final int placeholderImage = 2131232010;
}
