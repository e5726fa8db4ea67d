/*
 * Describes one sort option row in the year filter list for Epoxy. Callers chain the setters and
 * must supply a non-null sortFilterBracket before adding the model to a controller. Epoxy then
 * binds the listener, option, extra facet and enabled flag into a SortFilterBracketItemView and
 * calls refresh afterwards. equals and hashCode drive Epoxy's diffing and its check that a model
 * is not changed after being added; the listener and the facet count there only by being null or
 * not. When it replaces an earlier model of this class, bind sends only the fields that changed.
 */
package com.nortevan.search.filters.year.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.Facet;
import com.nortevan.search.SortOptions;
import com.nortevan.search.filters.year.ui.YearFilterLayoutIds;

import java.util.BitSet;

public class SortFilterBracketItemViewModel extends EpoxyModel<SortFilterBracketItemView> implements GeneratedModel<SortFilterBracketItemView>, SortFilterBracketBuilder {
    /**
     * Tracks which required setters have run. Only bit 1 is used: setSortFilterBracket sets it,
     * addTo reads it and reset clears it.
     */
    private final BitSet assignedFlags$$ = new BitSet(4);
    /**
     * Defaults to false and is reset to false. It is compared by value, so toggling it alone makes
     * the model differ and rebinds the view.
     */
    private boolean sortFilterBracketEnabled = false;
    /**
     * Required. addTo fails unless a setter call since construction or the last reset supplied it,
     * and the setter refuses null.
     */
    private SortOptions sortFilterBracket;

    private FilterBracketClickListener sortBracketClickListener = null;

    /**
     * Like the listener, only its presence matters to equals, hashCode and diff binding, so
     * replacing one non-null facet with another does not make the models differ.
     */
    private Facet additionalFacet = null;

    @Override
    public void handlePostBind(SortFilterBracketItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // refresh runs after all values from bind are in place, so it sees the listener, option,
        // facet and enabled flag together.
        view.refresh();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SortFilterBracketItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SortFilterBracketItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SortFilterBracketItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SortFilterBracketItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SortFilterBracketItemViewModel reset() {
        // Clearing the flags means a reset model must get setSortFilterBracket again before addTo
        // accepts it.
        assignedFlags$$.clear();
        sortFilterBracketEnabled = false;
        sortFilterBracket = null;
        sortBracketClickListener = null;
        additionalFacet = null;
        super.reset();
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel setSortBracketClickListener(FilterBracketClickListener sortBracketClickListener) {
        onMutation();
        this.sortBracketClickListener = sortBracketClickListener;
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel setSortFilterBracket(SortOptions sortFilterBracket) {
        // The null check precedes the flag, so a rejected call leaves both the field and the flag
        // as they were.
        if (sortFilterBracket == null) {
            throw new IllegalArgumentException("sortFilterBracket cannot be null");
        }
        assignedFlags$$.set(1);
        onMutation();
        this.sortFilterBracket = sortFilterBracket;
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel setSortFilterBracketEnabled(boolean sortFilterBracketEnabled) {
        onMutation();
        this.sortFilterBracketEnabled = sortFilterBracketEnabled;
        return this;
    }

    @Override
    public SortFilterBracketItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(SortFilterBracketItemView view) {
        super.unbind(view);
        view.setSortBracketClickListener((FilterBracketClickListener) null);
        // Unbind drops the listener and the facet, so a recycled view holds neither from this row.
        // The bracket and the enabled flag stay until the next bind overwrites them.
        view.setAdditionalFacet((Facet) null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Throws IllegalStateException when setSortFilterBracket was never called; for example, a
        // model given only setSortFilterBracketEnabled(true) fails here.
        if (!assignedFlags$$.get(1)) {
            throw new IllegalStateException("A value is required for sortFilterBracket");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SortFilterBracketItemViewModel)) return false;
        if (!super.equals(o)) return false;
        SortFilterBracketItemViewModel that = (SortFilterBracketItemViewModel) o;
        if (sortFilterBracketEnabled != that.sortFilterBracketEnabled) return false;
        if (sortFilterBracket != null ? !sortFilterBracket.equals(that.sortFilterBracket) : that.sortFilterBracket != null) return false;
        // Listener and facet are compared by presence only, the same way hashCode and the diffing
        // bind treat them.
        if ((sortBracketClickListener == null) != (that.sortBracketClickListener == null)) return false;
        return (additionalFacet == null) == (that.additionalFacet == null);
    }

    @Override
    protected int getDefaultLayout() {
        return YearFilterLayoutIds.itemLayoutRes;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Unless a spanSizeOverride callback is set, the row takes the full grid width; with 4
        // spans this returns 4.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero terms come before the attributes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The boolean adds 1 or 0, and three more ×31 steps follow. With the other fields fixed,
        // enabling the row therefore changes the hash by 31^3 = 29791.
        result = 31 * result + (sortFilterBracketEnabled ? 1 : 0);
        result = 31 * result + (sortFilterBracket != null ? sortFilterBracket.hashCode() : 0);
        result = 31 * result + (sortBracketClickListener != null ? 1 : 0);
        result = 31 * result + (additionalFacet != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SortFilterBracketItemViewModel_{" +
                "sortFilterBracketEnabled_Boolean=" + sortFilterBracketEnabled +
                ", sortFilterBracket_SortOptions=" + sortFilterBracket +
                ", sortBracketClickListener_YearFilterEpoxyControllerListener=" + sortBracketClickListener +
                ", additionalFacet_Facet=" + additionalFacet +
                "}" + super.toString();
    }

    @Override
    public SortFilterBracketItemViewModel setAdditionalFacet(Facet additionalFacet) {
        onMutation();
        this.additionalFacet = additionalFacet;
        return this;
    }

    @Override
    public void bind(SortFilterBracketItemView view) {
        super.bind(view);
        view.setSortBracketClickListener(this.sortBracketClickListener);
        // The bracket is written straight into the view's field rather than through a setter. The
        // enabled flag is applied last.
        view.sortFilterBracket = this.sortFilterBracket;
        view.setAdditionalFacet(this.additionalFacet);
        view.setSortFilterBracketEnabled(this.sortFilterBracketEnabled);
    }

    @Override
    public void bind(SortFilterBracketItemView view, EpoxyModel previousModel) {
        // A previous model of another class cannot be diffed, so the full bind runs.
        if (!(previousModel instanceof SortFilterBracketItemViewModel)) {
            bind(view);
            return;
        }
        SortFilterBracketItemViewModel that = (SortFilterBracketItemViewModel) previousModel;
        super.bind(view);
        // Each value is re-sent only when it differs. For example, flipping only enabled calls
        // setSortFilterBracketEnabled alone, and a non-null listener swapped for another non-null
        // one is not re-sent.
        if ((sortBracketClickListener == null) != (that.sortBracketClickListener == null)) {
            view.setSortBracketClickListener(this.sortBracketClickListener);
        }
        if (sortFilterBracket != null ? !sortFilterBracket.equals(that.sortFilterBracket) : that.sortFilterBracket != null) {
            view.sortFilterBracket = this.sortFilterBracket;
        }
        if ((additionalFacet == null) != (that.additionalFacet == null)) {
            view.setAdditionalFacet(this.additionalFacet);
        }
        if (sortFilterBracketEnabled != that.sortFilterBracketEnabled) {
            view.setSortFilterBracketEnabled(this.sortFilterBracketEnabled);
        }
    }
}
