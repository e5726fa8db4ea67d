/*
 * Holds the settings of a full-width feed video collection header and writes them onto a
 * FeedVideoCollectionHeader view when the list binds it. Callers set playerViewListener,
 * videoStatesStorage and props through chained setters, and each setter records its slot in a bit
 * set; addTo then refuses the model unless all three are set. Binding writes the three values onto
 * the view, or, when the previous model for that view is of this type, only the values that
 * differ, and after binding the view's onViewBinded hook runs. equals and hashCode compare the
 * storage and props by value but the listener only by whether it is present.
 */
package com.nortevan.collections.epoxy.header;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;

public class FeedVideoCollectionHeaderModel_ extends EpoxyModel<FeedVideoCollectionHeader> implements GeneratedModel<FeedVideoCollectionHeader>, FeedVideoCollectionHeaderModelBuilder {
   /**
    * Tracks which required values were set: bit 0 is playerViewListener, bit 1 is
    * videoStatesStorage and bit 2 is props; only reset clears them.
    */
   private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
   private OnModelBoundListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   /**
    * Never null once set, because the setter rejects null; equals, hashCode and the diffing bind
    * look only at whether it is set.
    */
   private PlayerViewListener playerViewListener_PlayerViewListener;
   private VideoStatesStorage videoStatesStorage_VideoStatesStorage;
   private FeedVideoProps props_FeedVideoProps;

   @Override
   public void addTo(EpoxyController modelCollector) {
      // The model is handed to the controller before the checks below run, so a missing value
      // throws IllegalStateException after the add has already happened.
      super.addTo(modelCollector);
      addWithDebugValidation(modelCollector);
      // Checked in the order storage, listener, props, so a model missing all three reports
      // videoStatesStorage first; these bit positions must match the ones the three setters set.
      if (!this.assignedAttributes_epoxyGeneratedModel.get(1)) {
         throw new IllegalStateException("A value is required for videoStatesStorage");
      } else if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
         throw new IllegalStateException("A value is required for setPlayerViewListener");
      } else if (!this.assignedAttributes_epoxyGeneratedModel.get(2)) {
         throw new IllegalStateException("A value is required for props");
      }
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof FeedVideoCollectionHeaderModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         FeedVideoCollectionHeaderModel_ that = (FeedVideoCollectionHeaderModel_)o;
         // The listener is compared only for presence, so two models holding different non-null
         // listeners still count as equal; this matches the 1-or-0 term in hashCode.
         if ((this.playerViewListener_PlayerViewListener == null) != (that.playerViewListener_PlayerViewListener == null)) {
            return false;
         } else {
            if (this.videoStatesStorage_VideoStatesStorage != null) {
               if (!this.videoStatesStorage_VideoStatesStorage.equals(that.videoStatesStorage_VideoStatesStorage)) {
                  return false;
               }
            } else if (that.videoStatesStorage_VideoStatesStorage != null) {
               return false;
            }

            // Once storage matches, the result rests on props.equals, and two null props also
            // count as equal.
            if (this.props_FeedVideoProps != null) {
               return this.props_FeedVideoProps.equals(that.props_FeedVideoProps);
            } else {
               return that.props_FeedVideoProps == null;
            }
         }
      }
   }

   @Override
   protected int getDefaultLayout() {
      return R.layout.feed_video_collection_header;
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Always takes every span of the row, so in a grid of 3 spans the header returns 3 and sits
      // alone on its row.
      return totalSpanCount;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Each of the four constant terms still multiplies the running value by 31, so adding or
      // removing one changes every hash value.
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + 0;
      // Adds 1 when a listener is set and 0 otherwise, never the listener's own hash, so swapping
      // one listener for another leaves the hash unchanged, as equals requires.
      result = 31 * result + (this.playerViewListener_PlayerViewListener != null ? 1 : 0);
      result = 31 * result + (this.videoStatesStorage_VideoStatesStorage != null ? this.videoStatesStorage_VideoStatesStorage.hashCode() : 0);
      return 31 * result + (this.props_FeedVideoProps != null ? this.props_FeedVideoProps.hashCode() : 0);
   }

   @Override
   public FeedVideoCollectionHeaderModel_ id(long id) {
      // Each id overload forwards to the base model and returns this, so a chain of calls keeps
      // access to this class's setters.
      super.id(id);
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ id(CharSequence key1, CharSequence ... key2) {
      super.id(key1, key2);
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public String toString() {
      // Prints the three values, then appends the base model's own description.
      return "FeedVideoCollectionHeaderModel_{playerViewListener_PlayerViewListener=" + playerViewListener_PlayerViewListener + ", videoStatesStorage_VideoStatesStorage=" + videoStatesStorage_VideoStatesStorage + ", props_FeedVideoProps=" + props_FeedVideoProps + "}" + super.toString();
   }

   @Override
   public void handlePostBind(FeedVideoCollectionHeader object, int position) {
      // Fails if the model was changed while bind ran; only when that check passes does the view's
      // onViewBinded hook run, with all three values already on the view.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      object.onViewBinded();
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, FeedVideoCollectionHeader object, int position) {
      // Runs before either bind method and fails if the model was modified after it was added to
      // the controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public FeedVideoCollectionHeaderModel_ hide() {
      super.hide();
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ onBind(OnModelBoundListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> listener) {
      onMutation();
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ onUnbind(OnModelUnboundListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> listener) {
      onMutation();
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ playerViewListener(PlayerViewListener playerViewListener) {
      // Null is rejected before any state is touched, so a failed call leaves the bit and the
      // field as they were.
      if (playerViewListener == null) {
         throw new IllegalArgumentException("playerViewListener cannot be null");
      } else {
         // Marks bit 0 so that addTo accepts the model; onMutation runs before the field write,
         // letting the base model refuse a change to a model it has already accepted.
         this.assignedAttributes_epoxyGeneratedModel.set(0);
         onMutation();
         this.playerViewListener_PlayerViewListener = playerViewListener;
         return this;
      }
   }

   public PlayerViewListener playerViewListener() {
      return this.playerViewListener_PlayerViewListener;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ props(FeedVideoProps props) {
      if (props == null) {
         throw new IllegalArgumentException("props cannot be null");
      } else {
         // Bit 2 is the props slot, the last one addTo checks.
         this.assignedAttributes_epoxyGeneratedModel.set(2);
         onMutation();
         this.props_FeedVideoProps = props;
         return this;
      }
   }

   public FeedVideoProps props() {
      return this.props_FeedVideoProps;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ reset() {
      // With the bits cleared, addTo fails again until all three setters are called anew; the
      // fields are nulled before the base reset runs.
      this.assignedAttributes_epoxyGeneratedModel.clear();
      this.playerViewListener_PlayerViewListener = null;
      this.videoStatesStorage_VideoStatesStorage = null;
      this.props_FeedVideoProps = null;
      super.reset();
      return this;
   }

   @Override
   public void unbind(FeedVideoCollectionHeader object) {
      super.unbind(object);
   }

   @Override
   public FeedVideoCollectionHeaderModel_ videoStatesStorage(VideoStatesStorage videoStatesStorage) {
      if (videoStatesStorage == null) {
         throw new IllegalArgumentException("videoStatesStorage cannot be null");
      } else {
         // Bit 1 is the storage slot, the first one addTo checks.
         this.assignedAttributes_epoxyGeneratedModel.set(1);
         onMutation();
         this.videoStatesStorage_VideoStatesStorage = videoStatesStorage;
         return this;
      }
   }

   public VideoStatesStorage videoStatesStorage() {
      return this.videoStatesStorage_VideoStatesStorage;
   }

   @Override
   public void bind(FeedVideoCollectionHeader object) {
      super.bind(object);
      // A full bind writes every value, storage first and props last; the listener goes through
      // the view's setter, while the other two are plain field writes.
      object.videoStatesStorage = this.videoStatesStorage_VideoStatesStorage;
      object.setPlayerViewListener(this.playerViewListener_PlayerViewListener);
      object.props = this.props_FeedVideoProps;
   }

   @Override
   public void bind(FeedVideoCollectionHeader object, EpoxyModel previousModel) {
      // A previous model of any other type, or a null one, falls back to the full bind.
      if (!(previousModel instanceof FeedVideoCollectionHeaderModel_)) {
         bind(object);
      } else {
         FeedVideoCollectionHeaderModel_ that = (FeedVideoCollectionHeaderModel_) previousModel;
         // Only the base bind runs here, not the full bind above, so the view keeps any value that
         // did not change.
         super.bind(object);
         if (this.videoStatesStorage_VideoStatesStorage != null) {
            // Storage is rewritten when the two models differ by equals or when only one of them
            // holds a value. For example, a null here and a set value before writes null to the
            // view. Props follow the same rule below.
            if (!this.videoStatesStorage_VideoStatesStorage.equals(that.videoStatesStorage_VideoStatesStorage)) {
               object.videoStatesStorage = this.videoStatesStorage_VideoStatesStorage;
            }
         } else if (that.videoStatesStorage_VideoStatesStorage != null) {
            object.videoStatesStorage = this.videoStatesStorage_VideoStatesStorage;
         }

         // The listener is written only when one model has a listener and the other has none; when
         // a non-null listener replaces another non-null listener, the view keeps the one it
         // already has.
         if ((this.playerViewListener_PlayerViewListener == null) != (that.playerViewListener_PlayerViewListener == null)) {
            object.setPlayerViewListener(this.playerViewListener_PlayerViewListener);
         }

         if (this.props_FeedVideoProps != null) {
            if (!this.props_FeedVideoProps.equals(that.props_FeedVideoProps)) {
               object.props = this.props_FeedVideoProps;
            }
         } else if (that.props_FeedVideoProps != null) {
            object.props = this.props_FeedVideoProps;
         }
      }
   }

   @Override
   public FeedVideoCollectionHeaderModel_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
           int visibleWidth, FeedVideoCollectionHeader object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, FeedVideoCollectionHeader object) {
      super.onVisibilityStateChanged(visibilityState, object);
   }

   @Override
   public FeedVideoCollectionHeaderModel_ show() {
      super.show();
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      // Stores the callback in the base model and returns this so the chain can continue.
      super.spanSizeOverride(spanSizeOverride);
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ onVisibilityChanged(
           OnModelVisibilityChangedListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> listener) {
      onMutation();
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ onVisibilityStateChanged(
           OnModelVisibilityStateChangedListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> listener) {
      onMutation();
      return this;
   }

   @Override
   public FeedVideoCollectionHeaderModel_ show(boolean show) {
      // Sets visibility through the base model and returns this so the call can sit inside a
      // chain.
      super.show(show);
      return this;
   }
}
