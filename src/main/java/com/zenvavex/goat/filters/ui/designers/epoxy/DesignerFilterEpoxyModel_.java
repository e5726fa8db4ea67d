/*
 * List item model that holds a string-and-flag pair and a subject of designer filter intents, and
 * layers fluent, self-returning setters over its base model. Each data setter calls onMutation
 * before writing, so the Epoxy base class can spot edits made after addTo has recorded the model's
 * state. The pre- and post-bind hooks then re-check that state by hash. equals, hashCode and
 * toString cover the two data fields on top of the base class, and Epoxy's diffing relies on them
 * to decide when an item must rebind.
 */
package com.zenvavex.goat.filters.ui.designers.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

/**
 * Overrides that only narrow the return type let a chain such as id(...).eachDesignerOption(...)
 * keep this concrete type.
 */
public class DesignerFilterEpoxyModel_ extends DesignerFilterEpoxyModel implements GeneratedModel<DesignerFilterEpoxyModel.DesignerViewHolder>, DesignerFilterEpoxyModelBuilder {

  /**
   * The base class adds the model first; addWithDebugValidation then records its state so the bind
   * hooks below can later check it.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    this.addWithDebugValidation(modelCollector);
  }

  /**
   * Checks run cheapest first: identity, then type, then base-class fields, then each data field,
   * with null equal only to null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof DesignerFilterEpoxyModel_)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      DesignerFilterEpoxyModel_ that = (DesignerFilterEpoxyModel_)o;
      // The subject is compared with its own equals, so models built around different subject
      // objects may compare unequal.
      if (this.intentsSubject != null) {
        if (!this.intentsSubject.equals(that.intentsSubject)) {
          return false;
        }
      } else if (that.intentsSubject != null) {
        return false;
      }

      // Kotlin Pair compares by component, so Pair("A", true) and Pair("A", false) differ and
      // flipping the flag makes the item rebind.
      if (this.eachDesignerOption != null) {
        if (!this.eachDesignerOption.equals(that.eachDesignerOption)) {
          return false;
        }
      } else if (that.eachDesignerOption != null) {
        return false;
      }

      return true;
    }
  }

  /**
   * Mixes fields in the order equals checks them. With both data fields null the result is
   * super.hashCode() times 31 to the sixth power, wrapped to int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener slots, never set, so they add nothing.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (this.intentsSubject != null ? this.intentsSubject.hashCode() : 0);
    result = 31 * result + (this.eachDesignerOption != null ? this.eachDesignerOption.hashCode() : 0);
    return result;
  }

  /**
   * The base-class text is appended after the closing brace, not inside it.
   */
  @Override
  public String toString() {
    return "DesignerFilterEpoxyModel_{intentsSubject=" + this.intentsSubject + ", eachDesignerOption=" + this.eachDesignerOption + "}" + super.toString();
  }

  /**
   * The parent is not consulted; every call returns a new, empty holder.
   */
  @Override
  protected DesignerViewHolder createNewHolder(ViewParent parent) {
    return new DesignerViewHolder();
  }

  /**
   * onMutation runs before the write, so a late change is reported before the field changes.
   */
  @Override
  public DesignerFilterEpoxyModel_ eachDesignerOption(Pair<String, Boolean> eachDesignerOption) {
    this.onMutation();
    this.eachDesignerOption = eachDesignerOption;
    return this;
  }

  /**
   * Catches a change made while binding; the hash taken in addTo must still match.
   */
  @Override
  public void handlePostBind(DesignerViewHolder object, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Same check as handlePostBind, run earlier to catch changes made between addTo and binding;
   * only the message differs.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DesignerViewHolder object, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show, id, layout and spanSizeOverride here only delegate and return this concrete type.
   */
  @Override
  public DesignerFilterEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DesignerFilterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DesignerFilterEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DesignerFilterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DesignerFilterEpoxyModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public DesignerFilterEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DesignerFilterEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The subject is held by reference and counts in equals and hashCode, so a new subject object
   * changes the model's identity for diffing.
   */
  @Override
  public DesignerFilterEpoxyModel_ intentsSubject(PublishSubject<DesignersFilterViewModel.DesignerFilterIntent> intentsSubject) {
    this.onMutation();
    this.intentsSubject = intentsSubject;
    return this;
  }

  @Override
  public DesignerFilterEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Visibility callbacks and unbind pass straight to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int screenHeight, DesignerViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, screenHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DesignerViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Both data fields become null before the base class resets its own state, so afterwards equals
   * matches only models whose fields are also null.
   */
  @Override
  public DesignerFilterEpoxyModel_ reset() {
    this.intentsSubject = null;
    this.eachDesignerOption = null;
    super.reset();
    return this;
  }

  @Override
  public DesignerFilterEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DesignerFilterEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DesignerFilterEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DesignerViewHolder holder) {
    super.unbind(holder);
  }
}
