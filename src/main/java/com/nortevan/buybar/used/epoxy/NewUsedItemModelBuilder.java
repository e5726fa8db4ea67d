/*
 * Chained setter contract for the new/used item row: a shoes item or an apparel item, each
 * replacing the other, plus an optional click listener and two id forms.
 */
package com.nortevan.buybar.used.epoxy;

import android.view.View;

import com.nortevan.buybar.models.domain.BuyBarUsedDataItem;

/**
 * Builder for the new/used item epoxy model.
 */
public interface NewUsedItemModelBuilder {
    NewUsedItemModelBuilder apparelItem(BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem newUsedApparelDataItem);

    NewUsedItemModelBuilder itemClickListener(View.OnClickListener onClickListener);

    NewUsedItemModelBuilder id(CharSequence charSequence);

    NewUsedItemModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    NewUsedItemModelBuilder shoesItem(BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem newUsedShoesDataItem);
}
