/*
 * Epoxy model for a CategoryModelItemView. It holds a list of facet options, a title, a total item
 * count, a required set of selected sub-category names and a click listener. Setters call
 * onMutation and return this. setSelectedSubCategories alone rejects null and records bit 3 in
 * assignedFlags, which addTo requires. equals, hashCode and the diffing bind compare the data
 * fields by value and the listener only by whether it is null, so a rebind re-sends just the
 * fields that changed. After binding, handlePostBind calls initialize on the view. unbind clears
 * the listener and collapses the view.
 */
package com.nortevan.search.filters.category.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.FacetOption;
import com.nortevan.search.filters.category.ui.CategoryMiscIds;

import java.util.BitSet;
import java.util.List;
import java.util.Set;

/**
 * Epoxy model binding a {@link CategoryModelItemView}; the selected sub-categories are required.
 */
public class CategoryModelItemModel extends EpoxyModel<CategoryModelItemView> implements GeneratedModel<CategoryModelItemView>, CategoryModelItemModelBuilder  {
  /**
   * The set has room for five attributes, but only bit 3, for the selected sub-categories, is set,
   * checked and cleared.
   */
  private final BitSet assignedFlags = new BitSet(5);

  /**
   * The optional fields start as null and are passed to the view unchanged, so the view must
   * accept null for each of them.
   */
  private List<FacetOption> filterData = null;
  private String categoryTitle = null;
  private Integer categoryTotalItemsCount = null;
  /**
   * Has no default and stays null until setSelectedSubCategories is called. addTo refuses the
   * model while it is unset.
   */
  private Set<String> selectedSubCategories;
  private CategoryFilterClickListener clickListener = null;

  @Override
  public CategoryModelItemModel setCategoryTotalItemsCount(Integer categoryTotalItemsCount) {
    onMutation();
    this.categoryTotalItemsCount = categoryTotalItemsCount;
    return this;
  }

  @Override
  public CategoryModelItemModel setClickListener(CategoryFilterClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public CategoryModelItemModel setFilterData(List<FacetOption> filterData) {
    onMutation();
    this.filterData = filterData;
    return this;
  }

  @Override
  public void handlePostBind(final CategoryModelItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The view is initialized only after bind has applied the title, selection, listener, count
    // and data, and only if the model did not change during the bind.
    object.initialize();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final CategoryModelItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryModelItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryModelItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryModelItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryModelItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryModelItemModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public CategoryModelItemModel id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CategoryModelItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryModelItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryModelItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CategoryModelItemView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryModelItemModel reset() {
    // Clearing bit 3 means a reset model must be given a selection set again before it can be
    // added.
    assignedFlags.clear();
    filterData = null;
    categoryTitle = null;
    categoryTotalItemsCount = null;
    selectedSubCategories = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryModelItemModel setSelectedSubCategories(Set<String> selectedSubCategories) {
    // A null is rejected before bit 3 is set. An empty set is accepted and counts as assigned.
    if (selectedSubCategories == null) {
      throw new IllegalArgumentException("selectedSubCategories cannot be null");
    }
    assignedFlags.set(3);
    onMutation();
    this.selectedSubCategories = selectedSubCategories;
    return this;
  }

  @Override
  public CategoryModelItemModel show() {
    super.show();
    return this;
  }

  @Override
  public CategoryModelItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryModelItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CategoryModelItemView object) {
    super.unbind(object);
    // Clearing the listener and collapsing the view means a recycled view starts collapsed, with
    // no link to this model.
    object.setClickListener(null);
    object.collapse();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only the selection set is enforced. Title, count, data and listener may all stay null.
    if (!assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for setSelectedSubCategories");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryModelItemModel)) return false;
    if (!super.equals(o)) return false;
    CategoryModelItemModel that = (CategoryModelItemModel) o;
    // List equality is element by element and depends on order, so the same options in a different
    // order make the models unequal.
    if ((filterData != null ? !filterData.equals(that.filterData) : that.filterData != null)) {
      return false;
    }
    if ((categoryTitle != null ? !categoryTitle.equals(that.categoryTitle) : that.categoryTitle != null)) {
      return false;
    }
    if ((categoryTotalItemsCount != null ? !categoryTotalItemsCount.equals(that.categoryTotalItemsCount) : that.categoryTotalItemsCount != null)) {
      return false;
    }
    // Set equality ignores order: {"a","b"} equals {"b","a"}, so reordered selections do not make
    // the models unequal.
    if ((selectedSubCategories != null ? !selectedSubCategories.equals(that.selectedSubCategories) : that.selectedSubCategories != null)) {
      return false;
    }
    // Listeners count only as set or unset, in line with the hashCode below.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return CategoryMiscIds.resourceId2;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row, whatever the grid's span count.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. The "+ 0" steps only multiply by 31, the collections add their own content
    // hashes, and the listener adds only 1 or 0.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (filterData != null ? filterData.hashCode() : 0);
    result = 31 * result + (categoryTitle != null ? categoryTitle.hashCode() : 0);
    result = 31 * result + (categoryTotalItemsCount != null ? categoryTotalItemsCount.hashCode() : 0);
    result = 31 * result + (selectedSubCategories != null ? selectedSubCategories.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryModelItemViewModel_{"
        + "filterData_List=" + filterData
        + ", categoryTitle_String=" + categoryTitle
        + ", categoryTotalItemsCount_Integer=" + categoryTotalItemsCount
        + ", selectedSubCategories_Set=" + selectedSubCategories
        + ", clickListener_CategoryFilterListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public void bind(CategoryModelItemView object) {
    super.bind(object);
    // A full bind pushes all five values in a fixed order, with the filter data last.
    object.setCategoryTitle(categoryTitle);
    object.setSelectedSubCategories(selectedSubCategories);
    object.setClickListener(clickListener);
    object.setCategoryTotalItemsCount(categoryTotalItemsCount);
    object.setFilterData(filterData);
  }

  @Override
  public void bind(CategoryModelItemView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so a full bind is done.
    if (!(previousModel instanceof CategoryModelItemModel)) {
      bind(object);
      return;
    }
    CategoryModelItemModel that = (CategoryModelItemModel) previousModel;
    super.bind(object);
    // Values are pushed only when they differ from the previous model, in the same order as the
    // full bind.
    if ((categoryTitle != null ? !categoryTitle.equals(that.categoryTitle) : that.categoryTitle != null)) {
      object.setCategoryTitle(categoryTitle);
    }
    // Because sets are compared by content, passing a new set with the same names does not call
    // setSelectedSubCategories on the view again.
    if ((selectedSubCategories != null ? !selectedSubCategories.equals(that.selectedSubCategories) : that.selectedSubCategories != null)) {
      object.setSelectedSubCategories(selectedSubCategories);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if ((categoryTotalItemsCount != null ? !categoryTotalItemsCount.equals(that.categoryTotalItemsCount) : that.categoryTotalItemsCount != null)) {
      object.setCategoryTotalItemsCount(categoryTotalItemsCount);
    }
    if ((filterData != null ? !filterData.equals(that.filterData) : that.filterData != null)) {
      object.setFilterData(filterData);
    }
  }

  @Override
  public CategoryModelItemModel setCategoryTitle(String categoryTitle) {
    onMutation();
    this.categoryTitle = categoryTitle;
    return this;
  }
}
