/*
 * Describes one row of the sort filter list for Epoxy. Callers chain setSortOption,
 * setSelectedSortOption and setSortFilterEpoxyListener and add the model to a controller. Epoxy
 * then pushes those values into a SortFilterItemView in bind and calls bindState afterwards.
 * equals and hashCode drive Epoxy's diffing and its check that a model is not changed after being
 * added, which is why each setter calls onMutation first. When the model replaces an earlier one
 * of this class, only the differing fields are re-sent to the view.
 */
package com.nortevan.search.filters.sort.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.SortOptions;
import com.nortevan.search.filters.sort.SortFilterLayouts;

public class SortFilterItemViewModel extends EpoxyModel<SortFilterItemView> implements GeneratedModel<SortFilterItemView>, SortFilterItemViewBuilder {
    private SortOptions sortOption;
    /**
     * Takes part in equals and hashCode, so changing only the selection makes an otherwise equal
     * row differ and get rebound.
     */
    private SortOptions selectedSortOption;
    /**
     * Counts in equals and hashCode only by whether it is null, so swapping one non-null listener
     * for another does not make the model differ.
     */
    private SortFilterEpoxyListener sortFilterEpoxyListener;

    public SortFilterItemViewModel() {
        sortOption = null;
        selectedSortOption = null;
        sortFilterEpoxyListener = null;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SortFilterItemView view, int position) {
        // Checks the model's hash against the value recorded when it was added, so a setter called
        // after adding is reported here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SortFilterItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SortFilterItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SortFilterItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SortFilterItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SortFilterItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SortFilterItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SortFilterItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SortFilterItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SortFilterItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SortFilterItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SortFilterItemViewModel reset() {
        // Returns the three fields to their constructor values before the base reset, so a reused
        // model carries nothing from its earlier use.
        sortOption = null;
        selectedSortOption = null;
        sortFilterEpoxyListener = null;
        super.reset();
        return this;
    }

    @Override
    public SortFilterItemViewModel setSelectedSortOption(SortOptions selectedSortOption) {
        // onMutation comes before the assignment so Epoxy can reject a change to an already added
        // model before any state changes.
        onMutation();
        this.selectedSortOption = selectedSortOption;
        return this;
    }

    @Override
    public SortFilterItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SortFilterItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SortFilterItemViewModel setSortFilterEpoxyListener(SortFilterEpoxyListener sortFilterEpoxyListener) {
        onMutation();
        this.sortFilterEpoxyListener = sortFilterEpoxyListener;
        return this;
    }

    @Override
    public SortFilterItemViewModel setSortOption(SortOptions sortOption) {
        onMutation();
        this.sortOption = sortOption;
        return this;
    }

    @Override
    public SortFilterItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(SortFilterItemView view) {
        super.unbind(view);
        // Detaching the listener keeps a recycled view from calling back into the listener of the
        // row it showed before.
        view.setSortFilterEpoxyListener((SortFilterEpoxyListener) null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SortFilterItemViewModel)) return false;
        if (!super.equals(o)) return false;
        SortFilterItemViewModel that = (SortFilterItemViewModel) o;
        if (sortOption != null ? !sortOption.equals(that.sortOption) : that.sortOption != null) return false;
        if (selectedSortOption != null ? !selectedSortOption.equals(that.selectedSortOption) : that.selectedSortOption != null) return false;
        // The listener is compared only as null versus non-null, matching the 1-or-0 term hashCode
        // adds for it.
        return (sortFilterEpoxyListener == null) == (that.sortFilterEpoxyListener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return SortFilterLayouts.sortFilterItemLayout;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Unless a spanSizeOverride callback is set, the row takes the full grid width; with 3
        // spans this returns 3 at any position.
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
        // Each zero term still multiplies by 31, so a base hash of 1 becomes 31^4 = 923521 before
        // the attributes are added; int overflow simply wraps.
        result = 31 * result + (sortOption != null ? sortOption.hashCode() : 0);
        result = 31 * result + (selectedSortOption != null ? selectedSortOption.hashCode() : 0);
        result = 31 * result + (sortFilterEpoxyListener != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Makes Epoxy save and restore this view's state across recycling, keyed by the model id.
        return true;
    }

    @Override
    public String toString() {
        return "SortFilterItemViewModel_{" +
                "sortOption_SortOptions=" + sortOption +
                ", selectedSortOption_SortOptions=" + selectedSortOption +
                ", sortFilterEpoxyListener_SortFilterEpoxyListener=" + sortFilterEpoxyListener +
                "}" + super.toString();
    }

    @Override
    public void bind(SortFilterItemView view) {
        super.bind(view);
        // All three values are pushed on a full bind, nulls included, so a view reused from
        // another row loses its old option and listener.
        view.setSortOption(this.sortOption);
        view.setSelectedSortOption(this.selectedSortOption);
        view.setSortFilterEpoxyListener(this.sortFilterEpoxyListener);
    }

    @Override
    public void bind(SortFilterItemView view, EpoxyModel previousModel) {
        // A previous model of another class has no comparable fields, so the full bind runs
        // instead of a diff.
        if (!(previousModel instanceof SortFilterItemViewModel)) {
            bind(view);
            return;
        }
        SortFilterItemViewModel that = (SortFilterItemViewModel) previousModel;
        super.bind(view);
        // Each field is re-sent only if it differs from the previous model; for example, changing
        // only the selected option calls setSelectedSortOption alone.
        if (sortOption != null ? !sortOption.equals(that.sortOption) : that.sortOption != null) {
            view.setSortOption(this.sortOption);
        }
        if (selectedSortOption != null ? !selectedSortOption.equals(that.selectedSortOption) : that.selectedSortOption != null) {
            view.setSelectedSortOption(this.selectedSortOption);
        }
        // The listener is re-set only when it switches between null and non-null, mirroring
        // equals.
        if ((sortFilterEpoxyListener == null) != (that.sortFilterEpoxyListener == null)) {
            view.setSortFilterEpoxyListener(this.sortFilterEpoxyListener);
        }
    }

    @Override
    public void handlePostBind(SortFilterItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // bindState runs after every setter from bind has been applied, so it sees the option, the
        // selection and the listener together.
        view.bindState();
    }
}
