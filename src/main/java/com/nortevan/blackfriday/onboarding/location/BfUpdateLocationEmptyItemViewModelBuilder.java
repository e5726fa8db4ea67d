/*
 * Declares the chainable setters for the data-less location list row: id overloads that key the
 * row for diffing, a layout override, lifecycle and visibility listener setters, and a span-size
 * override. Each setter returns the builder so calls can be chained.
 * BfUpdateLocationEmptyItemViewModel_ implements it with covariant return types.
 */
package com.nortevan.blackfriday.onboarding.location;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BfUpdateLocationEmptyItemViewModelBuilder {
    BfUpdateLocationEmptyItemViewModelBuilder id(long id);

    BfUpdateLocationEmptyItemViewModelBuilder id(long id1, long id2);

    BfUpdateLocationEmptyItemViewModelBuilder id(CharSequence key);

    BfUpdateLocationEmptyItemViewModelBuilder id(CharSequence key, long id);

    /**
     * The key and extra keys together form the row's identity. Passing the same values on each
     * rebuild keeps the row stable when the list is diffed.
     */
    BfUpdateLocationEmptyItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BfUpdateLocationEmptyItemViewModelBuilder id(Number... ids);

    /**
     * Replaces the default layout resource that the implementation returns from getDefaultLayout.
     */
    BfUpdateLocationEmptyItemViewModelBuilder layout(int layoutRes);

    BfUpdateLocationEmptyItemViewModelBuilder onBind(OnModelBoundListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> listener);

    BfUpdateLocationEmptyItemViewModelBuilder onUnbind(OnModelUnboundListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> listener);

    BfUpdateLocationEmptyItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> listener);

    BfUpdateLocationEmptyItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> listener);

    BfUpdateLocationEmptyItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
