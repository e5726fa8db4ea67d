/*
 * Describes one price bracket row for an Epoxy list. Callers set a required FacetOption and an
 * optional click listener through the fluent builder, and Epoxy copies them onto a
 * PriceFilterBracketItemView. setFlags tracks whether setBracket ran, and addTo refuses a model
 * without it. equals and hashCode cover the bracket but only the presence of a listener, and this
 * governs Epoxy's diffing and the partial bind path.
 */
package com.nortevan.search.filters.price.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.FacetOption;
import com.nortevan.search.filters.price.ui.PriceFilterLayouts;

import java.util.BitSet;

public class PriceFilterBracketItemViewModel extends EpoxyModel<PriceFilterBracketItemView> implements GeneratedModel<PriceFilterBracketItemView>, PriceFilterModelBuilder {

    /**
     * Compared only by presence in equals and hashCode, so replacing one non-null listener with
     * another is not seen as a change.
     */
    private PriceBracketClickListener clickListener;

    private FacetOption facetOption;

    // Bit 0 records whether the required bracket has been set.
    private final BitSet setFlags = new BitSet(2);

    @Override
    public PriceFilterBracketItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cVar) {
        super.spanSizeOverride(cVar);
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, PriceFilterBracketItemView priceFilterBracketItemView) {
        super.onVisibilityChanged(f, f2, i, i2, priceFilterBracketItemView);
    }

    @Override
    public void onVisibilityStateChanged(int i, PriceFilterBracketItemView priceFilterBracketItemView) {
        super.onVisibilityStateChanged(i, priceFilterBracketItemView);
    }

    @Override
    public PriceFilterBracketItemViewModel reset() {
        // Clears the required-bracket flag along with both fields, so a reused model must get
        // setBracket again before addTo.
        this.setFlags.clear();
        this.facetOption = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(PriceFilterBracketItemView priceFilterBracketItemView) {
        super.unbind(priceFilterBracketItemView);
        // Drops the listener so a recycled view no longer calls into this model's listener; the
        // view's bracket field is left as it was.
        priceFilterBracketItemView.setPriceBracketClickListener(null);
    }

    @Override
    public void addTo(EpoxyController qVar) {
        super.addTo(qVar);
        addWithDebugValidation(qVar);
        // The check runs after the model is handed to the controller, and a model whose setBracket
        // was never called fails here with IllegalStateException.
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for priceFilterBracket");
        }
    }

    @Override
    public PriceFilterBracketItemViewModel setBracket(FacetOption facetOption) {
        // A null bracket is rejected at once instead of surfacing later as a missing value in
        // addTo.
        if (facetOption == null) {
            throw new IllegalArgumentException("priceFilterBracket cannot be null");
        }
        this.setFlags.set(0);
        // onMutation lets Epoxy's debug validation catch a setter called after the model was added
        // to a controller.
        onMutation();
        this.facetOption = facetOption;
        return this;
    }

    @Override
    public PriceFilterBracketItemViewModel setListener(PriceBracketClickListener priceBracketClickListener) {
        onMutation();
        this.clickListener = priceBracketClickListener;
        return this;
    }

    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        FacetOption facetOption = this.facetOption;
        // Expanded, the result is S times 31 to the sixth power, plus 31 times f, plus l, with S
        // the super hash, f the bracket hash and l the listener flag. For example, S=0, f=5, l=0
        // gives 155.
        return ((((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (facetOption != null ? facetOption.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PriceFilterBracketItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PriceFilterBracketItemViewModel that = (PriceFilterBracketItemViewModel) o;
        FacetOption facetOption = this.facetOption;
        if (facetOption != null ? !facetOption.equals(that.facetOption) : that.facetOption != null) {
            return false;
        }
        // Only the null-ness of the listeners is compared, matching the 1-or-0 term in hashCode.
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public String toString() {
        return "PriceFilterBracketItemViewModel_{priceFilterBracket_FacetOption=" + this.facetOption + ", priceBracketClickListener_PriceFilterListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the total span count it is given, so each bracket row fills a whole grid line.
        return i;
    }

    @Override
    public void handlePostBind(final PriceFilterBracketItemView priceFilterBracketItemView, final int i) {
        // Epoxy's debug validation reports this if the model's state changed while bind was
        // running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        // Called after the fields are copied, so the view updates from the final bracket and
        // listener.
        priceFilterBracketItemView.updateView();
    }

    @Override
    public void bind(PriceFilterBracketItemView priceFilterBracketItemView, EpoxyModel vVar) {
        // Without a previous model of the same type there is nothing to diff against, so the full
        // bind runs.
        if (!(vVar instanceof PriceFilterBracketItemViewModel)) {
            bind(priceFilterBracketItemView);
            return;
        }
        PriceFilterBracketItemViewModel priceFilterBracketItemViewModel = (PriceFilterBracketItemViewModel) vVar;
        super.bind(priceFilterBracketItemView);
        // The listener step must come first because the bracket checks below return early; placed
        // after them, it would be skipped whenever the bracket is unchanged.
        if ((this.clickListener == null) != (priceFilterBracketItemViewModel.clickListener == null)) {
            priceFilterBracketItemView.setPriceBracketClickListener(this.clickListener);
        }
        FacetOption facetOption = this.facetOption;
        FacetOption facetOption2 = priceFilterBracketItemViewModel.facetOption;
        if (facetOption != null) {
            if (facetOption.equals(facetOption2)) {
                return;
            }
        } else if (facetOption2 == null) {
            return;
        }
        priceFilterBracketItemView.priceFilterBracket = this.facetOption;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder b0Var, PriceFilterBracketItemView priceFilterBracketItemView, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void bind(PriceFilterBracketItemView priceFilterBracketItemView) {
        super.bind(priceFilterBracketItemView);
        // Both fields are set here before handlePostBind calls updateView, so the view sees the
        // new values.
        priceFilterBracketItemView.setPriceBracketClickListener(this.clickListener);
        priceFilterBracketItemView.priceFilterBracket = this.facetOption;
    }

    @Override
    protected int getDefaultLayout() {
        return PriceFilterLayouts.priceFilterBracketItem;
    }
}
