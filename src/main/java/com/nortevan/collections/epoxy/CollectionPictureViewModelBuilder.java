/*
 * Declares the setters for the Epoxy model that renders one picture in a collection. Callers chain
 * id and layout, then pass the Picture, its position and an ItemClickListener. They may also
 * attach bind, unbind and visibility callbacks typed to CollectionPictureViewModel_ and
 * CollectionPictureView. Each method returns the builder so the setup reads as one chain.
 */
package com.nortevan.collections.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.cms.feedmodels.Picture;

/**
 * A builder interface to be implemented by the generated model.
 *
 * @see CollectionPictureViewModel_
 */
public interface CollectionPictureViewModelBuilder {

    CollectionPictureViewModelBuilder id(long id);

    CollectionPictureViewModelBuilder id(long id1, long id2);

    CollectionPictureViewModelBuilder id(CharSequence key);

    CollectionPictureViewModelBuilder id(CharSequence key1, long id1);

    CollectionPictureViewModelBuilder id(CharSequence key1, CharSequence... key2);

    CollectionPictureViewModelBuilder id(Number... ids);

    /**
     * Lets the caller decide how many grid columns this picture spans instead of the default span.
     */
    CollectionPictureViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CollectionPictureViewModelBuilder layout(int layoutRes);

    CollectionPictureViewModelBuilder image(Picture image);

    /**
     * A boxed Integer, so null fits the signature, whereas the product builder takes a primitive
     * int.
     */
    CollectionPictureViewModelBuilder itemPosition(Integer itemPosition);

    /**
     * The same ItemClickListener type is used by the product builder, so picture and product rows
     * share one click contract.
     */
    CollectionPictureViewModelBuilder collectionItemClickListener(
            ItemClickListener collectionItemClickListener);

    CollectionPictureViewModelBuilder onBind(
            OnModelBoundListener<CollectionPictureViewModel_, CollectionPictureView> listener);

    CollectionPictureViewModelBuilder onUnbind(
            OnModelUnboundListener<CollectionPictureViewModel_, CollectionPictureView> listener);

    CollectionPictureViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CollectionPictureViewModel_, CollectionPictureView> listener);

    CollectionPictureViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CollectionPictureViewModel_, CollectionPictureView> listener);

}
