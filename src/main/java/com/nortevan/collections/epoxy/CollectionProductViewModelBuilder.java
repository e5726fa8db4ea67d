/*
 * Declares the setters for the Epoxy model that renders one product in a collection. A caller
 * chains identity and layout, two display flags (dark mode and used collection), the item
 * position, the CollectionProductTemplateEntity to show and a click listener. Bind, unbind and
 * visibility hooks are typed to CollectionProductViewModel_ and CollectionProductView. Every
 * setter returns the builder, which keeps construction in one chained call.
 */
package com.nortevan.collections.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.collections.CollectionProductTemplateEntity;

/**
 * A builder interface to be implemented by the generated model.
 *
 * @see CollectionProductViewModel_
 */
public interface CollectionProductViewModelBuilder {

    CollectionProductViewModelBuilder id(long id);

    CollectionProductViewModelBuilder id(long id1, long id2);

    CollectionProductViewModelBuilder id(CharSequence key);

    CollectionProductViewModelBuilder id(CharSequence key1, long id1);

    CollectionProductViewModelBuilder id(CharSequence key1, CharSequence... key2);

    CollectionProductViewModelBuilder id(Number... ids);

    CollectionProductViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CollectionProductViewModelBuilder layout(int layoutRes);

    /**
     * Both flags are primitive booleans, so unlike the no-results builder they cannot be null.
     */
    CollectionProductViewModelBuilder darkModeEnabled(boolean darkModeEnabled);

    CollectionProductViewModelBuilder usedCollection(boolean usedCollection);

    /**
     * A primitive int, so a position must always be supplied as a number, never null.
     */
    CollectionProductViewModelBuilder itemPosition(int itemPosition);

    CollectionProductViewModelBuilder product(CollectionProductTemplateEntity product);

    /**
     * Receives the product's clicks through the same ItemClickListener type used for pictures.
     */
    CollectionProductViewModelBuilder productClickListener(ItemClickListener productClickListener);

    CollectionProductViewModelBuilder onBind(
            OnModelBoundListener<CollectionProductViewModel_, CollectionProductView> listener);

    CollectionProductViewModelBuilder onUnbind(OnModelUnboundListener<CollectionProductViewModel_, CollectionProductView> listener);

    CollectionProductViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CollectionProductViewModel_, CollectionProductView> listener);

    CollectionProductViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CollectionProductViewModel_, CollectionProductView> listener);

}
