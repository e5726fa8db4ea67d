/*
 * Holds the state of one full-width list row (two texts, a want flag and a switch listener) and
 * copies it into a WantsSizeConversionItemView on bind. Callers chain the setters and then call
 * addTo, which fails unless both text setters have marked their bit in flags. Epoxy compares
 * models through equals and hashCode to decide whether a row changed, and the two-argument bind
 * pushes only the attributes that differ from the previous model. handlePreBind and handlePostBind
 * recheck that the state is unchanged since addTo, and unbind detaches the listener.
 */
package com.zenvavex.goat.wants.add.ui.epoxy;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.wants.add.ui.AddWantsLayoutIds2;

import java.util.BitSet;

/**
 * Model for the {@link WantsSizeConversionItemView} view.
 */
@SuppressWarnings("unchecked")
public class WantsSizeConversionItemViewModel
    extends EpoxyModel<WantsSizeConversionItemView>
    implements GeneratedModel<WantsSizeConversionItemView>,
    WantsSizeConversionItemViewModelBuilder {
  /**
   * Bit 1 marks that setSizePresentation ran and bit 2 that setOriginalSize ran; addTo checks both
   * and reset clears them.
   */
  private final BitSet flags = new BitSet(4);private boolean isWant;
  private StringAttributeData sizePresentation;
  private StringAttributeData originalSize;
  /**
   * Only whether this is null takes part in equals, hashCode and the diffed bind.
   */
  private CompoundButton.OnCheckedChangeListener switchCheckedChangeListener;

  /**
   * Compares the current state with the state captured in addTo, so a setter called between adding
   * and binding is reported with this message and the position.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,final WantsSizeConversionItemView view,int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);

  }


  /**
   * No flags are set yet, so addTo fails until both texts are supplied.
   */
  public WantsSizeConversionItemViewModel() {
    this.isWant = false;
    this.sizePresentation = new StringAttributeData();
    this.originalSize = new StringAttributeData();
    this.switchCheckedChangeListener = null;
  }

  @Override
  public WantsSizeConversionItemViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this for chaining; the id lets Epoxy match
   * this row with its previous model.
   */
  @Override
  public WantsSizeConversionItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * onMutation runs before the write so Epoxy can reject a change to a model already added to a
   * controller.
   */
  @Override
  public WantsSizeConversionItemViewModel setIsWant(boolean isWant) {
    onMutation();
    this.isWant = isWant;
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WantsSizeConversionItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WantsSizeConversionItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Null is refused with IllegalArgumentException; other text is kept in originalSize, and bit 2
   * satisfies the check in addTo.
   */
  @Override
  public WantsSizeConversionItemViewModel setOriginalSize(
      CharSequence originalSize) {
    onMutation();
    this.flags.set(2);
    if (originalSize == null) {
      throw new IllegalArgumentException("originalSize cannot be null");
    }
    this.originalSize.setValue(originalSize);
    return this;
  }

  /**
   * Restores the constructor's defaults and clears both required bits before EpoxyModel resets its
   * own fields.
   */
  @Override
  public WantsSizeConversionItemViewModel reset() {
    this.flags.clear();
    this.isWant = false;
    this.sizePresentation = new StringAttributeData();
    this.originalSize = new StringAttributeData();
    this.switchCheckedChangeListener = null;
    super.reset();
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel setSizePresentation(
      CharSequence sizePresentation) {
    onMutation();
    this.flags.set(1);
    if (sizePresentation == null) {
      throw new IllegalArgumentException("sizePresentation cannot be null");
    }
    this.sizePresentation.setValue(sizePresentation);
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WantsSizeConversionItemViewModel switchCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener switchCheckedChangeListener) {
    onMutation();
    this.switchCheckedChangeListener = switchCheckedChangeListener;
    return this;
  }


  /**
   * Clearing the listener keeps a recycled view from calling this model's listener after the row
   * is reused.
   */
  @Override
  public void unbind(WantsSizeConversionItemView object) {
    super.unbind(object);
    object.setOnCheckedListener(null);
  }

  /**
   * The model joins the controller first; a missing text then throws IllegalStateException naming
   * its setter.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!flags.get(1)) {
      throw new IllegalStateException("A value is required for setSizePresentation");
    }
    if (!flags.get(2)) {
      throw new IllegalStateException("A value is required for setOriginalSize");
    }
  }


  /**
   * Besides EpoxyModel's own fields, isWant and both texts are compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WantsSizeConversionItemViewModel)) return false;
    if (!super.equals(o)) return false;
    WantsSizeConversionItemViewModel that = (WantsSizeConversionItemViewModel) o;
    if (isWant != that.isWant) return false;
    if ((sizePresentation != null) ? !sizePresentation.equals(that.sizePresentation) : that.sizePresentation != null) return false;
    if ((originalSize != null) ? !originalSize.equals(that.originalSize) : that.originalSize != null) return false;
    // Listeners match whenever both are null or both are non-null, so swapping one non-null
    // listener for another counts as no change.
    if ((switchCheckedChangeListener == null) != (that.switchCheckedChangeListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so the state checks in handlePreBind and handlePostBind agree with it; the
   * listener adds only 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (isWant ? 1 : 0);
    result = 31 * result + (sizePresentation != null ? sizePresentation.hashCode() : 0);
    result = 31 * result + (originalSize != null ? originalSize.hashCode() : 0);
    result = 31 * result + (switchCheckedChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WantsSizeConversionItemViewModel_{"
        + "isWant_Boolean=" + isWant
        + ", sizePresentation_StringAttributeData=" + sizePresentation
        + ", originalSize_StringAttributeData=" + originalSize
        + ", switchCheckedChangeListener_OnCheckedChangeListener=" + switchCheckedChangeListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return AddWantsLayoutIds2.addWantsItemLayout;
  }

  /**
   * Full bind for a fresh view: every attribute is pushed, and the texts are resolved through the
   * view's Context.
   */
  @Override
  public void bind(WantsSizeConversionItemView object) {
    super.bind(object);
    object.setOnCheckedListener(switchCheckedChangeListener);
    object.setSizePresentation(sizePresentation.toString(object.getContext()));
    object.setIsWant(isWant);
    object.setOriginalSize(originalSize.toString(object.getContext()));
  }

  /**
   * Pushes each attribute only when it differs from previousModel by the tests equals uses; if
   * only isWant flipped from false to true, just setIsWant(true) runs.
   */
  @Override
  public void bind(WantsSizeConversionItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof WantsSizeConversionItemViewModel)) {
      bind(object);
      return;
    }
    WantsSizeConversionItemViewModel that = (WantsSizeConversionItemViewModel) previousModel;
    super.bind(object);
    // A new non-null listener replacing an old non-null one is therefore not passed to the view
    // here.
    if ((switchCheckedChangeListener == null) != (that.switchCheckedChangeListener == null)) {
      object.setOnCheckedListener(switchCheckedChangeListener);
    }
    if ((sizePresentation != null) ? !sizePresentation.equals(that.sizePresentation) : that.sizePresentation != null) {
      object.setSizePresentation(sizePresentation.toString(object.getContext()));
    }
    if (isWant != that.isWant) {
      object.setIsWant(isWant);
    }
    if ((originalSize != null) ? !originalSize.equals(that.originalSize) : that.originalSize != null) {
      object.setOriginalSize(originalSize.toString(object.getContext()));
    }
  }


  /**
   * Runs the same state check after bind, so a setter called while binding is reported.
   */
  @Override
  public void handlePostBind(WantsSizeConversionItemView view,int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
  }


  /**
   * Returning the full span count makes the row fill a grid row; with 3 spans it returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
    }
}
