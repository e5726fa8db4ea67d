/*
 * Epoxy list model for one share option, holding an OptionData value and an enabled flag that are
 * set through chained builder calls. Each setter calls onMutation before writing, and addTo
 * registers the model with debug validation, so the pre-bind and post-bind hooks can check that
 * neither field changed after adding or during binding. equals and hashCode cover both fields on
 * top of the superclass result. The id, layout, show, hide and spanSizeOverride overrides delegate
 * upward and return this as ShareOptionEpoxyModel so chains keep the concrete type.
 */
package com.zenvavex.goat.contest.ui.sharemenu.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ShareOptionEpoxyModel extends ShareOptionModel implements GeneratedModel<ShareOptionModel.OptionHolder>, ShareOptionModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add runs first; addWithDebugValidation then lets Epoxy keep the model's state
    // at add time as the baseline for the bind checks below.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final OptionHolder atomOptionHolder, final int i) {
    // i is the position being bound, passed through with a message naming which window failed,
    // between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }

  @Override
  public void handlePostBind(final OptionHolder atomOptionHolder, final int i) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
  }

  @Override
  protected OptionHolder createNewHolder(ViewParent parent) {
    // The parent is not used; every call yields a fresh, empty holder for Epoxy to bind.
    return new OptionHolder();
  }

  @Override
  public void onVisibilityStateChanged(final int i, final OptionHolder atomOptionHolder) {
    super.onVisibilityStateChanged(i, atomOptionHolder);
  }

  @Override
  public void onVisibilityChanged(final float v, final float v1, final int i, final int i1, final OptionHolder atomOptionHolder) {
    super.onVisibilityChanged(v, v1, i, i1, atomOptionHolder);
  }

  @Override
  public ShareOptionEpoxyModel optionData(OptionData atomOptionData) {
    // onMutation comes before the write so Epoxy can report a change to a model that is already
    // added to a controller.
    onMutation();
    this.optionData = atomOptionData;
    return this;
  }

  @Override
  public ShareOptionEpoxyModel setSharingAvailable(boolean enabled) {
    onMutation();
    this.enabled = enabled;
    return this;
  }

  @Override
  public void unbind(final OptionHolder atomOptionHolder) {
    super.unbind(atomOptionHolder);
  }

  @Override
  public ShareOptionEpoxyModel reset() {
    // Both fields return to null and false before the superclass clears its own state, so a reused
    // model carries nothing over.
    this.optionData = null;
    this.enabled = false;
    super.reset();
    return this;
  }

  @Override
  public ShareOptionEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ShareOptionEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ShareOptionEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // The enabled field is printed under the label sharingAvailable, the name its setter uses.
    return "ShareOptionEpoxyModel_{" +
        "optionData=" + optionData +
        ", sharingAvailable=" + enabled +
        "}" + super.toString();
  }

  @Override
  public boolean equals(final Object o) {
    if(o == this) {
      return true;
    }
    if(!(o instanceof ShareOptionEpoxyModel)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    ShareOptionEpoxyModel that = (ShareOptionEpoxyModel) o;
    OptionData atomOptionData = this.optionData;

    // Two null optionData values match; a null on only one side makes the models unequal.
    if(atomOptionData!= null? !atomOptionData.equals(that.optionData):that.optionData!= null) {
      return false;
    }

    if(enabled!= that.enabled) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four empty slots that still take part in the hash
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // With a superclass hash of 1, the four slots above yield 31^4 = 923521 before optionData is
    // mixed in, and int overflow wraps. optionData and enabled are hashed just as equals compares
    // them, so equal models hash alike.
    _result = 31 * _result + (optionData!= null? optionData.hashCode() : 0);
    _result = 31 * _result + (enabled?1:0);
    return _result;
  }
}
