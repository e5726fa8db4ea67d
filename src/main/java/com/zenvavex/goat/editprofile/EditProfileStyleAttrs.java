package com.zenvavex.goat.editprofile;

@SuppressWarnings({"unchecked", "WeakerAccess", "UnusedDeclaration"})
public final class EditProfileStyleAttrs {
  public static final int cardStyle = 2130772012;
  public static final int headerStyle = 2130772032;
}
