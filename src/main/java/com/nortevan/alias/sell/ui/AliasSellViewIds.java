package com.nortevan.alias.sell.ui;

import com.zenvavex.goat.R;

/**
 * View ids of the alias sell screen, as AliasSellBinding looks them up.
 */
public final class AliasSellViewIds {

    public static final int actionButton = R.id.actionButton;
    public static final int container = R.id.container;
    public static final int description = R.id.description;
    public static final int icon = R.id.icon;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
