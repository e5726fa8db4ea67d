/*
 * Chained setter contract similar to HeroImageModelBuilder. It takes CharSequence for the title
 * and button link, and has no subtitle, browse-tab or margin setters.
 */
package com.nortevan.hero;

import com.zenvavex.goat.cms.feedmodels.SimplePictureItem;

public interface HeroImageModelCharSequenceBuilder {

    /**
     * @param key Epoxy Model identifier
     */
    public HeroImageModelCharSequenceBuilder id(Number... key);

    public HeroImageModelCharSequenceBuilder heroPicture(SimplePictureItem heroPicture);

    /**
     * Accepts any CharSequence, such as a String or styled text.
     */
    public HeroImageModelCharSequenceBuilder title(CharSequence title);

    public HeroImageModelCharSequenceBuilder buttonLink(CharSequence button);

    public HeroImageModelCharSequenceBuilder titleOrientation(String orientation);

    public HeroImageModelCharSequenceBuilder subtitleOrientation(String orientation);

    public HeroImageModelCharSequenceBuilder heroListener(HeroListener heroListener);
}
