/*
 * Describes one full-width Epoxy list row for an OwnsSizeConversionItemView, with three texts, an
 * amountColor int and two optional click listeners. Callers chain the setters, then add the model
 * to an EpoxyController, and addTo insists that sizePresentation, amount and originalSize were all
 * set. On bind, the texts are resolved against the view's context and pushed to the view. A rebind
 * against an earlier model of this class pushes only the values that differ. equals and hashCode
 * cover the same values, which lets Epoxy diff rows and notice edits made after the model was
 * added.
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

public class OwnsSizeConversionItemViewModel extends EpoxyModel<OwnsSizeConversionItemView> implements GeneratedModel<OwnsSizeConversionItemView>, OwnsSizeConversionItemViewModelBuilder {
  /**
   * Bit 1 records setSizePresentation, bit 2 setOriginalSize and bit 3 setAmount. addTo throws
   * unless all three are set, and reset clears them.
   */
  private final BitSet validationFlags = new BitSet(6);

  /**
   * Stays 0 unless setAmountColor is called, and the view then receives 0 as is.
   */
  private int amountColor = 0;
  private StringAttributeData sizePresentation = new StringAttributeData();
  private StringAttributeData originalSize = new StringAttributeData();
  private StringAttributeData amount = new StringAttributeData();
  /**
   * Both listeners may stay null; bind then passes null to the view.
   */
  private View.OnClickListener incrementClickListener = null;
  private View.OnClickListener decrementClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // These calls run before the checks below, so a model missing a required text is already added
    // when IllegalStateException is thrown. The checks go sizePresentation, then amount, then
    // originalSize.
    addWithDebugValidation(controller);
    if (!validationFlags.get(1)) {
      throw new IllegalStateException("A value is required for setSizePresentation");
    }
    if (!validationFlags.get(3)) {
      throw new IllegalStateException("A value is required for setAmount");
    }
    if (!validationFlags.get(2)) {
      throw new IllegalStateException("A value is required for setOriginalSize");
    }
  }

  @Override
  public OwnsSizeConversionItemViewModel
      setIncrementClickListener(
          @androidx.annotation.Nullable
          View.OnClickListener incrementClickListener) {
    // Every setter calls onMutation first, so Epoxy can reject changes to a model already added to
    // a controller.
    onMutation();
    this.incrementClickListener = incrementClickListener;
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel
      setDecrementClickListener(
          @androidx.annotation.Nullable
          View.OnClickListener decrementClickListener) {
    onMutation();
    this.decrementClickListener = decrementClickListener;
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel
      setAmount(@androidx.annotation.NonNull CharSequence amount) {
    onMutation();
    // The flag is set before the null check, so a null argument still marks amount as supplied
    // while IllegalArgumentException is thrown.
    validationFlags.set(3);
    if (amount == null) {
      throw new IllegalArgumentException("amount cannot be null");
    }
    // The value goes into the existing StringAttributeData rather than replacing it; it becomes
    // text only at bind time.
    this.amount.setValue(amount);
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel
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
  public OwnsSizeConversionItemViewModel
      setAmountColor(int amountColor) {
    onMutation();
    this.amountColor = amountColor;
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel
      setOriginalSize(@androidx.annotation.NonNull CharSequence originalSize) {
    onMutation();
    validationFlags.set(2);
    if (originalSize == null) {
      throw new IllegalArgumentException("originalSize cannot be null");
    }
    this.originalSize.setValue(originalSize);
    return this;
  }

  @Override
  public void bind(OwnsSizeConversionItemView object) {
    // Every value is pushed, null listeners included, so a recycled view keeps no listener from an
    // earlier row.
    super.bind(object);
    object.setOnIncrementClickListener(incrementClickListener);
    // toString(context) resolves the stored value with the view's context, so this work repeats on
    // every bind.
    object.setSizePresentation(sizePresentation.toString(object.getContext()));
    object.setAmountColor(amountColor);
    object.setOnDecrementClickListener(decrementClickListener);
    object.setAmount(amount.toString(object.getContext()));
    object.setOriginalSize(originalSize.toString(object.getContext()));
  }

  @Override
  public void bind(OwnsSizeConversionItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so everything is bound in
    // full.
    if (!(previousModel instanceof OwnsSizeConversionItemViewModel)) {
      bind(object);
      return;
    }
    OwnsSizeConversionItemViewModel that = (OwnsSizeConversionItemViewModel) previousModel;
    super.bind(object);
    // Listeners are compared only by whether they are null, as in equals. Two different non-null
    // listeners count as equal here, and the view keeps the one it already has.
    if ((incrementClickListener == null) != (that.incrementClickListener == null)) {
      object.setOnIncrementClickListener(incrementClickListener);
    }
    // Texts are compared as StringAttributeData values and resolved only when they differ. For
    // example, if only amount changes from 1 to 2, only the amount text is set again.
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
    if (originalSize != null ? !originalSize.equals(that.originalSize) : that.originalSize != null) {
      object.setOriginalSize(originalSize.toString(object.getContext()));
    }
  }

  /**
   * This overload and the ones below call the base method and return this, so chained calls keep
   * the concrete model type.
   */
  @Override
  public OwnsSizeConversionItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OwnsSizeConversionItemViewModel reset() {
    // Returns the model to its freshly built state: no required flags, colour 0, empty texts and
    // no listeners. All three texts must be set again before addTo.
    validationFlags.clear();
    amountColor = 0;
    sizePresentation = new StringAttributeData();
    originalSize = new StringAttributeData();
    amount = new StringAttributeData();
    incrementClickListener = null;
    decrementClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(OwnsSizeConversionItemView object) {
    super.unbind(object);
    // Listeners are detached when the view is released. The texts stay until the next bind
    // overwrites them.
    object.setOnIncrementClickListener(null);
    object.setOnDecrementClickListener(null);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      @SuppressWarnings("Unused") final OwnsSizeConversionItemView object,
      final int position) {
    // When the controller has debug validation on, this throws if the model's hash differs from
    // the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OwnsSizeConversionItemView object, final int position) {
    // Runs the same check after bind, catching a bind that changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) picks another resource.
    return AddOwnsLayouts.layout1;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @androidx.annotation.Nullable OwnsSizeConversionItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @androidx.annotation.Nullable OwnsSizeConversionItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with a span count of 3 this returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OwnsSizeConversionItemViewModel)) return false;
    // The base comparison runs first, so models with different ids are unequal whatever their
    // fields hold.
    if (!super.equals(o)) return false;
    OwnsSizeConversionItemViewModel that = (OwnsSizeConversionItemViewModel) o;
    if (amountColor != that.amountColor) return false;
    if (sizePresentation != null ? !sizePresentation.equals(that.sizePresentation) : that.sizePresentation != null) return false;
    if (originalSize != null ? !originalSize.equals(that.originalSize) : that.originalSize != null) return false;
    if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
    if ((incrementClickListener == null) != (that.incrementClickListener == null)) return false;
    if ((decrementClickListener == null) != (that.decrementClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four zero terms add nothing, but each still multiplies by 31. A base hash h thus
    // becomes h × 923521 before amountColor is added, and int overflow simply wraps.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + amountColor;
    result = 31 * result + (sizePresentation != null ? sizePresentation.hashCode() : 0);
    result = 31 * result + (originalSize != null ? originalSize.hashCode() : 0);
    result = 31 * result + (amount != null ? amount.hashCode() : 0);
    // A listener adds 1 when present and 0 when null, matching equals, which looks only at
    // null-ness.
    result = 31 * result + (incrementClickListener != null ? 1 : 0);
    result = 31 * result + (decrementClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OwnsSizeConversionItemViewModel_{"
        + "amountColor_Int=" + amountColor
        + ", sizePresentation_StringAttributeData=" + sizePresentation
        + ", originalSize_StringAttributeData=" + originalSize
        + ", amount_StringAttributeData=" + amount
        + ", incrementClickListener_OnClickListener=" + incrementClickListener
        + ", decrementClickListener_OnClickListener=" + decrementClickListener
        + "}"
        + super.toString();
  }
}
