/*
 * Carries one eligible order, an optional next-step string and a selection listener into an
 * EligibleOrderItemView for an Epoxy list. The order is mandatory: eligibleOrder rejects null and
 * sets the flag that addTo checks, while the other two setters accept null. bind pushes all three
 * values, the two-argument bind pushes only those that changed, and handlePostBind then calls
 * bindEligibleOrder so the view acts on the final values. unbind detaches the listener from the
 * recycled view, and reset returns every field to null for reuse.
 */
package com.nortevan.cxautomation.chat.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.cxautomation.chat.ChatLayouts;
import com.nortevan.eligibleorders.EligibleOrdersOptions;

import java.util.BitSet;

/**
 * Epoxy model for {@link EligibleOrderItemView}; the eligible order is required.
 */
public class EligibleOrderItemViewModel extends EpoxyModel<EligibleOrderItemView>
    implements GeneratedModel<EligibleOrderItemView>,
        EligibleOrderItemViewModelBuilder {
  /**
   * Sized for three bits, but only bit 0, for eligibleOrder, is set, read or cleared here.
   */
  private final BitSet requiredFlags = new BitSet(3);

  private EligibleOrdersOptions eligibleOrder;

  private String nextStep = null;

  /**
   * Compared only by whether it is null, so replacing one listener with another never makes two
   * models unequal.
   */
  private OrderStepListener choiceSelectionListener = null;

  @Override
  public EligibleOrderItemViewModel eligibleOrder(EligibleOrdersOptions eligibleOrder) {
    // The null check comes before the flag is set, so a rejected call leaves the requirement
    // unmet.
    if (eligibleOrder == null) {
      throw new IllegalArgumentException("eligibleOrder cannot be null");
    }
    this.requiredFlags.set(0);
    // onMutation runs before the field is written so Epoxy's debug validation can see a change to
    // a model already added to a controller.
    onMutation();
    this.eligibleOrder = eligibleOrder;
    return this;
  }

  @Override
  public EligibleOrderItemViewModel nextStep(String nextStep) {
    onMutation();
    this.nextStep = nextStep;
    return this;
  }

  @Override
  public EligibleOrderItemViewModel choiceSelectionListener(
      OrderStepListener choiceSelectionListener) {
    onMutation();
    this.choiceSelectionListener = choiceSelectionListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Reached only after super.addTo, so a model built without an order throws
    // IllegalStateException from addTo.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setEligibleOrder");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return ChatLayouts.eligibleOrderItem;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full span count, so the item takes a whole grid row.
    return totalSpanCount;
  }

  @Override
  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "unchecked"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EligibleOrderItemViewModel)) return false;
    if (!super.equals(o)) return false;
    EligibleOrderItemViewModel that = (EligibleOrderItemViewModel) o;
    if (eligibleOrder != null ? !eligibleOrder.equals(that.eligibleOrder) : that.eligibleOrder != null) return false;
    if (nextStep != null ? !nextStep.equals(that.nextStep) : that.nextStep != null) return false;
    if ((choiceSelectionListener == null) != (that.choiceSelectionListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (eligibleOrder != null ? eligibleOrder.hashCode() : 0);
    result = 31 * result + (nextStep != null ? nextStep.hashCode() : 0);
    // A listener adds 1 and its absence 0, matching equals, which also looks only at null-ness;
    // the four zero steps above only scale the running value by 31.
    result = 31 * result + (choiceSelectionListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EligibleOrderItemViewModel_{"
        + "eligibleOrder_EligibleOrdersOptions=" + eligibleOrder
        + ", nextStep_String=" + nextStep
        + ", choiceSelectionListener_EligibleOrderSelectionListener=" + choiceSelectionListener
        + "}"
        + super.toString();
  }

  @Override
  public void bind(EligibleOrderItemView object) {
    super.bind(object);
    // Full bind in a fixed order: order, then next step, then listener.
    object.setEligibleOrder(eligibleOrder);
    object.setNextStep(nextStep);
    object.setChoiceSelectionListener(choiceSelectionListener);
  }

  @Override
  public void bind(EligibleOrderItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff, so the full bind runs.
    if (!(previousModel instanceof EligibleOrderItemViewModel)) {
      bind(object);
      return;
    }
    EligibleOrderItemViewModel that = (EligibleOrderItemViewModel) previousModel;
    super.bind(object);
    if (eligibleOrder != null ? !eligibleOrder.equals(that.eligibleOrder) : that.eligibleOrder != null) {
      object.setEligibleOrder(eligibleOrder);
    }
    if (nextStep != null ? !nextStep.equals(that.nextStep) : that.nextStep != null) {
      object.setNextStep(nextStep);
    }
    // Swapping one non-null listener for another is not seen as a change, so the view keeps the
    // listener from the earlier bind.
    if ((choiceSelectionListener == null) != (that.choiceSelectionListener == null)) {
      object.setChoiceSelectionListener(choiceSelectionListener);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModel, EligibleOrderItemView object, int position) {
    // Fails if a setter ran between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(EligibleOrderItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindEligibleOrder runs after either bind path, so it sees every value the setters wrote.
    object.bindEligibleOrder();  }

  @Override
  public EligibleOrderItemViewModel reset() {
    requiredFlags.clear();
    // With the flags cleared and the order nulled, a reused model must get a new order before
    // addTo.
    eligibleOrder = null;
    nextStep = null;
    choiceSelectionListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(EligibleOrderItemView object) {
    super.unbind(object);
    // Clearing the listener stops a recycled view from holding this model's listener.
    object.setChoiceSelectionListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EligibleOrderItemView object) {
    // Visibility callbacks only forward to the base model.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EligibleOrderItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EligibleOrderItemViewModel id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate and return this type
    // so chains can continue with the order setters.
    super.id(id);
    return this;
  }

  @Override
  public EligibleOrderItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EligibleOrderItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EligibleOrderItemViewModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public EligibleOrderItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EligibleOrderItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EligibleOrderItemViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EligibleOrderItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EligibleOrderItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EligibleOrderItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public EligibleOrderItemViewModel hide() {
    super.hide();
    return this;
  }
}
