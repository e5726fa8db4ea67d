/*
 * Holds the state of one full-width list row (a text, a want flag and a switch listener) and
 * copies it into a WantsSizeItemView on bind. The setters chain, and each calls onMutation first;
 * setSizePresentation also sets bit 1 of flags, which addTo requires. equals and hashCode decide
 * for Epoxy whether a row changed, and the two-argument bind uses the same comparisons to push
 * only the changed attributes. The state is rechecked before and after bind against what was
 * captured when the model was added.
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

/** Model for the {@link WantsSizeItemView} view. */
@SuppressWarnings("unchecked")
public class WantsSizeItemViewModel extends EpoxyModel<WantsSizeItemView>
    implements GeneratedModel<WantsSizeItemView>, WantsSizeItemViewModelBuilder {
  /**
   * Only bit 1 is used: setSizePresentation sets it, reset clears it, and addTo throws while it is
   * unset.
   */
  private final BitSet flags = new BitSet(3);
  private boolean isWant;
  private StringAttributeData sizePresentation;
  /**
   * Compared only by whether it is null, both in equals and in the diffed bind.
   */
  private CompoundButton.OnCheckedChangeListener switchCheckedChangeListener;

  /**
   * A setter called after addTo but before this bind makes the state check fail with this message.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final WantsSizeItemView view, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Starts with an empty text and bit 1 clear, so addTo fails until setSizePresentation is called.
   */
  public WantsSizeItemViewModel() {
    this.isWant = false;
    this.sizePresentation = new StringAttributeData();
    this.switchCheckedChangeListener = null;
  }

  @Override
  public WantsSizeItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public WantsSizeItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WantsSizeItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WantsSizeItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WantsSizeItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WantsSizeItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Like the other id overloads, this forwards to EpoxyModel and returns this so it can chain with
   * the other setters.
   */
  @Override
  public WantsSizeItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Calls onMutation before writing, as every attribute setter here does, so a change made after
   * the model was added can be caught.
   */
  @Override
  public WantsSizeItemViewModel setIsWant(boolean isWant) {
    onMutation();
    this.isWant = isWant;
    return this;
  }

  @Override
  public WantsSizeItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      WantsSizeItemView view) {
    super.onVisibilityChanged(
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WantsSizeItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Returns to the constructor's defaults with bit 1 cleared, so a reused model must get its text
   * again before addTo.
   */
  @Override
  public WantsSizeItemViewModel reset() {
    this.flags.clear();
    this.isWant = false;
    this.sizePresentation = new StringAttributeData();
    this.switchCheckedChangeListener = null;
    super.reset();
    return this;
  }

  @Override
  public WantsSizeItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public WantsSizeItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A null argument throws IllegalArgumentException; otherwise the text is stored and the
   * requirement in addTo is met.
   */
  @Override
  public WantsSizeItemViewModel setSizePresentation(CharSequence sizePresentation) {
    onMutation();
    this.flags.set(1);
    if (sizePresentation == null) {
      throw new IllegalArgumentException("sizePresentation cannot be null");
    }
    this.sizePresentation.setValue(sizePresentation);
    return this;
  }

  @Override
  public WantsSizeItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WantsSizeItemViewModel switchCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener switchCheckedChangeListener) {
    onMutation();
    this.switchCheckedChangeListener = switchCheckedChangeListener;
    return this;
  }

  /**
   * The view's listener is set to null so a recycled view stops reporting to this model's
   * listener.
   */
  @Override
  public void unbind(WantsSizeItemView object) {
    super.unbind(object);
    object.setOnCheckedListener(null);
  }

  /**
   * The check runs after the model has joined the controller, so a missing text throws only at
   * that point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!flags.get(1)) {
      throw new IllegalStateException("A value is required for setSizePresentation");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WantsSizeItemViewModel)) return false;
    if (!super.equals(o)) return false;
    WantsSizeItemViewModel that = (WantsSizeItemViewModel) o;
    if (isWant != that.isWant) return false;
    if ((sizePresentation != null)
        ? !sizePresentation.equals(that.sizePresentation)
        : that.sizePresentation != null) return false;
    // Two different non-null listeners count as equal here.
    if ((switchCheckedChangeListener == null) != (that.switchCheckedChangeListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Kept consistent with equals because the state checks around bind compare hash codes; the
   * listener contributes 1 if set, else 0.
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
    result = 31 * result + (switchCheckedChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WantsSizeItemViewModel_{"
        + "isWant_Boolean="
        + isWant
        + ", sizePresentation_StringAttributeData="
        + sizePresentation
        + ", switchCheckedChangeListener_OnCheckedChangeListener="
        + switchCheckedChangeListener
        + "}"
        + super.toString();
  }

  /**
   * Layout used unless layout(int) supplied another.
   */
  @Override
  protected int getDefaultLayout() {
    return AddWantsLayoutIds2.addWantsSizeItemLayout;
  }

  /**
   * Pushes all three attributes, resolving the text with the view's Context.
   */
  @Override
  public void bind(WantsSizeItemView object) {
    super.bind(object);
    object.setOnCheckedListener(switchCheckedChangeListener);
    object.setSizePresentation(sizePresentation.toString(object.getContext()));
    object.setIsWant(isWant);
  }

  /**
   * When previousModel is the same type, only differing attributes reach the view; if
   * sizePresentation changed from one text to another while isWant stayed false, only
   * setSizePresentation runs.
   */
  @Override
  public void bind(WantsSizeItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof WantsSizeItemViewModel)) {
      bind(object);
      return;
    }
    WantsSizeItemViewModel that = (WantsSizeItemViewModel) previousModel;
    super.bind(object);
    if ((switchCheckedChangeListener == null) != (that.switchCheckedChangeListener == null)) {
      object.setOnCheckedListener(switchCheckedChangeListener);
    }
    if ((sizePresentation != null)
        ? !sizePresentation.equals(that.sizePresentation)
        : that.sizePresentation != null) {
      object.setSizePresentation(sizePresentation.toString(object.getContext()));
    }
    if (isWant != that.isWant) {
      object.setIsWant(isWant);
    }
  }

  /**
   * Repeats the state check after bind to catch setters run during binding.
   */
  @Override
  public void handlePostBind(WantsSizeItemView view, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed during the bind call.", position);
  }

  /**
   * Spans the whole grid row: with 2 spans it returns 2.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
