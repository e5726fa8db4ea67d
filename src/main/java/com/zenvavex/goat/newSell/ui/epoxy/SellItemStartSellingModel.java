/*
 * Epoxy model for the start-selling row, built on StartSellingModel's holder and view. It has two
 * properties: the SellIntent it stands for and a PublishSubject typed to SellIntent. Setters call
 * onMutation() before writing. addTo and the pre- and post-bind hooks check that neither property
 * changes between adding and binding. equals and hashCode compare both properties plus the
 * superclass state, and reset() clears both to null.
 */
package com.zenvavex.goat.newSell.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel;

public class SellItemStartSellingModel extends StartSellingModel
    implements GeneratedModel<StartSellingModel.StartSellingHolder>, StartSellingModelBuilder {

  @Override
  public SellItemStartSellingModel clickSubject(
      io.reactivex.subjects.PublishSubject<SellFragmentViewModel.SellIntent> clickSubject) {
    // onMutation runs before each write so that a change to a model already added to a controller
    // is caught.
    onMutation();
    this.clickSubject = clickSubject;
    return this;
  }

  @Override
  public SellItemStartSellingModel sellIntent(SellFragmentViewModel.SellIntent sellIntent) {
    onMutation();
    this.sellIntent = sellIntent;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller
      ) {
    super.addTo(controller);
    // super.addTo must run first; addWithDebugValidation then records the model's state, which the
    // bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected StartSellingHolder createNewHolder(ViewParent parent) {
    // The new holder is built without using the parent view.
    return new StartSellingHolder();
  }

  @Override
  public SellItemStartSellingModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void handlePostBind(final StartSellingHolder object, int position) {
    // Throws if either property changed while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SellItemStartSellingModel reset() {
    clickSubject = null;
    sellIntent = null;
    // The two properties are cleared before super.reset restores the base model state.
    super.reset();
    return this;
  }

  @Override
  public void unbind(StartSellingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public SellItemStartSellingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SellItemStartSellingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

    @Override
    public SellItemStartSellingModel id(CharSequence key) {
      super.id(key);
      return this;
    }

    @Override
    public SellItemStartSellingModel id(CharSequence key, long id) {
      super.id(key, id);
      return this;
    }

    @Override
    public SellItemStartSellingModel id(CharSequence key, CharSequence... others) {
      super.id(key, others);
      return this;
    }

  @Override
  public SellItemStartSellingModel id(Number... ids) {
    super.id(ids);
    return this;
  }


  @Override
  public void handlePreBind(EpoxyViewHolder controller, final StartSellingHolder object, int position) {
    // Throws if a property changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SellItemStartSellingModel show() {
    super.show();
    return this;
  }

  @Override
  public SellItemStartSellingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SellItemStartSellingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SellItemStartSellingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "SellItemStartSellingModel_{"
      + "clickSubject=" + clickSubject
      + ", sellIntent=" + sellIntent
      + "}"
      + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StartSellingHolder object) {
      super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StartSellingHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SellItemStartSellingModel)) return false;
    // super.equals must also hold, so base model state takes part in equality alongside the two
    // properties.
    if (!super.equals(o)) return false;
    SellItemStartSellingModel that = (SellItemStartSellingModel) o;
    if (clickSubject != null ? !clickSubject.equals(that.clickSubject) : that.clickSubject != null) {
      return false;
    }
    if (sellIntent != null ? !sellIntent.equals(that.sellIntent) : that.sellIntent != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // one slot for each of the four model listeners, which are never set
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // The superclass hash h first becomes 31^4·h. The two property terms are then folded in, so a
    // model with both properties null hashes to 31^6·h modulo 2^32.
    result = 31 * result + (clickSubject != null ? clickSubject.hashCode() : 0);
    result = 31 * result + (sellIntent != null ? sellIntent.hashCode() : 0);
    return result;
  }
}
