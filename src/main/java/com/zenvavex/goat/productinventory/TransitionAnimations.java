package com.zenvavex.goat.productinventory;

import com.zenvavex.goat.R;

/**
 * Names for the animations that the code of this package uses.
 */
public final class TransitionAnimations {
    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;
    public static final int start_close_enter = R.anim.start_close_enter;
    public static final int start_close_exit = R.anim.start_close_exit;
    public static final int start_open_enter = R.anim.start_open_enter;
    public static final int start_open_exit = R.anim.start_open_exit;
}
