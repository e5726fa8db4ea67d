/*
 * Declares the chainable setters for the Epoxy model that shows a no-results view. Each method
 * returns the same builder, so id, layout and darkModeEnabled calls form one expression. The
 * listener hooks are typed to CollectionNoResultsViewModel_ and CollectionNoResultsView, so
 * callbacks receive the concrete model and view.
 */
package com.nortevan.collections.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be implemented by the generated model.
 *
 * @see CollectionNoResultsViewModel_
 */
public interface CollectionNoResultsViewModelBuilder {

    /**
     * The id overloads set the identity Epoxy uses to match this row between model builds, so the
     * values passed should stay stable for the same row.
     */
    CollectionNoResultsViewModelBuilder id(long id);

    CollectionNoResultsViewModelBuilder id(long id1, long id2);

    CollectionNoResultsViewModelBuilder id(CharSequence key);

    CollectionNoResultsViewModelBuilder id(CharSequence key1, long id1);

    CollectionNoResultsViewModelBuilder id(CharSequence key1, CharSequence... key2);

    CollectionNoResultsViewModelBuilder id(Number... ids);

    CollectionNoResultsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CollectionNoResultsViewModelBuilder layout(int layoutRes);

    /**
     * A boxed Boolean, so the signature also admits null, unlike the primitive flag on the product
     * builder.
     */
    CollectionNoResultsViewModelBuilder darkModeEnabled(Boolean darkModeEnabled);

    CollectionNoResultsViewModelBuilder onBind(
            OnModelBoundListener<CollectionNoResultsViewModel_, CollectionNoResultsView> listener);

    CollectionNoResultsViewModelBuilder onUnbind(
            OnModelUnboundListener<CollectionNoResultsViewModel_, CollectionNoResultsView> listener);

    CollectionNoResultsViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CollectionNoResultsViewModel_, CollectionNoResultsView> listener);

    CollectionNoResultsViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CollectionNoResultsViewModel_, CollectionNoResultsView> listener);

}
