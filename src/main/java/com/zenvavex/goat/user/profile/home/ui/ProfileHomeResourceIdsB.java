/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package com.zenvavex.goat.user.profile.home.ui;

public final class ProfileHomeResourceIdsB {
    public static final int resourceId = 2131165810;
}
