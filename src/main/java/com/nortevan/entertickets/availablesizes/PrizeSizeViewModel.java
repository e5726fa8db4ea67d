/*
 * Epoxy model that carries a size string, a selected flag and an optional click listener onto a
 * PrizeSizeView. Every setter calls onMutation before writing, and setSize also marks the one
 * required attribute that addTo checks. A full bind copies all three values to the view, while the
 * diffing bind pushes only what differs from the previous model. handlePostBind then validates the
 * model and calls refresh on the view, and unbind detaches the listener. equals and hashCode
 * compare the listener by presence only, so swapping one non-null listener for another is not
 * treated as a change.
 */
package com.nortevan.entertickets.availablesizes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.entertickets.EnterTicketsLayoutIds;

import java.util.BitSet;

public class PrizeSizeViewModel extends EpoxyModel<PrizeSizeView> implements GeneratedModel<PrizeSizeView>, PrizeSizeModelBuilder {

  private boolean sizeSelected = false;
  @Nullable
  private String size;
  @Nullable
  private OnSizeClickListener availableSizeClickListener = null;
  // Tracks which required attributes have been set; bit 1 is size.
  private final BitSet assignedFields = new BitSet(3);

  @Override
  public void handlePostBind(final PrizeSizeView object, int position) {
    // Runs after bind, so refresh sees the size, selection and listener already written to the
    // view; the check throws if the model's state changed while binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.refresh();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eModel, final PrizeSizeView object,
      final int position) {
    // Catches a model that was changed after addTo but before the view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public PrizeSizeViewModel hide() {
    super.hide();
    return this;
  }

  public PrizeSizeViewModel id(long id) {
    super.id(id);
    return this;
  }

  public PrizeSizeViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public PrizeSizeViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public PrizeSizeViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public PrizeSizeViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public PrizeSizeViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public PrizeSizeViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrizeSizeView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public void onVisibilityStateChanged(int visibilityState, PrizeSizeView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Clearing the bit set means setSize must be called again before the next addTo, or addTo
   * throws.
   */
  public PrizeSizeViewModel reset() {
    assignedFields.clear();
    sizeSelected = false;
    size = null;
    availableSizeClickListener = null;
    super.reset();
    return this;
  }

  public PrizeSizeViewModel show() {
    super.show();
    return this;
  }

  public PrizeSizeViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  public PrizeSizeViewModel setSize(@NonNull String size) {
    // The @NonNull annotation is not enforced at run time, so a null size is rejected here
    // explicitly.
    if (size == null) {
      throw new IllegalArgumentException("size cannot be null");
    }
    // Bit 1 is the flag addTo reads to decide whether size was supplied.
    assignedFields.set(1);
    // onMutation runs before the field is written, so a change that Epoxy forbids is raised before
    // any state is altered.
    onMutation();
    this.size = size;
    return this;
  }

  public PrizeSizeViewModel setSizeSelected(boolean sizeSelected) {
    onMutation();
    this.sizeSelected = sizeSelected;
    return this;
  }

  public PrizeSizeViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(PrizeSizeView object) {
    super.unbind(object);
    // Detaches the listener so a recycled view cannot call back into a model it no longer shows.
    object.setAvailableSizeClickListener(null);
  }

  public PrizeSizeViewModel setAvailableSizeClickListener(
      @Nullable OnSizeClickListener availableSizeClickListener) {
    onMutation();
    this.availableSizeClickListener = availableSizeClickListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been added; without setSize, or after reset, this throws
    // IllegalStateException.
    if (!assignedFields.get(1)) {
      throw new IllegalStateException("A value is required for size");
    }
  }

  @Override
  public void bind(PrizeSizeView object) {
    super.bind(object);
    object.setAvailableSizeClickListener(this.availableSizeClickListener);
    // Size is written straight to the view's field with no setter, so nothing is redrawn until
    // refresh runs in handlePostBind.
    object.size = this.size;
    object.setSizeSelected(sizeSelected);
  }

  @Override
  public void bind(PrizeSizeView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every value is bound.
    if (!(previousModel instanceof PrizeSizeViewModel)) {
      bind(object);
      return;
    }
    PrizeSizeViewModel that = (PrizeSizeViewModel) previousModel;
    super.bind(object);
    // The listener is compared only by null-ness: replacing listener A with a different non-null
    // listener B does not update the view.
    if ((availableSizeClickListener == null) != (that.availableSizeClickListener == null)) {
      object.setAvailableSizeClickListener(this.availableSizeClickListener);
    }
    // The view's size is rewritten when null-ness differs or the text differs; for example "M" to
    // "M" is skipped and "M" to "L" is written.
    if ((size == null) != (that.size == null)) {
      object.size = this.size;
    } else if (size != null && !size.equals(that.size)) {
      object.size = this.size;
    }
    if (sizeSelected != that.sizeSelected) {
      object.setSizeSelected(sizeSelected);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || !(o instanceof PrizeSizeViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PrizeSizeViewModel that = (PrizeSizeViewModel) o;
    if (sizeSelected != that.sizeSelected) {
      return false;
    }
    if (size != null ? !size.equals(that.size) : that.size != null) {
      return false;
    }
    // Listener identity is ignored and only its presence matters, which matches the diffing bind
    // above.
    if ((availableSizeClickListener == null) != (that.availableSizeClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the listener contributes 1 or 0 for presence, so models equal under equals
    // also hash equally.
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (sizeSelected ? 1 : 0);
    result = 31 * result + (size != null ? size.hashCode() : 0);
    result = 31 * result + (availableSizeClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrizeSizeViewModel_{"
        + "sizeSelected_Boolean=" + sizeSelected
        + ", "
        + "size_String=" + size
        + ", "
        + "availableSizeClickListener_AvailableSizeClickListener=" + availableSizeClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return EnterTicketsLayoutIds.emptyLayout;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row; with 3 spans in a grid this returns 3, one item per row.
    return totalSpanCount;
  }
}
