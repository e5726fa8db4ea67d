package com.zenvavex.goat.greatest;

import com.zenvavex.goat.R;

/**
 * Names for the layouts that the code of this package uses.
 */
public final class LayoutIds {
    public static final int captionCreditsLayout = R.layout.caption_credits_layout;
    public static final int itemView = R.layout.item_view;
    public static final int item_info_text = R.layout.item_info_text;
    public static final int item_quote = R.layout.item_quote;
}
