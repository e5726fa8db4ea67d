/*
 * Names drawable resource ids used by the contest screens, all from this package's R class and all
 * under contest_-prefixed resource names.
 */
package com.zenvavex.goat.contest;

/**
 * Drawable resources of the contest screens.
 */
public final class ContestDrawables {
    /**
     * Private constructor: only the static ids are meant to be read.
     */
    private ContestDrawables() {
    }

    /**
     * Option backgrounds come as two drawable ids, default and selected.
     */
    public static final int bgOptionDefault = R.drawable.contest_bg_option_default;
    public static final int bgOptionSelected = R.drawable.contest_bg_option_selected;
    public static final int c = R.drawable.contest_reservation_check;
    public static final int facebookIcon = R.drawable.contest_facebook_icon;
    public static final int icOptionCorrect = R.drawable.contest_ic_option_correct;
    public static final int icOptionWrong = R.drawable.contest_ic_option_wrong;
    /**
     * Six answer icons covering active, available, correct and locked states, plus unlocked
     * variants of available and correct.
     */
    public static final int ic_answer_active = R.drawable.contest_ic_answer_active;
    public static final int ic_answer_available = R.drawable.contest_ic_answer_available;
    public static final int ic_answer_correct = R.drawable.contest_ic_answer_correct;
    public static final int ic_answer_locked = R.drawable.contest_ic_answer_locked;
    public static final int ic_answer_unlocked_available = R.drawable.contest_ic_answer_unlocked_available;
    public static final int ic_answer_unlocked_correct = R.drawable.contest_ic_answer_unlocked_correct;
    public static final int instagramIcon = R.drawable.contest_instagram_icon;
    /**
     * Two placeholder drawables: a general one and one for prize images.
     */
    public static final int placeholder = R.drawable.contest_placeholder;
    public static final int prizePlaceholder = R.drawable.contest_prize_placeholder;
    public static final int smsIcon = R.drawable.contest_sms_icon;
    public static final int snapchatIcon = R.drawable.contest_snapchat_icon;
    public static final int twitterIcon = R.drawable.contest_twitter_icon;
}
