/*
 * Describes one product row for an Epoxy list and copies its values onto a CollectionProductView.
 * Callers chain the fluent setters, each of which calls onMutation before writing its field, then
 * add the model to an EpoxyController. addTo refuses a model whose product was never set. When the
 * list is rebuilt, bind(object, previousModel) compares against the model that last filled the
 * view and calls only the setters whose values differ, while equals and hashCode decide whether
 * the row is rebound at all. handlePreBind and handlePostBind check that the model was not changed
 * after being added, and unbind detaches the click listener.
 */
package com.nortevan.collections.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.collections.CollectionProductTemplateEntity;
import com.nortevan.collections.R;

import java.util.BitSet;

public class CollectionProductViewModel_ extends EpoxyModel<CollectionProductView> implements GeneratedModel<CollectionProductView>, CollectionProductViewModelBuilder {
  /**
   * Bit 0 is set by product(...) and is the only bit read here; addTo uses it to demand a product,
   * and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private OnModelBoundListener<CollectionProductViewModel_, CollectionProductView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CollectionProductViewModel_, CollectionProductView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CollectionProductViewModel_, CollectionProductView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CollectionProductViewModel_, CollectionProductView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Has no default value, and once set it is never null because product(...) rejects null.
   */
  private CollectionProductTemplateEntity product_CollectionProductTemplateEntity;

  private boolean darkModeEnabled_Boolean = false;

  private boolean usedCollection_Boolean = false;

  private int itemPosition_Int = 0;

  private ItemClickListener productClickListener_ItemClickListener = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // The required-value check runs after the model has been handed to the controller. For
    // example, a model that only had id(...) called on it throws this IllegalStateException as
    // soon as it is added.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setProduct");
    }
  }

  @Override
  public void handlePostBind(final CollectionProductView object, int position) {
    // Compares the model's current state with the state recorded when it was added, so a model
    // changed while its values were being pushed to the view is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs only after bind has passed every attribute to the view, so the view has its complete
    // state when onViewBound is called.
    object.onViewBound();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.collection_product_view;
  }

  @Override
  public CollectionProductViewModel_ product(
      CollectionProductTemplateEntity product) {
    // Null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
    // unchanged.
    if (product == null) {
      throw new IllegalArgumentException("product cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes, so the base class can reject edits to a model that
    // is already in a controller before anything is written.
    onMutation();
    this.product_CollectionProductTemplateEntity = product;
    return this;
  }

  public CollectionProductTemplateEntity product() {
    return product_CollectionProductTemplateEntity;
  }

  @Override
  public CollectionProductViewModel_ darkModeEnabled(boolean darkModeEnabled) {
    onMutation();
    this.darkModeEnabled_Boolean = darkModeEnabled;
    return this;
  }

  public boolean darkModeEnabled(
      ) {
    return darkModeEnabled_Boolean;
  }

  @Override
  public CollectionProductViewModel_ usedCollection(boolean usedCollection) {
    onMutation();
    this.usedCollection_Boolean = usedCollection;
    return this;
  }

  public boolean usedCollection(
      ) {
    return usedCollection_Boolean;
  }

  @Override
  public CollectionProductViewModel_ itemPosition(int itemPosition) {
    onMutation();
    this.itemPosition_Int = itemPosition;
    return this;
  }

  public int itemPosition(
      ) {
    return itemPosition_Int;
  }

  @Override
  public CollectionProductViewModel_ productClickListener(
      ItemClickListener productClickListener) {
    onMutation();
    this.productClickListener_ItemClickListener = productClickListener;
    return this;
  }

  public ItemClickListener productClickListener() {
    return productClickListener_ItemClickListener;
  }

  @Override
  public CollectionProductViewModel_ onBind(OnModelBoundListener<CollectionProductViewModel_, CollectionProductView> listener) {
    onMutation();
    return this;
  }

  @Override
  public CollectionProductViewModel_ onUnbind(OnModelUnboundListener<CollectionProductViewModel_, CollectionProductView> listener) {
    onMutation();
    return this;
  }

  @Override
  public CollectionProductViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CollectionProductViewModel_, CollectionProductView> listener) {
    onMutation();
    return this;
  }

  @Override
  public CollectionProductViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CollectionProductViewModel_, CollectionProductView> listener) {
    onMutation();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CollectionProductView object,
      final int position) {
    // Catches setters called between addTo and binding, which would otherwise leave the view
    // showing values that were not part of the diff.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CollectionProductView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CollectionProductView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CollectionProductViewModel_ reset(
      ) {
    // Clearing the bit means the model must get a product again before addTo will accept it. The
    // other fields return to the same defaults as their declarations.
    assignedAttributes_epoxyGeneratedModel.clear();
    product_CollectionProductTemplateEntity = null;
    darkModeEnabled_Boolean = false;
    usedCollection_Boolean = false;
    itemPosition_Int = 0;
    productClickListener_ItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CollectionProductView object) {
    super.unbind(object);
    // Removing the listener on unbind keeps a recycled view from invoking a listener that belongs
    // to the model it no longer shows.
    object.setProductClickListener(null);
  }

  @Override
  public CollectionProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CollectionProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CollectionProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CollectionProductViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CollectionProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CollectionProductViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CollectionProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CollectionProductViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CollectionProductViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CollectionProductViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  // Always takes the full span.
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // In a 3-column grid this returns 3, whatever the position or itemCount, so the product fills
    // its whole row.
    return spanCount;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CollectionProductViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "CollectionProductViewModel_{"
        + "product_CollectionProductTemplateEntity=" + product_CollectionProductTemplateEntity
        + ", darkModeEnabled_Boolean=" + darkModeEnabled_Boolean
        + ", usedCollection_Boolean=" + usedCollection_Boolean
        + ", itemPosition_Int=" + itemPosition_Int
        + ", productClickListener_ItemClickListener=" + productClickListener_ItemClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void bind(CollectionProductView object) {
    super.bind(object);
    // A full bind sets every attribute, including a null product or listener, so nothing carries
    // over from the view's previous use.
    object.setProduct(product_CollectionProductTemplateEntity);
    object.setProductClickListener(productClickListener_ItemClickListener);
    object.setUsedCollection(usedCollection_Boolean);
    object.setDarkModeEnabled(darkModeEnabled_Boolean);
    object.setItemPosition(itemPosition_Int);
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public void bind(CollectionProductView object, EpoxyModel previousModel) {
    // A previous model of another type has no comparable fields, so the view is filled from
    // scratch.
    if (!(previousModel instanceof CollectionProductViewModel_)) {
      bind(object);
      return;
    }
    CollectionProductViewModel_ that = (CollectionProductViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: the setter runs when exactly one side is null, or when both are
    // non-null and not equal.
    if (product_CollectionProductTemplateEntity != null ? !product_CollectionProductTemplateEntity.equals(that.product_CollectionProductTemplateEntity) : that.product_CollectionProductTemplateEntity != null) {
      object.setProduct(product_CollectionProductTemplateEntity);
    }
    // Listeners are compared only by whether they are null, as in equals. Replacing one non-null
    // listener with another therefore leaves the earlier one on the view.
    if ((productClickListener_ItemClickListener == null) != (that.productClickListener_ItemClickListener == null)) {
      object.setProductClickListener(productClickListener_ItemClickListener);
    }
    if (usedCollection_Boolean != that.usedCollection_Boolean) {
      object.setUsedCollection(usedCollection_Boolean);
    }
    if (darkModeEnabled_Boolean != that.darkModeEnabled_Boolean) {
      object.setDarkModeEnabled(darkModeEnabled_Boolean);
    }
    if (itemPosition_Int != that.itemPosition_Int) {
      object.setItemPosition(itemPosition_Int);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollectionProductViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CollectionProductViewModel_ that = (CollectionProductViewModel_) o;
    // Only the product is compared through its own equals; the booleans and the position are
    // compared directly.
    if (product_CollectionProductTemplateEntity != null ? !product_CollectionProductTemplateEntity.equals(that.product_CollectionProductTemplateEntity) : that.product_CollectionProductTemplateEntity != null) {
      return false;
    }
    if (darkModeEnabled_Boolean != that.darkModeEnabled_Boolean) {
      return false;
    }
    if (usedCollection_Boolean != that.usedCollection_Boolean) {
      return false;
    }
    if (itemPosition_Int != that.itemPosition_Int) {
      return false;
    }
    // As in the partial bind, only whether a click listener is present counts, so two models that
    // differ only in which listener they hold are equal.
    if ((productClickListener_ItemClickListener == null) != (that.productClickListener_ItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running result by 31 and adds the next term. For example, a running
    // value of 2 followed by darkModeEnabled true gives 2*31+1 = 63. Booleans and listener
    // presence add 1 or 0, and itemPosition is added as it is.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (product_CollectionProductTemplateEntity != null ? product_CollectionProductTemplateEntity.hashCode() : 0);
    result = 31 * result + (darkModeEnabled_Boolean ? 1 : 0);
    result = 31 * result + (usedCollection_Boolean ? 1 : 0);
    result = 31 * result + itemPosition_Int;
    result = 31 * result + (productClickListener_ItemClickListener != null ? 1 : 0);
    return result;
  }
}
