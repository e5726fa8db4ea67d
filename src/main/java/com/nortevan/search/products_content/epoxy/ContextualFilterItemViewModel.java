/*
 * Holds the display state for one contextual filter item in an Epoxy RecyclerView list, and pushes
 * that state onto a ContextualFilterItemView when it is bound. Callers chain the setters and then
 * add the model to an EpoxyController, and adding fails unless a contextual filter facet was
 * supplied. On a first bind every value is copied to the view. On a rebind against an earlier
 * model of this type, only the values that differ are copied. After either bind the view is
 * refreshed, and unbinding clears the view's listener.
 */
package com.nortevan.search.products_content.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.Facet;
import com.nortevan.search.FacetOption;
import com.nortevan.search.SortOptions;
import com.nortevan.search.products_content.ProductsContentLayoutIds;

import java.util.ArrayList;
import java.util.BitSet;

public class ContextualFilterItemViewModel extends EpoxyModel<ContextualFilterItemView>
        implements GeneratedModel<ContextualFilterItemView>, ContextualFilterItemViewModelBuilder {
    /**
     * Tracks which required values have been supplied. Only bit 5 is used here:
     * setContextualFilter sets it, addTo tests it and reset clears it.
     */
    private final BitSet requiredFieldBits = new BitSet(7);
    private FacetOption facetOption_FacetOption = null;
    private ArrayList<SortOptions> sortOptions_ArrayList = null;
    private Facet facet_Facet = null;
    private boolean contextualFilterClicked_Boolean = false;
    private boolean darkModeEnabled_Boolean = false;
    /**
     * The one required value. Unlike the other fields it has no initializer, and binding writes it
     * straight to the view's contextualFilter field rather than through a setter.
     */
    private Facet contextualFilter_Facet;
    /**
     * Compared only by whether it is null in equals, hashCode and the partial bind. Replacing one
     * non-null listener with another therefore does not make two models differ.
     */
    private FacetFilterListener contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener = null;

    @Override
    public ContextualFilterItemViewModel setContextualFilterClicked(boolean contextualFilterClicked) {
        // Every setter calls onMutation before assigning, so Epoxy can reject edits to a model
        // that has already been added to a controller.
        onMutation();
        this.contextualFilterClicked_Boolean = contextualFilterClicked;
        return this;
    }

    @Override
    public ContextualFilterItemViewModel setContextualFiltersEpoxyListener(FacetFilterListener contextualFiltersEpoxyListener) {
        onMutation();
        this.contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener = contextualFiltersEpoxyListener;
        return this;
    }

    @Override
    public ContextualFilterItemViewModel darkModeEnabled(boolean darkModeEnabled) {
        onMutation();
        this.darkModeEnabled_Boolean = darkModeEnabled;
        return this;
    }

    @Override
    public ContextualFilterItemViewModel setFacet(Facet facet) {
        onMutation();
        this.facet_Facet = facet;
        return this;
    }

    @Override
    public ContextualFilterItemViewModel setFacetOption(FacetOption facetOption) {
        onMutation();
        this.facetOption_FacetOption = facetOption;
        return this;
    }

    @Override
    public void handlePostBind(ContextualFilterItemView object, int position) {
        // Runs after either bind variant. Checking state first reports any setter called during
        // binding, and refresh then runs once after all of the view's setters have been applied.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.refresh();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContextualFilterItemView object, int index) {
        // Catches edits made between addTo and the start of binding, which would otherwise leave
        // the view out of step with the model the controller diffed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public ContextualFilterItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContextualFilterItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContextualFilterItemViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ContextualFilterItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContextualFilterItemViewModel id(CharSequence key, long firstSubsequentId) {
        super.id(key, firstSubsequentId);
        return this;
    }

    @Override
    public ContextualFilterItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContextualFilterItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContextualFilterItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom,
            ContextualFilterItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContextualFilterItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ContextualFilterItemViewModel reset() {
        // Clearing the bits means setContextualFilter must be called again before the next addTo.
        // The fields return to their declared defaults before super.reset runs.
        requiredFieldBits.clear();
        facetOption_FacetOption = null;
        sortOptions_ArrayList = null;
        facet_Facet = null;
        contextualFilterClicked_Boolean = false;
        darkModeEnabled_Boolean = false;
        contextualFilter_Facet = null;
        contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener = null;
        super.reset();
        return this;
    }

    @Override
    public ContextualFilterItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ContextualFilterItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContextualFilterItemViewModel setSortOptions(ArrayList<SortOptions> sortOptions) {
        onMutation();
        this.sortOptions_ArrayList = sortOptions;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always spans the full row. In a grid of 3 spans this returns 3, so the item
        // never shares a row with another model.
        return totalSpanCount;
    }

    @Override
    public ContextualFilterItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ContextualFilterItemView object) {
        super.unbind(object);
        // Drops the listener from the view so that a view recycled for another item keeps no
        // reference to this model's listener.
        object.setContextualFiltersEpoxyListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredFieldBits.get(5)) {
            throw new IllegalStateException("A value is required for contextualFilter");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContextualFilterItemViewModel)) return false;
        if (!super.equals(o)) return false;
        ContextualFilterItemViewModel that = (ContextualFilterItemViewModel) o;
        if (facetOption_FacetOption != null ? !facetOption_FacetOption.equals(that.facetOption_FacetOption) : that.facetOption_FacetOption != null) {
            return false;
        }
        if (sortOptions_ArrayList != null ? !sortOptions_ArrayList.equals(that.sortOptions_ArrayList) : that.sortOptions_ArrayList != null) {
            return false;
        }
        if (facet_Facet != null ? !facet_Facet.equals(that.facet_Facet) : that.facet_Facet != null) return false;
        if (contextualFilterClicked_Boolean != that.contextualFilterClicked_Boolean) return false;
        if (darkModeEnabled_Boolean != that.darkModeEnabled_Boolean) return false;
        if (contextualFilter_Facet != null ? !contextualFilter_Facet.equals(that.contextualFilter_Facet) : that.contextualFilter_Facet != null) {
            return false;
        }
        if ((contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener == null) != (that.contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return ProductsContentLayoutIds.firstLayout;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field in the same order, with the listener reduced to 1 or 0, so
        // equal models always hash alike.
        int result = super.hashCode();
        // four hash slots that always contribute 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (facetOption_FacetOption != null ? facetOption_FacetOption.hashCode() : 0);
        result = 31 * result + (sortOptions_ArrayList != null ? sortOptions_ArrayList.hashCode() : 0);
        result = 31 * result + (facet_Facet != null ? facet_Facet.hashCode() : 0);
        result = 31 * result + (contextualFilterClicked_Boolean ? 1 : 0);
        result = 31 * result + (darkModeEnabled_Boolean ? 1 : 0);
        result = 31 * result + (contextualFilter_Facet != null ? contextualFilter_Facet.hashCode() : 0);
        result = 31 * result + (contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContextualFilterItemViewModel_{" +
                "facetOption_FacetOption=" + facetOption_FacetOption +
                ", sortOptions_ArrayList=" + sortOptions_ArrayList +
                ", facet_Facet=" + facet_Facet +
                ", contextualFilterClicked_Boolean=" + contextualFilterClicked_Boolean +
                ", darkModeEnabled_Boolean=" + darkModeEnabled_Boolean +
                ", contextualFilter_Facet=" + contextualFilter_Facet +
                ", contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener=" + contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener +
                "}" + super.toString();
    }

    @Override
    public void bind(ContextualFilterItemView object) {
        super.bind(object);
        object.setFacet(facet_Facet);
        object.setFacetOption(facetOption_FacetOption);
        object.contextualFilter = contextualFilter_Facet;
        object.setDarkModeEnabled(darkModeEnabled_Boolean);
        object.setContextualFilterClicked(contextualFilterClicked_Boolean);
        object.setContextualFiltersEpoxyListener(contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener);
        object.setSortOptions(sortOptions_ArrayList);
    }

    @Override
    public void bind(ContextualFilterItemView object, EpoxyModel previousModel) {
        // Falls back to the full bind when the previous model is null or of another type, since
        // there is nothing to compare against; instanceof is false for null.
        if (!(previousModel instanceof ContextualFilterItemViewModel)) {
            bind(object);
            return;
        }
        ContextualFilterItemViewModel that = (ContextualFilterItemViewModel) previousModel;
        super.bind(object);
        // Each value is pushed only when it differs from the previous model, using a null-safe
        // equals. For example, if only darkModeEnabled went from false to true, the sole setter
        // call is setDarkModeEnabled(true).
        if (facet_Facet != null ? !facet_Facet.equals(that.facet_Facet) : that.facet_Facet != null) {
            object.setFacet(facet_Facet);
        }
        if (facetOption_FacetOption != null ? !facetOption_FacetOption.equals(that.facetOption_FacetOption) : that.facetOption_FacetOption != null) {
            object.setFacetOption(facetOption_FacetOption);
        }
        if (contextualFilter_Facet != null ? !contextualFilter_Facet.equals(that.contextualFilter_Facet) : that.contextualFilter_Facet != null) {
            object.contextualFilter = contextualFilter_Facet;
        }
        if (darkModeEnabled_Boolean != that.darkModeEnabled_Boolean) {
            object.setDarkModeEnabled(darkModeEnabled_Boolean);
        }
        if (contextualFilterClicked_Boolean != that.contextualFilterClicked_Boolean) {
            object.setContextualFilterClicked(contextualFilterClicked_Boolean);
        }
        // The listener is re-set only when it changes between null and non-null, which matches how
        // equals treats it.
        if ((contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener == null) != (that.contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener == null)) {
            object.setContextualFiltersEpoxyListener(contextualFiltersEpoxyListener_ContextualFiltersEpoxyListener);
        }
        if (sortOptions_ArrayList != null ? !sortOptions_ArrayList.equals(that.sortOptions_ArrayList) : that.sortOptions_ArrayList != null) {
            object.setSortOptions(sortOptions_ArrayList);
        }
    }

    @Override
    public ContextualFilterItemViewModel setContextualFilter(Facet contextualFilter) {
        // Null is rejected before the bit is set. A failed call therefore leaves the model
        // unmarked, and addTo will still throw.
        if (contextualFilter == null) {
            throw new IllegalArgumentException("contextualFilter cannot be null");
        }
        requiredFieldBits.set(5);
        onMutation();
        this.contextualFilter_Facet = contextualFilter;
        return this;
    }
}
