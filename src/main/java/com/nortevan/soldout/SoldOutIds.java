package com.nortevan.soldout;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class SoldOutIds {
    public static final int closeButtonId = R.id.close_button;
    public static final int imageId = R.id.image_id;
    public static final int priceId = R.id.price_id;
    public static final int statusId = R.id.status_id;
    public static final int titleId = R.id.title_id;
    public static final int videoId = R.id.video_id;
}
