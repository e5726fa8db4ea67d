/*
 * Carries a step data response, left and right options, a set of options and a click listener into
 * a MultiOptionItemView for an Epoxy list. Only the response is required: its setter rejects null
 * and sets the flag that addTo checks, and every other setter accepts null. bind pushes all five
 * values in one fixed order, the two-argument bind pushes just those that differ from the previous
 * model, and handlePostBind then calls refreshViews once the values are in place. Value fields are
 * compared with equals, the listener only by null-ness, and unbind and reset clear what the view
 * and model hold.
 */
package com.nortevan.cxautomation.chat.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.cxautomation.chat.ChatLayouts;
import com.nortevan.cxautomation.chat.StepDataResponse;
import com.nortevan.cxautomation.chat.UserOptions;

import java.util.BitSet;
import java.util.Set;

/**
 * Epoxy model for {@link MultiOptionItemView}; the step data response is required.
 */
public class MultiOptionItemViewModel extends EpoxyModel<MultiOptionItemView>
    implements GeneratedModel<MultiOptionItemView>,
        MultiOptionItemViewModelBuilder {
  /**
   * Five bits are allocated, but only bit 0, for stepDataResponse, is used.
   */
  private final BitSet requiredFlags = new BitSet(5);

  private StepDataResponse stepDataResponse;

  private UserOptions leftItemData = null;

  private UserOptions rightItemData = null;

  /**
   * Compared and hashed through Set.equals and Set.hashCode, so two sets with the same elements
   * count as equal whatever their order or implementation.
   */
  private Set<UserOptions> userOptionsSet = null;

  /**
   * Only its null-ness takes part in equals, hashCode and the partial bind.
   */
  private UserOptionSelectionListener userOptionButtonClickListener = null;

  @Override
  public MultiOptionItemViewModel stepDataResponse(StepDataResponse stepDataResponse) {
    // Checked before the flag is set, so a null response leaves addTo still failing.
    if (stepDataResponse == null) {
      throw new IllegalArgumentException("stepDataResponse cannot be null");
    }
    this.requiredFlags.set(0);
    // onMutation precedes the write so Epoxy's debug validation can catch a change to a model
    // already added to a controller.
    onMutation();
    this.stepDataResponse = stepDataResponse;
    return this;
  }

  @Override
  public MultiOptionItemViewModel leftItemData(UserOptions leftItemData) {
    onMutation();
    this.leftItemData = leftItemData;
    return this;
  }

  @Override
  public MultiOptionItemViewModel userOptionsSet(Set<UserOptions> userOptionsSet) {
    // The reference is stored as passed, so later changes to that set also change what this model
    // compares and binds.
    onMutation();
    this.userOptionsSet = userOptionsSet;
    return this;
  }

  @Override
  public MultiOptionItemViewModel userOptionButtonClickListener(
      UserOptionSelectionListener userOptionButtonClickListener) {
    onMutation();
    this.userOptionButtonClickListener = userOptionButtonClickListener;
    return this;
  }

  @Override
  public MultiOptionItemViewModel rightItemData(UserOptions rightItemData) {
    onMutation();
    this.rightItemData = rightItemData;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model is added, so a missing response throws IllegalStateException from
    // addTo.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setStepDataResponse");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return ChatLayouts.multiOptionItem;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full span count, so the item fills a whole grid row.
    return totalSpanCount;
  }

  @Override
  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "unchecked"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MultiOptionItemViewModel)) return false;
    if (!super.equals(o)) return false;
    MultiOptionItemViewModel that = (MultiOptionItemViewModel) o;
    if (stepDataResponse != null ? !stepDataResponse.equals(that.stepDataResponse) : that.stepDataResponse != null) return false;
    if (leftItemData != null ? !leftItemData.equals(that.leftItemData) : that.leftItemData != null) return false;
    if (rightItemData != null ? !rightItemData.equals(that.rightItemData) : that.rightItemData != null) return false;
    if (userOptionsSet != null ? !userOptionsSet.equals(that.userOptionsSet) : that.userOptionsSet != null) return false;
    if ((userOptionButtonClickListener == null) != (that.userOptionButtonClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero steps only multiply the running value by 31; the fields below supply all
    // variation beyond super.hashCode, with the listener adding 1 when present and 0 when not.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (stepDataResponse != null ? stepDataResponse.hashCode() : 0);
    result = 31 * result + (leftItemData != null ? leftItemData.hashCode() : 0);
    result = 31 * result + (rightItemData != null ? rightItemData.hashCode() : 0);
    result = 31 * result + (userOptionsSet != null ? userOptionsSet.hashCode() : 0);
    result = 31 * result + (userOptionButtonClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiOptionItemViewModel_{"
        + "stepDataResponse_StepDataResponse=" + stepDataResponse
        + ", leftItemData_UserOptions=" + leftItemData
        + ", rightItemData_UserOptions=" + rightItemData
        + ", userOptionsSet_Set=" + userOptionsSet
        + ", userOptionButtonClickListener_UserOptionEpoxyControllerListener=" + userOptionButtonClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void bind(MultiOptionItemView object) {
    super.bind(object);
    // Order of the full bind: response, option set, left item, listener, right item; the partial
    // bind below follows the same order.
    object.setStepDataResponse(stepDataResponse);
    object.setUserOptionsSet(userOptionsSet);
    object.setLeftItemData(leftItemData);
    object.setUserOptionButtonClickListener(userOptionButtonClickListener);
    object.setRightItemData(rightItemData);
  }

  @Override
  public void bind(MultiOptionItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type the full bind runs.
    if (!(previousModel instanceof MultiOptionItemViewModel)) {
      bind(object);
      return;
    }
    MultiOptionItemViewModel that = (MultiOptionItemViewModel) previousModel;
    super.bind(object);
    if (stepDataResponse != null ? !stepDataResponse.equals(that.stepDataResponse) : that.stepDataResponse != null) {
      object.setStepDataResponse(stepDataResponse);
    }
    // Example: previous {A, B} and new {B, A} are equal sets, so setUserOptionsSet is skipped and
    // the view keeps the earlier set instance.
    if (userOptionsSet != null ? !userOptionsSet.equals(that.userOptionsSet) : that.userOptionsSet != null) {
      object.setUserOptionsSet(userOptionsSet);
    }
    if (leftItemData != null ? !leftItemData.equals(that.leftItemData) : that.leftItemData != null) {
      object.setLeftItemData(leftItemData);
    }
    // A different but still non-null listener is not treated as a change, so the view keeps the
    // one it already has.
    if ((userOptionButtonClickListener == null) != (that.userOptionButtonClickListener == null)) {
      object.setUserOptionButtonClickListener(userOptionButtonClickListener);
    }
    if (rightItemData != null ? !rightItemData.equals(that.rightItemData) : that.rightItemData != null) {
      object.setRightItemData(rightItemData);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModel, MultiOptionItemView object, int position) {
    // Fails if a setter ran between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(MultiOptionItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // refreshViews runs after either bind path, so it works from the values just set.
    object.refreshViews();  }

  @Override
  public MultiOptionItemViewModel reset() {
    // Clears the required flag, so a reused model needs a new response before addTo.
    requiredFlags.clear();
    stepDataResponse = null;
    leftItemData = null;
    rightItemData = null;
    userOptionsSet = null;
    userOptionButtonClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(MultiOptionItemView object) {
    super.unbind(object);
    // Dropping the listener keeps a recycled view from holding this model's listener.
    object.setUserOptionButtonClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MultiOptionItemView object) {
    // Visibility callbacks only forward to the base model.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MultiOptionItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MultiOptionItemViewModel id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate and return this type
    // so chains can reach the option setters.
    super.id(id);
    return this;
  }

  @Override
  public MultiOptionItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MultiOptionItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultiOptionItemViewModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public MultiOptionItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MultiOptionItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MultiOptionItemViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MultiOptionItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MultiOptionItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultiOptionItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public MultiOptionItemViewModel hide() {
    super.hide();
    return this;
  }
}
