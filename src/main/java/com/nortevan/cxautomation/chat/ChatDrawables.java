/*
 * Each field mirrors the R.drawable entry of the same name, written in camel case instead of with
 * underscores.
 */
package com.nortevan.cxautomation.chat;

/**
 * Drawable resource ids of this feature, as plain int constants.
 */
public final class ChatDrawables {
    public static final int optionSelectedBackground = R.drawable.option_selected_background;
    public static final int optionUnselectedBackground = R.drawable.option_unselected_background;
    public static final int orderProductImageDefault = R.drawable.order_product_image_default;
    public static final int ratingSliderThumb = R.drawable.rating_slider_thumb;
    /**
     * The animated thumb is a separate resource from ratingSliderThumb.
     */
    public static final int ratingSliderThumbAnimated = R.drawable.rating_slider_thumb_animated;
}
