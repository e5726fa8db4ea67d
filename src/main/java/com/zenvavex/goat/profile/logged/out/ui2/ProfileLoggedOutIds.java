package com.zenvavex.goat.profile.logged.out.ui2;

import com.zenvavex.goat.R;

/**
 * View ids of the logged-out profile's login and register buttons.
 */
public final class ProfileLoggedOutIds {
    public static final int profileLoggedOutLogin = R.id.profileLoggedOutLogin;
    public static final int profileLoggedOutRegister = R.id.profileLoggedOutRegister;
}
