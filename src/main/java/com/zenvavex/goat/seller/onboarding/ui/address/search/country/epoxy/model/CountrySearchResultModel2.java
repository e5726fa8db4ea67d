/*
 * Epoxy list model for one country search result, holding a Country2 and the PublishSubject that
 * receives CountrySearchView intents, with CountrySearchResultHolder as its view holder. Setters
 * call onMutation and return this. addTo records the model with its controller, and the bind hooks
 * throw if state changed after that. equals and hashCode cover country and clickSubject on top of
 * the base, so changing either one marks the row as changed for Epoxy diffing. reset clears both
 * fields before the base reset.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.country.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.seller.onboarding.ui.address.search.country.CountrySearchView;
import com.nortevan.address.Country2;

public class CountrySearchResultModel2 extends CountrySearchResultModel
    implements GeneratedModel<CountrySearchResultModel.CountrySearchResultHolder>, CountrySearchResultModelBuilder {

  @Override
  protected CountrySearchResultModel.CountrySearchResultHolder createNewHolder(ViewParent parent) {
    return new CountrySearchResultModel.CountrySearchResultHolder();
  }

  @Override
  public void handlePostBind(CountrySearchResultModel.CountrySearchResultHolder holder, int position) {
    // Throws if the country, the subject or the base state changed while the view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModel, CountrySearchResultModel.CountrySearchResultHolder holder,
                            int position) {
    // Throws if they changed between addTo and binding.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public CountrySearchResultModel2 clickSubject(io.reactivex.subjects.PublishSubject<CountrySearchView.Intent> clickSubject) {
    // onMutation comes first so Epoxy can reject edits to a model that was already added to a
    // controller.
    onMutation();
    this.clickSubject = clickSubject;
    return this;
  }

  @Override
  public CountrySearchResultModel2 country(Country2 country) {
    // Same guard as clickSubject; a different country makes equals false against the earlier
    // model, so Epoxy rebinds the row.
    onMutation();
    this.country = country;
    return this;
  }

  @Override
  public CountrySearchResultModel2 hide() {
    // This override and the ones after it call the base and return this typed as
    // CountrySearchResultModel2 for chaining.
    super.hide();
    return this;
  }

  @Override
  public CountrySearchResultModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CountrySearchResultModel2 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountrySearchResultModel2 id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CountrySearchResultModel2 id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountrySearchResultModel2 id(CharSequence id1, CharSequence... idSuffixes) {
    super.id(id1, idSuffixes);
    return this;
  }

  @Override
  public CountrySearchResultModel2 id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CountrySearchResultModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                  int visibleWidth, CountrySearchResultModel.CountrySearchResultHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
                                       CountrySearchResultModel.CountrySearchResultHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CountrySearchResultModel2 reset() {
    // The fields are cleared first, then the base reset runs, so a reused model starts with no
    // country or subject.
    this.country = null;
    this.clickSubject = null;
    super.reset();
    return this;
  }

  @Override
  public CountrySearchResultModel2 show() {
    super.show();
    return this;
  }

  @Override
  public CountrySearchResultModel2 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountrySearchResultModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CountrySearchResultModel.CountrySearchResultHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the first controller and the model's hash code at that moment, which both bind
    // checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CountrySearchResultModel2)) return false;
    if (!super.equals(o)) return false;
    CountrySearchResultModel that = (CountrySearchResultModel2) o;
    // Null-safe: two null countries match, while a null and a non-null do not.
    if (this.country != null ? !this.country.equals(that.country) : that.country != null) {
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
    // These four steps only multiply the running value by 31; country and subject supply the field
    // terms.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (country != null ? country.hashCode() : 0);
    result = 31 * result + (clickSubject != null ? clickSubject.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both fields, then appends the base class's string.
    return "CountrySearchResultModel_{"
        + "country=" + country
        + ", clickSubject=" + clickSubject
        + "}"
        + super.toString();
  }
}
