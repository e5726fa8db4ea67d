package com.nortevan.cxautomation.chat;

/**
 * Activity transition animations of this feature, as plain int constants: a push to the right
 * brings the new screen in from the right edge while the current one leaves to the left.
 */
public final class TransitionAnimations {
    public static final int PUSH_RIGHT_ENTER = R.anim.slide_in_right;
    public static final int PUSH_RIGHT_EXIT = R.anim.slide_out_left;

    private TransitionAnimations() {
    }
}
