/*
 * Epoxy list model for one address search result, holding an AddressDMO and the PublishSubject
 * that receives AddressSearchView intents. Setters go through onMutation and return this for
 * chaining. addTo registers the model with a controller and records its state, and the pre- and
 * post-bind hooks then check that this state has not changed. equals and hashCode cover both
 * fields, so they decide when Epoxy sees the row as changed and what the bind-time checks compare.
 * reset clears the fields before the base reset.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.seller.onboarding.model.AddressDMO;
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchView;

public class AddressSearchResultModel extends AddressSearchResultModelBase
    implements GeneratedModel<AddressSearchResultModelBase.ViewHolder>, AddressSearchResultModelBuilder {

  @Override
  protected AddressSearchResultModelBase.ViewHolder createNewHolder(ViewParent parent) {
    return new AddressSearchResultModelBase.ViewHolder();
  }

  @Override
  public void handlePostBind(AddressSearchResultModelBase.ViewHolder holder, int position) {
    // Runs after binding and throws if a field changed while the view was being bound, comparing
    // against the state recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder epoxyModel, AddressSearchResultModelBase.ViewHolder holder, int position) {
    // Same check before binding, catching changes made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public AddressSearchResultModel address(AddressDMO address) {
    // onMutation runs before the write so Epoxy can reject a change to a model that was already
    // added to a controller.
    onMutation();
    this.address = address;
    return this;
  }

  @Override
  public AddressSearchResultModel clickSubject(
      io.reactivex.subjects.PublishSubject<AddressSearchView.Intent> clickSubject) {
    onMutation();
    this.clickSubject = clickSubject;
    return this;
  }

  @Override
  public AddressSearchResultModel hide() {
    // The overrides from here on only narrow the return type, so chained calls keep this model's
    // type; the work is done in the base class.
    super.hide();
    return this;
  }

  @Override
  public AddressSearchResultModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressSearchResultModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddressSearchResultModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressSearchResultModel id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddressSearchResultModel id(CharSequence id1, CharSequence... idSuffixes) {
    super.id(id1, idSuffixes);
    return this;
  }

  @Override
  public AddressSearchResultModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressSearchResultModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                  int visibleWidth, AddressSearchResultModelBase.ViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
                                       AddressSearchResultModelBase.ViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AddressSearchResultModel reset() {
    // Both fields are cleared before super.reset(), so a reused model carries no address or
    // subject from its earlier use.
    this.address = null;
    this.clickSubject = null;
    super.reset();
    return this;
  }

  @Override
  public AddressSearchResultModel show() {
    super.show();
    return this;
  }

  @Override
  public AddressSearchResultModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressSearchResultModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(AddressSearchResultModelBase.ViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model on the controller along with its hash code at first add; the bind hooks
    // compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddressSearchResultModel)) return false;
    if (!super.equals(o)) return false;
    AddressSearchResultModelBase that = (AddressSearchResultModel) o;
    // Null-safe comparison: two null addresses match, while a null and a non-null do not.
    if (this.address != null ? !this.address.equals(that.address) : that.address != null) {
      return false;
    }
    if (this.clickSubject != null ? !this.clickSubject.equals(that.clickSubject) : that.clickSubject != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of these four steps only multiplies the running value by 31 and adds nothing.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (clickSubject != null ? clickSubject.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddressSearchResultModel_{"
        + "address=" + address
        + ", clickSubject=" + clickSubject
        + "}"
        + super.toString();
  }
}
