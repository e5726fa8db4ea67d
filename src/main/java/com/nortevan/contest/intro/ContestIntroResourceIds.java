/*
 * Holds three public int constants: buttonResId, subtitleResId and titleResId.
 */
package com.nortevan.contest.intro;

public final class ContestIntroResourceIds {
    public static final int buttonResId = 2131296267;
    public static final int subtitleResId = 2131296266;
    public static final int titleResId = 2131296265;
}
