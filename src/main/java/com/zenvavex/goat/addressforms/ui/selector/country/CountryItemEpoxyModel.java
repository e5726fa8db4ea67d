/*
 * Extends CountryItemModel into an Epoxy list model for one country row, holding a Country2 and a
 * click listener. Callers set these through chained builder calls before adding the model to an
 * EpoxyController. The setters report each change through onMutation, and equals and hashCode
 * cover both fields. The bind hooks compare the model's state against its state when added, so a
 * field changed after adding is caught. Every fluent override returns this, typed as
 * CountryItemEpoxyModel, so a chain keeps the concrete type.
 */
package com.zenvavex.goat.addressforms.ui.selector.country;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.address.Country2;

public class CountryItemEpoxyModel extends CountryItemModel implements GeneratedModel<CountryItemModel.CountryItemHolder>, CountrySelectorModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo and records the model's state at add time, which handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof CountryItemEpoxyModel)) {return false;}
    // The base model's equality is checked first; only then are listener and country compared,
    // each null-safe, so two null fields count as equal.
    if (!super.equals(o)) {return false;}
    CountryItemEpoxyModel that = (CountryItemEpoxyModel) o;
    if (this.listener != null ? !this.listener.equals(that.listener) : that.listener != null) {return false;}
    if (this.country != null ? !this.country.equals(that.country) : that.country != null) {return false;}
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty hash slots, each adding zero.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With a base hash h the result is h*31^6 + 31*listenerHash + countryHash. For example, the
    // result is 887503681 when h is 1 and both fields are null. Larger values wrap in int
    // arithmetic, and the result stays consistent with equals.
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (country != null ? country.hashCode() : 0);
    return result;
  }

  @Override
  protected CountryItemHolder createNewHolder(ViewParent parent) {
    return new CountryItemHolder();
  }

  @Override
  public void handlePostBind(final CountryItemHolder object, int position) {
    // Because hashCode covers listener and country, setting either of them during bind changes the
    // hash and fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CountryItemHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CountryItemEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CountryItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CountryItemEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountryItemEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CountryItemEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public CountryItemEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CountryItemEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CountryItemEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CountryItemEpoxyModel listener(CountryListEpoxyController.CountryClickListener listener) {
    // onMutation comes before the write so that the base model can reject a change once the model
    // has been added to a controller.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public CountryItemEpoxyModel country(Country2 country) {
    onMutation();
    this.country = country;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CountryItemHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CountryItemHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CountryItemEpoxyModel reset() {
    // Both fields go back to null, the same as in a freshly built model, before the base reset
    // runs.
    this.listener = null;
    this.country = null;
    super.reset();
    return this;
  }

  @Override
  public CountryItemEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public CountryItemEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountryItemEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(CountryItemHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    // Prints both fields, followed by the base model's own string.
    return "CountryItemEpoxyModel_{listener=" + listener + ", country=" + country + "}" + super.toString();
  }
}
