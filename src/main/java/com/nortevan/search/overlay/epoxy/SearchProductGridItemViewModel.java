/*
 * Holds one product grid item and an optional listener for a SearchProductGridItemView row. It
 * pushes them onto the view when the list binds it and clears the listener when the view is
 * recycled. Callers chain the setters and must call setProduct before addTo. They must also stop
 * changing the model once it is added, because onMutation and the hash checks around binding
 * reject later changes. Equality and hashCode cover the item by value and the listener only by
 * presence; the diff uses them to decide whether a row is rebound, and the two-argument bind then
 * updates only the properties that differ.
 */
package com.nortevan.search.overlay.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.ProductGridItem;
import com.nortevan.search.overlay.OverlayLayouts;

import java.util.BitSet;

public class SearchProductGridItemViewModel extends EpoxyModel<SearchProductGridItemView> implements GeneratedModel<SearchProductGridItemView>, ProductGridItemModelBuilder {
    /**
     * Required value; it stays null until setProduct is called or after reset, and addTo refuses
     * the model while it is unset.
     */
    private ProductGridItem productGridItem_ProductGridItem;
    /**
     * Optional; when left null, bind pushes null to the view as its listener.
     */
    private ProductGridListener listener_SearchProductGridListener;
    // Bit 0 records whether the required product grid item has been set.
    private final BitSet assignedFields = new BitSet(2);

    public SearchProductGridItemViewModel() {
        this.listener_SearchProductGridListener = null;
    }

    @Override
    protected int getDefaultLayout() {
        return OverlayLayouts.searchProductGridItemView;
    }

    /**
     * Returning the full span count makes each row fill a whole grid line; for example, with 3
     * spans the item takes all 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Compares the current hashCode with the one recorded when the model was added, so a setter
     * call made after addTo is caught before the view is bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, SearchProductGridItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Runs after bind has set both the listener and the item, so initialize on the view sees the
     * final values; this second hash check catches changes made during bind itself.
     */
    @Override
    public void handlePostBind(SearchProductGridItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.initialize();
    }

    @Override
    public SearchProductGridItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SearchProductGridItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchProductGridItemViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public SearchProductGridItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchProductGridItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SearchProductGridItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SearchProductGridItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SearchProductGridItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the assignment, so a model that was already added to a controller
     * fails without its listener changing.
     */
    @Override
    public SearchProductGridItemViewModel setListener(ProductGridListener listener) {
        onMutation();
        this.listener_SearchProductGridListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchProductGridItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchProductGridItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Null is rejected before any state is touched; otherwise bit 0 is marked so that addTo will
     * accept the model.
     */
    @Override
    public SearchProductGridItemViewModel setProduct(ProductGridItem productGridItem) {
        if (productGridItem == null) {
            throw new IllegalArgumentException("productGridItem cannot be null");
        }
        this.assignedFields.set(0);
        onMutation();
        this.productGridItem_ProductGridItem = productGridItem;
        return this;
    }

    @Override
    public SearchProductGridItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Full bind sets the listener before the item, the same order the partial bind uses.
     */
    @Override
    public void bind(SearchProductGridItemView view) {
        super.bind(view);
        view.setListener(this.listener_SearchProductGridListener);
        view.setProductGridItem(this.productGridItem_ProductGridItem);
    }

    /**
     * Detaching the listener keeps a recycled view from calling this model's listener while it
     * shows another row.
     */
    @Override
    public void unbind(SearchProductGridItemView view) {
        super.unbind(view);
        view.setListener(null);
    }

    /**
     * super.addTo and addWithDebugValidation register the model and record its hash for the bind
     * checks; the required-field check runs after them, so calling addTo without setProduct throws
     * IllegalStateException.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setProductGridItem");
        }
    }

    /**
     * A previous model of another type gets a full bind. Otherwise the item is pushed only when it
     * is not equal to the old one; for example, when the same product is bound again,
     * setProductGridItem is skipped.
     */
    @Override
    public void bind(SearchProductGridItemView view, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof SearchProductGridItemViewModel)) {
            bind(view);
            return;
        }
        SearchProductGridItemViewModel that = (SearchProductGridItemViewModel) previouslyBoundModel;
        super.bind(view);
        ProductGridListener listener = this.listener_SearchProductGridListener;
        // Listeners are only compared by whether one is set.
        if ((listener == null) != (that.listener_SearchProductGridListener == null)) {
            view.setListener(listener);
        }
        ProductGridItem productGridItem = this.productGridItem_ProductGridItem;
        boolean z2 = productGridItem != null ? !productGridItem.equals(that.productGridItem_ProductGridItem) : that.productGridItem_ProductGridItem != null;
        if (z2) {
            view.setProductGridItem(this.productGridItem_ProductGridItem);
        }
    }

    /**
     * Past the base model fields, two models are equal when their items are equal and both or
     * neither have a listener, so two different non-null listeners do not make them unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchProductGridItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchProductGridItemViewModel that = (SearchProductGridItemViewModel) o;
        if (this.productGridItem_ProductGridItem != null) {
            ProductGridItem productGridItem = this.productGridItem_ProductGridItem;
            if (!productGridItem.equals(that.productGridItem_ProductGridItem)) {
                return false;
            }
        } else if (that.productGridItem_ProductGridItem != null) {
            return false;
        }
        if ((this.listener_SearchProductGridListener == null) != (that.listener_SearchProductGridListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the base hash, the item hash and a 1 or 0 for listener presence with factor 31,
     * wrapping on overflow. For example, base 0, item hash 1 and a listener give (0 + 1) * 31 + 1
     * = 32, or 31 without a listener.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        ProductGridItem productGridItem = this.productGridItem_ProductGridItem;
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (productGridItem != null ? productGridItem.hashCode() : 0)) * 31 + (this.listener_SearchProductGridListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SearchProductGridItemViewModel_{productGridItem_ProductGridItem=" + this.productGridItem_ProductGridItem + ", listener_SearchProductGridListener=" + this.listener_SearchProductGridListener + "}" + super.toString();
    }

    /**
     * Clears bit 0 and both fields before the base reset, so setProduct must be called again
     * before the model can be added.
     */
    @Override
    public SearchProductGridItemViewModel reset() {
        this.assignedFields.clear();
        this.productGridItem_ProductGridItem = null;
        this.listener_SearchProductGridListener = null;
        super.reset();
        return this;
    }

    @Override
    public SearchProductGridItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SearchProductGridItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }
}
