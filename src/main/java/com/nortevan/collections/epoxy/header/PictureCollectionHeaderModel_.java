/*
 * Describes a full-width picture header to Epoxy, carrying one optional image URL that bind hands
 * to PictureCollectionHeader through setImageUrl. Nothing is required before addTo, so a model
 * with no URL can be added and binds null. equals and hashCode use the URL alongside the base
 * class state. The two-argument bind uses the same null-safe comparison to call setImageUrl only
 * when the URL differs from the previously bound model.
 */
package com.nortevan.collections.epoxy.header;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class PictureCollectionHeaderModel_ extends EpoxyModel<PictureCollectionHeader> implements GeneratedModel<PictureCollectionHeader>, PictureCollectionHeaderModelBuilder {
   private OnModelBoundListener<PictureCollectionHeaderModel_, PictureCollectionHeader> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<PictureCollectionHeaderModel_, PictureCollectionHeader> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<PictureCollectionHeaderModel_, PictureCollectionHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<PictureCollectionHeaderModel_, PictureCollectionHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   /**
    * May be null; imageUrl accepts null and reset restores it.
    */
   private String imageUrl_String;

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // No required-value check follows, since the URL is optional; only the debug validation
      // runs.
      this.addWithDebugValidation(controller);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof PictureCollectionHeaderModel_)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         PictureCollectionHeaderModel_ that = (PictureCollectionHeaderModel_)other;
         if (this.imageUrl_String != null) {
            return this.imageUrl_String.equals(that.imageUrl_String);
         } else {
            return that.imageUrl_String == null;
         }
      }
   }

   @Override
   protected int getDefaultLayout() {
      return R.layout.picture_collection_header;
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Always takes the whole row: in a 2-column grid this returns 2.
      return totalSpanCount;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      int imageUrlHash = 0;
      // Four constant zero terms, each multiplying by 31, come before the URL hash is added with
      // one more factor of 31. With a base hash of 1 and a null URL, the result is 923521 * 31 =
      // 28629151.
      result = (31 * result + 0) * 31 + 0;
      result = (31 * result + 0) * 31 + 0;
      byte prime = 31;
      if (this.imageUrl_String != null) {
         imageUrlHash = this.imageUrl_String.hashCode();
      }

      return prime * result + imageUrlHash;
   }

   @Override
   public void handlePostBind(PictureCollectionHeader header, int position) {
      // Only validates here; no callback is made on the header after binding.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, PictureCollectionHeader header, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public PictureCollectionHeaderModel_ hide() {
      super.hide();
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ imageUrl(String imageUrl) {
      // No null check is made. onMutation runs before the write, so the base class can refuse
      // changes to a model already added.
      this.onMutation();
      this.imageUrl_String = imageUrl;
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ onBind(OnModelBoundListener<PictureCollectionHeaderModel_, PictureCollectionHeader> listener) {
      this.onMutation();
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ onUnbind(OnModelUnboundListener<PictureCollectionHeaderModel_, PictureCollectionHeader> listener) {
      this.onMutation();
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ reset() {
      // Restores the fresh state: no URL, plus whatever the base reset clears.
      this.imageUrl_String = null;
      super.reset();
      return this;
   }

   @Override
   public void unbind(PictureCollectionHeader header) {
      super.unbind(header);
   }

   @Override
   public void bind(PictureCollectionHeader header) {
      super.bind(header);
      // setImageUrl is called even when the URL is null, so the header receives null as well.
      header.setImageUrl(this.imageUrl_String);
   }

   @Override
   public PictureCollectionHeaderModel_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PictureCollectionHeader header) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, header);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, PictureCollectionHeader header) {
      super.onVisibilityStateChanged(visibilityState, header);
   }

   @Override
   public PictureCollectionHeaderModel_ show() {
      super.show();
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   /**
    * Returns null when no URL was set or after reset.
    */
   public String imageUrl() {
      return this.imageUrl_String;
   }

   @Override
   public PictureCollectionHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PictureCollectionHeaderModel_, PictureCollectionHeader> listener) {
      this.onMutation();
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PictureCollectionHeaderModel_, PictureCollectionHeader> listener) {
      this.onMutation();
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public String toString() {
      return "PictureCollectionHeaderModel_{imageUrl_String=" + this.imageUrl_String + "}" + super.toString();
   }

   @Override
   public void bind(PictureCollectionHeader header, EpoxyModel previouslyBoundModel) {
      // With a previous model of another type there is nothing to compare, so the URL is bound in
      // full.
      if (!(previouslyBoundModel instanceof PictureCollectionHeaderModel_)) {
         this.bind(header);
      } else {
         PictureCollectionHeaderModel_ that = (PictureCollectionHeaderModel_)previouslyBoundModel;
         super.bind(header);
         // setImageUrl runs only when the URL changed. Going from "a" to "a" calls nothing, while
         // going from "a" to null calls setImageUrl(null).
         if (this.imageUrl_String != null) {
            if (!this.imageUrl_String.equals(that.imageUrl_String)) {
               header.setImageUrl(this.imageUrl_String);
            }
         } else if (that.imageUrl_String != null) {
            header.setImageUrl(this.imageUrl_String);
         }

      }
   }

   /**
    * Each id overload delegates to the base class and returns this for chaining.
    */
   @Override
   public PictureCollectionHeaderModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public PictureCollectionHeaderModel_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }
}
