/*
 * Epoxy list model for one currency row, adding chainable setters, equality and bind-time checks
 * on top of CurrencyItemBaseModel. A controller sets currencyItem, selectedCurrency and
 * clickSubject, then adds the model. addTo records its state with debug validation, and
 * handlePreBind and handlePostBind later compare against that record. Those checks and Epoxy's
 * diffing both go through equals and hashCode, so every field a setter writes is part of both.
 */
package com.zenvavex.goat.currency.ui.main.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.currency.domain.model.Currency;
import com.zenvavex.goat.currency.ui.main.CurrencyListViewModel;

import io.reactivex.subjects.PublishSubject;

public class CurrencyItemModel extends CurrencyItemBaseModel implements GeneratedModel<CurrencyItemBaseModel.ViewHolder>, CurrencyItemModelBuilder {
  @Override
  public void addTo(EpoxyController controllerToAddTo) {
    super.addTo(controllerToAddTo);
    // Records the model's state at add time so that later changes can be detected by the two bind
    // hooks.
    addWithDebugValidation(controllerToAddTo);
  }

  @Override
  public void unbind(CurrencyItemBaseModel.ViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public CurrencyItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Two rows are equal only if their base state matches and clickSubject, currencyItem and the
   * selected ISO code all match; a null field matches only a null field. A row built with a
   * different selected code compares unequal, so Epoxy treats it as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CurrencyItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CurrencyItemModel that = (CurrencyItemModel) o;
    if (clickSubject != null ? !clickSubject.equals(that.clickSubject) : that.clickSubject != null) {
      return false;
    }
    if (currencyItem != null ? !currencyItem.equals(that.currencyItem) : that.currencyItem != null) {
      return false;
    }
    if (getSelectedIsoCode() != null ? !getSelectedIsoCode().equals(that.getSelectedIsoCode()) : that.getSelectedIsoCode() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the three fields that equals compares into the base hash with the multiply-by-31 step,
   * counting null as 0. Equal models therefore hash alike, and the add-time check notices a change
   * to any of these fields.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (clickSubject != null ? clickSubject.hashCode() : 0);
    result = 31 * result + (currencyItem != null ? currencyItem.hashCode() : 0);
    result = 31 * result + (getSelectedIsoCode() != null ? getSelectedIsoCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CurrencyItemModel_{" +
        "clickSubject=" + clickSubject +
        ", currencyItem=" + currencyItem +
        ", selectedCurrency=" + getSelectedIsoCode() +
        "}" + super.toString();
  }

  @Override
  public CurrencyItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  @Override
  public CurrencyItemModel show() {
    super.show();
    return this;
  }

  @Override
  public CurrencyItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurrencyItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CurrencyItemModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CurrencyItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurrencyItemModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CurrencyItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurrencyItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Each setter calls onMutation before writing, so Epoxy can flag a change to a model that was
   * already added to a controller.
   */
  @Override
  public CurrencyItemModel currencyItem(Currency currencyItem) {
    onMutation();
    this.currencyItem = currencyItem;
    return this;
  }

  @Override
  public CurrencyItemModel selectedCurrency(String selectedCurrency) {
    onMutation();
    // The selected code is stored in the base class. It is written through its setter and read
    // back through getSelectedIsoCode in equals, hashCode and toString.
    super.setSelectedIsoCode(selectedCurrency);
    return this;
  }

  @Override
  public CurrencyItemModel clickSubject(PublishSubject<CurrencyListViewModel.Intent2> clickSubject) {
    onMutation();
    this.clickSubject = clickSubject;
    return this;
  }

  /**
   * Clears the three row fields before the base reset, which returns the model to an empty state.
   */
  @Override
  public CurrencyItemModel reset() {
    clickSubject = null;
    currencyItem = null;
    super.setSelectedIsoCode(null);
    super.reset();
    return this;
  }

  @Override
  public CurrencyItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model, final CurrencyItemBaseModel.ViewHolder holder, final int position) {
    // Throws if the state differs from what addTo recorded, which catches a setter called between
    // adding and binding. The position is included in the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CurrencyItemBaseModel.ViewHolder holder, int position) {
    // Repeats the check after binding to catch a change made inside the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CurrencyItemBaseModel.ViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, CurrencyItemBaseModel.ViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }
}
