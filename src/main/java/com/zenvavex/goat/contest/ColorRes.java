/*
 * Gathers colour resource ids from this package's R class under short names for the contest
 * screens; the values are ids, so callers turn them into colours through a Context.
 */
package com.zenvavex.goat.contest;

/**
 * Colour resources of the contest screens.
 */
public final class ColorRes {
    /**
     * Private so no instance is ever made; the class only carries constants.
     */
    private ColorRes() {
    }

    public static final int BUTTON_TEXT = R.color.contest_button_text;
    public static final int ORANGE = R.color.contest_orange;
    public static final int OUTLINE = R.color.contest_outline;
    public static final int divider = R.color.contest_divider;
    public static final int highlightColor = R.color.contest_highlight_color;
    public static final int optionDimmed = R.color.contest_option_dimmed;
    public static final int optionDimmedBackground = R.color.contest_option_dimmed_background;
    public static final int optionPrimary = R.color.contest_option_primary;
    public static final int termsLinkColor = R.color.contest_terms_link_color;
    /**
     * Snake_case names follow the resource names, minus the contest_ prefix that every resource
     * here carries.
     */
    public static final int trivia_answer_glow = R.color.contest_trivia_answer_glow;
    public static final int trivia_summary_link_primary = R.color.contest_trivia_summary_link_primary;
    public static final int trivia_summary_link_secondary = R.color.contest_trivia_summary_link_secondary;
}
