/*
 * Epoxy model that holds a facet option, a selected flag and a click listener for a
 * CategoryFilterItemView, and copies them onto the view when bound. Every setter calls onMutation
 * and returns this, so calls can be chained. setFacetOption also records bit 0 in assignedFlags,
 * and addTo requires that bit, so the model cannot be added to a controller without a facet
 * option. equals, hashCode and the diffing bind all compare the facet option and the flag by
 * value, and the listener only by whether it is null. After binding, handlePostBind asks the view
 * to refresh through updateViews.
 */
package com.nortevan.search.filters.category.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.FacetOption;
import com.nortevan.search.filters.category.ui.CategoryMiscIds;

import java.util.BitSet;

/**
 * Epoxy model binding a {@link CategoryFilterItemView}; the facet option is required.
 */
public class CategoryFilterItemModel extends EpoxyModel<CategoryFilterItemView> implements GeneratedModel<CategoryFilterItemView>, CategoryFilterItemModelBuilder  {
  /**
   * Tracks which required attributes were set: bit 0 marks the facet option, set in
   * setFacetOption, read in addTo and cleared in reset.
   */
  private final BitSet assignedFlags = new BitSet(3);

  private FacetOption facetOption;
  private boolean categorySelected = false;
  private CategoryFilterClickListener categoryBracketClickListener = null;

  @Override
  public CategoryFilterItemModel setCategorySelected(boolean categorySelected) {
    // onMutation comes before the write so Epoxy can detect a change to a model that is already
    // added to a controller.
    onMutation();
    this.categorySelected = categorySelected;
    return this;
  }

  @Override
  public CategoryFilterItemModel setFacetOption(FacetOption facetOption) {
    // A null is rejected before bit 0 is set, so the flag never stands for a null facet option.
    if (facetOption == null) {
      throw new IllegalArgumentException("facetOption cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.facetOption = facetOption;
    return this;
  }

  @Override
  public void handlePostBind(final CategoryFilterItemView object, int position) {
    // Throws if the model's state changed while it was being bound. Once the check passes, the
    // view rebuilds its display from the values bind just gave it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.updateViews();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final CategoryFilterItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryFilterItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryFilterItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryFilterItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryFilterItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryFilterItemModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public CategoryFilterItemModel id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CategoryFilterItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryFilterItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryFilterItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CategoryFilterItemView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryFilterItemModel reset() {
    // Clearing the flags means a reset model must get setFacetOption again before addTo will
    // accept it.
    assignedFlags.clear();
    facetOption = null;
    categorySelected = false;
    categoryBracketClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryFilterItemModel show() {
    super.show();
    return this;
  }

  @Override
  public CategoryFilterItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryFilterItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CategoryFilterItemView object) {
    super.unbind(object);
    // Removing the listener keeps a recycled view from firing the click listener of the model it
    // used to show.
    object.setCategoryBracketClickListener(null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only setFacetOption is checked. The selected flag defaults to false and the listener
    // defaults to null, so neither is required.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setFacetOption");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryFilterItemModel)) return false;
    if (!super.equals(o)) return false;
    CategoryFilterItemModel that = (CategoryFilterItemModel) o;
    if ((facetOption != null ? !facetOption.equals(that.facetOption) : that.facetOption != null)) {
      return false;
    }
    if (categorySelected != that.categorySelected) return false;
    // Listeners count only as set or unset. Swapping one non-null listener for another leaves two
    // models equal, so that swap alone does not trigger a rebind.
    if ((categoryBracketClickListener == null) != (that.categoryBracketClickListener == null)) return false;
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return CategoryMiscIds.resourceId;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row. In a 3-span grid the item takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    // Follows equals. The four "+ 0" steps only multiply by 31, and the listener adds just 1 or 0,
    // so models that equals treats as equal also hash the same.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (facetOption != null ? facetOption.hashCode() : 0);
    result = 31 * result + (categorySelected ? 1 : 0);
    result = 31 * result + (categoryBracketClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryFilterItemViewModel_{"
        + "facetOption_FacetOption=" + facetOption
        + ", categorySelected_Boolean=" + categorySelected
        + ", categoryBracketClickListener_CategoryFilterListener=" + categoryBracketClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void bind(CategoryFilterItemView object) {
    // A full bind pushes all three values, including a null listener.
    super.bind(object);
    object.setFacetOption(facetOption);
    object.setCategorySelected(categorySelected);
    object.setCategoryBracketClickListener(categoryBracketClickListener);
  }

  @Override
  public void bind(CategoryFilterItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives no values to compare against, so every value is
    // pushed.
    if (!(previousModel instanceof CategoryFilterItemModel)) {
      bind(object);
      return;
    }
    CategoryFilterItemModel that = (CategoryFilterItemModel) previousModel;
    super.bind(object);
    // Each value is re-sent only when it differs from the previous model, by the same tests equals
    // uses. For example, if only categorySelected changed from false to true, only
    // setCategorySelected is called.
    if ((facetOption != null ? !facetOption.equals(that.facetOption) : that.facetOption != null)) {
      object.setFacetOption(facetOption);
    }
    if (categorySelected != that.categorySelected) {
      object.setCategorySelected(categorySelected);
    }
    if ((categoryBracketClickListener == null) != (that.categoryBracketClickListener == null)) {
      object.setCategoryBracketClickListener(categoryBracketClickListener);
    }
  }

  @Override
  public CategoryFilterItemModel setCategoryBracketClickListener(CategoryFilterClickListener categoryBracketClickListener) {
    onMutation();
    this.categoryBracketClickListener = categoryBracketClickListener;
    return this;
  }
}
