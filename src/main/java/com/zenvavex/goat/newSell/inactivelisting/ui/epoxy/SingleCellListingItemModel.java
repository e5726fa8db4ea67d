/*
 * Epoxy model for one inactive product cell, carrying a PublishSubject for click intents and the
 * product to show. Each setter calls onMutation() before changing its field, and handlePreBind and
 * handlePostBind check that state has not changed since the model was added. The overridden id,
 * layout, show and similar methods only call the superclass and return this, so chained calls keep
 * this type. equals and hashCode cover both fields, so Epoxy's diffing treats a change to either
 * as a different model.
 */
package com.zenvavex.goat.newSell.inactivelisting.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.legacy.response.storage.StorageProductResponse;
import com.zenvavex.goat.newSell.inactivelisting.ui.InactiveListingsViewModel;

public class SingleCellListingItemModel extends InactiveProductModel implements GeneratedModel<InactiveProductModel.ProductHolder>, SingleCellListingItemModelBuilder {
   @Override
   public SingleCellListingItemModel clickSubject(io.reactivex.subjects.PublishSubject<InactiveListingsViewModel.Intent> clickSubject) {
      // onMutation runs before the assignment so Epoxy can flag a change made after the model was
      // added to a controller.
      this.onMutation();
      this.clickSubject = clickSubject;
      return this;
   }

   @Override
   protected ProductHolder createNewHolder(ViewParent parent) {
      return new ProductHolder();
   }

   @Override
   public void handlePostBind(ProductHolder holder, int position) {
      // Catches a mutation made during bind itself; position identifies the cell in the error.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, ProductHolder holder, int position) {
      // Catches a change made after addTo but before the view was bound.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public SingleCellListingItemModel hide() {
      super.hide();
      return this;
   }

   @Override
   public SingleCellListingItemModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public SingleCellListingItemModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public SingleCellListingItemModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public SingleCellListingItemModel id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public SingleCellListingItemModel id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public SingleCellListingItemModel id(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public SingleCellListingItemModel layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProductHolder holder) {
      // Only forwards to the superclass; the override exists to keep the ProductHolder type.
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, ProductHolder holder) {
      super.onVisibilityStateChanged(visibilityState, holder);
   }

   @Override
   public SingleCellListingItemModel pendingItem(StorageProductResponse.Product pendingItem) {
      this.onMutation();
      this.pendingItem = pendingItem;
      return this;
   }

   @Override
   public SingleCellListingItemModel reset() {
      // Both fields are cleared before super.reset() so the model returns fully to its unset
      // state.
      this.clickSubject = null;
      this.pendingItem = null;
      super.reset();
      return this;
   }

   @Override
   public SingleCellListingItemModel show() {
      super.show();
      return this;
   }

   @Override
   public SingleCellListingItemModel show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public SingleCellListingItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public void unbind(ProductHolder holder) {
      super.unbind(holder);
   }

   @Override
   public void addTo(EpoxyController controller) {
      // super.addTo registers the model first; addWithDebugValidation then applies Epoxy's debug
      // checks for this controller.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SingleCellListingItemModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         SingleCellListingItemModel that = (SingleCellListingItemModel)other;
         // Null-safe comparison: two null subjects are equal, while one null and one non-null are
         // not.
         io.reactivex.subjects.PublishSubject<InactiveListingsViewModel.Intent> subject = this.clickSubject;
         if (subject == null) {
            if (that.clickSubject != null) {
               return false;
            }
         } else if (!subject.equals(that.clickSubject)) {
            return false;
         }

         // pendingItem gets the same null-safe treatment as clickSubject.
         StorageProductResponse.Product item = this.pendingItem;
         StorageProductResponse.Product otherItem = that.pendingItem;
         if (item == null) {
            if (otherItem != null) {
               return false;
            }
         } else if (!item.equals(otherItem)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      int superHash = super.hashCode() * 31;
      int pendingItemHash = 0;
      int result = superHash + 0;
      // Zero terms are folded in, so the result reduces to superHash times 31 to the sixth power,
      // plus subjectHash times 31, plus pendingItemHash. For example, a super hash of 1, a null
      // subject and an item hash of 5 give 887503681 + 0 + 5 = 887503686. Larger values wrap in
      // int arithmetic, which stays consistent with equals.
      int partial = (((result * 31 + 0) * 31 + 0) * 31 + 0) * 31;
      io.reactivex.subjects.PublishSubject<InactiveListingsViewModel.Intent> subject = this.clickSubject;
      int subjectHash;
      if (subject == null) {
         subjectHash = 0;
      } else {
         subjectHash = subject.hashCode();
      }

      result = (subjectHash + partial) * 31;
      StorageProductResponse.Product item = this.pendingItem;
      if (item != null) {
         pendingItemHash = item.hashCode();
      }

      result += pendingItemHash;
      return result;
   }

   @Override
   public String toString() {
      // The generated class name comes first, then both fields, with the superclass string
      // appended at the end.
      return "SingleCellListingItemModel_{clickSubject=" + this.clickSubject + ", pendingItem=" + this.pendingItem + "}" + super.toString();
   }
}
