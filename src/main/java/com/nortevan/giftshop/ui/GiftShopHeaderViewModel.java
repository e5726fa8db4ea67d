/*
 * An Epoxy model that carries one HeaderSection to a GiftShopHeaderView and spans the full grid
 * width. setHeaderSection calls onMutation first so that Epoxy can refuse changes after the model
 * is added to a controller. The pre- and post-bind hooks check that the model's hash still matches
 * the one recorded at that point. bind pushes the section into the view, or, with a previous model
 * of this type, only when the section differs; handlePostBind then calls the view's initialize.
 */
package com.nortevan.giftshop.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.giftshop.HeaderSection;

public class GiftShopHeaderViewModel extends EpoxyModel<GiftShopHeaderView> implements GeneratedModel<GiftShopHeaderView>, GiftShopHeaderModelBuilder {
    /**
     * No field is required, so addTo has no check and a null section is bound as null.
     */
    private HeaderSection headerSection = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GiftShopHeaderView giftShopHeaderView, int position) {
        // Epoxy compares the current hashCode with the one recorded at add time and throws on a
        // mismatch, catching section changes made after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GiftShopHeaderViewModel setHeaderSection(HeaderSection headerSection) {
        // onMutation comes before the assignment, so a change to an already-added model is
        // rejected while the old section is still in place.
        onMutation();
        this.headerSection = headerSection;
        return this;
    }

    @Override
    public GiftShopHeaderViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public GiftShopHeaderViewModel id(long id) {
        // Each id, layout, show and hide override delegates to EpoxyModel and returns this typed
        // as the subclass, so setHeaderSection stays available in a chain.
        super.id(id);
        return this;
    }

    @Override
    public GiftShopHeaderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GiftShopHeaderViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GiftShopHeaderViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GiftShopHeaderViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GiftShopHeaderViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GiftShopHeaderViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return GiftShopLayoutResources.mediaLayoutResId;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GiftShopHeaderView giftShopHeaderView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, giftShopHeaderView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GiftShopHeaderView giftShopHeaderView) {
        super.onVisibilityStateChanged(visibilityState, giftShopHeaderView);
    }

    @Override
    public GiftShopHeaderViewModel reset() {
        // Returns the section to null before EpoxyModel clears its own state.
        this.headerSection = null;
        super.reset();
        return this;
    }

    @Override
    public GiftShopHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public GiftShopHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GiftShopHeaderViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(GiftShopHeaderView giftShopHeaderView) {
        super.unbind(giftShopHeaderView);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // With no required field, no check follows the debug registration here.
        addWithDebugValidation(controller);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the header take a whole grid row, e.g. 4 of 4 columns.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GiftShopHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GiftShopHeaderViewModel giftShopHeaderViewModel = (GiftShopHeaderViewModel) o;
        giftShopHeaderViewModel.getClass();
        HeaderSection currentSection = this.headerSection;
        HeaderSection otherSection = giftShopHeaderViewModel.headerSection;
        // Beyond EpoxyModel's own comparison, equality rests on the header section alone, compared
        // with equals, with two nulls counting as equal.
        if (currentSection == null ? otherSection != null : !currentSection.equals(otherSection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is super × 31^5 + sectionHash, with int wraparound; for example, super 0 and
        // a null section give 0.
        int hashCode = (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.headerSection != null ? this.headerSection.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "GiftShopHeaderViewModel_{headerSection_HeaderSection=" + this.headerSection + "}" + super.toString();
    }

    @Override
    public void bind(GiftShopHeaderView giftShopHeaderView) {
        super.bind(giftShopHeaderView);
        giftShopHeaderView.setHeaderSection(this.headerSection);
    }

    @Override
    public void bind(GiftShopHeaderView giftShopHeaderView, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof GiftShopHeaderViewModel)) {
            // A previous model of another type gives nothing to compare against, so the section is
            // pushed unconditionally.
            bind(giftShopHeaderView);
            return;
        }
        GiftShopHeaderViewModel giftShopHeaderViewModel = (GiftShopHeaderViewModel) previousModel;
        super.bind(giftShopHeaderView);
        HeaderSection currentSection = this.headerSection;
        // setHeaderSection is skipped when the section equals the previous model's, so an
        // unchanged rebind does not call the view's setter.
        if (currentSection == null ? giftShopHeaderViewModel.headerSection != null : !currentSection.equals(giftShopHeaderViewModel.headerSection)) {
            giftShopHeaderView.setHeaderSection(this.headerSection);
        }
    }

    @Override
    public void handlePostBind(GiftShopHeaderView giftShopHeaderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // initialize runs after validation and after the section is set, so the view works with
        // this bind's section.
        giftShopHeaderView.initialize();
    }
}
