/*
 * Describes one year bracket row in the year filter list for Epoxy. Callers chain the setters and
 * must supply a non-null yearFilterBracket before adding the model. Epoxy then binds the enabled
 * flag, click listener and bracket into a YearFilterBracketItemView and calls refresh afterwards.
 * equals and hashCode decide when Epoxy rebinds and let it detect changes after the model is
 * added; the listener counts only by being null or not. Against an earlier model of this class,
 * bind re-sends only what changed.
 */
package com.nortevan.search.filters.year.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.FacetOption;
import com.nortevan.search.filters.year.ui.YearFilterLayoutIds;

import java.util.BitSet;

public class YearFilterBracketItemViewModel extends EpoxyModel<YearFilterBracketItemView> implements GeneratedModel<YearFilterBracketItemView>, YearFilterBracketBuilder {
    /**
     * Only bit 1 is used: setYearFilterBracket sets it, addTo requires it and reset clears it.
     */
    private final BitSet assignedFlags$$ = new BitSet(3);
    private boolean yearFilterBracketEnabled = false;
    /**
     * Never null once set, since the setter rejects null. It is compared with equals, so a
     * different option rebinds the view.
     */
    private FacetOption yearFilterBracket;

    /**
     * Counts only by presence in equals, hashCode and diff binding, so a new non-null listener
     * replacing another is not re-sent by the diffing bind.
     */
    private FilterBracketClickListener yearBracketClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, YearFilterBracketItemView view, int position) {
        // Fails if a hashed field changed between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public YearFilterBracketItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, YearFilterBracketItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, YearFilterBracketItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public YearFilterBracketItemViewModel reset() {
        // Clearing the flag means a reset model must get setYearFilterBracket again before addTo
        // accepts it.
        assignedFlags$$.clear();
        yearFilterBracketEnabled = false;
        yearFilterBracket = null;
        yearBracketClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(YearFilterBracketItemView view) {
        super.unbind(view);
        // Only the listener is cleared. The bracket and the enabled flag stay on the view until
        // the next bind replaces them.
        view.setYearBracketClickListener((FilterBracketClickListener) null);
    }

    @Override
    public YearFilterBracketItemViewModel setYearBracketClickListener(FilterBracketClickListener yearBracketClickListener) {
        onMutation();
        this.yearBracketClickListener = yearBracketClickListener;
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel setYearFilterBracket(FacetOption yearFilterBracket) {
        // Rejecting null before setting the flag keeps the flag from recording a value that was
        // never stored.
        if (yearFilterBracket == null) {
            throw new IllegalArgumentException("yearFilterBracket cannot be null");
        }
        assignedFlags$$.set(1);
        onMutation();
        this.yearFilterBracket = yearFilterBracket;
        return this;
    }

    @Override
    public YearFilterBracketItemViewModel setYearFilterBracketEnabled(boolean yearFilterBracketEnabled) {
        onMutation();
        this.yearFilterBracketEnabled = yearFilterBracketEnabled;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Throws IllegalStateException when setYearFilterBracket was not called; for example, a
        // model given only an id and a listener fails here.
        if (!assignedFlags$$.get(1)) {
            throw new IllegalStateException("A value is required for yearFilterBracket");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof YearFilterBracketItemViewModel)) return false;
        if (!super.equals(o)) return false;
        YearFilterBracketItemViewModel that = (YearFilterBracketItemViewModel) o;
        if (yearFilterBracketEnabled != that.yearFilterBracketEnabled) return false;
        if (yearFilterBracket != null ? !yearFilterBracket.equals(that.yearFilterBracket) : that.yearFilterBracket != null) return false;
        // Presence-only comparison of the listener matches hashCode, which adds just 1 or 0 for
        // it.
        return (yearBracketClickListener == null) == (that.yearBracketClickListener == null);
    }

    @Override
    protected int getDefaultLayout() {
        // Uses bracketLayoutRes, whereas the sort bracket model uses itemLayoutRes.
        return YearFilterLayoutIds.bracketLayoutRes;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Unless a spanSizeOverride callback is set, the row spans the full grid width; with 2
        // spans this returns 2.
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
        // Two more ×31 steps follow this term, so with the other fields fixed, enabling the row
        // changes the hash by 31^2 = 961.
        result = 31 * result + (yearFilterBracketEnabled ? 1 : 0);
        result = 31 * result + (yearFilterBracket != null ? yearFilterBracket.hashCode() : 0);
        result = 31 * result + (yearBracketClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "YearFilterBracketItemViewModel_{" +
                "yearFilterBracketEnabled_Boolean=" + yearFilterBracketEnabled +
                ", yearFilterBracket_FacetOption=" + yearFilterBracket +
                ", yearBracketClickListener_YearFilterEpoxyControllerListener=" + yearBracketClickListener +
                "}" + super.toString();
    }

    @Override
    public void bind(final YearFilterBracketItemView view) {
        super.bind(view);
        // A full bind sends the flag first, then the listener, then writes the bracket straight
        // into the view's field without a setter.
        view.setYearFilterBracketEnabled(this.yearFilterBracketEnabled);
        view.setYearBracketClickListener(this.yearBracketClickListener);
        view.yearFilterBracket = this.yearFilterBracket;
    }

    @Override
    public void bind(final YearFilterBracketItemView view, EpoxyModel previousModel) {
        // A model of another class cannot be diffed, so the full bind runs.
        if (!(previousModel instanceof YearFilterBracketItemViewModel)) {
            bind(view);
            return;
        }
        YearFilterBracketItemViewModel that = (YearFilterBracketItemViewModel) previousModel;
        super.bind(view);
        // Only values that differ from the previous model are re-sent; for example, a changed
        // bracket alone just rewrites view.yearFilterBracket.
        if (yearFilterBracketEnabled != that.yearFilterBracketEnabled) {
            view.setYearFilterBracketEnabled(this.yearFilterBracketEnabled);
        }
        if ((yearBracketClickListener == null) != (that.yearBracketClickListener == null)) {
            view.setYearBracketClickListener(this.yearBracketClickListener);
        }
        if (yearFilterBracket != null ? !yearFilterBracket.equals(that.yearFilterBracket) : that.yearFilterBracket != null) {
            view.yearFilterBracket = this.yearFilterBracket;
        }
    }

    @Override
    public void handlePostBind(YearFilterBracketItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // refresh runs once bind has set everything, so it sees the flag, the listener and the
        // bracket together.
        view.refresh();
    }
}
