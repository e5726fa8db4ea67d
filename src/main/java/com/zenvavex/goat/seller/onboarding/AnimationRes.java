/*
 * Names thirteen animation resource ids from the app's R class for the seller onboarding code;
 * each field holds the same int as its R.anim entry.
 */
package com.zenvavex.goat.seller.onboarding;

import com.zenvavex.goat.R;

/**
 * Animation ids of the seller onboarding screens.
 */
public final class AnimationRes {
    public static final int closeOut = R.anim.close_out;
    public static final int enter = R.anim.enter;
    public static final int enterAnimation = R.anim.enter_animation;
    public static final int enterSlideFromRight = R.anim.enter_slide_from_right;
    public static final int exit = R.anim.exit;
    public static final int exitAnimation = R.anim.exit_animation;
    public static final int exitNoMove = R.anim.exit_no_move;
    /**
     * fragment_enter and fragment_exit keep their snake-case resource names; the other fields are
     * camel case.
     */
    public static final int fragment_enter = R.anim.fragment_enter;
    public static final int fragment_exit = R.anim.fragment_exit;
    public static final int openIn = R.anim.open_in;
    public static final int popExitAnimation = R.anim.pop_exit_animation;
    public static final int stepEnter = R.anim.step_enter;
    public static final int stepExit = R.anim.step_exit;
}
