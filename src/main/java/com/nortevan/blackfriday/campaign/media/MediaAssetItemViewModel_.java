/*
 * Describes one full-width list row that shows a media asset, an optional separator and a player
 * listener, and pushes those values onto a MediaAssetItemView when the list binds it. Setters
 * record values and return the model for chaining. addTo then requires that the player listener
 * was given, which a bit set tracks. When the row is bound again against an earlier model of the
 * same type, only the properties that differ are pushed, and setup() on the view runs after the
 * values are in place. equals and hashCode use the same three properties, so the list can tell
 * unchanged rows from changed ones.
 */
package com.nortevan.blackfriday.campaign.media;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.schedule.BFMediaAsset;
import com.nortevan.videoplayer.PlayerViewListener;

import java.util.BitSet;

public class MediaAssetItemViewModel_ extends EpoxyModel<MediaAssetItemView> implements GeneratedModel<MediaAssetItemView>, MediaAssetItemViewModelBuilder {
  private OnModelBoundListener<MediaAssetItemViewModel_, MediaAssetItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MediaAssetItemViewModel_, MediaAssetItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MediaAssetItemViewModel_, MediaAssetItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MediaAssetItemViewModel_, MediaAssetItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private PlayerViewListener playerViewListener_PlayerViewListener;

  private BFMediaAsset mediaAsset_BFMediaAsset = null;

  private boolean separatorVisible_Boolean = false;

  /**
   * Bit 0 is set only by playerViewListener(PlayerViewListener) and cleared by reset(). addTo
   * reads it to enforce that the listener was supplied.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  public MediaAssetItemViewModel_() {
  }

  /**
   * The check runs after the model has been handed to the controller. A model without a player
   * listener therefore fails with IllegalStateException when it is added, not later at bind time.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPlayerViewListener");
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.media_asset_item_view;
  }

  /**
   * Always the full row width: in a grid of 3 spans this returns 3, whatever the position or item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  public MediaAssetItemViewModel_ onBind(OnModelBoundListener<MediaAssetItemViewModel_, MediaAssetItemView> onModelBoundListener) {
    onMutation();
    return this;
  }

  public MediaAssetItemViewModel_ onUnbind(OnModelUnboundListener<MediaAssetItemViewModel_, MediaAssetItemView> onModelUnboundListener) {
    onMutation();
    return this;
  }

  public MediaAssetItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MediaAssetItemViewModel_, MediaAssetItemView> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  public MediaAssetItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MediaAssetItemViewModel_, MediaAssetItemView> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MediaAssetItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after bind has set the asset, separator and listener, so setup() on the view sees those
   * values. The state check first confirms that bind did not alter the model.
   */
  @Override
  public void handlePostBind(final MediaAssetItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setup();
  }

  /**
   * Null is rejected here, so a set bit 0 means a non-null listener was given. onMutation runs
   * before the field is written, so the base model can refuse a change that is not allowed at this
   * point.
   */
  @Override
  public MediaAssetItemViewModel_ playerViewListener(PlayerViewListener playerViewListener) {
    if (playerViewListener == null) {
      throw new IllegalArgumentException("playerViewListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.playerViewListener_PlayerViewListener = playerViewListener;
    return this;
  }

  public PlayerViewListener playerViewListener() {
    return playerViewListener_PlayerViewListener;
  }

  public MediaAssetItemViewModel_ mediaAsset(BFMediaAsset mediaAsset) {
    onMutation();
    this.mediaAsset_BFMediaAsset = mediaAsset;
    return this;
  }

  public BFMediaAsset mediaAsset() {
    return mediaAsset_BFMediaAsset;
  }

  public MediaAssetItemViewModel_ separatorVisible(boolean separatorVisible) {
    onMutation();
    this.separatorVisible_Boolean = separatorVisible;
    return this;
  }

  public boolean separatorVisible() {
    return separatorVisible_Boolean;
  }

  @Override
  public void unbind(MediaAssetItemView object) {
    super.unbind(object);
  }

  /**
   * The full bind pushes all three properties, whatever the view held before.
   */
  @Override
  public void bind(MediaAssetItemView object) {
    super.bind(object);
    object.setMediaAsset(mediaAsset_BFMediaAsset);
    object.setSeparatorVisible(separatorVisible_Boolean);
    object.setPlayerViewListener(playerViewListener_PlayerViewListener);
  }

  /**
   * With an earlier model of this same type, only the properties whose values differ are pushed.
   * Any other previous model falls back to the full bind(MediaAssetItemView).
   */
  @Override
  public void bind(MediaAssetItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MediaAssetItemViewModel_)) {
      bind(object);
      return;
    }
    MediaAssetItemViewModel_ that = (MediaAssetItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: two null assets count as equal, and one null with one non-null counts
    // as different. Otherwise BFMediaAsset.equals decides.
    if ((mediaAsset_BFMediaAsset != null ? !mediaAsset_BFMediaAsset.equals(that.mediaAsset_BFMediaAsset) : that.mediaAsset_BFMediaAsset != null)) {
      object.setMediaAsset(mediaAsset_BFMediaAsset);
    }
    if (separatorVisible_Boolean != that.separatorVisible_Boolean) {
      object.setSeparatorVisible(separatorVisible_Boolean);
    }
    // The listener is compared only by whether it is null, in step with equals and hashCode. It is
    // pushed again only when it goes from null to set, or from set to null.
    if ((playerViewListener_PlayerViewListener == null) != (that.playerViewListener_PlayerViewListener == null)) {
      object.setPlayerViewListener(playerViewListener_PlayerViewListener);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MediaAssetItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MediaAssetItemView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Restores the field defaults and clears the bit set. A reused model must be given a player
   * listener again before addTo accepts it.
   */
  @Override
  public MediaAssetItemViewModel_ reset() {
    assignedAttributes_epoxyGeneratedModel.clear();
    playerViewListener_PlayerViewListener = null;
    mediaAsset_BFMediaAsset = null;
    separatorVisible_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MediaAssetItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MediaAssetItemViewModel_ that = (MediaAssetItemViewModel_) o;
    // Two models that hold different non-null listeners still count as equal here; only the
    // presence of a listener matters.
    if ((playerViewListener_PlayerViewListener == null) != (that.playerViewListener_PlayerViewListener == null)) {
      return false;
    }
    if ((mediaAsset_BFMediaAsset != null ? !mediaAsset_BFMediaAsset.equals(that.mediaAsset_BFMediaAsset) : that.mediaAsset_BFMediaAsset != null)) {
      return false;
    }
    return separatorVisible_Boolean == that.separatorVisible_Boolean;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four listener slots always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // A present listener adds 1 and an absent one adds 0, in step with equals. For example, with
    // the listener set, no asset and no separator, the last three steps each multiply by 31 and
    // then add 1, 0 and 0.
    result = 31 * result + (playerViewListener_PlayerViewListener != null ? 1 : 0);
    result = 31 * result + (mediaAsset_BFMediaAsset != null ? mediaAsset_BFMediaAsset.hashCode() : 0);
    result = 31 * result + (separatorVisible_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MediaAssetItemViewModel_{" +
        "playerViewListener_PlayerViewListener=" + playerViewListener_PlayerViewListener +
        ", mediaAsset_BFMediaAsset=" + mediaAsset_BFMediaAsset +
        ", separatorVisible_Boolean=" + separatorVisible_Boolean +
        "}" + super.toString();
  }

  @Override
  public MediaAssetItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MediaAssetItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MediaAssetItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MediaAssetItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride) {
    super.spanSizeOverride(onSpanSizeOverride);
    return this;
  }

  /**
   * The id and layout overrides only forward to the base model. They narrow the return type so
   * that chained calls keep this class.
   */
  @Override
  public MediaAssetItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MediaAssetItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MediaAssetItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MediaAssetItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MediaAssetItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MediaAssetItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MediaAssetItemViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
