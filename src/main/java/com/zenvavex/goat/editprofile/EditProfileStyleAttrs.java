package com.zenvavex.goat.editprofile;

import com.zenvavex.goat.R;

@SuppressWarnings({"unchecked", "WeakerAccess", "UnusedDeclaration"})
public final class EditProfileStyleAttrs {
  public static final int cardStyle = 2130772012;
  public static final int headerStyle = 2130772032;
  // The back transition EditProfileActivity applies when it finishes (as TrustActivity's back does).
  public static final int backInAnimationId = R.anim.start_close_enter;
  public static final int backOutAnimationId = R.anim.start_close_exit;
}
