/*
 * Names dimension resource ids for the contest screens, each read from this package's R class
 * under a contest_-prefixed resource name; callers resolve them to pixel sizes through Resources.
 */
package com.zenvavex.goat.contest;

/**
 * Dimension resources of the contest screens.
 */
public final class ContestDimens {
    private ContestDimens() {
    }

    public static final int ITEM_SPACE_PADDING = R.dimen.contest_item_space_padding;
    public static final int bottomMarginOffset = R.dimen.contest_bottom_margin_offset;
    public static final int dividerHeight = R.dimen.contest_divider_height;
    public static final int dividerMargin = R.dimen.contest_divider_margin;
    public static final int optionGlowRadius = R.dimen.contest_option_glow_radius;
    public static final int trivia_answer_state_padding = R.dimen.contest_trivia_answer_state_padding;
}
