/*
 * Epoxy model for one product size filter row. Its setters store size conversion data, a selected
 * flag, a country preference string, a set of selected sizes and a click listener, and each setter
 * calls onMutation so Epoxy can track edits. When the row is shown, bind pushes these values into
 * ProductSizeFilterView, either all of them or only those that differ from the model bound before.
 * handlePostBind then calls bindData, so the view has every property before it acts. addTo throws
 * if the size conversion data was never set, and equals and hashCode drive Epoxy's diffing.
 */
package com.nortevan.search.filters.size.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.nortevan.search.SizeConversionFilterData;
import com.nortevan.search.filters.size.SizeFilterLayouts;

import java.util.BitSet;
import java.util.Set;

public class ProductSizeFilterViewModel extends EpoxyModel<ProductSizeFilterView> implements GeneratedModel<ProductSizeFilterView>, ProductSizeFilterViewModelBuilder {
    /**
     * Records which required setters have run. Only bit 0, for the size conversion data, is set
     * and checked in this class, and reset clears it.
     */
    private final BitSet assignedFlags = new BitSet(5);
    private SizeConversionFilterData sizeConversionFilterData;
    private boolean sizeConversionSelected = false;
    private String countryPreference = null;
    private Set<String> sizeSelectionSet = null;
    /**
     * Compared only by whether it is null, in equals, hashCode and the diffing bind, so swapping
     * one non-null listener for another is not treated as a change.
     */
    private SizeFilterListener sizeClickListener = null;

    @Override
    public void handlePostBind(ProductSizeFilterView productSizeFilterView, int i) {
        // Fails if the model's state changed while the view was being bound. Only after that check
        // is bindData called, so the view works from the full set of values pushed by bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        productSizeFilterView.bindData();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProductSizeFilterView productSizeFilterView, int i) {
        // Compares against the state recorded when the model was added to the controller, which
        // catches edits made between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public ProductSizeFilterViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProductSizeFilterViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductSizeFilterViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductSizeFilterViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ProductSizeFilterViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public ProductSizeFilterViewModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public ProductSizeFilterViewModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ProductSizeFilterViewModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ProductSizeFilterView productSizeFilterView) {
        super.onVisibilityChanged(f, f2, i, i2, productSizeFilterView);
    }

    @Override
    public void onVisibilityStateChanged(int i, ProductSizeFilterView productSizeFilterView) {
        super.onVisibilityStateChanged(i, productSizeFilterView);
    }

    @Override
    public ProductSizeFilterViewModel reset() {
        // Because the flags are cleared, a reused model must have setSizeConversionData called
        // again before addTo accepts it.
        this.assignedFlags.clear();
        this.sizeConversionFilterData = null;
        this.sizeConversionSelected = false;
        this.countryPreference = null;
        this.sizeSelectionSet = null;
        this.sizeClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductSizeFilterViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductSizeFilterViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductSizeFilterViewModel setSizeClickListener(SizeFilterListener sizeFilterListener) {
        // onMutation runs before the field changes, so if Epoxy rejects an edit to a model that
        // was already added, the old value stays in place.
        onMutation();
        this.sizeClickListener = sizeFilterListener;
        return this;
    }

    @Override
    public ProductSizeFilterViewModel setSizeConversionData(SizeConversionFilterData sizeConversionFilterData) {
        // Null is refused here, so while bit 0 is set the stored data is non-null, until reset.
        if (sizeConversionFilterData == null) {
            throw new IllegalArgumentException("sizeConversionFilterData cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.sizeConversionFilterData = sizeConversionFilterData;
        return this;
    }

    @Override
    public ProductSizeFilterViewModel setEnabled(boolean enabled) {
        onMutation();
        // setEnabled is the only writer of sizeConversionSelected, which bind passes on to the
        // view's setSizeConversionSelected.
        this.sizeConversionSelected = enabled;
        return this;
    }

    @Override
    public ProductSizeFilterViewModel setSizeSelectionSet(Set<String> set) {
        onMutation();
        // Unlike the size conversion data, null is accepted here and passed to the view as is.
        this.sizeSelectionSet = set;
        return this;
    }

    @Override
    public ProductSizeFilterViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ProductSizeFilterView productSizeFilterView) {
        super.unbind(productSizeFilterView);
        // Detaches the listener, so a recycled view keeps no listener from this model.
        productSizeFilterView.setSizeClickListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is handed to the controller before the required-value check, so a missing
        // setSizeConversionData call surfaces as an exception only after the add.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setSizeConversionFilterData");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ProductSizeFilterViewModel) && super.equals(obj)) {
            ProductSizeFilterViewModel productSizeFilterViewModel = (ProductSizeFilterViewModel) obj;
            SizeConversionFilterData sizeConversionFilterData = this.sizeConversionFilterData;
            // Each field is compared null-safely: two nulls match, a null against a non-null
            // differs, and otherwise the field's equals decides.
            if (sizeConversionFilterData == null ? productSizeFilterViewModel.sizeConversionFilterData != null : !sizeConversionFilterData.equals(productSizeFilterViewModel.sizeConversionFilterData)) {
                return false;
            }
            if (this.sizeConversionSelected != productSizeFilterViewModel.sizeConversionSelected) {
                return false;
            }
            String str = this.countryPreference;
            if (str == null ? productSizeFilterViewModel.countryPreference != null : !str.equals(productSizeFilterViewModel.countryPreference)) {
                return false;
            }
            Set<String> set = this.sizeSelectionSet;
            if (set == null ? productSizeFilterViewModel.sizeSelectionSet != null : !set.equals(productSizeFilterViewModel.sizeSelectionSet)) {
                return false;
            }
            // Listeners count as equal when both are null or both are non-null, which matches
            // hashCode adding only 1 or 0 for the listener.
            if ((this.sizeClickListener == null) == (productSizeFilterViewModel.sizeClickListener == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getDefaultLayout() {
        return SizeFilterLayouts.productSizeFilter;
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the total span count it is given, so in a grid this row fills a whole line; with
        // 4 spans it reports 4.
        return i;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field with a multiply-by-31 step. Null
        // fields add 0 and the boolean adds 1 or 0, so models that are equal under equals get the
        // same value.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        SizeConversionFilterData sizeConversionFilterData = this.sizeConversionFilterData;
        int i = 0;
        int hashCode2 = (hashCode + (sizeConversionFilterData != null ? sizeConversionFilterData.hashCode() : 0)) * 31;
        if (this.sizeConversionSelected) {
            i = 1;
        }
        int i2 = (hashCode2 + i) * 31;
        String str = this.countryPreference;
        int hashCode3 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        Set<String> set = this.sizeSelectionSet;
        return ((hashCode3 + (set != null ? set.hashCode() : 0)) * 31) + (this.sizeClickListener != null ? 1 : 0);
    }

    @Override
    public boolean shouldSaveViewState() {
        // Tells Epoxy to save and restore the view's state when this row is recycled and bound
        // again.
        return true;
    }

    @Override
    public String toString() {
        return "ProductSizeFilterViewModel_{sizeConversionFilterData_SizeConversionFilterData=" + this.sizeConversionFilterData + ", sizeConversionSelected_Boolean=" + this.sizeConversionSelected + ", countryPreference_String=" + this.countryPreference + ", sizeSelectionSet_Set=" + this.sizeSelectionSet + ", sizeClickListener_SizeFilterClickListener=" + this.sizeClickListener + "}" + super.toString();
    }

    @Override
    public ProductSizeFilterViewModel setLabel(String str) {
        onMutation();
        // setLabel stores its argument in countryPreference, which bind later hands to
        // setCountryPreference.
        this.countryPreference = str;
        return this;
    }

    @Override
    public void bind(ProductSizeFilterView productSizeFilterView) {
        super.bind(productSizeFilterView);
        // Every property is pushed without comparison, both on a first bind and when the view was
        // last bound by a model of another type.
        productSizeFilterView.setSizeConversionSelected(this.sizeConversionSelected);
        productSizeFilterView.setSizeSelectionSet(this.sizeSelectionSet);
        productSizeFilterView.setSizeClickListener(this.sizeClickListener);
        productSizeFilterView.setSizeConversionFilterData(this.sizeConversionFilterData);
        productSizeFilterView.setCountryPreference(this.countryPreference);
    }

    @Override
    public void bind(ProductSizeFilterView productSizeFilterView, EpoxyModel previouslyBoundModel) {
        // A previous model of another class gives nothing to compare against, so a full bind is
        // done.
        if (!(previouslyBoundModel instanceof ProductSizeFilterViewModel)) {
            bind(productSizeFilterView);
            return;
        }
        ProductSizeFilterViewModel productSizeFilterViewModel = (ProductSizeFilterViewModel) previouslyBoundModel;
        super.bind(productSizeFilterView);
        boolean selected = this.sizeConversionSelected;
        // Only values that differ from the previous model are pushed. For example, if the previous
        // model had selected false and this one has true, and nothing else changed,
        // setSizeConversionSelected(true) is the only call.
        if (selected != productSizeFilterViewModel.sizeConversionSelected) {
            productSizeFilterView.setSizeConversionSelected(selected);
        }
        Set<String> set = this.sizeSelectionSet;
        if (set != null ? !set.equals(productSizeFilterViewModel.sizeSelectionSet) : productSizeFilterViewModel.sizeSelectionSet != null) {
            productSizeFilterView.setSizeSelectionSet(this.sizeSelectionSet);
        }
        SizeFilterListener sizeFilterListener = this.sizeClickListener;
        // The listener is replaced only when its nullness changes, matching equals; a different
        // non-null listener leaves the old one on the view.
        if ((sizeFilterListener == null) != (productSizeFilterViewModel.sizeClickListener == null)) {
            productSizeFilterView.setSizeClickListener(sizeFilterListener);
        }
        SizeConversionFilterData sizeConversionFilterData = this.sizeConversionFilterData;
        if (sizeConversionFilterData != null ? !sizeConversionFilterData.equals(productSizeFilterViewModel.sizeConversionFilterData) : productSizeFilterViewModel.sizeConversionFilterData != null) {
            productSizeFilterView.setSizeConversionFilterData(this.sizeConversionFilterData);
        }
        String str = this.countryPreference;
        String str2 = productSizeFilterViewModel.countryPreference;
        if (str != null ? !str.equals(str2) : str2 != null) {
            productSizeFilterView.setCountryPreference(this.countryPreference);
        }
    }
}
