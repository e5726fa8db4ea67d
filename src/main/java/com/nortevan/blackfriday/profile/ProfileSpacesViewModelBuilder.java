/*
 * Declares the chaining setters for a profile spaces model tied to ProfileSpacesViewModel_ and
 * ProfileSpacesView. Each method returns the builder, so the id, layout, listeners, space, active
 * group and click listener can be set in one chain.
 */
package com.nortevan.blackfriday.profile;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.protos.buying.spaces.api.v1.Group;
import com.nortevan.protos.buying.spaces.api.v1.UserSpace;

public interface ProfileSpacesViewModelBuilder {
    ProfileSpacesViewModelBuilder id(long id);

    ProfileSpacesViewModelBuilder id(long id1, long id2);

    ProfileSpacesViewModelBuilder id(CharSequence key);

    ProfileSpacesViewModelBuilder id(CharSequence key1, long id2);

    ProfileSpacesViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    /**
     * Like the other id overloads, this gives the row its identity, here from several numbers at
     * once.
     */
    ProfileSpacesViewModelBuilder id(Number... ids);

    ProfileSpacesViewModelBuilder layout(int layoutRes);

    ProfileSpacesViewModelBuilder onBind(
            OnModelBoundListener<ProfileSpacesViewModel_, ProfileSpacesView> listener);

    ProfileSpacesViewModelBuilder onUnbind(
            OnModelUnboundListener<ProfileSpacesViewModel_, ProfileSpacesView> listener);

    ProfileSpacesViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProfileSpacesViewModel_, ProfileSpacesView> listener);

    ProfileSpacesViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProfileSpacesViewModel_, ProfileSpacesView> listener);

    /**
     * space takes a UserSpace and activeGroup takes a Group, both from the spaces api v1 package.
     */
    ProfileSpacesViewModelBuilder space(UserSpace space);

    ProfileSpacesViewModelBuilder activeGroup(Group activeGroup);

    /**
     * The click callback type is nested in ProfileSpacesEpoxyController, so this builder depends
     * on that controller class.
     */
    ProfileSpacesViewModelBuilder listener(ProfileSpacesEpoxyController.SpaceClickListener listener);

    ProfileSpacesViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
