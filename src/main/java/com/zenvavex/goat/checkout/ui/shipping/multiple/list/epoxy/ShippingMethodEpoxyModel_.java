/*
 * Builds one list row model that holds an intent subject, a shipping method and a selected flag on
 * top of ShippingMethodModel, and guards it against late edits. Each setter calls onMutation
 * before writing. addTo registers the model and records its hash, and the pre- and post-bind hooks
 * compare that hash with the current one. equals and hashCode cover the base state plus the three
 * values, and reset returns them to null and false.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.checkout.model.ShippingMethod;
import com.zenvavex.goat.mvi.MviIntent;

public class ShippingMethodEpoxyModel_ extends ShippingMethodModel implements GeneratedModel<ShippingMethodModel.ViewHolder>, ShippingMethodEpoxyModelBuilder {
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ShippingMethodModel.ViewHolder shippingMethodHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ShippingMethodModel.ViewHolder shippingMethodHolder, int position) {
    // After bind, the same comparison catches a setter called from inside the bind code itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShippingMethodEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ id(CharSequence charSequence, long id) {
    super.id(charSequence, id);
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
    super.id(charSequence, charSequenceArr);
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ id(Number... numberArr) {
    super.id(numberArr);
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShippingMethodModel.ViewHolder shippingMethodHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, shippingMethodHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShippingMethodModel.ViewHolder shippingMethodHolder) {
    super.onVisibilityStateChanged(visibilityState, shippingMethodHolder);
  }

  @Override
  public ShippingMethodEpoxyModel_ reset() {
    // Clears this class's values before the base state. The flag is written through
    // ShippingMethodModel's setter, which is the only way this class reaches it.
    this.subject = null;
    this.shippingMethod = null;
    super.setSelected(false);
    super.reset();
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ selected(boolean selected) {
    // onMutation comes before the write, so a change to a model already added to a controller is
    // refused before any state moves.
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ shippingMethod(ShippingMethod shippingMethod) {
    onMutation();
    this.shippingMethod = shippingMethod;
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ShippingMethodEpoxyModel_ subject(io.reactivex.subjects.PublishSubject<MviIntent> subject) {
    onMutation();
    this.subject = subject;
    return this;
  }

  @Override
  public void unbind(ShippingMethodModel.ViewHolder shippingMethodHolder) {
    super.unbind(shippingMethodHolder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered first and its hash is recorded afterwards for the bind checks, so
    // any setter called after this point trips them.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Only another instance of this class can match, and the base state must match as well before
    // the fields are compared.
    if (!(obj instanceof ShippingMethodEpoxyModel_)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    ShippingMethodEpoxyModel_ shippingMethodEpoxyModel_ = (ShippingMethodEpoxyModel_) obj;
    shippingMethodEpoxyModel_.getClass();
    io.reactivex.subjects.PublishSubject<MviIntent> subject = this.subject;
    // A null subject matches only a null subject; otherwise the subject's own equals decides.
    if (subject == null ? shippingMethodEpoxyModel_.subject != null : !subject.equals(shippingMethodEpoxyModel_.subject)) {
      return false;
    }
    ShippingMethod shippingMethod = this.shippingMethod;
    // The shipping method follows the same null rule, and once both values match, the selected
    // flag alone settles the result.
    if (shippingMethod == null ? shippingMethodEpoxyModel_.shippingMethod == null : shippingMethod.equals(shippingMethodEpoxyModel_.shippingMethod)) {
      return getSelected() == shippingMethodEpoxyModel_.getSelected();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five multiplications by 31 with nothing added scale the base hash by 28629151. Subject,
    // method and flag are then mixed in that order, matching what equals compares. Example: a base
    // hash of 0 with both values null gives 1 when selected and 0 otherwise.
    int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    io.reactivex.subjects.PublishSubject<MviIntent> subject = this.subject;
    int hashCode2 = (hashCode + (subject != null ? subject.hashCode() : 0)) * 31;
    ShippingMethod shippingMethod = this.shippingMethod;
    return ((hashCode2 + (shippingMethod != null ? shippingMethod.hashCode() : 0)) * 31) + (getSelected() ? 1 : 0);
  }

  @Override
  public String toString() {
    return "ShippingMethodEpoxyModel_{subject=" + this.subject + ", shippingMethod=" + this.shippingMethod + ", selected=" + getSelected() + "}" + super.toString();
  }

  @Override
  protected ShippingMethodModel.ViewHolder createNewHolder(ViewParent viewParent) {
    // Each call returns a separate empty holder, so no two views share one.
    return new ShippingMethodModel.ViewHolder();
  }
}
