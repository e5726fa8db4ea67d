/*
 * Gives the code of the greatest package one place to read the view ids it uses, each equal to the
 * R.id field it names.
 */
package com.zenvavex.goat.greatest;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class ViewIds {
    /**
     * Some Java names differ from their id names: actionImage reads R.id.action_image, while
     * quote_source and quote_text keep the underscores.
     */
    public static final int actionImage = R.id.action_image;
    public static final int answer = R.id.answer;
    public static final int badgeImage = R.id.badgeImage;
    public static final int container = R.id.container;
    public static final int contentLayout = R.id.contentLayout;
    public static final int iconImage = R.id.iconImage;
    public static final int imageView = R.id.imageView;
    public static final int labelText = R.id.labelText;
    public static final int progressBar = R.id.progressBar;
    public static final int question = R.id.question;
    public static final int quote_source = R.id.quote_source;
    public static final int quote_text = R.id.quote_text;
    public static final int recyclerView = R.id.recyclerView;
    public static final int titleView = R.id.titleView;
    public static final int toolbar = R.id.toolbar;
}
