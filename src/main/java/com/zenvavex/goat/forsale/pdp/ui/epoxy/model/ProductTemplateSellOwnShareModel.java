/*
 * An Epoxy model for a row with sell, own and share parts, built on ContentSectionCallbacks and
 * its ProductTemplateSellOwnShareHolder. Four values drive it. Two booleans, shouldShowSellButton
 * and isOwnable, are set straight on inherited fields. Two values sit behind parent setters:
 * userOwned and the SellOwnShareListener. A controller sets them through the FlaggedModelBuilder
 * methods, each guarded by onMutation, and then calls addTo. equals and hashCode cover all four,
 * so changing any of them makes Epoxy treat the row as changed.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProductTemplateSellOwnShareModel extends ContentSectionCallbacks
    implements GeneratedModel<ContentSectionCallbacks.ProductTemplateSellOwnShareHolder>, FlaggedModelBuilder {
  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ProductTemplateSellOwnShareHolder viewHolder,
      final int position) {
    // Epoxy's check throws here if any of the four values was changed after addTo recorded the
    // hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProductTemplateSellOwnShareHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ProductTemplateSellOwnShareHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductTemplateSellOwnShareHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductTemplateSellOwnShareHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected ProductTemplateSellOwnShareHolder createNewHolder(ViewParent parent) {
    // Returns a new holder for each view Epoxy creates; it carries no state from earlier rows.
    return new ProductTemplateSellOwnShareHolder();
  }

  @Override
  public ProductTemplateSellOwnShareModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * setFlagOne writes the inherited shouldShowSellButton field directly, and setFlagThree does the
   * same for isOwnable. Both still call onMutation first.
   */
  @Override
  public ProductTemplateSellOwnShareModel setFlagOne(boolean shouldShowSellButton) {
    onMutation();
    this.shouldShowSellButton = shouldShowSellButton;
    return this;
  }

  @Override
  public ProductTemplateSellOwnShareModel setFlagThree(boolean isOwnable) {
    onMutation();
    this.isOwnable = isOwnable;
    return this;
  }

  /**
   * setFlagTwo goes through the parent's setUserOwned rather than a field, and equals reads it
   * back with isUserOwned.
   */
  @Override
  public ProductTemplateSellOwnShareModel setFlagTwo(boolean userOwned) {
    onMutation();
    super.setUserOwned(userOwned);
    return this;
  }

  /**
   * setDetails stores the listener that later takes part in equals and hashCode.
   */
  @Override
  public ProductTemplateSellOwnShareModel setDetails(
      ContentSectionCallbacks.SellOwnShareListener sellOwnShareListener) {
    onMutation();
    super.setSellOwnShareListener(sellOwnShareListener);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state for the bind-time checks after the model joins the controller.
    addWithDebugValidation(controller);
  }

  /**
   * Clears both setter-held values and both direct fields to null or false before the parent
   * reset. A reused model therefore starts with the sell button hidden and the item neither owned
   * nor ownable.
   */
  @Override
  public ProductTemplateSellOwnShareModel reset() {
    super.setSellOwnShareListener(null);
    super.setUserOwned(false);
    isOwnable = false;
    shouldShowSellButton = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductTemplateSellOwnShareModel)) return false;
    if (!super.equals(o)) return false;
    ProductTemplateSellOwnShareModel that = (ProductTemplateSellOwnShareModel) o;
    // The listener is compared with equals and is null-safe: two null listeners are equal.
    // Distinct listener objects count as different unless their class overrides equals.
    if (getSellOwnShareListener() != null ? !getSellOwnShareListener().equals(that.getSellOwnShareListener()) : that.getSellOwnShareListener() != null) return false;
    if (isUserOwned() != that.isUserOwned()) return false;
    if (isOwnable != that.isOwnable) return false;
    if (shouldShowSellButton != that.shouldShowSellButton) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four fixed zero terms precede the attributes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // The terms run listener, userOwned, isOwnable, shouldShowSellButton. With the rest fixed,
    // flipping only shouldShowSellButton changes the hash by 1, and flipping only isOwnable
    // changes it by 31.
    _result = 31 * _result + (getSellOwnShareListener() != null ? getSellOwnShareListener().hashCode() : 0);
    _result = 31 * _result + (isUserOwned() ? 1 : 0);
    _result = 31 * _result + (isOwnable ? 1 : 0);
    _result = 31 * _result + (shouldShowSellButton ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the four values under their field names, followed by the parent's text.
    return "ProductTemplateSellOwnShareModel_{"
        + "sellOwnShareListener=" + getSellOwnShareListener()
        + ", userOwned=" + isUserOwned()
        + ", isOwnable=" + isOwnable
        + ", shouldShowSellButton=" + shouldShowSellButton
        + "}"
        + super.toString();
  }
}
