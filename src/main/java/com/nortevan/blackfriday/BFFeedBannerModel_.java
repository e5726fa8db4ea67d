/*
 * Describes a Black Friday feed banner row for an Epoxy list and passes its click listener to a
 * BFFeedBanner view. Nothing has to be set before the model is added to a controller. A full bind
 * copies the listener onto the view, a rebind copies it only when it switched between null and
 * set, and unbinding clears it. Setters call onMutation before returning so Epoxy can reject
 * changes after the model is added, and getSpanSize asks for the whole grid row.
 */
package com.nortevan.blackfriday;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BFFeedBannerModel_ extends EpoxyModel<BFFeedBanner>
    implements GeneratedModel<BFFeedBanner>, BFFeedBannerModelBuilder {


  private BFBannerClickListener clickListener_BFBannerClickListener = null;

  private OnModelBoundListener<BFFeedBannerModel_, BFFeedBanner> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BFFeedBannerModel_, BFFeedBanner> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BFFeedBannerModel_, BFFeedBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BFFeedBannerModel_, BFFeedBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // No attribute is required here, so addTo ends after Epoxy's debug validation.
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(BFFeedBanner object) {
    super.bind(object);
    // Set on every full bind so a recycled view never keeps the listener of the model it showed
    // before.
    object.setClickListener(clickListener_BFBannerClickListener);
  }

  @Override
  public void bind(BFFeedBanner object, EpoxyModel previousModel) {
    // Another model type gives nothing to diff against, so a full bind is done.
    if (!(previousModel instanceof BFFeedBannerModel_)) {
      bind(object);
      return;
    }
    BFFeedBannerModel_ that = (BFFeedBannerModel_) previousModel;
    super.bind(object);
    // The listener is reapplied only when it switched between null and set; equals and hashCode
    // use the same rule.
    if((clickListener_BFBannerClickListener == null) != (that.clickListener_BFBannerClickListener == null)) {
      object.setClickListener(clickListener_BFBannerClickListener);
    }
  }

  @Override
  public void unbind(BFFeedBanner object) {
    super.unbind(object);
    // Clearing the listener on unbind stops a recycled view from holding on to this model's
    // listener.
    object.setClickListener(null);
  }

  @Override
  public BFFeedBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BFFeedBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BFFeedBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BFFeedBannerModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BFFeedBannerModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BFFeedBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BFFeedBannerModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BFFeedBannerModel_ clickListener(BFBannerClickListener clickListener) {
    // onMutation runs before the assignment so a change to a model already added to a controller
    // is caught before any state changes.
    onMutation();
    this.clickListener_BFBannerClickListener = clickListener;
    return this;
  }

  /**
   * Returns the listener set through clickListener(BFBannerClickListener), or null if none was
   * set.
   */
  public BFBannerClickListener clickListener() {
    return clickListener_BFBannerClickListener;
  }

  @Override
  public BFFeedBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BFFeedBannerModel_, BFFeedBanner> onVisibilityChanged) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BFFeedBanner view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BFFeedBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BFFeedBannerModel_, BFFeedBanner> onVisibilityStateChanged) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BFFeedBanner view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BFFeedBannerModel_ onBind(OnModelBoundListener<BFFeedBannerModel_, BFFeedBanner> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public BFFeedBannerModel_ onUnbind(OnModelUnboundListener<BFFeedBannerModel_, BFFeedBanner> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eHolder, BFFeedBanner view, int position) {
    // Throws if this model changed after being added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BFFeedBanner object, int position) {
    // Throws if a setter ran on this model while it was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BFFeedBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BFFeedBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BFFeedBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BFFeedBannerModel_ reset() {
    // Only the listener is cleared here; super.reset() then resets Epoxy's own fields.
    clickListener_BFBannerClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called.
    return R.layout.bffeed_banner;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Requests every span, e.g. 4 of 4; a callback passed to spanSizeOverride is what can change
    // that.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BFFeedBannerModel_)) return false;
    if (!super.equals(o)) return false;
    BFFeedBannerModel_ that = (BFFeedBannerModel_) o;
    // Listeners are compared by presence only, so two models that differ only in which non-null
    // listener they hold are equal.
    if ((clickListener_BFBannerClickListener == null) != (that.clickListener_BFBannerClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Five presence bits are folded in, each as result = 31 * result + (0 or 1); starting from 1
    // with all five absent, the result is 31^5 = 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener_BFBannerClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the listener, followed by Epoxy's own description from super.toString().
    return "BFFeedBannerModel_{" +
        "clickListener_BFBannerClickListener=" + clickListener_BFBannerClickListener +
        "}" + super.toString();
  }

  @Override
  public BFFeedBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Returns this typed model so the span override chains with the other setters.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
