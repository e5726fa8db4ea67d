/*
 * Adds chaining setters and change tracking to a list item model that shows a promo code in
 * collapsed form, on top of Epoxy's model lifecycle. The listener and promoCode setters call
 * onMutation before they write. The pre- and post-bind hooks compare the model's state with what
 * was recorded when it was added to a controller, so all setup has to happen before addTo. equals,
 * hashCode and toString cover both fields as well as the parent model's values.
 */
package com.zenvavex.goat.promocode.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.promo.code.models.PromoCode;
import com.zenvavex.goat.promocode.listener.PromocodeListener;

public class PromoCodeCollapsedItemModel_ extends PromoCodeCollapsedItemModel
    implements GeneratedModel<PromoCodeCollapsedItemModel.Holder>, PromoCodeCollapsedModelBuilder {

  @Override
  protected PromoCodeCollapsedItemModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new empty Holder.
    return new PromoCodeCollapsedItemModel.Holder();
  }

  @Override
  public void handlePostBind(PromoCodeCollapsedItemModel.Holder object, int position) {
    // Runs after binding and fails with this message if the state no longer matches what
    // addWithDebugValidation recorded, meaning something changed the model while it was binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PromoCodeCollapsedItemModel.Holder object, int position) {
    // The same check before binding catches changes made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public PromoCodeCollapsedItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ listener(PromocodeListener listener) {
    // onMutation comes first so that a model already added to a controller rejects the change
    // before the field is written; the promoCode setter follows the same order.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, PromoCodeCollapsedItemModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PromoCodeCollapsedItemModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PromoCodeCollapsedItemModel_ promoCode(PromoCode promoCode) {
    onMutation();
    this.promoCode = promoCode;
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ reset() {
    // Clears both fields directly rather than through the setters, then lets the parent class
    // restore its own defaults.
    listener = null;
    promoCode = null;
    super.reset();
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromoCodeCollapsedItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(PromoCodeCollapsedItemModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This must follow super.addTo: addWithDebugValidation records the state once the model is in
    // the controller, and both bind hooks compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only this chaining subclass can be equal, so a plain PromoCodeCollapsedItemModel with the
    // same fields is not.
    if (!(o instanceof PromoCodeCollapsedItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromoCodeCollapsedItemModel that = (PromoCodeCollapsedItemModel_) o;
    PromocodeListener listener = this.listener;
    // Two null listeners count as equal, while a null and a non-null do not; promoCode is compared
    // the same way below.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    PromoCode promoCode = this.promoCode;
    PromoCode otherPromoCode = that.promoCode;
    if (promoCode != null ? !promoCode.equals(otherPromoCode) : otherPromoCode != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    PromocodeListener listener = this.listener;
    // The zero terms add nothing, but each one still multiplies by 31. Example: a parent hash of 1
    // with both fields null gives result 31, then partial is 31 to the sixth power, 887503681,
    // which is returned unchanged. Larger values wrap on int overflow.
    int partial = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (listener != null ? listener.hashCode() : 0)) * 31;
    PromoCode promoCode = this.promoCode;
    return partial + (promoCode != null ? promoCode.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Lists this model's two fields first, then appends the parent class's own string.
    return "PromoCodeCollapsedItemModel_{listener=" + listener + ", promoCode=" + promoCode + "}" + super.toString();
  }
}
