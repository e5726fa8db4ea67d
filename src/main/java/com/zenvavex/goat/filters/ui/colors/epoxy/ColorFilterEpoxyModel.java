/*
 * Epoxy model for one color row in the color filter list. It holds a ColorsMapping and the subject
 * that receives ColorsFilterViewModel intents, and leaves view handling to ColorOptionBaseModel.
 * Both setters call onMutation() before writing, and addTo records the model's state so that
 * handlePreBind and handlePostBind can detect later changes. equals and hashCode cover both
 * fields, which is what the recorded state and list diffing compare. The chainable overrides
 * return this class so builder calls keep their type.
 */
package com.zenvavex.goat.filters.ui.colors.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.filters.domain.ColorsMapping;
import com.zenvavex.goat.filters.presentation.ColorsFilterViewModel;

public class ColorFilterEpoxyModel extends ColorOptionBaseModel implements GeneratedModel<ColorOptionBaseModel.ColorOptionViewHolder>, ColorFilterEpoxyModelBuilder {
  @Override
  public ColorFilterEpoxyModel eachColorOption(ColorsMapping eachColorOption) {
    onMutation();
    this.eachColorOption = eachColorOption;
    return this;
  }

  @Override
  public void handlePostBind(final ColorOptionViewHolder object, int position) {
    // After binding, the hash is compared with the one recorded in addTo. A bind step that changed
    // eachColorOption or intentsSubject fails here with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ColorOptionViewHolder object,
      final int position) {
    // Before binding, this catches any setter called on the model after addTo, while its row is
    // waiting to be shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ColorFilterEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ColorFilterEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ColorFilterEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ColorFilterEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ColorFilterEpoxyModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ColorFilterEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ColorFilterEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ColorFilterEpoxyModel intentsSubject(
      io.reactivex.subjects.PublishSubject<ColorsFilterViewModel.Intent> intentsSubject) {
    // Because the subject is part of equality, the same color with a new PublishSubject instance
    // counts as a changed model.
    onMutation();
    this.intentsSubject = intentsSubject;
    return this;
  }

  @Override
  public ColorFilterEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ColorOptionViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ColorOptionViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Returns this same instance, so a reset model can be configured again in one chain.
   */
  @Override
  public ColorFilterEpoxyModel reset() {
    // Clearing happens before super.reset(), so the reset model holds neither a ColorsMapping nor a
    // subject.
    intentsSubject = null;
    eachColorOption = null;
    super.reset();
    return this;
  }

  @Override
  public ColorFilterEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ColorFilterEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ColorFilterEpoxyModel spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ColorOptionViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The order is required: the model must be added by super.addTo before addWithDebugValidation
    // takes the snapshot that the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ColorFilterEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ColorFilterEpoxyModel that = (ColorFilterEpoxyModel) o;
    if (intentsSubject != null ? !intentsSubject.equals(that.intentsSubject) : that.intentsSubject != null) {
      return false;
    }
    if (eachColorOption != null ? !eachColorOption.equals(that.eachColorOption) : that.eachColorOption != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every step multiplies by 31 and adds a term. The four zero terms only scale the value, so
    // with both fields null and base hash h the result is h times 31 to the sixth power.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (intentsSubject != null ? intentsSubject.hashCode() : 0);
    result = 31 * result + (eachColorOption != null ? eachColorOption.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both fields, then the base model's text after the closing brace.
    return "ColorFilterEpoxyModel_{" +
        "intentsSubject=" + intentsSubject +
        ", eachColorOption=" + eachColorOption +
        "}" + super.toString();
  }

  @Override
  protected ColorOptionViewHolder createNewHolder(ViewParent parent) {
    return new ColorOptionViewHolder();
  }
}
