/*
 * Chainable builder methods for a media row model: an id key, the media to show and a player
 * listener, each returning the builder.
 */
package com.nortevan.giftshop.ui;

import com.nortevan.giftshop.GiftShopSubsection;
import com.nortevan.videoplayer.PlayerViewListener;

public interface FullGiftShopMediaModelBuilder {
    FullGiftShopMediaModelBuilder id(CharSequence key);

    FullGiftShopMediaModelBuilder setMedia(GiftShopSubsection.Media media);

    FullGiftShopMediaModelBuilder playerViewListener(PlayerViewListener playerViewListener);
}
