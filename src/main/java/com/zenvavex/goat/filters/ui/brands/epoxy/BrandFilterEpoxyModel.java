/*
 * Epoxy model for one brand row in the brand filter list. It holds a BrandsMapping and the
 * PublishSubject that receives BrandsFilterViewModel intents, and passes everything else to
 * BrandFilterItemModel. Each setter calls onMutation() before it writes, so a change to a model
 * the controller already holds is checked first. addTo records the model's state, and the pre- and
 * post-bind hooks compare against that record, so equals and hashCode must cover both fields. The
 * chainable overrides only narrow the return type, so builder calls keep returning this class.
 */
package com.zenvavex.goat.filters.ui.brands.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.filters.domain.BrandsMapping;
import com.zenvavex.goat.filters.presentation.BrandsFilterViewModel;

public class BrandFilterEpoxyModel extends BrandFilterItemModel implements GeneratedModel<BrandFilterItemModel.BrandViewHolder>, BrandFilterEpoxyModelBuilder {
  @Override
  public BrandFilterEpoxyModel eachBrandOption(BrandsMapping eachBrandOption) {
    onMutation();
    this.eachBrandOption = eachBrandOption;
    return this;
  }

  @Override
  public void handlePostBind(final BrandViewHolder object, int position) {
    // Runs after the view is bound. If binding altered a field that feeds hashCode, the comparison
    // with the state recorded in addTo fails and reports this message with the row position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandViewHolder object,
      final int position) {
    // Runs before binding. It catches edits made after addTo, such as calling eachBrandOption on a
    // model that the controller has already taken.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BrandFilterEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public BrandFilterEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandFilterEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandFilterEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandFilterEpoxyModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BrandFilterEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrandFilterEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The subject takes part in equals and hashCode, so passing a different PublishSubject instance
   * for the same brand gives a model that no longer equals the earlier one.
   */
  @Override
  public BrandFilterEpoxyModel intentsSubject(
      io.reactivex.subjects.PublishSubject<BrandsFilterViewModel.Intent> intentsSubject) {
    onMutation();
    this.intentsSubject = intentsSubject;
    return this;
  }

  @Override
  public BrandFilterEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BrandViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BrandViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BrandFilterEpoxyModel reset() {
    // Both fields are cleared before the base reset, which leaves a model with no brand and
    // nowhere to publish intents.
    intentsSubject = null;
    eachBrandOption = null;
    super.reset();
    return this;
  }

  @Override
  public BrandFilterEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public BrandFilterEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandFilterEpoxyModel spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(BrandViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BrandFilterEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrandFilterEpoxyModel that = (BrandFilterEpoxyModel) o;
    if (intentsSubject != null ? !intentsSubject.equals(that.intentsSubject) : that.intentsSubject != null) {
      return false;
    }
    if (eachBrandOption != null ? !eachBrandOption.equals(that.eachBrandOption) : that.eachBrandOption != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (intentsSubject != null ? intentsSubject.hashCode() : 0);
    result = 31 * result + (eachBrandOption != null ? eachBrandOption.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both fields and then appends the base model's text after the closing brace.
    return "BrandFilterEpoxyModel_{" +
        "intentsSubject=" + intentsSubject +
        ", eachBrandOption=" + eachBrandOption +
        "}" + super.toString();
  }

  @Override
  protected BrandViewHolder createNewHolder(ViewParent parent) {
    return new BrandViewHolder();
  }
}
