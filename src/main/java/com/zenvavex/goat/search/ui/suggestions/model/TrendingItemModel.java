/*
 * Describes one trending search suggestion row for an Epoxy list, holding the product, its
 * position and the click listener that the base SuggestionItemModel2 binds into its ViewHolder.
 * Each setter calls onMutation before writing, and every setter returns this so calls chain
 * through the TrendingItemModelBuilder interface. addTo registers the model for debug validation,
 * and the pre- and post-bind hooks then check that its state still matches what was added. equals
 * and hashCode cover the same three values plus the base state, which is what Epoxy compares to
 * decide whether a row must rebind.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.search.domain.model.SearchProduct;
import com.zenvavex.goat.search.ui.suggestions.SuggestionsClickListener;

public class TrendingItemModel extends SuggestionItemModel2 implements GeneratedModel<SuggestionItemModel2.ViewHolder>, TrendingItemModelBuilder {

    @Override
    public TrendingItemModel clickListener(SuggestionsClickListener clickListener) {
        // onMutation runs before the write so that a change to a model already added to a
        // controller is flagged rather than applied silently.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected SuggestionItemModel2.ViewHolder createNewHolder(ViewParent parent) {
        return new SuggestionItemModel2.ViewHolder();
    }

    @Override
    public void handlePostBind(SuggestionItemModel2.ViewHolder viewHolder, int i) {
        // Runs after bind: if the bind code changed the model, its state no longer matches what
        // was recorded when it was added, and the check fails with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, SuggestionItemModel2.ViewHolder viewHolder, int i) {
        // Runs before bind and catches edits made between addTo and binding, such as setting a
        // field after the controller has built its list.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public TrendingItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads delegate to EpoxyModel and return this typed as TrendingItemModel, so
     * chained calls keep the subclass type.
     */
    @Override
    public TrendingItemModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public TrendingItemModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public TrendingItemModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TrendingItemModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public TrendingItemModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public TrendingItemModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public TrendingItemModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, SuggestionItemModel2.ViewHolder viewHolder) {
        super.onVisibilityChanged(f, f2, i, i2, viewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, SuggestionItemModel2.ViewHolder viewHolder) {
        super.onVisibilityStateChanged(i, viewHolder);
    }

    @Override
    public TrendingItemModel position(int i) {
        // Position is stored in the base class through setPosition but is guarded by onMutation
        // like the fields here.
        onMutation();
        super.setPosition(i);
        return this;
    }

    @Override
    public TrendingItemModel product(SearchProduct search_product) {
        onMutation();
        this.product = search_product;
        return this;
    }

    @Override
    public TrendingItemModel reset() {
        // Returns the model to its defaults, with a null product and listener and position 0, then
        // lets the base clear its own state.
        this.product = null;
        super.setPosition(0);
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public TrendingItemModel show() {
        super.show();
        return this;
    }

    @Override
    public TrendingItemModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public TrendingItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cVar) {
        super.spanSizeOverride(cVar);
        return this;
    }

    @Override
    public void unbind(SuggestionItemModel2.ViewHolder viewHolder) {
        super.unbind(viewHolder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base addTo runs first, then addWithDebugValidation, so the bind hooks can compare
        // later state against the state at this point.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        // Checks run from cheapest to costliest: identity, then type, then base state, then each
        // field; two null products or listeners count as equal, and null against non-null does
        // not.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TrendingItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TrendingItemModel trendingItemModel = (TrendingItemModel) obj;
        if (this.product != null ? !this.product.equals(trendingItemModel.product) : trendingItemModel.product != null) {
            return false;
        }
        if (getPosition() != trendingItemModel.getPosition()) {
            return false;
        }
        if (this.clickListener != null ? !this.clickListener.equals(trendingItemModel.clickListener) : trendingItemModel.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each value is folded in with a factor of 31 and null contributes 0; the constant zero
        // terms only shift the running value.
        return ((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.product != null ? this.product.hashCode() : 0)) * 31 + getPosition()) * 31 + (this.clickListener != null ? this.clickListener.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the three fields, then appends the base model's own description.
        return "TrendingItemModel_{product=" + this.product + ", position=" + getPosition() + ", clickListener=" + this.clickListener + "}" + super.toString();
    }
}
