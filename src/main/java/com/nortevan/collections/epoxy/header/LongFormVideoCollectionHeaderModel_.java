/*
 * Describes a full-width list header for a long-form video collection to the Epoxy framework.
 * Callers set three required values through chained setters, add the model to a controller, and
 * Epoxy later binds those values onto a LongFormVideoCollectionHeader view. A three-bit BitSet
 * records which required values were set, and addTo refuses a model that is missing any of them.
 * equals and hashCode decide whether a rebind is needed, and the two-argument bind uses the same
 * comparisons to push only the values that differ from the previously bound model. After binding,
 * handlePostBind notifies the header through onViewBinded.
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
import com.nortevan.videomodels.LongFormVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;

public class LongFormVideoCollectionHeaderModel_ extends EpoxyModel<LongFormVideoCollectionHeader> implements GeneratedModel<LongFormVideoCollectionHeader>, LongFormVideoCollectionHeaderModelBuilder {
   /**
    * Bit 0 marks the player view listener, bit 1 the video states storage and bit 2 the props. A
    * setter sets its bit only when given a non-null value, and reset clears all three.
    */
   private final BitSet assignedAttributes;
   private PlayerViewListener playerViewListener_PlayerViewListener;
   private VideoStatesStorage videoStatesStorage_VideoStatesStorage;
   private LongFormVideoProps props_LongFormVideoProps;
   private OnModelBoundListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

   public LongFormVideoCollectionHeaderModel_() {
      // Sized for the three required values. Every bit starts clear, so a fresh model fails addTo
      // until all three setters have run.
      this.assignedAttributes = new BitSet(3);
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
      // The checks run in the order storage, listener, props, so when several values are missing
      // only the first of these is reported. They run after super.addTo and addWithDebugValidation
      // have been called.
      if (!this.assignedAttributes.get(1)) {
         throw new IllegalStateException("A value is required for videoStatesStorage");
      } else if (!this.assignedAttributes.get(0)) {
         throw new IllegalStateException("A value is required for setPlayerViewListener");
      } else if (!this.assignedAttributes.get(2)) {
         throw new IllegalStateException("A value is required for props");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LongFormVideoCollectionHeaderModel_)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         LongFormVideoCollectionHeaderModel_ that = (LongFormVideoCollectionHeaderModel_)other;
         // The listener is compared only by whether it is set
         if (this.playerViewListener_PlayerViewListener == null != (that.playerViewListener_PlayerViewListener == null)) {
            return false;
         } else {
            // This is a null-safe comparison: the values are equal when both are null or when
            // equals holds. The same pattern follows for props, whose result decides the method.
            if (this.videoStatesStorage_VideoStatesStorage != null) {
               if (!this.videoStatesStorage_VideoStatesStorage.equals(that.videoStatesStorage_VideoStatesStorage)) {
                  return false;
               }
            } else if (that.videoStatesStorage_VideoStatesStorage != null) {
               return false;
            }

            if (this.props_LongFormVideoProps != null) {
               return this.props_LongFormVideoProps.equals(that.props_LongFormVideoProps);
            } else {
               return that.props_LongFormVideoProps == null;
            }
         }
      }
   }

   @Override
   protected int getDefaultLayout() {
      return R.layout.long_form_video_collection_header;
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // The header always spans the full row; in a 3-column grid it gets a span of 3 at any
      // position.
      return totalSpanCount;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Four constant zero terms follow, each multiplying by 31. With a base hash of 1, the result
      // is 961 after this line and 923521 after the next.
      result = (31 * result + 0) * 31 + 0;
      result = (31 * result + 0) * 31 + 0;
      int listenerHash;
      if (this.playerViewListener_PlayerViewListener != null) {
         listenerHash = 1;
      } else {
         listenerHash = 0;
      }

      // The listener adds 1 or 0 by presence alone, matching equals, so models that compare equal
      // also hash equally.
      result = 31 * (31 * result + listenerHash);
      int storageHash;
      // Storage and props hash through their own hashCode, with 0 for null. These are the same
      // fields and the same null tests that equals uses.
      if (this.videoStatesStorage_VideoStatesStorage != null) {
         storageHash = this.videoStatesStorage_VideoStatesStorage.hashCode();
      } else {
         storageHash = 0;
      }

      result = 31 * (result + storageHash);
      int propsHash;
      if (this.props_LongFormVideoProps != null) {
         propsHash = this.props_LongFormVideoProps.hashCode();
      } else {
         propsHash = 0;
      }

      return result + propsHash;
   }

   @Override
   public void handlePostBind(LongFormVideoCollectionHeader header, int position) {
      // A change to the model's hashed values during bind fails this check. onViewBinded runs
      // after it, once bind has assigned all three values to the header.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      header.onViewBinded();
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, LongFormVideoCollectionHeader header, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ hide() {
      super.hide();
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ onBind(OnModelBoundListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> listener) {
      this.onMutation();
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ onUnbind(OnModelUnboundListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> listener) {
      this.onMutation();
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ playerViewListener(PlayerViewListener playerViewListener) {
      // Null is rejected here, so addTo only passes once a real listener has been given.
      // onMutation runs before the field is written, which lets the base class refuse changes to a
      // model already added.
      if (playerViewListener == null) {
         throw new IllegalArgumentException("playerViewListener cannot be null");
      } else {
         this.assignedAttributes.set(0);
         this.onMutation();
         this.playerViewListener_PlayerViewListener = playerViewListener;
         return this;
      }
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ props(LongFormVideoProps props) {
      // Same pattern as the listener setter, using bit 2.
      if (props == null) {
         throw new IllegalArgumentException("props cannot be null");
      } else {
         this.assignedAttributes.set(2);
         this.onMutation();
         this.props_LongFormVideoProps = props;
         return this;
      }
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ reset() {
      // Clearing the bits returns the model to its fresh state, so addTo fails again until all
      // three setters are called once more.
      this.assignedAttributes.clear();
      this.playerViewListener_PlayerViewListener = null;
      this.videoStatesStorage_VideoStatesStorage = null;
      this.props_LongFormVideoProps = null;
      super.reset();
      return this;
   }

   @Override
   public void unbind(LongFormVideoCollectionHeader header) {
      super.unbind(header);
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ videoStatesStorage(VideoStatesStorage videoStatesStorage) {
      // Same pattern as the listener setter, using bit 1.
      if (videoStatesStorage == null) {
         throw new IllegalArgumentException("videoStatesStorage cannot be null");
      } else {
         this.assignedAttributes.set(1);
         this.onMutation();
         this.videoStatesStorage_VideoStatesStorage = videoStatesStorage;
         return this;
      }
   }

   @Override
   public void bind(LongFormVideoCollectionHeader header) {
      super.bind(header);
      // Storage and props are written straight to fields of the header, while the listener goes
      // through setPlayerViewListener. All three are written on every full bind.
      header.videoStatesStorage = this.videoStatesStorage_VideoStatesStorage;
      header.setPlayerViewListener(this.playerViewListener_PlayerViewListener);
      header.props = this.props_LongFormVideoProps;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LongFormVideoCollectionHeader header) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, header);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, LongFormVideoCollectionHeader header) {
      super.onVisibilityStateChanged(visibilityState, header);
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ show() {
      super.show();
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> listener) {
      this.onMutation();
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> listener) {
      this.onMutation();
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * Each getter returns null before its setter is called and after reset.
    */
   public PlayerViewListener playerViewListener() {
      return this.playerViewListener_PlayerViewListener;
   }

   public LongFormVideoProps props() {
      return this.props_LongFormVideoProps;
   }

   @Override
   public String toString() {
      return "LongFormVideoCollectionHeaderModel_{playerViewListener_PlayerViewListener=" + this.playerViewListener_PlayerViewListener + ", videoStatesStorage_VideoStatesStorage=" + this.videoStatesStorage_VideoStatesStorage + ", props_LongFormVideoProps=" + this.props_LongFormVideoProps + "}" + super.toString();
   }

   public VideoStatesStorage videoStatesStorage() {
      return this.videoStatesStorage_VideoStatesStorage;
   }

   @Override
   public void bind(LongFormVideoCollectionHeader header, EpoxyModel previouslyBoundModel) {
      // A previous model of another type gives nothing to compare against, so every value is bound
      // in full.
      if (!(previouslyBoundModel instanceof LongFormVideoCollectionHeaderModel_)) {
         this.bind(header);
      } else {
         LongFormVideoCollectionHeaderModel_ that = (LongFormVideoCollectionHeaderModel_)previouslyBoundModel;
         super.bind(header);
         // Each value is pushed only when it differs from the previously bound model by the same
         // test equals uses. For example, if both props are equal, header.props is left as it was.
         if (this.videoStatesStorage_VideoStatesStorage != null) {
            if (!this.videoStatesStorage_VideoStatesStorage.equals(that.videoStatesStorage_VideoStatesStorage)) {
               header.videoStatesStorage = this.videoStatesStorage_VideoStatesStorage;
            }
         } else if (that.videoStatesStorage_VideoStatesStorage != null) {
            header.videoStatesStorage = this.videoStatesStorage_VideoStatesStorage;
         }

         // A listener is pushed only when it goes from absent to present or back, so a different
         // non-null listener replacing another is not passed to the header here.
         if (this.playerViewListener_PlayerViewListener == null != (that.playerViewListener_PlayerViewListener == null)) {
            header.setPlayerViewListener(this.playerViewListener_PlayerViewListener);
         }

         if (this.props_LongFormVideoProps != null) {
            if (!this.props_LongFormVideoProps.equals(that.props_LongFormVideoProps)) {
               header.props = this.props_LongFormVideoProps;
               return;
            }
         } else if (that.props_LongFormVideoProps != null) {
            header.props = this.props_LongFormVideoProps;
         }

      }
   }

   /**
    * Each id overload hands the key to the base class and returns this, so calls can be chained.
    * The id feeds the base equals and hashCode used above.
    */
   @Override
   public LongFormVideoCollectionHeaderModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public LongFormVideoCollectionHeaderModel_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }
}
