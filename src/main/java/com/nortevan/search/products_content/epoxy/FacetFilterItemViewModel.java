/*
 * Carries the selection and display state for one facet or sort filter row and copies it onto a
 * FacetFilterItemView when Epoxy binds it. Setters record each value after calling onMutation.
 * addTo registers the model without any required-value check, so every value may stay at its
 * default. The first bind copies all six values, while a rebind against an earlier model of this
 * type copies only those that changed. The view is refreshed after either bind, and unbinding
 * detaches the listener from the view.
 */
package com.nortevan.search.products_content.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.Facet;
import com.nortevan.search.products_content.ProductsContentLayoutIds;

public class FacetFilterItemViewModel extends EpoxyModel<FacetFilterItemView>
        implements GeneratedModel<FacetFilterItemView>, FacetFilterItemViewModelBuilder {
    private Facet filterFacet_Facet = null;
    private String sortFilter_String = null;
    private boolean sortSelected_Boolean = false;
    private boolean filterSelected_Boolean = false;
    private boolean darkModeEnabled_Boolean = false;
    /**
     * Compared only by nullness in equals, hashCode and the partial bind, so swapping one non-null
     * listener for another does not count as a change.
     */
    private FacetFiltersEpoxyListener facetFiltersEpoxyListener_FacetFiltersEpoxyListener = null;

    @Override
    public FacetFilterItemViewModel setFacetFiltersEpoxyListener(FacetFiltersEpoxyListener facetFiltersEpoxyListener) {
        // As with every setter here, onMutation runs before the assignment so Epoxy can flag edits
        // made after the model was added to a controller.
        onMutation();
        this.facetFiltersEpoxyListener_FacetFiltersEpoxyListener = facetFiltersEpoxyListener;
        return this;
    }

    @Override
    public FacetFilterItemViewModel setFilterFacet(Facet filterFacet) {
        onMutation();
        this.filterFacet_Facet = filterFacet;
        return this;
    }

    @Override
    public FacetFilterItemViewModel setFilterSelected(boolean filterSelected) {
        onMutation();
        this.filterSelected_Boolean = filterSelected;
        return this;
    }

    @Override
    public void handlePostBind(FacetFilterItemView object, int position) {
        // Verifies nothing changed during binding, then calls refresh once after all of the view's
        // setters have run.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.refresh();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, FacetFilterItemView object, int index) {
        // Catches edits made between addTo and binding, which would leave the view out of step
        // with the diffed model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public FacetFilterItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FacetFilterItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FacetFilterItemViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public FacetFilterItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FacetFilterItemViewModel id(CharSequence key, long firstSubsequentId) {
        super.id(key, firstSubsequentId);
        return this;
    }

    @Override
    public FacetFilterItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FacetFilterItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FacetFilterItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom,
            FacetFilterItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FacetFilterItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FacetFilterItemViewModel reset() {
        filterFacet_Facet = null;
        sortFilter_String = null;
        sortSelected_Boolean = false;
        filterSelected_Boolean = false;
        darkModeEnabled_Boolean = false;
        facetFiltersEpoxyListener_FacetFiltersEpoxyListener = null;
        super.reset();
        return this;
    }

    @Override
    public FacetFilterItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public FacetFilterItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FacetFilterItemViewModel setSortFilter(String sortFilter) {
        onMutation();
        this.sortFilter_String = sortFilter;
        return this;
    }

    @Override
    public FacetFilterItemViewModel setSortSelected(boolean sortSelected) {
        onMutation();
        this.sortSelected_Boolean = sortSelected;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes the full width. With 4 spans available this returns 4, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public FacetFilterItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(FacetFilterItemView object) {
        super.unbind(object);
        // Clears the view's listener so that a view recycled for another row keeps no reference to
        // this one.
        object.setFacetFiltersEpoxyListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FacetFilterItemViewModel)) return false;
        if (!super.equals(o)) return false;
        FacetFilterItemViewModel that = (FacetFilterItemViewModel) o;
        if (filterFacet_Facet != null ? !filterFacet_Facet.equals(that.filterFacet_Facet) : that.filterFacet_Facet != null) {
            return false;
        }
        if (sortFilter_String != null ? !sortFilter_String.equals(that.sortFilter_String) : that.sortFilter_String != null) {
            return false;
        }
        if (sortSelected_Boolean != that.sortSelected_Boolean) return false;
        if (filterSelected_Boolean != that.filterSelected_Boolean) return false;
        if (darkModeEnabled_Boolean != that.darkModeEnabled_Boolean) return false;
        if ((facetFiltersEpoxyListener_FacetFiltersEpoxyListener == null) != (that.facetFiltersEpoxyListener_FacetFiltersEpoxyListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return ProductsContentLayoutIds.secondLayout;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, so equal models always produce equal
        // hashes.
        int result = super.hashCode();
        // four hash slots that always contribute 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (filterFacet_Facet != null ? filterFacet_Facet.hashCode() : 0);
        result = 31 * result + (sortFilter_String != null ? sortFilter_String.hashCode() : 0);
        // Worked example: a model that differs from a default one only by sortSelected being true
        // adds 1 at this step. Three more multiplications by 31 follow, so its hash is larger by
        // 29791 (31 cubed), taken modulo int overflow.
        result = 31 * result + (sortSelected_Boolean ? 1 : 0);
        result = 31 * result + (filterSelected_Boolean ? 1 : 0);
        result = 31 * result + (darkModeEnabled_Boolean ? 1 : 0);
        result = 31 * result + (facetFiltersEpoxyListener_FacetFiltersEpoxyListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FacetFilterItemViewModel_{" +
                "filterFacet_Facet=" + filterFacet_Facet +
                ", sortFilter_String=" + sortFilter_String +
                ", sortSelected_Boolean=" + sortSelected_Boolean +
                ", filterSelected_Boolean=" + filterSelected_Boolean +
                ", darkModeEnabled_Boolean=" + darkModeEnabled_Boolean +
                ", facetFiltersEpoxyListener_FacetFiltersEpoxyListener=" + facetFiltersEpoxyListener_FacetFiltersEpoxyListener +
                "}" + super.toString();
    }

    @Override
    public void bind(FacetFilterItemView object) {
        super.bind(object);
        object.setSortSelected(sortSelected_Boolean);
        object.setFacetFiltersEpoxyListener(facetFiltersEpoxyListener_FacetFiltersEpoxyListener);
        object.setFilterSelected(filterSelected_Boolean);
        object.setFilterFacet(filterFacet_Facet);
        object.setDarkModeEnabled(darkModeEnabled_Boolean);
        object.setSortFilter(sortFilter_String);
    }

    @Override
    public void bind(FacetFilterItemView object, EpoxyModel previousModel) {
        // Falls back to the full bind when the previous model is null or of another type, since
        // there is nothing to diff against.
        if (!(previousModel instanceof FacetFilterItemViewModel)) {
            bind(object);
            return;
        }
        FacetFilterItemViewModel that = (FacetFilterItemViewModel) previousModel;
        super.bind(object);
        // Each value is pushed only when it differs from the previous model. If only
        // filterSelected flipped from false to true, the only call is setFilterSelected(true).
        if (sortSelected_Boolean != that.sortSelected_Boolean) {
            object.setSortSelected(sortSelected_Boolean);
        }
        // The listener is re-set only when it changes between null and non-null, consistent with
        // equals.
        if ((facetFiltersEpoxyListener_FacetFiltersEpoxyListener == null) != (that.facetFiltersEpoxyListener_FacetFiltersEpoxyListener == null)) {
            object.setFacetFiltersEpoxyListener(facetFiltersEpoxyListener_FacetFiltersEpoxyListener);
        }
        if (filterSelected_Boolean != that.filterSelected_Boolean) {
            object.setFilterSelected(filterSelected_Boolean);
        }
        if (filterFacet_Facet != null ? !filterFacet_Facet.equals(that.filterFacet_Facet) : that.filterFacet_Facet != null) {
            object.setFilterFacet(filterFacet_Facet);
        }
        if (darkModeEnabled_Boolean != that.darkModeEnabled_Boolean) {
            object.setDarkModeEnabled(darkModeEnabled_Boolean);
        }
        if (sortFilter_String != null ? !sortFilter_String.equals(that.sortFilter_String) : that.sortFilter_String != null) {
            object.setSortFilter(sortFilter_String);
        }
    }

    @Override
    public FacetFilterItemViewModel darkModeEnabled(boolean darkModeEnabled) {
        onMutation();
        this.darkModeEnabled_Boolean = darkModeEnabled;
        return this;
    }
}
