/*
 * Epoxy model that binds one ProductGridItem and an optional ModuleClickListener to a
 * ProductGridItemView and always spans the full grid row. Setters call onMutation before they
 * change state, so Epoxy can catch edits made after the model is added. addTo throws unless
 * setData has been called. equals and hashCode compare the item by value but the listener only by
 * whether it is set. Binding against a previous model of this type pushes only the values that
 * differ. After each bind the state is checked again and the view's initialize is called.
 */
package com.nortevan.search.landing.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.ProductGridItem;
import com.nortevan.search.landing.LandingLayoutIds;

import java.util.BitSet;

public class ProductGridItemViewModel extends EpoxyModel<ProductGridItemView> implements GeneratedModel<ProductGridItemView>, ProductGridItemViewModelBuilder {
   /**
    * Bit 0 records that setData was called. reset clears it and addTo checks it.
    */
   private final BitSet requiredFields = new BitSet(2);
   private ProductGridItem productGridItem_ProductGridItem;
   /**
    * Optional. It stays null until setListener is called, and unbind clears it on the view.
    */
   private ModuleClickListener listener_ProductGridListener = null;

   @Override
   public void handlePreBind(EpoxyViewHolder epoxyController, ProductGridItemView view, int position) {
      // Epoxy compares the current state with what it captured when the model was added, so any
      // setter called between add and bind ends in an exception with this message.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ProductGridItemViewModel hide() {
      super.hide();
      return this;
   }

   @Override
   public ProductGridItemViewModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public ProductGridItemViewModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public ProductGridItemViewModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public ProductGridItemViewModel id(CharSequence key1, long id2) {
      super.id(key1, id2);
      return this;
   }

   @Override
   public ProductGridItemViewModel id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public ProductGridItemViewModel id(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public ProductGridItemViewModel layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public ProductGridItemViewModel setListener(ModuleClickListener listener) {
      // The mutation guard runs before the field changes, so a rejected edit leaves the model as
      // it was.
      this.onMutation();
      listener_ProductGridListener = listener;
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                   int visibleWidth, ProductGridItemView view) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, ProductGridItemView view) {
      super.onVisibilityStateChanged(visibilityState, view);
   }

   @Override
   public ProductGridItemViewModel setData(ProductGridItem productGridItem) {
      // A null item is rejected, so once bit 0 is set the bound item is never null.
      if (productGridItem == null) {
         throw new IllegalArgumentException("productGridItem cannot be null");
      }
      this.requiredFields.set(0);
      this.onMutation();
      productGridItem_ProductGridItem = productGridItem;
      return this;
   }

   @Override
   public ProductGridItemViewModel reset() {
      // Clears the required flag as well as the values, so a reused model needs setData again
      // before its next addTo.
      requiredFields.clear();
      productGridItem_ProductGridItem = null;
      listener_ProductGridListener = null;
      super.reset();
      return this;
   }

   @Override
   public ProductGridItemViewModel show() {
      super.show();
      return this;
   }

   @Override
   public ProductGridItemViewModel show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public ProductGridItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
      return this;
   }

   @Override
   public void unbind(ProductGridItemView object) {
      super.unbind(object);
      // Detaching the listener keeps a recycled view from calling back into the listener of a
      // model it no longer shows.
      object.setListener(null);
   }

   @Override
   public void addTo(EpoxyController controller) {
      // Throws IllegalStateException if setData was never called, for example on a model that was
      // reset and not refilled.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
      if (!this.requiredFields.get(0)) {
         throw new IllegalStateException("A value is required for setProductGridItem");
      }
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof ProductGridItemViewModel)) return false;
      if (!super.equals(o)) return false;
      ProductGridItemViewModel that = (ProductGridItemViewModel) o;
      if (productGridItem_ProductGridItem != null ? !productGridItem_ProductGridItem.equals(that.productGridItem_ProductGridItem) : that.productGridItem_ProductGridItem != null) return false;
      // Only presence counts here: two models holding different non-null listeners compare equal,
      // so swapping listeners alone is not seen as a change.
      if ((listener_ProductGridListener == null) != (that.listener_ProductGridListener == null)) return false;
      return true;
   }

   @Override
   protected int getDefaultLayout() {
      return LandingLayoutIds.productGridItemView;
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Returning the full span count makes the item fill the row; in a grid of 2 columns it takes
      // both.
      return totalSpanCount;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // four slots that always hash to 0
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + (productGridItem_ProductGridItem != null ? productGridItem_ProductGridItem.hashCode() : 0);
      // The listener adds 1 or 0, which matches the presence-only rule in equals.
      result = 31 * result + (listener_ProductGridListener != null ? 1 : 0);
      return result;
   }

   @Override
   public String toString() {
      return "ProductGridItemViewModel_{" +
          "productGridItem_ProductGridItem=" + productGridItem_ProductGridItem +
          ", listener_ProductGridListener=" + listener_ProductGridListener +
          "}" + super.toString();
   }

   @Override
   public void bind(ProductGridItemView object) {
      super.bind(object);
            object.setListener(listener_ProductGridListener);
        object.setProductGridItem(productGridItem_ProductGridItem);
    }

    @Override
    public void bind(ProductGridItemView object, EpoxyModel previousModel) {
        // A previous model of another type has no comparable state, so the full bind runs instead.
        if (!(previousModel instanceof ProductGridItemViewModel)) {
            bind(object);
            return;
        }
        ProductGridItemViewModel that = (ProductGridItemViewModel) previousModel;
        super.bind(object);
            // The listener is pushed only when its presence changes. A non-null listener replacing
            // another non-null one is not set on the view on this path.
            if ((listener_ProductGridListener == null) != (that.listener_ProductGridListener == null)) {
                object.setListener(listener_ProductGridListener);
            }
        // Null-safe equality: the item is pushed when exactly one side is null or the two items
        // differ.
        if (productGridItem_ProductGridItem != null ? !productGridItem_ProductGridItem.equals(that.productGridItem_ProductGridItem) : that.productGridItem_ProductGridItem != null) {
            object.setProductGridItem(productGridItem_ProductGridItem);
        }
    }

    @Override
    public void handlePostBind(final ProductGridItemView object, int position) {
        // This runs after either bind path, so initialize sees the item and listener already set.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.initialize();
    }

}
