/*
 * Epoxy model for one category row. It carries a Pair of a String and a Boolean, plus the subject
 * that receives CategoriesFilterViewModel intents, and passes view work to CategoryOptionModel.
 * Setters call onMutation() before writing, and addTo records the model's state for the bind-time
 * checks. Because equals and hashCode cover both fields, changing either part of the pair makes
 * the model unequal to its earlier version. The chainable overrides only narrow return types for
 * builder chaining.
 */
package com.zenvavex.goat.filters.ui.categories.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.filters.presentation.CategoriesFilterViewModel;

import kotlin.Pair;

public class CategoryFilterEpoxyModel extends CategoryOptionModel implements GeneratedModel<CategoryOptionModel.CategoryOptionHolder>, CategoryFilterEpoxyModelBuilder {
  @Override
  public CategoryFilterEpoxyModel eachCategoryOption(Pair<String, Boolean> eachCategoryOption) {
    onMutation();
    this.eachCategoryOption = eachCategoryOption;
    return this;
  }

  @Override
  public void handlePostBind(final CategoryOptionHolder object, int position) {
    // After binding, this fails if the bind step changed the pair or the subject, because the hash
    // would no longer match the one recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CategoryOptionHolder object,
      final int position) {
    // Before binding, this detects edits made after addTo, for example a later eachCategoryOption
    // call on the same instance.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryFilterEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel intentsSubject(
      io.reactivex.subjects.PublishSubject<CategoriesFilterViewModel.Intent> intentsSubject) {
    // onMutation() comes before the assignment, so a model already handed to the controller is
    // checked while it still holds the old subject.
    onMutation();
    this.intentsSubject = intentsSubject;
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryOptionHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CategoryOptionHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CategoryFilterEpoxyModel reset() {
    // The subject and the pair are nulled before the base reset, so a reset model carries no
    // category and publishes no intents until both are set again.
    intentsSubject = null;
    eachCategoryOption = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(CategoryOptionHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must come first so that the model is in the controller when
    // addWithDebugValidation records the state used by the bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CategoryFilterEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryFilterEpoxyModel that = (CategoryFilterEpoxyModel) o;
    if (intentsSubject != null ? !intentsSubject.equals(that.intentsSubject) : that.intentsSubject != null) {
      return false;
    }
    if (eachCategoryOption != null ? !eachCategoryOption.equals(that.eachCategoryOption) : that.eachCategoryOption != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in six terms by multiplying by 31 each time. With both
    // fields null the four zeros still shift the value, giving h times 31 to the sixth power.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (intentsSubject != null ? intentsSubject.hashCode() : 0);
    result = 31 * result + (eachCategoryOption != null ? eachCategoryOption.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both fields and then appends the base model's own text.
    return "CategoryFilterEpoxyModel_{" +
        "intentsSubject=" + intentsSubject +
        ", eachCategoryOption=" + eachCategoryOption +
        "}" + super.toString();
  }

  @Override
  protected CategoryOptionHolder createNewHolder(ViewParent parent) {
    return new CategoryOptionHolder();
  }
}
