/*
 * Declares the chainable setters for one selectable location row: the CommunityUserLocation to
 * show, the checked state, whether the country name appears, and a callback for checkbox clicks.
 * It also has the id, layout, listener and span options shared with other list models. Each setter
 * returns the builder for chaining, and BfUpdateLocationItemViewModel_ implements it.
 */
package com.nortevan.blackfriday.onboarding.location;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.communityusers.CommunityUserLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BfUpdateLocationItemViewModelBuilder {
    /**
     * When not set, checked and countryNameVisible default to false in the implementation.
     */
    BfUpdateLocationItemViewModelBuilder checked(boolean checked);

    BfUpdateLocationItemViewModelBuilder countryNameVisible(boolean countryNameVisible);

    BfUpdateLocationItemViewModelBuilder id(long id);

    BfUpdateLocationItemViewModelBuilder id(long id1, long id2);

    BfUpdateLocationItemViewModelBuilder id(CharSequence key);

    BfUpdateLocationItemViewModelBuilder id(CharSequence key, long id);

    BfUpdateLocationItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BfUpdateLocationItemViewModelBuilder id(Number... ids);

    BfUpdateLocationItemViewModelBuilder layout(int layoutRes);

    /**
     * A null location is allowed; the implementation stores it as is and compares it null-safely.
     */
    BfUpdateLocationItemViewModelBuilder location(CommunityUserLocation communityUserLocation);

    BfUpdateLocationItemViewModelBuilder onBind(OnModelBoundListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> listener);

    /**
     * The callback receives a CommunityUserLocation and returns Unit, so a Java lambda must return
     * Unit.INSTANCE.
     */
    BfUpdateLocationItemViewModelBuilder onCheckBoxClickListener(Function1<? super CommunityUserLocation, Unit> listener);

    BfUpdateLocationItemViewModelBuilder onUnbind(OnModelUnboundListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> listener);

    BfUpdateLocationItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> listener);

    BfUpdateLocationItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> listener);

    BfUpdateLocationItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
