/*
 * Makes the product details row an Epoxy model. It adds chainable setters, reset, equality and
 * hashing over seven values held by ProductDetailsModel. A controller calls the setters and then
 * addTo. Epoxy then creates a ProductDetailsHolder for the row, and the pre- and post-bind hooks
 * check that the model's hash has not moved since it was added. equals and hashCode read the same
 * seven getters, so Epoxy's diffing treats two instances as the same row only when every one of
 * those values matches.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProductBioModel extends ProductDetailsModel implements GeneratedModel<ProductDetailsModel.ProductDetailsHolder>, ProductBioModelBuilder {
  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ProductDetailsHolder viewHolder, final int position) {
    // Goes through Epoxy's check, which throws if the hash differs from the one recorded in addTo.
    // That catches a setter called after the model was handed to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProductDetailsHolder object, int position) {
    // Same check after binding, so a bind that writes to the model's own state is reported instead
    // of leaving the row out of step with its hash.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ProductDetailsHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductDetailsHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductDetailsHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected ProductDetailsHolder createNewHolder(ViewParent parent) {
    return new ProductDetailsHolder();
  }

  @Override
  public ProductBioModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductBioModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductBioModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductBioModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductBioModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductBioModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductBioModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductBioModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductBioModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductBioModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductBioModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Each attribute setter calls onMutation first, so Epoxy can reject a change once the model is
   * in a controller. The value then goes to the parent setter named in the body: storyHtml fills
   * the bio.
   */
  @Override
  public ProductBioModel storyHtml(String storyHtml) {
    onMutation();
    super.setBio(storyHtml);
    return this;
  }

  @Override
  public ProductBioModel mcqProduct(boolean mcqProduct) {
    onMutation();
    super.setRaffle(mcqProduct);
    return this;
  }

  /**
   * raffle writes the expanded flag through setExpanded. mcqProduct is the setter that fills
   * getRaffle, and surpriseDrop fills getShowMcq.
   */
  @Override
  public ProductBioModel raffle(boolean raffle) {
    onMutation();
    super.setExpanded(raffle);
    return this;
  }

  /**
   * The callbacks object passed here becomes the listener that equals compares, so it takes part
   * in deciding whether the row changed.
   */
  @Override
  public ProductBioModel modelSizing(ProductDetailsCallbacks modelSizing) {
    onMutation();
    super.setListener(modelSizing);
    return this;
  }

  @Override
  public ProductBioModel surpriseDrop(boolean surpriseDrop) {
    onMutation();
    super.setShowMcq(surpriseDrop);
    return this;
  }

  /**
   * bioTitle fills the value that getSizing returns.
   */
  @Override
  public ProductBioModel bioTitle(String bioTitle) {
    onMutation();
    super.setSizing(bioTitle);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state recorded for the bind-time checks includes every value
    // set before this call.
    addWithDebugValidation(controller);
  }

  /**
   * Sets every attribute back to null or false before the parent reset runs. That includes
   * returnsEnabled, which no setter in this class writes, so a reset model hashes and compares
   * like a blank one.
   */
  @Override
  public ProductBioModel reset() {
    super.setBio(null);
    super.setReturnsEnabled(false);
    super.setExpanded(false);
    super.setSizing(null);
    super.setListener(null);
    super.setRaffle(false);
    super.setShowMcq(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductBioModel)) return false;
    if (!super.equals(o)) return false;
    ProductBioModel that = (ProductBioModel) o;
    // Null-safe comparison: two null bios are equal, while null and a string are not.
    if (getBio() != null ? !getBio().equals(that.getBio()) : that.getBio() != null) return false;
    if (getReturnsEnabled() != that.getReturnsEnabled()) return false;
    if (getExpanded() != that.getExpanded()) return false;
    if (getSizing() != null ? !getSizing().equals(that.getSizing()) : that.getSizing() != null) return false;
    // The listener is compared with equals. Unless its class overrides equals, a new listener
    // object on each build makes the model unequal, and Epoxy rebinds the row.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) return false;
    if (getRaffle() != that.getRaffle()) return false;
    if (getShowMcq() != that.getShowMcq()) return false;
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
    // Each term is multiplied by 31 once for every term after it. With everything else fixed,
    // showMcq true adds 1, raffle true adds 31 and expanded true adds 31^4 = 923521, all in
    // wrapping int arithmetic.
    _result = 31 * _result + (getBio() != null ? getBio().hashCode() : 0);
    _result = 31 * _result + (getReturnsEnabled() ? 1 : 0);
    _result = 31 * _result + (getExpanded() ? 1 : 0);
    _result = 31 * _result + (getSizing() != null ? getSizing().hashCode() : 0);
    _result = 31 * _result + (getListener() != null ? getListener().hashCode() : 0);
    _result = 31 * _result + (getRaffle() ? 1 : 0);
    _result = 31 * _result + (getShowMcq() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Labels follow the builder names, each paired with the getter beside it. For example,
    // "raffle=" prints getExpanded(), the value raffle() sets.
    return "ProductBioModel_{"
        + "storyHtml=" + getBio()
        + ", shouldShowReturns=" + getReturnsEnabled()
        + ", raffle=" + getExpanded()
        + ", modelSizing=" + getSizing()
        + ", bioAndMCQListener=" + getListener()
        + ", MCQProduct=" + getRaffle()
        + ", surpriseDrop=" + getShowMcq()
        + "}"
        + super.toString();
  }
}
