/*
 * Declares the chaining setters for the header row model that ProfileSpacesHeaderViewModel_
 * implements. Each method returns the builder, so id, roundName, layout and listener calls can be
 * strung together. The listener types are bound to the ProfileSpacesHeaderViewModel_ and
 * ProfileSpacesHeaderView pair.
 */
package com.nortevan.blackfriday.profile;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ProfileSpacesHeaderViewModelBuilder {
    /**
     * The six id overloads let a caller give the row its identity from a number, a string or a mix
     * of both.
     */
    ProfileSpacesHeaderViewModelBuilder id(long id);

    ProfileSpacesHeaderViewModelBuilder id(long id1, long id2);

    ProfileSpacesHeaderViewModelBuilder id(CharSequence key);

    ProfileSpacesHeaderViewModelBuilder id(CharSequence key1, long id2);

    ProfileSpacesHeaderViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    ProfileSpacesHeaderViewModelBuilder id(Number... ids);

    ProfileSpacesHeaderViewModelBuilder layout(int layoutRes);

    ProfileSpacesHeaderViewModelBuilder onBind(
            OnModelBoundListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> listener);

    ProfileSpacesHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> listener);

    ProfileSpacesHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> listener);

    ProfileSpacesHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> listener);

    /**
     * roundName is required: the implementing model throws on null here and throws in addTo if it
     * was never called.
     */
    ProfileSpacesHeaderViewModelBuilder roundName(String roundName);

    ProfileSpacesHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
