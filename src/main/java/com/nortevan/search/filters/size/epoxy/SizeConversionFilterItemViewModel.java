/*
 * Epoxy model for one size conversion entry. It holds a product type, size data, a selected
 * gender, a set of selected sizes and a click listener, and pushes them into
 * SizeConversionFilterItemView when bound. Four of these values are required: their setters reject
 * null and mark a bit in assignedFlags, and addTo throws if any of those bits is still clear.
 * Binding sets every property, or, given a previously bound model of this class, only those that
 * changed; handlePostBind then calls the view's bindData. equals and hashCode compare all values,
 * the listener only by whether it is null.
 */
package com.nortevan.search.filters.size.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.zenvavex.goat.enums.api.Gender;
import com.zenvavex.goat.enums.api.ProductType;
import com.nortevan.search.SizeData;
import com.nortevan.search.filters.size.SizeFilterLayouts;

import java.util.BitSet;
import java.util.Set;

public class SizeConversionFilterItemViewModel extends EpoxyModel<SizeConversionFilterItemView> implements GeneratedModel<SizeConversionFilterItemView>, SizeConversionFilterItemViewModelBuilder2 {
    /**
     * Bit 0 marks productType, bit 1 sizeData, bit 2 selectedGender and bit 3 sizeSelectionSet;
     * the listener has no bit because it is optional.
     */
    private final BitSet assignedFlags = new BitSet(5);
    private ProductType productType;
    private SizeData sizeData;
    private Gender selectedGender;
    private Set<String> sizeSelectionSet;
    /**
     * The listener is the only optional value; the other four fields stay null only until their
     * setters run, which addTo enforces.
     */
    private SizeFilterListener sizeClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SizeConversionFilterItemView sizeConversionFilterItemView, int i) {
        // Detects changes made to the model after it was added to the controller but before it was
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public SizeConversionFilterItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, SizeConversionFilterItemView sizeConversionFilterItemView) {
        super.onVisibilityChanged(f, f2, i, i2, sizeConversionFilterItemView);
    }

    @Override
    public void onVisibilityStateChanged(int i, SizeConversionFilterItemView sizeConversionFilterItemView) {
        super.onVisibilityStateChanged(i, sizeConversionFilterItemView);
    }

    @Override
    public SizeConversionFilterItemViewModel setProductType(ProductType productType) {
        if (productType == null) {
            // Rejecting null means a set bit 0 always goes with a real product type.
            throw new IllegalArgumentException("productType cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.productType = productType;
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel reset() {
        // Clearing the bits makes all four required setters mandatory again before the model can
        // be added.
        this.assignedFlags.clear();
        this.productType = null;
        this.sizeData = null;
        this.selectedGender = null;
        this.sizeSelectionSet = null;
        this.sizeClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel setSelectedGender(Gender gender) {
        if (gender == null) {
            // Follows the pattern of the other required setters: refuse null, mark the bit, call
            // onMutation, then store.
            throw new IllegalArgumentException("selectedGender cannot be null");
        }
        this.assignedFlags.set(2);
        onMutation();
        this.selectedGender = gender;
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel setSizeClickListener(SizeFilterListener sizeFilterListener) {
        onMutation();
        // There is no null check and no bit, so a null listener is valid. Through unbind and the
        // diffing bind, null clears the view's listener.
        this.sizeClickListener = sizeFilterListener;
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel setSizeData(SizeData sizeData) {
        if (sizeData == null) {
            throw new IllegalArgumentException("sizeData cannot be null");
        }
        this.assignedFlags.set(1);
        onMutation();
        this.sizeData = sizeData;
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel setSizeSelectionSet(Set<String> set) {
        // Null is refused here, whereas the product size filter model accepts a null selection
        // set.
        if (set == null) {
            throw new IllegalArgumentException("sizeSelectionSet cannot be null");
        }
        this.assignedFlags.set(3);
        onMutation();
        this.sizeSelectionSet = set;
        return this;
    }

    @Override
    public SizeConversionFilterItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(SizeConversionFilterItemView sizeConversionFilterItemView) {
        super.unbind(sizeConversionFilterItemView);
        // The view drops its listener on unbind, so a recycled view keeps nothing from this model.
        sizeConversionFilterItemView.setSizeClickListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checks run in the order product type, gender, selection set, size data, and stop at the
        // first gap. A model given only a product type fails with the setSelectedGender message.
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setProductType");
        }
        if (!this.assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for setSelectedGender");
        }
        if (!this.assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setSizeSelectionSet");
        } else if (!this.assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setSizeData");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The superclass comparison comes first, so models that differ in Epoxy's own state, such
        // as id, are unequal before any field here is read.
        if ((obj instanceof SizeConversionFilterItemViewModel) && super.equals(obj)) {
            SizeConversionFilterItemViewModel sizeConversionFilterItemViewModel = (SizeConversionFilterItemViewModel) obj;
            ProductType productType = this.productType;
            if (productType == null ? sizeConversionFilterItemViewModel.productType != null : !productType.equals(sizeConversionFilterItemViewModel.productType)) {
                return false;
            }
            SizeData sizeData = this.sizeData;
            if (sizeData == null ? sizeConversionFilterItemViewModel.sizeData != null : !sizeData.equals(sizeConversionFilterItemViewModel.sizeData)) {
                return false;
            }
            Gender gender = this.selectedGender;
            if (gender == null ? sizeConversionFilterItemViewModel.selectedGender != null : !gender.equals(sizeConversionFilterItemViewModel.selectedGender)) {
                return false;
            }
            Set<String> set = this.sizeSelectionSet;
            if (set == null ? sizeConversionFilterItemViewModel.sizeSelectionSet != null : !set.equals(sizeConversionFilterItemViewModel.sizeSelectionSet)) {
                return false;
            }
            // Listener equality goes by nullness only, so two models that differ just in which
            // non-null listener they hold are equal, and Epoxy does not rebind for that.
            if ((this.sizeClickListener == null) == (sizeConversionFilterItemViewModel.sizeClickListener == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getDefaultLayout() {
        return SizeFilterLayouts.sizeConversionFilterItem;
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returning the full span count makes the item fill a whole grid row.
        return i;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based folding over the same fields as equals compares. The listener
        // adds 1 when present and 0 otherwise, so equal models get the same hash.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        ProductType productType = this.productType;
        int i = 0;
        int hashCode2 = (hashCode + (productType != null ? productType.hashCode() : 0)) * 31;
        SizeData sizeData = this.sizeData;
        int hashCode3 = (hashCode2 + (sizeData != null ? sizeData.hashCode() : 0)) * 31;
        Gender gender = this.selectedGender;
        int hashCode4 = (hashCode3 + (gender != null ? gender.hashCode() : 0)) * 31;
        Set<String> set = this.sizeSelectionSet;
        if (set != null) {
            i = set.hashCode();
        }
        return ((hashCode4 + i) * 31) + (this.sizeClickListener != null ? 1 : 0);
    }

    @Override
    public boolean shouldSaveViewState() {
        // Epoxy keeps the view's saved state for this item across recycling.
        return true;
    }

    @Override
    public String toString() {
        return "SizeConversionFilterItemViewModel_{productType_ProductType=" + this.productType + ", sizeData_SizeData=" + this.sizeData + ", selectedGender_Gender=" + this.selectedGender + ", sizeSelectionSet_Set=" + this.sizeSelectionSet + ", sizeClickListener_SizeFilterClickListener=" + this.sizeClickListener + "}" + super.toString();
    }

    @Override
    public void bind(SizeConversionFilterItemView sizeConversionFilterItemView) {
        super.bind(sizeConversionFilterItemView);
        // A full bind sets every property in this fixed order, ending with the size data.
        sizeConversionFilterItemView.setProductType(this.productType);
        sizeConversionFilterItemView.setSelectedGender(this.selectedGender);
        sizeConversionFilterItemView.setSizeSelectionSet(this.sizeSelectionSet);
        sizeConversionFilterItemView.setSizeClickListener(this.sizeClickListener);
        sizeConversionFilterItemView.setSizeData(this.sizeData);
    }

    @Override
    public void bind(SizeConversionFilterItemView sizeConversionFilterItemView, EpoxyModel previouslyBoundModel) {
        // Without a previous model of this class there is nothing to compare, so a full bind is
        // done.
        if (!(previouslyBoundModel instanceof SizeConversionFilterItemViewModel)) {
            bind(sizeConversionFilterItemView);
            return;
        }
        SizeConversionFilterItemViewModel sizeConversionFilterItemViewModel = (SizeConversionFilterItemViewModel) previouslyBoundModel;
        super.bind(sizeConversionFilterItemView);
        ProductType productType = this.productType;
        // Each property is sent again only when it differs, null-safely, from the previous model;
        // if only the gender changed, setSelectedGender is the sole call.
        if (productType != null ? !productType.equals(sizeConversionFilterItemViewModel.productType) : sizeConversionFilterItemViewModel.productType != null) {
            sizeConversionFilterItemView.setProductType(this.productType);
        }
        Gender gender = this.selectedGender;
        if (gender != null ? !gender.equals(sizeConversionFilterItemViewModel.selectedGender) : sizeConversionFilterItemViewModel.selectedGender != null) {
            sizeConversionFilterItemView.setSelectedGender(this.selectedGender);
        }
        Set<String> set = this.sizeSelectionSet;
        if (set != null ? !set.equals(sizeConversionFilterItemViewModel.sizeSelectionSet) : sizeConversionFilterItemViewModel.sizeSelectionSet != null) {
            sizeConversionFilterItemView.setSizeSelectionSet(this.sizeSelectionSet);
        }
        SizeFilterListener sizeFilterListener = this.sizeClickListener;
        // A change from one non-null listener to another is not sent, since only nullness is
        // compared.
        if ((sizeFilterListener == null) != (sizeConversionFilterItemViewModel.sizeClickListener == null)) {
            sizeConversionFilterItemView.setSizeClickListener(sizeFilterListener);
        }
        SizeData sizeData = this.sizeData;
        SizeData sizeData2 = sizeConversionFilterItemViewModel.sizeData;
        if (sizeData != null ? !sizeData.equals(sizeData2) : sizeData2 != null) {
            sizeConversionFilterItemView.setSizeData(this.sizeData);
        }
    }

    @Override
    public void handlePostBind(SizeConversionFilterItemView sizeConversionFilterItemView, int i) {
        // Runs after bind, so bindData sees every property set there before it acts.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        sizeConversionFilterItemView.bindData();
    }
}
