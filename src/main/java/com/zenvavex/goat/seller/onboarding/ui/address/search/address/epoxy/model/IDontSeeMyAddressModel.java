/*
 * Epoxy list model for an address search row that carries only a click subject, a PublishSubject
 * of AddressSearchView intents. The clickSubject setter calls onMutation, addTo records the model
 * with the controller, and the bind hooks check that state has not changed since then. equals and
 * hashCode use the subject alone on top of the base, so swapping the subject is the only field
 * change Epoxy detects for this row.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchView;

public class IDontSeeMyAddressModel extends DontSeeAddressModelBase
    implements GeneratedModel<DontSeeAddressModelBase.ViewHolder>, IDontSeeMyAddressModelBuilder {

  @Override
  protected DontSeeAddressModelBase.ViewHolder createNewHolder(ViewParent parent) {
    return new DontSeeAddressModelBase.ViewHolder();
  }

  @Override
  public void handlePostBind(DontSeeAddressModelBase.ViewHolder holder, int position) {
    // Post-bind check: throws if the click subject or the base state changed during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModel, DontSeeAddressModelBase.ViewHolder holder,
                            int position) {
    // Pre-bind check for changes made after the model was added.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public IDontSeeMyAddressModel clickSubject(
      io.reactivex.subjects.PublishSubject<AddressSearchView.Intent> clickSubject) {
    // Runs before the assignment so Epoxy can flag a change to a model that was already added to a
    // controller.
    onMutation();
    this.clickSubject = clickSubject;
    return this;
  }

  @Override
  public IDontSeeMyAddressModel hide() {
    // Like the overrides below, this returns this typed as IDontSeeMyAddressModel for chaining;
    // the base class does the work.
    super.hide();
    return this;
  }

  @Override
  public IDontSeeMyAddressModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IDontSeeMyAddressModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IDontSeeMyAddressModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public IDontSeeMyAddressModel id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IDontSeeMyAddressModel id(CharSequence id1, CharSequence... idSuffixes) {
    super.id(id1, idSuffixes);
    return this;
  }

  @Override
  public IDontSeeMyAddressModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IDontSeeMyAddressModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                  int visibleWidth, DontSeeAddressModelBase.ViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
                                       DontSeeAddressModelBase.ViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public IDontSeeMyAddressModel reset() {
    // Cleared before super.reset(), so a reused model holds no subject from its previous use.
    this.clickSubject = null;
    super.reset();
    return this;
  }

  @Override
  public IDontSeeMyAddressModel show() {
    super.show();
    return this;
  }

  @Override
  public IDontSeeMyAddressModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IDontSeeMyAddressModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DontSeeAddressModelBase.ViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the first controller and the hash code at that point, which the bind checks compare
    // against later.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IDontSeeMyAddressModel)) return false;
    if (!super.equals(o)) return false;
    DontSeeAddressModelBase that = (IDontSeeMyAddressModel) o;
    // Null-safe: two null subjects count as equal.
    if (clickSubject != null ? !clickSubject.equals(that.clickSubject) : that.clickSubject != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four steps only multiply by 31; the subject's hash is the only field term.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (clickSubject != null ? clickSubject.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Field dump followed by the base class's own string.
    return "IDontSeeMyAddressModel_{"
        + "clickSubject=" + clickSubject
        + "}"
        + super.toString();
  }
}
