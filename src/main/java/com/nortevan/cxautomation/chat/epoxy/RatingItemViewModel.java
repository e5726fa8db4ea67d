/*
 * Carries a step data response and a slider listener into a RatingItemView for an Epoxy list. The
 * response is required: its setter rejects null and sets the flag that addTo checks, while the
 * listener may be null. bind pushes both values, the two-argument bind pushes only those that
 * changed, and handlePostBind then calls bindRatingOptions with the values in place. The listener
 * takes part in equality only through null-ness, and unbind and reset clear it from the view and
 * the model.
 */
package com.nortevan.cxautomation.chat.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.cxautomation.chat.ChatLayouts;
import com.nortevan.cxautomation.chat.StepDataResponse;

import java.util.BitSet;

/**
 * Epoxy model for {@link RatingItemView}; the step data response is required.
 */
public class RatingItemViewModel extends EpoxyModel<RatingItemView>
    implements GeneratedModel<RatingItemView>,
        RatingItemViewModelBuilder {
  /**
   * Two bits are allocated; only bit 0, for stepDataResponse, is used.
   */
  private final BitSet requiredFlags = new BitSet(2);

  private StepDataResponse stepDataResponse;

  /**
   * Only whether it is null affects equals, hashCode and the partial bind.
   */
  private UserOptionSelectionListener ratingSliderSlideListener = null;

  @Override
  public RatingItemViewModel stepDataResponse(StepDataResponse stepDataResponse) {
    // The null check precedes the flag, so a rejected call leaves addTo still failing.
    if (stepDataResponse == null) {
      throw new IllegalArgumentException("stepDataResponse cannot be null");
    }
    this.requiredFlags.set(0);
    // onMutation precedes the write so Epoxy's debug validation can catch a change to a model
    // already added.
    onMutation();
    this.stepDataResponse = stepDataResponse;
    return this;
  }

  @Override
  public RatingItemViewModel ratingSliderSlideListener(
      UserOptionSelectionListener ratingSliderSlideListener) {
    onMutation();
    this.ratingSliderSlideListener = ratingSliderSlideListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the model is added, so a missing response throws IllegalStateException from
    // addTo.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setStepDataResponse");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return ChatLayouts.ratingItem;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full span count, so the item fills one grid row.
    return totalSpanCount;
  }

  @Override
  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "unchecked"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RatingItemViewModel)) return false;
    if (!super.equals(o)) return false;
    RatingItemViewModel that = (RatingItemViewModel) o;
    if (stepDataResponse != null ? !stepDataResponse.equals(that.stepDataResponse) : that.stepDataResponse != null) return false;
    if ((ratingSliderSlideListener == null) != (that.ratingSliderSlideListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero steps only multiply by 31; the hash of stepDataResponse and 1 or 0 for the
    // listener supply the rest.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (stepDataResponse != null ? stepDataResponse.hashCode() : 0);
    result = 31 * result + (ratingSliderSlideListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RatingItemViewModel_{"
        + "stepDataResponse_StepDataResponse=" + stepDataResponse
        + ", ratingSliderSlideListener_UserOptionEpoxyControllerListener=" + ratingSliderSlideListener
        + "}"
        + super.toString();
  }

  @Override
  public void bind(RatingItemView object) {
    super.bind(object);
    // The response is set before the listener in both bind paths.
    object.setStepDataResponse(stepDataResponse);
    object.setRatingSliderSlideListener(ratingSliderSlideListener);
  }

  @Override
  public void bind(RatingItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type the full bind runs.
    if (!(previousModel instanceof RatingItemViewModel)) {
      bind(object);
      return;
    }
    RatingItemViewModel that = (RatingItemViewModel) previousModel;
    super.bind(object);
    if (stepDataResponse != null ? !stepDataResponse.equals(that.stepDataResponse) : that.stepDataResponse != null) {
      object.setStepDataResponse(stepDataResponse);
    }
    // E.g. a previous null listener and a new one set triggers setRatingSliderSlideListener; two
    // different non-null listeners do not, and the view keeps the older one.
    if ((ratingSliderSlideListener == null) != (that.ratingSliderSlideListener == null)) {
      object.setRatingSliderSlideListener(ratingSliderSlideListener);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModel, RatingItemView object, int position) {
    // Fails if a setter ran between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(RatingItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindRatingOptions runs after either bind path, so it sees the response and listener already
    // set.
    object.bindRatingOptions();  }

  @Override
  public RatingItemViewModel reset() {
    // Clears the required flag, so a reused model needs a new response before addTo.
    requiredFlags.clear();
    stepDataResponse = null;
    ratingSliderSlideListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(RatingItemView object) {
    super.unbind(object);
    // Dropping the listener keeps a recycled view from holding this model's listener.
    object.setRatingSliderSlideListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RatingItemView object) {
    // Visibility callbacks only forward to the base model.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RatingItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RatingItemViewModel id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate and return this type
    // so chains can reach the rating setters.
    super.id(id);
    return this;
  }

  @Override
  public RatingItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RatingItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RatingItemViewModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public RatingItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RatingItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RatingItemViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RatingItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RatingItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RatingItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public RatingItemViewModel hide() {
    super.hide();
    return this;
  }
}
