/*
 * Chained setter contract that HeroImageModel implements. It covers id by numbers and each of the
 * model's nine view properties, and every method returns the builder so calls can be strung
 * together before the model is added.
 */
package com.nortevan.hero;

import com.zenvavex.goat.cms.feedmodels.SimplePictureItem;

public interface HeroImageModelBuilder {

    /**
     * @param key Epoxy Model identifier
     */
    public HeroImageModelBuilder id(Number... key);

    public HeroImageModelBuilder heroPicture(SimplePictureItem heroPicture);

    public HeroImageModelBuilder title(String title);

    public HeroImageModelBuilder subtitle(String subtitle);

    public HeroImageModelBuilder buttonLink(String button);

    public HeroImageModelBuilder fromBrowseTab(boolean fromBrowse);

    public HeroImageModelBuilder titleOrientation(String orientation);

    public HeroImageModelBuilder subtitleOrientation(String orientation);

    /**
     * Accepts null; HeroImageModel stores it unchanged.
     */
    public HeroImageModelBuilder imageMarginBottom(Integer margin);

    public HeroImageModelBuilder heroListener(HeroListener heroListener);
}
