/*
 * Epoxy model that carries a picture, a zoom flag, caption and credits text, and a click listener
 * for one DarkRoomItemView row. Each setter calls onMutation before storing its value and returns
 * the model so calls can be chained. The values are pushed onto the view only at bind time. The
 * two-argument bind compares against the previously bound model and re-applies only the attributes
 * that differ, falling back to a full bind when the earlier model is another type. equals and
 * hashCode use the same attributes, with the listener counted only by whether it is set, so
 * Epoxy's diffing and partial rebinding agree on what changed.
 */
package com.zenvavex.goat.darkroom.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.cms.feedmodels.Picture;
import com.zenvavex.goat.darkroom.ui.DarkRoomItemLayoutIds;

public class DarkRoomItemViewModel
    extends EpoxyModel<DarkRoomItemView>
    implements GeneratedModel<DarkRoomItemView>, DarkRoomItemViewModelBuilder {
  private Picture picture;
  private Boolean zoomEnabled;
  /**
   * Caption and credits start as StringAttributeData wrapping null rather than as null references,
   * and reset rebuilds them the same way, so the null guards on these two fields in bind and
   * equals always take the non-null branch.
   */
  private StringAttributeData caption = new StringAttributeData(null);
  private StringAttributeData credits = new StringAttributeData(null);
  /**
   * The listener takes part in diffing only through whether it is null, never through which
   * instance it is.
   */
  private DarkRoomItemListener onClickListener;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DarkRoomItemView view, final int position) {
    // Runs before the view is bound and checks that no attribute was changed after the model was
    // handed to the controller; position is passed along with the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
        + "and being bound.", position);
  }

  @Override
  public void handlePostBind(DarkRoomItemView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after bind has set caption and credits, so the view can refresh using both values
    // together rather than one at a time.
    view.updateCaptionCredits();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base registration, the model is added again through the debug-validation path,
    // which works with the validate calls in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public DarkRoomItemViewModel setCredits(final CharSequence credits) {
    onMutation();
        // The text goes into the existing StringAttributeData holder rather than replacing it, so
        // the field stays non-null.
        this.credits.setValue(credits);
    return this;
  }

  @Override
  public DarkRoomItemViewModel setOnClickListener(
      DarkRoomItemListener clickListener) {
    onMutation();
    this.onClickListener = clickListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless a layout is set through layout(int).
    return DarkRoomItemLayoutIds.layoutId;
  }

  @Override
  public DarkRoomItemViewModel setPicture(final Picture picture) {
    onMutation();
    this.picture = picture;
    return this;
  }

  @Override
  public DarkRoomItemViewModel setZoomEnabled(final Boolean zoomEnabled) {
    onMutation();
    this.zoomEnabled = zoomEnabled;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DarkRoomItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public DarkRoomItemViewModel setCaption(final CharSequence caption) {
    onMutation();
        this.caption.setValue(caption);
    return this;
  }

  @Override
  public void unbind(DarkRoomItemView view) {
    super.unbind(view);
    // Clears the listener on unbind so that a recycled view does not keep calling the listener of
    // a model it no longer shows.
    view.setOnClickListener((DarkRoomItemListener) null);

  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DarkRoomItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void bind(DarkRoomItemView view) {
    // A full bind sets every attribute; caption and credits are resolved to strings with the
    // view's context because the holders cannot resolve them without one.
    super.bind(view);
    view.setOnClickListener(onClickListener);
    view.setPicture(picture);
    view.setCredits(credits.toString(view.getContext()));
    view.setZoomEnabled(zoomEnabled);
    view.setCaption(caption.toString(view.getContext()));
  }

  @Override
  public void bind(DarkRoomItemView view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so every
    // attribute is set.
    if (!(previousModel instanceof DarkRoomItemViewModel)) {
      bind(view);
      return;
    }
    DarkRoomItemViewModel that = (DarkRoomItemViewModel) previousModel;
    super.bind(view);
    // The listener is re-applied only when one model has it and the other doesn't; if both have
    // different non-null listeners, the view keeps the one set earlier.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      view.setOnClickListener(onClickListener);
    }
    if (picture != null ? !picture.equals(that.picture) : that.picture != null) {
      view.setPicture(picture);
    }
    if (credits != null ? !credits.equals(that.credits) : that.credits != null) {
      view.setCredits(credits.toString(view.getContext()));
    }
    if (zoomEnabled != null ? !zoomEnabled.equals(that.zoomEnabled) : that.zoomEnabled != null) {
      view.setZoomEnabled(zoomEnabled);
    }
    if (caption != null ? !caption.equals(that.caption) : that.caption != null) {
      view.setCaption(caption.toString(view.getContext()));
    }
  }

  @Override
  public DarkRoomItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DarkRoomItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public DarkRoomItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DarkRoomItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DarkRoomItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DarkRoomItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DarkRoomItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DarkRoomItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DarkRoomItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DarkRoomItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DarkRoomItemViewModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DarkRoomItemViewModel reset() {
    this.picture = null;
    // Puts every attribute back to its starting value, including fresh empty text holders, before
    // the base model resets its own state.
    this.zoomEnabled = null;
    this.caption = new StringAttributeData(null);
    this.credits = new StringAttributeData(null);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the full row; in a grid of 3 spans it returns 3 whatever the position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DarkRoomItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DarkRoomItemViewModel that = (DarkRoomItemViewModel) o;
    if (picture != null ? !picture.equals(that.picture) : that.picture != null) {
      return false;
    }
    if (zoomEnabled != null ? !zoomEnabled.equals(that.zoomEnabled) : that.zoomEnabled != null) {
      return false;
    }
    if (caption != null ? !caption.equals(that.caption) : that.caption != null) {
      return false;
    }
    if (credits != null ? !credits.equals(that.credits) : that.credits != null) {
      return false;
    }
    // Two models whose listeners are different non-null objects still count as equal here.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same attributes that equals compares, so equal models always hash alike.
    int result = super.hashCode();
    // Four constant slots that always contribute zero.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (picture != null ? picture.hashCode() : 0);
    result = 31 * result + (zoomEnabled != null ? zoomEnabled.hashCode() : 0);
    result = 31 * result + (caption != null ? caption.hashCode() : 0);
    result = 31 * result + (credits != null ? credits.hashCode() : 0);
    // Adds 1 for a set listener and 0 otherwise, matching equals, which checks only the listener's
    // presence.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists each attribute followed by the base model's own string.
    return "DarkRoomItemViewModel_{"
        + "picture_Picture=" + picture
        + ", zoomEnabled_Boolean=" + zoomEnabled
        + ", caption_StringAttributeData=" + caption
        + ", credits_StringAttributeData=" + credits
        + ", onClickListener_OnDarkRoomItemClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
