/*
 * Describes one full-width Epoxy list row for an OwnsSizeItemView, with two texts, an amountColor
 * int and two optional click listeners. Setters are chained before the model is added to an
 * EpoxyController, and addTo requires sizePresentation and amount. On bind, the texts are resolved
 * with the view's context. A rebind against an earlier model of this class pushes only the values
 * that changed. equals and hashCode take in the same fields, which lets Epoxy diff rows and detect
 * edits made after adding.
 */
package com.zenvavex.goat.owns.add.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import com.zenvavex.goat.owns.add.ui.AddOwnsLayouts;

import java.util.BitSet;

public class OwnsSizeItemViewModel extends EpoxyModel<OwnsSizeItemView> implements GeneratedModel<OwnsSizeItemView>, OwnsSizeItemViewModelBuilder {
  /**
   * Bit 1 records setSizePresentation and bit 2 records setAmount. addTo needs both, and reset
   * clears them.
   */
  private final BitSet validationFlags = new BitSet(5);

  /**
   * Defaults to 0, which is what the view receives unless setAmountColor runs.
   */
  private int amountColor = 0;
  private StringAttributeData sizePresentation = new StringAttributeData();
  private StringAttributeData amount = new StringAttributeData();
  private View.OnClickListener incrementClickListener = null;
  private View.OnClickListener decrementClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is already added when these checks run. A missing sizePresentation is reported
    // before a missing amount.
    addWithDebugValidation(controller);
    if (!validationFlags.get(1)) {
      throw new IllegalStateException("A value is required for setSizePresentation");
    }
    if (!validationFlags.get(2)) {
      throw new IllegalStateException("A value is required for setAmount");
    }
  }

  @Override
  public OwnsSizeItemViewModel setIncrementClickListener(
          @androidx.annotation.Nullable
          View.OnClickListener incrementClickListener) {
    // Calling onMutation before the change lets Epoxy reject edits to a model that has already
    // been added.
    onMutation();
    this.incrementClickListener = incrementClickListener;
    return this;
  }

  @Override
  public OwnsSizeItemViewModel setDecrementClickListener(
          @androidx.annotation.Nullable
          View.OnClickListener decrementClickListener) {
    onMutation();
    this.decrementClickListener = decrementClickListener;
    return this;
  }

  @Override
  public OwnsSizeItemViewModel
  setAmount(@androidx.annotation.NonNull CharSequence amount) {
    onMutation();
    // The flag is set before the null check, so a null amount still marks it while
    // IllegalArgumentException is thrown.
    validationFlags.set(2);
    if (amount == null) {
      throw new IllegalArgumentException("amount cannot be null");
    }
    // Stored unresolved; text is produced from it only when a view is bound.
    this.amount.setValue(amount);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel
  setSizePresentation(@androidx.annotation.NonNull CharSequence sizePresentation) {
    onMutation();
    validationFlags.set(1);
    if (sizePresentation == null) {
      throw new IllegalArgumentException("sizePresentation cannot be null");
    }
    this.sizePresentation.setValue(sizePresentation);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel
  setAmountColor(int amountColor) {
    onMutation();
    this.amountColor = amountColor;
    return this;
  }

  @Override
  public void bind(OwnsSizeItemView object) {
    super.bind(object);
    // All five values go to the view, null listeners included, so a reused view drops any listener
    // from its previous row.
    object.setOnIncrementClickListener(incrementClickListener);
    object.setSizePresentation(sizePresentation.toString(object.getContext()));
    object.setAmountColor(amountColor);
    object.setOnDecrementClickListener(decrementClickListener);
    object.setAmount(amount.toString(object.getContext()));
  }

  @Override
  public void bind(OwnsSizeItemView object, EpoxyModel previousModel) {
    // With no earlier model of this class to compare against, the view is bound in full.
    if (!(previousModel instanceof OwnsSizeItemViewModel)) {
      bind(object);
      return;
    }
    OwnsSizeItemViewModel that = (OwnsSizeItemViewModel) previousModel;
    super.bind(object);
    // A listener change counts only when one side is null and the other is not, the same test
    // equals uses.
    if ((incrementClickListener == null) != (that.incrementClickListener == null)) {
      object.setOnIncrementClickListener(incrementClickListener);
    }
    // Each text is resolved only when its value differs, so a row whose amount alone changed sets
    // only the amount text again.
    if (sizePresentation != null ? !sizePresentation.equals(that.sizePresentation) : that.sizePresentation != null) {
      object.setSizePresentation(sizePresentation.toString(object.getContext()));
    }
    if (amountColor != that.amountColor) {
      object.setAmountColor(amountColor);
    }
    if ((decrementClickListener == null) != (that.decrementClickListener == null)) {
      object.setOnDecrementClickListener(decrementClickListener);
    }
    if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
      object.setAmount(amount.toString(object.getContext()));
    }
  }

  /**
   * This overload and the ones below delegate to EpoxyModel and return this, so chains keep the
   * concrete type.
   */
  @Override
  public OwnsSizeItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public OwnsSizeItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OwnsSizeItemViewModel spanSizeOverride(
          EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OwnsSizeItemViewModel reset() {
    // Clears the required flags and restores defaults, so both texts must be set again before the
    // next addTo.
    validationFlags.clear();
    amountColor = 0;
    sizePresentation = new StringAttributeData();
    amount = new StringAttributeData();
    incrementClickListener = null;
    decrementClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(OwnsSizeItemView object) {
    super.unbind(object);
    // Detaching the listeners on unbind stops a released view from calling back into this row's
    // handlers.
    object.setOnIncrementClickListener(null);
    object.setOnDecrementClickListener(null);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
                            @SuppressWarnings("Unused") final OwnsSizeItemView object,
                            final int position) {
    // Acts only when the controller has debug validation on, and throws if the hash differs from
    // the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OwnsSizeItemView object, final int position) {
    // Runs the same check after bind, catching changes made to the model during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) picks another resource.
    return AddOwnsLayouts.layout2;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
                                       @androidx.annotation.Nullable OwnsSizeItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, @androidx.annotation.Nullable OwnsSizeItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the whole row at any position: with 4 spans it returns 4.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OwnsSizeItemViewModel)) return false;
    // The base comparison runs first, so models with different ids are unequal whatever their
    // fields hold.
    if (!super.equals(o)) return false;
    OwnsSizeItemViewModel that = (OwnsSizeItemViewModel) o;
    if (amountColor != that.amountColor) return false;
    if (sizePresentation != null ? !sizePresentation.equals(that.sizePresentation) : that.sizePresentation != null) return false;
    if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
    if ((incrementClickListener == null) != (that.incrementClickListener == null)) return false;
    if ((decrementClickListener == null) != (that.decrementClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of the four zero terms still multiplies by 31, turning a base hash h into h × 923521
    // before amountColor is added; overflow wraps.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + amountColor;
    result = 31 * result + (sizePresentation != null ? sizePresentation.hashCode() : 0);
    result = 31 * result + (amount != null ? amount.hashCode() : 0);
    // Only the null-ness of each listener is hashed, 1 when present. Swapping one non-null
    // listener for another leaves the hash unchanged.
    result = 31 * result + (incrementClickListener != null ? 1 : 0);
    result = 31 * result + (decrementClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OwnsSizeItemViewModel_{"
            + "amountColor_Int=" + amountColor
            + ", sizePresentation_StringAttributeData=" + sizePresentation
            + ", amount_StringAttributeData=" + amount
            + ", incrementClickListener_OnClickListener=" + incrementClickListener
            + ", decrementClickListener_OnClickListener=" + decrementClickListener
            + "}"
            + super.toString();
  }
}
