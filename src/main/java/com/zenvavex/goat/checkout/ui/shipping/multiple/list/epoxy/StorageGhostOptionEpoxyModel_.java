/*
 * Builds one list row model that holds an intent subject, a selected flag and a display price
 * string on top of ShippingStorageModel. Setters call onMutation before writing, and addTo
 * registers the model and takes a hash snapshot. The bind hooks compare that snapshot with the
 * current hash to catch edits made after adding or during bind. equals and hashCode agree on the
 * base state plus these three values, and reset clears them to null and false.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.mvi.MviIntent;

public class StorageGhostOptionEpoxyModel_ extends ShippingStorageModel implements GeneratedModel<ShippingStorageModel.ViewHolder>, StorageGhostOptionEpoxyModelBuilder {
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ShippingStorageModel.ViewHolder shippingStorageHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ShippingStorageModel.ViewHolder shippingStorageHolder, int position) {
    // After bind, the same comparison catches a setter called by the bind code itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StorageGhostOptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ id(CharSequence charSequence, long id) {
    super.id(charSequence, id);
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
    super.id(charSequence, charSequenceArr);
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ id(Number... numberArr) {
    super.id(numberArr);
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShippingStorageModel.ViewHolder shippingStorageHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, shippingStorageHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShippingStorageModel.ViewHolder shippingStorageHolder) {
    super.onVisibilityStateChanged(visibilityState, shippingStorageHolder);
  }

  @Override
  public StorageGhostOptionEpoxyModel_ reset() {
    // Subject, flag and price are cleared before the base reset. The flag goes through
    // ShippingStorageModel's setter, the only way this class reaches it.
    this.subject = null;
    super.setSelected(false);
    this.displayPrice = null;
    super.reset();
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ selected(boolean selected) {
    // onMutation runs before the flag changes, so a model that is already added is refused while
    // its state is still intact.
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public StorageGhostOptionEpoxyModel_ subject(io.reactivex.subjects.PublishSubject<MviIntent> subject) {
    onMutation();
    this.subject = subject;
    return this;
  }

  @Override
  public void unbind(ShippingStorageModel.ViewHolder shippingStorageHolder) {
    super.unbind(shippingStorageHolder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registration comes first and the hash snapshot second, so the bind checks compare against
    // the state at the moment of adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Only instances of this class with matching base state reach the field comparisons below.
    if (!(obj instanceof StorageGhostOptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    StorageGhostOptionEpoxyModel_ storageGhostOptionEpoxyModel_ = (StorageGhostOptionEpoxyModel_) obj;
    storageGhostOptionEpoxyModel_.getClass();
    io.reactivex.subjects.PublishSubject<MviIntent> subject = this.subject;
    // A null subject matches only null; otherwise the subject's equals decides.
    if (subject == null ? storageGhostOptionEpoxyModel_.subject != null : !subject.equals(storageGhostOptionEpoxyModel_.subject)) {
      return false;
    }
    // The flag is compared before the price, so a flag mismatch returns early.
    if (getSelected() != storageGhostOptionEpoxyModel_.getSelected()) {
      return false;
    }
    String displayPrice = this.displayPrice;
    String otherDisplayPrice = storageGhostOptionEpoxyModel_.displayPrice;
    // Prices match when both are null or when the strings are equal.
    return displayPrice == null ? otherDisplayPrice == null : displayPrice.equals(otherDisplayPrice);
  }

  @Override
  public int hashCode() {
    // The base hash is scaled by 28629151 (31 to the fifth), then subject, flag and price are
    // mixed in with a multiply by 31 between each, the same values equals checks. Example: base
    // hash 0, null subject and price, and selected true give (0 + 1) * 31 + 0 = 31.
    int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    io.reactivex.subjects.PublishSubject<MviIntent> subject = this.subject;
    int hashCode2 = (((hashCode + (subject != null ? subject.hashCode() : 0)) * 31) + (getSelected() ? 1 : 0)) * 31;
    String displayPrice = this.displayPrice;
    return hashCode2 + (displayPrice != null ? displayPrice.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "StorageGhostOptionEpoxyModel_{subject=" + this.subject + ", selected=" + getSelected() + ", displayPrice=" + this.displayPrice + "}" + super.toString();
  }

  @Override
  protected ShippingStorageModel.ViewHolder createNewHolder(ViewParent viewParent) {
    return new ShippingStorageModel.ViewHolder();
  }

  @Override
  public StorageGhostOptionEpoxyModel_ displayPrice(String str) {
    // Like the other setters, this calls onMutation first, so a late price change on an added
    // model is refused.
    onMutation();
    this.displayPrice = str;
    return this;
  }
}
