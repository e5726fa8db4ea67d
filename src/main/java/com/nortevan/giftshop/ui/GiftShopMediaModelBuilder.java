/*
 * Chainable setters for the media row model: an id key, the media and the player listener, each
 * returning the builder.
 */
package com.nortevan.giftshop.ui;

import com.nortevan.giftshop.GiftShopSubsection;
import com.nortevan.videoplayer.PlayerViewListener;

public interface GiftShopMediaModelBuilder {
    GiftShopMediaModelBuilder id(CharSequence key);

    GiftShopMediaModelBuilder setMedia(GiftShopSubsection.Media media);

    GiftShopMediaModelBuilder playerViewListener(PlayerViewListener playerViewListener);
}
