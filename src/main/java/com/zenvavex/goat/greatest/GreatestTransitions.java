package com.zenvavex.goat.greatest;

import com.zenvavex.goat.R;

/**
 * Names for the animations that the greatest article screen uses when it closes.
 */
public final class GreatestTransitions {
    public static final int wideFrameOutAnim = R.anim.wide_frame_out;
    public static final int miniFrameButtonOutAnim = R.anim.mini_frame_button_out;

    private GreatestTransitions() {
    }
}
