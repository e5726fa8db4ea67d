/*
 * Holds the hero layouts' view ids as static ints taken one to one from this package's R.id, with
 * field names equal to the resource names.
 */
package com.nortevan.hero;

/**
 * View ids of this feature, as plain int constants.
 */
public final class HeroViewIds {
    public static final int picture = R.id.picture;
    public static final int progressBar = R.id.progressBar;
    public static final int subtitleLabel = R.id.subtitleLabel;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleLabel = R.id.titleLabel;
    public static final int titleText = R.id.titleText;
    public static final int video = R.id.video;
    public static final int viewPager = R.id.viewPager;
}
