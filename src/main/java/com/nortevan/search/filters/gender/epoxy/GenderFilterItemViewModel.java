/*
 * Describes one gender filter row for an Epoxy list. Callers set a required FacetOption bracket
 * and an optional click listener through the fluent builder, and Epoxy copies both onto a
 * GenderFilterItemView when binding. setBracket records in setFlags that the bracket was given,
 * and addTo refuses a model without it. Equality and hashing cover the bracket but only whether a
 * listener is present, and this decides when Epoxy sees a change and takes the partial bind path.
 */
package com.nortevan.search.filters.gender.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.FacetOption;
import com.nortevan.search.filters.gender.ui.GenderFilterItemLayout;

import java.util.BitSet;

public class GenderFilterItemViewModel extends EpoxyModel<GenderFilterItemView> implements GeneratedModel<GenderFilterItemView>, GenderFilterModelBuilder {

    /**
     * Compared only by presence in equals and hashCode, so replacing one non-null listener with
     * another does not count as a change.
     */
    private GenderBracketClickListener clickListener;

    private FacetOption facetOption;

    // Bit 0 records whether the required bracket has been set.
    private final BitSet setFlags = new BitSet(2);

    @Override
    public GenderFilterItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public GenderFilterItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public GenderFilterItemViewModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public GenderFilterItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public GenderFilterItemViewModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public GenderFilterItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cVar) {
        super.spanSizeOverride(cVar);
        return this;
    }

    @Override
    public GenderFilterItemViewModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public GenderFilterItemViewModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public GenderFilterItemViewModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public GenderFilterItemViewModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public GenderFilterItemViewModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, GenderFilterItemView genderFilterItemView) {
        super.onVisibilityChanged(f, f2, i, i2, genderFilterItemView);
    }

    @Override
    public void onVisibilityStateChanged(int i, GenderFilterItemView genderFilterItemView) {
        super.onVisibilityStateChanged(i, genderFilterItemView);
    }

    @Override
    public GenderFilterItemViewModel reset() {
        // Clears the required-bracket flag along with both fields, so a reused model must have
        // setBracket called again before addTo.
        this.setFlags.clear();
        this.facetOption = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(GenderFilterItemView genderFilterItemView) {
        super.unbind(genderFilterItemView);
        // Drops the listener so a recycled view no longer calls into this model's listener; the
        // bracket field on the view is left as it was.
        genderFilterItemView.setGenderBracketClickListener(null);
    }

    @Override
    public GenderFilterItemViewModel setBracket(FacetOption facetOption) {
        if (facetOption == null) {
            throw new IllegalArgumentException("genderFilterBracket cannot be null");
        }
        this.setFlags.set(0);
        // onMutation lets Epoxy's debug validation catch a setter called after the model was added
        // to a controller.
        onMutation();
        this.facetOption = facetOption;
        return this;
    }

    @Override
    public void addTo(EpoxyController qVar) {
        super.addTo(qVar);
        addWithDebugValidation(qVar);
        // The check runs after the model is handed to the controller, and a model whose setBracket
        // was never called fails here with IllegalStateException.
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for genderFilterBracket");
        }
    }

    @Override
    public void bind(GenderFilterItemView genderFilterItemView) {
        super.bind(genderFilterItemView);
        genderFilterItemView.genderFilterBracket = this.facetOption;
        genderFilterItemView.setGenderBracketClickListener(this.clickListener);
    }

    @Override
    public GenderFilterItemViewModel setListener(GenderBracketClickListener genderBracketClickListener) {
        onMutation();
        this.clickListener = genderBracketClickListener;
        return this;
    }

    public int hashCode() {
        // Expanded, the result is S times 31 to the sixth power, plus 31 times f, plus l, in
        // wrapping int arithmetic. Here S is the super hash, f the bracket hash and l the listener
        // flag, and the four zero terms add nothing. For example, S=1, f=2, l=1 gives 887503681 +
        // 62 + 1 = 887503744.
        int hashCode = super.hashCode() * 31;
        FacetOption facetOption = this.facetOption;
        return ((((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (facetOption != null ? facetOption.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GenderFilterItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GenderFilterItemViewModel that = (GenderFilterItemViewModel) o;
        FacetOption facetOption = this.facetOption;
        if (facetOption != null ? !facetOption.equals(that.facetOption) : that.facetOption != null) {
            return false;
        }
        // Only the null-ness of the two listeners is compared, matching the 1-or-0 term in
        // hashCode.
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public String toString() {
        return "GenderFilterItemViewModel_{genderFilterBracket_FacetOption=" + this.facetOption + ", genderBracketClickListener_GenderFilterListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the total span count it is given, so each row fills a whole grid line.
        return i;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save and restore this row's view state across recycling.
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder b0Var, GenderFilterItemView genderFilterItemView, int i) {
        // Epoxy's debug validation reports this message if the model's state no longer matches
        // what it was when added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(final GenderFilterItemView genderFilterItemView, final int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        // Runs after the fields have been copied onto the view, so the view rebuilds its display
        // from the final bracket and listener.
        genderFilterItemView.bind();
    }

    @Override
    public void bind(GenderFilterItemView genderFilterItemView, EpoxyModel vVar) {
        // Without a previous model of the same type there is nothing to diff against, so the full
        // bind runs.
        if (!(vVar instanceof GenderFilterItemViewModel)) {
            bind(genderFilterItemView);
            return;
        }
        GenderFilterItemViewModel genderFilterItemViewModel = (GenderFilterItemViewModel) vVar;
        super.bind(genderFilterItemView);
        FacetOption facetOption = this.facetOption;
        // The bracket is copied only when it differs from the previous model's, comparing with
        // equals and treating two nulls as equal.
        if (facetOption != null ? !facetOption.equals(genderFilterItemViewModel.facetOption) : genderFilterItemViewModel.facetOption != null) {
            genderFilterItemView.genderFilterBracket = facetOption;
        }
        // The listener is set only when exactly one of the two models has one; going from one
        // non-null listener to another leaves the earlier one on the view.
        if ((this.clickListener == null) != (genderFilterItemViewModel.clickListener == null)) {
            genderFilterItemView.setGenderBracketClickListener(this.clickListener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return GenderFilterItemLayout.layoutId;
    }
}
