/*
 * Maps R.id values of the styles screens to camelCase names; despite the class name it covers the
 * picture, gallery, carousel and list-header views as well as the video ones.
 */
package com.zenvavex.goat.stylesnew.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class VideoViewIds {
    public static final int buttonLabelTextView = R.id.button_label_text_view;
    public static final int carousel = R.id.carousel;
    public static final int carouselSubtitle = R.id.carousel_subtitle;
    public static final int carouselTitle = R.id.carousel_title;
    public static final int galleryImageView = R.id.gallery_image_view;
    public static final int listHeaderTextView = R.id.list_header_text_view;
    public static final int pictureImageView = R.id.picture_image_view;
    public static final int pictureProgressBar = R.id.picture_progress_bar;
    public static final int picturesTitleTextView = R.id.pictures_title_text_view;
    public static final int videoDuration = R.id.video_duration;
    public static final int videoProgress = R.id.video_progress;
    public static final int videoThumbnail = R.id.video_thumbnail;
    /**
     * Each field only copies an id, so a renamed view id has to be changed in the layout and here
     * together.
     */
    public static final int videoTitle = R.id.video_title;
}
