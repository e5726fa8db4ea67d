package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * Compile-time constants, so callers inline them and must be rebuilt after a change.
 */
public final class AttrIds {

    // aapt resource value: 0x7f010023
    public static final int cornerRadius = 2130772003;

    // aapt resource value: 0x7f010025
    public static final int fontPath = 2130772005;

    // aapt resource value: 0x7f01002c
    public static final int viewAspectRatio = 2130772012;

    public static final int enterAnim = R.anim.enter_anim;

    public static final int exitAnim = R.anim.exit_anim;

    public static final int fragmentExitAnim = R.anim.fragment_exit_anim;
}
