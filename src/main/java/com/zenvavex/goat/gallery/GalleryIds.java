/*
 * Repeats the R.id values of the gallery screens' views under the same field names, so gallery
 * code can read them from this one class, each equal to the R.id field it names.
 */
package com.zenvavex.goat.gallery;

import com.zenvavex.goat.R;

/**
 * View ids of the gallery screens.
 */
public final class GalleryIds {
    /**
     * A name here that no layout declares as an id leaves R.id without that field and stops this
     * class compiling, so id renames in the layouts must be repeated here.
     */
    public static final int captionText = R.id.captionText;
    public static final int closeButton = R.id.closeButton;
    public static final int contentLayout = R.id.contentLayout;
    public static final int footerLayout = R.id.footerLayout;
    public static final int imageView = R.id.imageView;
    public static final int progressBar = R.id.progressBar;
    public static final int subtitleText = R.id.subtitleText;
    public static final int thumbnailView = R.id.thumbnailView;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    public static final int viewPager = R.id.viewPager;
    public static final int headerContainer = R.id.headerContainer;
    public static final int extraContainer = R.id.extraContainer;
    public static final int titleLabel = R.id.titleLabel;
    public static final int likeButton = R.id.likeButton;
    public static final int btnMore = R.id.btnMore;
    public static final int userImageView = R.id.userImageView;
}
