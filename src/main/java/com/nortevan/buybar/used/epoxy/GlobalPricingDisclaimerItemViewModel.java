/*
 * Describes a full-width pricing disclaimer row that needs a Country2 region and may carry a
 * ShoppingRegionListener. The region setter rejects null and sets bit 0 of setFlags, and addTo
 * requires that bit before it accepts the model; clickListener is optional. bind copies the region
 * and the listener into the view, and the two-argument bind copies only what differs from the
 * previously bound model. unbind clears the listener, and reset restores the unset state, so the
 * region must be supplied again before the next addTo.
 */
package com.nortevan.buybar.used.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.address.Country2;
import com.nortevan.buybar.used.BuyBarUsedLayouts;

import java.util.BitSet;

/**
 * Epoxy model for {@link GlobalPricingDisclaimerItemView}.
 */
public class GlobalPricingDisclaimerItemViewModel extends EpoxyModel<GlobalPricingDisclaimerItemView> implements GeneratedModel<GlobalPricingDisclaimerItemView>, GlobalPricingDisclaimerModelBuilder {
    /**
     * Required: it stays null until region(...) is called, and addTo checks it through setFlags
     * rather than by a null test.
     */
    private Country2 region;
    /**
     * Bit 0 records that a region was set; reset clears it.
     */
    private final BitSet setFlags = new BitSet(2);
    private ShoppingRegionListener clickListener = null;

    @Override
    public void handlePostBind(GlobalPricingDisclaimerItemView globalPricingDisclaimerItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GlobalPricingDisclaimerItemView globalPricingDisclaimerItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GlobalPricingDisclaimerItemView globalPricingDisclaimerItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, globalPricingDisclaimerItemView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GlobalPricingDisclaimerItemView globalPricingDisclaimerItemView) {
        super.onVisibilityStateChanged(visibilityState, globalPricingDisclaimerItemView);
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel region(Country2 region) {
        // A null region is refused here, so while bit 0 is set the field is non-null until reset.
        if (region != null) {
            this.setFlags.set(0);
            // onMutation runs before the assignment so Epoxy can report a change made after the
            // model was added.
            onMutation();
            this.region = region;
            return this;
        }
        throw new IllegalArgumentException("region cannot be null");
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel reset() {
        // Clearing the flags together with the fields means a reused model fails addTo until a
        // region is set again.
        this.setFlags.clear();
        this.region = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(GlobalPricingDisclaimerItemView globalPricingDisclaimerItemView) {
        super.unbind(globalPricingDisclaimerItemView);
        // Only the listener is cleared; the region stays on the view until the next bind
        // overwrites it.
        globalPricingDisclaimerItemView.setClickListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // A missing region fails here with an IllegalStateException naming setRegion.
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setRegion");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GlobalPricingDisclaimerItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GlobalPricingDisclaimerItemViewModel globalPricingDisclaimerModel_ = (GlobalPricingDisclaimerItemViewModel) obj;
        globalPricingDisclaimerModel_.getClass();
        Country2 region = this.region;
        // The region is compared by value through Country2.equals, and the listener again counts
        // only by being null or not.
        if (region == null ? globalPricingDisclaimerModel_.region == null : region.equals(globalPricingDisclaimerModel_.region)) {
            return (this.clickListener == null) == (globalPricingDisclaimerModel_.clickListener == null);
        }
        return false;
    }

    @Override
    protected int getDefaultLayout() {
        return BuyBarUsedLayouts.globalPricingDisclaimerItemView;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full width: the row takes every column of the grid.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        Country2 country = this.region;
        // Expands to super.hashCode()·31^6 + region hash·31 + (1 if a listener is set, else 0) in
        // wrapping int arithmetic; a null region contributes 0.
        return (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (country != null ? country.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GlobalPricingDisclaimerItemViewModel_{region_Country=" + this.region + ", clickListener_GlobalPricingDisclaimerClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public void bind(GlobalPricingDisclaimerItemView globalPricingDisclaimerItemView) {
        super.bind(globalPricingDisclaimerItemView);
        // Every full bind sets both the region and the listener, so a reused view shows nothing
        // left from its last item.
        globalPricingDisclaimerItemView.setRegion(this.region);
        globalPricingDisclaimerItemView.setClickListener(this.clickListener);
    }

    @Override
    public void bind(GlobalPricingDisclaimerItemView globalPricingDisclaimerItemView, EpoxyModel globalPricingDisclaimerItemViewModel) {
        // Another model type gives no diff, so everything is bound.
        if (!(globalPricingDisclaimerItemViewModel instanceof GlobalPricingDisclaimerItemViewModel)) {
            bind(globalPricingDisclaimerItemView);
            return;
        }
        GlobalPricingDisclaimerItemViewModel globalPricingDisclaimerModel_ = (GlobalPricingDisclaimerItemViewModel) globalPricingDisclaimerItemViewModel;
        super.bind(globalPricingDisclaimerItemView);
        Country2 country = this.region;
        // Region equality decides whether setRegion runs; an equal Country2 skips the call and the
        // view keeps its current region.
        if (!(country == null ? globalPricingDisclaimerModel_.region == null : country.equals(globalPricingDisclaimerModel_.region))) {
            globalPricingDisclaimerItemView.setRegion(this.region);
        }
        // The listener is pushed only when its presence flips; a different non-null listener is
        // not re-applied.
        if ((this.clickListener == null) != (globalPricingDisclaimerModel_.clickListener == null)) {
            globalPricingDisclaimerItemView.setClickListener(this.clickListener);
        }
    }

    @Override
    public GlobalPricingDisclaimerItemViewModel clickListener(ShoppingRegionListener globalPricingDisclaimerClickListener) {
        // Unlike region there is no null check, so null simply removes the listener.
        onMutation();
        this.clickListener = globalPricingDisclaimerClickListener;
        return this;
    }
}
