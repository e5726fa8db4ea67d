/*
 * Declares chained setters that give a rank list item model a character-sequence ID, its item data
 * and a banner click listener.
 */
package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.MasonryListDetailItemData;

/**
 * A builder interface to create RankListItemViewModel.
 */
public interface RankListItemModelBuilder {
    RankListItemModelBuilder id(CharSequence id);

    RankListItemModelBuilder setData(MasonryListDetailItemData data);

    RankListItemModelBuilder setListener(BannerClickListener listener);
}
