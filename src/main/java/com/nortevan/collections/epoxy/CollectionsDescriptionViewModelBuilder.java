/*
 * Declares the fluent setter contract that CollectionsDescriptionViewModel_ implements, with every
 * method returning the builder so calls can be chained in one expression. Title and description
 * can each be given as plain text, a string resource, a formatted string resource with arguments,
 * or a quantity resource. The model stores these values and turns them into text only when it is
 * bound to a view. The remaining methods cover Epoxy's own model settings: the id overloads, the
 * layout resource, the span size override and the bind, unbind and visibility listener hooks.
 */
package com.nortevan.collections.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link CollectionsDescriptionViewModel_}.
 */
public interface CollectionsDescriptionViewModelBuilder {

    /**
     * Takes a boxed Boolean, so null is accepted and is later passed unchanged to the view.
     */
    CollectionsDescriptionViewModelBuilder darkModeEnabled(Boolean darkModeEnabled);

    CollectionsDescriptionViewModelBuilder title(CharSequence title);

    CollectionsDescriptionViewModelBuilder title(int titleRes);

    CollectionsDescriptionViewModelBuilder title(int titleRes, Object... formatArgs);

    /**
     * The quantity picks the plural form of the resource, and the trailing arguments fill its
     * format placeholders.
     */
    CollectionsDescriptionViewModelBuilder titleQuantityRes(int titleRes, int quantity, Object... formatArgsNotCountIncluded);

    CollectionsDescriptionViewModelBuilder description(CharSequence description);

    CollectionsDescriptionViewModelBuilder description(int descriptionRes);

    CollectionsDescriptionViewModelBuilder description(int descriptionRes, Object... formatArgs);

    CollectionsDescriptionViewModelBuilder descriptionQuantityRes(int descriptionRes, int quantity, Object... formatArgsNotCountIncluded);

    /**
     * @param layoutRes The layout resource ID of the model.
     */
    CollectionsDescriptionViewModelBuilder layout(int layoutRes);

    CollectionsDescriptionViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each id overload gives Epoxy a stable identity for diffing, with keys and numbers combined
     * into the model's single long id by EpoxyModel.
     */
    CollectionsDescriptionViewModelBuilder id(CharSequence key, long secondaryId);

    CollectionsDescriptionViewModelBuilder id(CharSequence key);

    CollectionsDescriptionViewModelBuilder id(long id);

    CollectionsDescriptionViewModelBuilder id(long id1, long id2);

    CollectionsDescriptionViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CollectionsDescriptionViewModelBuilder id(Number... ids);

    CollectionsDescriptionViewModelBuilder onBind(OnModelBoundListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> listener);
    CollectionsDescriptionViewModelBuilder onUnbind(OnModelUnboundListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> listener);
    CollectionsDescriptionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> listener);
    CollectionsDescriptionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> listener);

}
