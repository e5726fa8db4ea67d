package com.nortevan.hero;

/**
 * Layout resource ids of this feature, as plain int constants.
 */
public final class HeroLayoutIds {
    public static final int feedVideoHeroLayout = R.layout.feed_video_hero_layout;
    public static final int heroCarouselLayout = R.layout.hero_carousel_layout;
    public static final int heroImageLayout = R.layout.hero_image_layout;
    public static final int heroItem = R.layout.hero_item;
    public static final int longFormVideoHeroLayout = R.layout.long_form_video_hero_layout;
}
