/*
 * Names anim resource ids for the contest screens; enter and exit come from resources without the
 * contest_ prefix, while the rest carry it.
 */
package com.zenvavex.goat.contest;

/**
 * Animation resources of the contest screens.
 */
public final class ContestAnimations {
    private ContestAnimations() {
    }

    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;
    public static final int stay = R.anim.contest_stay;
    public static final int push_in_bottom = R.anim.contest_push_in_bottom;
    public static final int slideInFromLeftToCenter = R.anim.contest_slide_in_from_left_to_center;
    public static final int slideOutLeftToCenterToRight = R.anim.contest_slide_out_left_to_center_to_right;
}
