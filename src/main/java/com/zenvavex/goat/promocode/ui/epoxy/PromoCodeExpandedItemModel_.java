/*
 * Gives the list item model that shows a promo code in expanded form chainable setters, each of
 * which returns this type. Writes to listener and promoCode go through onMutation, so Epoxy can
 * refuse them once the model sits in a controller. The two bind hooks then check that nothing
 * changed between addTo and the end of binding. Equality, hashing and toString cover those two
 * fields on top of the parent model's values.
 */
package com.zenvavex.goat.promocode.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.promo.code.models.PromoCode;
import com.zenvavex.goat.promocode.listener.PromocodeListener;

public class PromoCodeExpandedItemModel_ extends PromoCodeExpandedItemModel
    implements GeneratedModel<PromoCodeExpandedItemModel.Holder>, PromoCodeExpandedModelBuilder {

  @Override
  protected PromoCodeExpandedItemModel.Holder createNewHolder(ViewParent parent) {
    // A fresh empty Holder is made each time, without looking at the parent view.
    return new PromoCodeExpandedItemModel.Holder();
  }

  @Override
  public void handlePostBind(PromoCodeExpandedItemModel.Holder object, int position) {
    // Post-bind check: a change made during bind makes the current state differ from the one
    // recorded at addTo, and that raises this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PromoCodeExpandedItemModel.Holder object, int position) {
    // The pre-bind variant catches edits made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public PromoCodeExpandedItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ listener(PromocodeListener listener) {
    // The mutation check runs before the assignment, so a rejected change leaves the old listener
    // in place.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, PromoCodeExpandedItemModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PromoCodeExpandedItemModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PromoCodeExpandedItemModel_ promoCode(PromoCode promoCode) {
    // Same order as the listener setter: the change is checked first, then the promoCode is
    // stored.
    onMutation();
    this.promoCode = promoCode;
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ reset() {
    // Both fields are nulled without going through onMutation, and then the parent reset runs.
    listener = null;
    promoCode = null;
    super.reset();
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromoCodeExpandedItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(PromoCodeExpandedItemModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug record is taken only after the parent has added the model, so the recorded state
    // is the one the controller holds.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A parent-type instance, or any other type, is never equal to this subclass.
    if (!(o instanceof PromoCodeExpandedItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromoCodeExpandedItemModel that = (PromoCodeExpandedItemModel_) o;
    PromocodeListener listener = this.listener;
    // Uses null-aware comparison, so two unset listeners match and an unset one never matches a
    // set one.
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
    // Example: a parent hash of 0, a listener hash of 2 and a promoCode hash of 5 give result 0
    // and partial (0 + 2) × 31 = 62, so 67 is returned. The zero terms only add extra factors of
    // 31.
    int partial = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (listener != null ? listener.hashCode() : 0)) * 31;
    PromoCode promoCode = this.promoCode;
    return partial + (promoCode != null ? promoCode.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The two fields come first, followed by the parent class's string.
    return "PromoCodeExpandedItemModel_{listener=" + listener + ", promoCode=" + promoCode + "}" + super.toString();
  }
}
