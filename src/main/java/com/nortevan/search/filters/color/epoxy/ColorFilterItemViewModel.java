/*
 * Epoxy model that carries a FacetOption and a click listener onto a ColorFilterItemView. Setters
 * call onMutation before changing state, so Epoxy can catch a change made after the model was
 * added. Bit 0 of assignedFlags records that the bracket was set, and addTo checks it. equals and
 * hashCode compare the bracket by value but the listener only by whether it is present, so
 * swapping one listener for another does not make two models differ. The two-argument bind uses
 * the same rules to rewrite only the fields that changed.
 */
package com.nortevan.search.filters.color.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.FacetOption;
import com.nortevan.search.filters.color.ui.ColorFilterLayoutIds;

import java.util.BitSet;

public class ColorFilterItemViewModel
    extends EpoxyModel<ColorFilterItemView>
    implements GeneratedModel<ColorFilterItemView>, ColorFilterItemModelBuilder {
  /**
   * Bit 0 is set by setColorFilterBracket and cleared by reset; no other bit is used here.
   */
  private final BitSet assignedFlags = new BitSet(2);

  private FacetOption colorFilterBracket;

  private ColorBracketListener colorBracketClickListener = null;

  @Override
  public ColorFilterItemViewModel setColorBracketClickListener(
      ColorBracketListener colorBracketClickListener) {
    onMutation();

    this.colorBracketClickListener = colorBracketClickListener;
    return this;
  }

  @Override
  public ColorFilterItemViewModel setColorFilterBracket(FacetOption colorFilterBracket) {
    // Rejecting null here means the bracket is null only before it is first set or after reset.
    if (colorFilterBracket == null) {
      throw new java.lang.IllegalArgumentException("colorFilterBracket cannot be null");
    }
    assignedFlags.set(0);
    this.onMutation();
    this.colorFilterBracket = colorFilterBracket;
    return this;
  }

  @Override
  public  void handlePreBind(EpoxyViewHolder eitherModel, ColorFilterItemView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public  void handlePostBind(final ColorFilterItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after bind has written every field, so the view is refreshed from the complete new
    // state.
    object.updateView();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // This check runs on every add, so a model whose bracket was never set, or was cleared by
    // reset, fails with IllegalStateException.
    if (!assignedFlags.get(0)) {
      throw new java.lang.IllegalStateException("A value is required for colorFilterBracket");
    }
  }

  @Override
  public void unbind(ColorFilterItemView object) {
    super.unbind(object);
    // Clears the listener so a recycled view stops calling back into this model's listener.
    object.setColorBracketClickListener(null);
  }

  @Override
  protected int getDefaultLayout() {
    return ColorFilterLayoutIds.ID;
  }

  @Override
  public ColorFilterItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ColorFilterItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ColorFilterItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ColorFilterItemViewModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback value) {
    super.spanSizeOverride(value);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Each item takes the full row; for example, with a 4-span grid it returns 4 whatever the
    // position is.
    return totalSpanCount;
  }

  @Override
  public ColorFilterItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ColorFilterItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ColorFilterItemViewModel id(java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ColorFilterItemViewModel id(java.lang.CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public ColorFilterItemViewModel id(java.lang.CharSequence key,
      java.lang.CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ColorFilterItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ColorFilterItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ColorFilterItemViewModel reset() {
    // Clearing the flag means addTo fails again until a new bracket is set.
    assignedFlags.clear();
    colorFilterBracket = null;
    colorBracketClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ColorFilterItemView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ColorFilterItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ColorFilterItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ColorFilterItemViewModel that = (ColorFilterItemViewModel) o;
    if (colorFilterBracket != null ? !colorFilterBracket.equals(that.colorFilterBracket) : that.colorFilterBracket != null) {
      return false;
    }
    // Only presence counts: two models holding different non-null listeners still compare equal,
    // which matches the 1-or-0 term in hashCode.
    if ((colorBracketClickListener == null) != (that.colorBracketClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots that contribute only the multiplier
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (colorFilterBracket != null ? colorFilterBracket.hashCode() : 0);
    // Adds 1 or 0 for the listener, so that equal models by the rule in equals also get equal
    // hashes.
    result = 31 * result + (colorBracketClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save and restore the view's state for this model.
    return true;
  }

  @Override
  public String toString() {
    return "ColorFilterItemViewModel_{" +
        "colorFilterBracket_FacetOption=" + colorFilterBracket +
        ", colorBracketClickListener_ColorFilterListener=" + colorBracketClickListener +
        "}" + super.toString();
  }

  @Override
  public void bind(ColorFilterItemView object) {
    super.bind(object);
    object.setColorBracketClickListener(colorBracketClickListener);
    // The bracket is written straight into the view's field; handlePostBind then calls updateView.
    object.colorFilterBracket = colorFilterBracket;
  }

  @Override
  public void bind(ColorFilterItemView object, EpoxyModel<?> previousModel) {
    // A previous model of another type gives nothing to compare against, so every field is bound.
    if (!(previousModel instanceof ColorFilterItemViewModel)) {
      bind(object);
      return;
    }
    ColorFilterItemViewModel that = (ColorFilterItemViewModel) previousModel;
    super.bind(object);
    // This uses the same presence rule as equals, so when the old and new listeners are both
    // non-null the view keeps the listener it already has.
    if ((colorBracketClickListener == null) != (that.colorBracketClickListener == null)) {
      object.setColorBracketClickListener(colorBracketClickListener);
    }
    // The bracket is written only when it differs by equals; for example, an equal FacetOption
    // leaves the view's field untouched.
    if (colorFilterBracket != null ? !colorFilterBracket.equals(that.colorFilterBracket) : that.colorFilterBracket != null) {
      object.colorFilterBracket = colorFilterBracket;
    }
  }
}
