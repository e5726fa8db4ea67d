/*
 * Describes one full-width row in an Epoxy list that shows a list of Banner items. Callers set a
 * required, non-null list through the chaining setters, add the model to an EpoxyController, and
 * Epoxy later binds it to a ProfileSpacesBannerView. Binding pushes the list into the view with
 * setBanners and then calls initialize. When the view's previous model was also of this type, the
 * list is pushed only if it differs by equals. Bit 0 of assignedAttributes_epoxyGeneratedModel
 * records whether the list was set, and addTo rejects a model without it. equals and hashCode
 * cover the list and listener presence, and Epoxy relies on them to tell rows apart and to spot
 * changes made after adding.
 */
package com.nortevan.blackfriday.profile;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.Banner;

import java.util.BitSet;
import java.util.List;

/**
 * Implementing ProfileSpacesBannerViewModelBuilder lets callers code against the builder
 * interface, while the setters here still return this concrete class, so a chain keeps access to
 * the banners() getter.
 */
public class ProfileSpacesBannerViewModel_ extends EpoxyModel<ProfileSpacesBannerView> implements GeneratedModel<ProfileSpacesBannerView>, ProfileSpacesBannerViewModelBuilder {
    // Bit 0 marks that banners has been set.
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * equals and hashCode look at these four listener fields only as null or non-null, so two
     * models holding different listener instances of the same kind compare equal.
     */
    private OnModelBoundListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Holds the caller's list by reference, not a copy. It is null until banners(List) is called
     * and again after reset.
     */
    private List<Banner> banners_List;

    public ProfileSpacesBannerViewModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 0 is set only by banners(List) and cleared only by reset, so a model that never got
        // its list, or was reset since, throws IllegalStateException here.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setBanners");
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileSpacesBannerView profileSpacesBannerView, int position) {
        // Fails with this message if the model's hashCode no longer matches the value taken when
        // it was added. Because the list is kept by reference, editing that list after adding also
        // trips this check.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ProfileSpacesBannerView profileSpacesBannerView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // initialize runs only after bind or the partial bind below has pushed the banners, so the
        // view already holds its list when it initializes.
        profileSpacesBannerView.initialize();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: with totalSpanCount 3 this returns 3 at every position.
        return totalSpanCount;
    }

    @Override
    public ProfileSpacesBannerViewModel_ id(long itemId) {
        // Each id overload hands its arguments to EpoxyModel and only narrows the return type, so
        // the call can chain into this class's setters.
        super.id(itemId);
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ id(Number... itemIds) {
        super.id(itemIds);
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ id(CharSequence key, long keyIDNumber) {
        super.id(key, keyIDNumber);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is inflated unless layout(int) sets a different one.
        return R.layout.profile_spaces_banner_view;
    }

    @Override
    public ProfileSpacesBannerViewModel_ onBind(
            OnModelBoundListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> listener) {
        // onMutation lets Epoxy flag a change to a model that was already added to a controller.
        // Each of the four listener setters calls it and then returns this.
        onMutation();
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ onUnbind(
            OnModelUnboundListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> listener) {
        onMutation();
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> listener) {
        onMutation();
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> listener) {
        onMutation();
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ reset() {
        // Clearing bit 0 along with the list means a reset model must get banners(List) again
        // before addTo accepts it.
        this.assignedAttributes_epoxyGeneratedModel.clear();
        banners_List = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(ProfileSpacesBannerView profileSpacesBannerView) {
        super.unbind(profileSpacesBannerView);
    }

    @Override
    public void bind(ProfileSpacesBannerView profileSpacesBannerView) {
        super.bind(profileSpacesBannerView);
        // A full bind has no earlier model to compare against, so the list is always pushed, even
        // if the view already shows an equal one.
        profileSpacesBannerView.setBanners(banners_List);
    }

    @Override
    public ProfileSpacesBannerViewModel_ banners(List<Banner> banners) {
        // Rejecting null here keeps the field non-null from the first set until reset.
        if (banners == null) {
            throw new IllegalArgumentException("banners cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        // onMutation runs before the new list is stored, so if Epoxy rejects the change, the field
        // keeps the old list.
        onMutation();
        this.banners_List = banners;
        return this;
    }

    /**
     * Returns the stored reference itself. It is null before the list is set or after reset.
     */
    public List<Banner> banners() {
        return banners_List;
    }

    @Override
    public ProfileSpacesBannerViewModel_ layout(int layoutRes) {
        // Delegates to EpoxyModel and returns this. hide, show, show(boolean) and spanSizeOverride
        // below work the same way.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileSpacesBannerView object) {
        // Only calls through to EpoxyModel, as onVisibilityStateChanged below does. No visibility
        // handling is added here.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileSpacesBannerView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ProfileSpacesBannerViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ProfileSpacesBannerViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void bind(ProfileSpacesBannerView object, EpoxyModel lastModel) {
        // A previous model of another type says nothing about what the view holds, so the view
        // gets a full bind.
        if (!(lastModel instanceof ProfileSpacesBannerViewModel_)) {
            bind(object);
            return;
        }
        ProfileSpacesBannerViewModel_ that = (ProfileSpacesBannerViewModel_) lastModel;
        // Calls super.bind rather than this.bind, so the list is not pushed unconditionally on
        // this path.
        super.bind(object);
        // A null-safe comparison. If the previous model held an equal list, say both [a, b],
        // setBanners is skipped. Null against non-null, in either order, counts as a change.
        if (banners_List != null ? !banners_List.equals(that.banners_List) : that.banners_List != null) {
            object.setBanners(banners_List);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileSpacesBannerViewModel_)) return false;
        // super.equals covers the base model state, so two models with equal lists but different
        // ids still differ.
        if (!super.equals(o)) return false;
        ProfileSpacesBannerViewModel_ that = (ProfileSpacesBannerViewModel_) o;
        // Each listener is compared by presence alone, so any two non-null listeners match here.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Uses List.equals, so element order and each Banner's equals decide the result.
        if (banners_List != null ? !banners_List.equals(that.banners_List) : that.banners_List != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, and the list adds its own hashCode. With all
        // listeners null, a base hash h and a list hash b, the result is h times 28629151 (31 to
        // the fifth) plus b, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (banners_List != null ? banners_List.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the banner list, then the base model's toString. The listeners are left out.
        return "ProfileSpacesBannerViewModel_{" +
                "banners_List=" + banners_List +
                "}" + super.toString();
    }
}
