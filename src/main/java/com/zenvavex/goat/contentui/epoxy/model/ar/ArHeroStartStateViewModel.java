/*
 * Describes a full-width row whose ArHeroStartStateView takes video props, a video state store and
 * a player listener, which an Epoxy controller adds and binds. Callers chain setters for those
 * three required values and for an optional title, subtitle and click listener. addTo throws
 * unless all three required values were given, as tracked in assignedFields. On bind the model
 * copies each value into the view, resolving text with the view's Context, or only the changed
 * values when Epoxy supplies the previous model, then calls onViewBinded. equals and hashCode
 * cover the same fields, and listeners count only by whether they are set.
 */
package com.zenvavex.goat.contentui.epoxy.model.ar;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.contentui.ContentLayouts;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;

public class ArHeroStartStateViewModel extends EpoxyModel<ArHeroStartStateView>
    implements GeneratedModel<ArHeroStartStateView>, ArHeroStartStateViewModelBuilder {
  /**
   * Required. Its presence is tracked by bit 0 of assignedFields.
   */
  private PlayerViewListener playerViewListener;

  /**
   * Required, tracked by bit 1. At bind it is written straight into the view's public field.
   */
  private VideoStatesStorage videoStatesStorage;

  /**
   * Required, tracked by bit 2. Like the storage, it is assigned directly to a view field.
   */
  private FeedVideoProps props;

  /**
   * Only bits 0, 1 and 2 are ever set or read.
   */
  private final BitSet assignedFields = new BitSet(6);

  /**
   * Title and subtitle hold text until bind resolves it against the view's Context. Both start
   * wrapping null, and the fields themselves are never set to null.
   */
  private StringAttributeData title = new StringAttributeData(null);

  private StringAttributeData subtitle = new StringAttributeData(null);

  private ArHeroStartStateView.ArHeroStartSectionHeroClicked clickListener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ArHeroStartStateView dataBindingHolder, final int position) {
    // Throws if a setter ran after the model was added to the controller, since the view would
    // then show values Epoxy did not diff.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArHeroStartStateView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called after bind has set every value, so the view acts on the complete set at once.
    object.onViewBinded();
  }

  @Override
  public ArHeroStartStateViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ArHeroStartStateViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArHeroStartStateViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArHeroStartStateViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArHeroStartStateViewModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ArHeroStartStateViewModel id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ArHeroStartStateViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArHeroStartStateViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArHeroStartStateViewModel playerViewListener(
      PlayerViewListener playerViewListener) {
    // Null is rejected before the bit is set, so a set bit always means a non-null value. The
    // storage and props setters follow the same rule.
    if (playerViewListener == null) {
      throw new IllegalArgumentException("playerViewListener cannot be null");
    }
    assignedFields.set(0);
    this.onMutation();
    this.playerViewListener = playerViewListener;
    return this;
  }

  @Override
  public ArHeroStartStateViewModel props(FeedVideoProps props) {
    if (props == null) {
      throw new IllegalArgumentException("props cannot be null");
    }
    // Bit 2 marks props as assigned for the check in addTo.
    assignedFields.set(2);
    this.onMutation();
    this.props = props;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, ArHeroStartStateView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ArHeroStartStateView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArHeroStartStateViewModel reset() {
    assignedFields.clear();
    playerViewListener = null;
    videoStatesStorage = null;
    props = null;
    // Fresh StringAttributeData objects return title and subtitle to their initial state.
    title = new StringAttributeData(null);
    subtitle = new StringAttributeData(null);
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ArHeroStartStateViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ArHeroStartStateViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArHeroStartStateViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArHeroStartStateViewModel setSubtitle(CharSequence subtitle) {
    // Unlike the required setters, the text setters accept any value, including null, and set no
    // bit.
    onMutation();
    this.subtitle.setValue(subtitle);
    return this;
  }

  @Override
  public ArHeroStartStateViewModel title(CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public void unbind(ArHeroStartStateView object) {
    super.unbind(object);
    // Only the click listener is cleared here. The player listener, storage and props stay on the
    // view until the next bind overwrites them.
    object.setClickListener(null);
  }

  @Override
  public ArHeroStartStateViewModel videoStatesStorage(
      VideoStatesStorage videoStatesStorage) {
    if (videoStatesStorage == null) {
      throw new IllegalArgumentException("videoStatesStorage cannot be null");
    }
    assignedFields.set(1);
    this.onMutation();
    this.videoStatesStorage = videoStatesStorage;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full width: in a 4-span grid this returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    return ContentLayouts.arHeroStartState;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run storage, then player listener, then props. If all three are missing, the
    // error names videoStatesStorage.
    if (!assignedFields.get(1)) {
      throw new IllegalStateException("A value is required for videoStatesStorage");
    }
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setPlayerViewListener");
    }
    if (!assignedFields.get(2)) {
      throw new IllegalStateException("A value is required for props");
    }
  }

  @Override
  public void bind(final ArHeroStartStateView object) {
    super.bind(object);
    object.setClickListener(clickListener);
    object.videoStatesStorage = videoStatesStorage;
    // Text is resolved here because only the view supplies the Context that StringAttributeData
    // needs.
    object.setTitle(title.toString(object.getContext()));
    object.setSubtitle(subtitle.toString(object.getContext()));
    object.setPlayerViewListener(playerViewListener);
    object.props = props;
  }

  @Override
  public void bind(final ArHeroStartStateView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff, so every value is set.
    if (!(previousModel instanceof ArHeroStartStateViewModel)) {
      bind(object);
      return;
    }
    ArHeroStartStateViewModel that = (ArHeroStartStateViewModel) previousModel;
    super.bind(object);
    // Listeners are only compared by whether they are set.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // Storage, title, subtitle and props are compared with equals and reassigned only when they
    // differ.
    if ((videoStatesStorage != null ? !videoStatesStorage.equals(that.videoStatesStorage) : that.videoStatesStorage != null)) {
      object.videoStatesStorage = videoStatesStorage;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      object.setSubtitle(subtitle.toString(object.getContext()));
    }
    // Like the click listener, the player listener is judged only by whether it is set. A swap
    // between two non-null listeners is therefore not pushed to the view here.
    if ((playerViewListener == null) != (that.playerViewListener == null)) {
      object.setPlayerViewListener(playerViewListener);
    }
    if ((props != null ? !props.equals(that.props) : that.props != null)) {
      object.props = props;
    }
  }


  @Override
  public ArHeroStartStateViewModel setClickListener(ArHeroStartStateView.ArHeroStartSectionHeroClicked clickListener) {
    // Null is allowed and means no click listener.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ArHeroStartStateViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArHeroStartStateViewModel that = (ArHeroStartStateViewModel) o;
    // Checking listeners by presence only keeps equals in step with the diff in bind.
    if ((playerViewListener == null) != (that.playerViewListener == null)) {
      return false;
    }
    if ((videoStatesStorage != null ? !videoStatesStorage.equals(that.videoStatesStorage) : that.videoStatesStorage != null)) {
      return false;
    }
    if ((props != null ? !props.equals(that.props) : that.props != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty slots that always contribute zero.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // A listener adds 1 when set and 0 otherwise, matching equals so that equal models hash alike.
    result = 31 * result + (playerViewListener != null ? 1 : 0);
    result = 31 * result + (videoStatesStorage != null ? videoStatesStorage.hashCode() : 0);
    result = 31 * result + (props != null ? props.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArHeroStartStateViewModel_{" +
        "playerViewListener_PlayerViewListener=" + playerViewListener +
        ", videoStatesStorage_VideoStatesStorage=" + videoStatesStorage +
        ", props_FeedVideoProps=" + props +
        ", title_StringAttributeData=" + title +
        ", subtitle_StringAttributeData=" + subtitle +
        ", clickListener_ArHeroStartSectionHeroClicked=" + clickListener +
        "}" + super.toString();
  }
}
