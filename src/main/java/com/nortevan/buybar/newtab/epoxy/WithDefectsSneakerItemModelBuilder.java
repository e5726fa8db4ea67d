package com.nortevan.buybar.newtab.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevan.buybar.newtab.PriceItem.NewAndDefectsItem;

/**
 * Builder for {@link WithDefectsSneakerItemModel}.
 */
public interface WithDefectsSneakerItemModelBuilder {

    /**
     * @param buyBarDataItem required, must not be null. If it is not set before the model is added
     *                       to a controller, an exception will be thrown.
     */
    WithDefectsSneakerItemModelBuilder setBuyBarDataItem(NewAndDefectsItem buyBarDataItem);

    /**
     * @param viewProductListener listener handed to the view
     */
    WithDefectsSneakerItemModelBuilder setViewProductListener(BuyBarItemListener viewProductListener);

    /**
     * @param key       first part of the model id
     * @param otherKeys further parts of the model id
     */
    WithDefectsSneakerItemModelBuilder id(@Nullable CharSequence key, @NonNull CharSequence... otherKeys);
}
