/*
 * List item model that holds a Gender-and-flag pair and a subject of main filter intents, with
 * fluent setters returning this concrete type. Every setter runs onMutation before writing, so
 * Epoxy's base class can detect edits made after addTo has recorded the model's state. The pre-
 * and post-bind hooks check that state again by hash. equals, hashCode and toString include the
 * two data fields beside the base class's, which drives Epoxy's diffing and rebinding. Plain
 * getters expose both fields.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.enums.api.Gender;
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public class GenderFilterEpoxyModel_ extends GenderFilterEpoxyModel implements GeneratedModel<GenderFilterEpoxyModel.ViewHolder>, GenderFilterEpoxyModelBuilder {
  private OnModelBoundListener<GenderFilterEpoxyModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenderFilterEpoxyModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenderFilterEpoxyModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenderFilterEpoxyModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * The base class adds the model, then addWithDebugValidation records the state the bind hooks
   * compare against.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    this.addWithDebugValidation(modelCollector);
  }

  /**
   * Identity, then type, then base-class fields, then the subject and the pair, with null matching
   * only null; the listener fields are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof GenderFilterEpoxyModel_)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      GenderFilterEpoxyModel_ that = (GenderFilterEpoxyModel_)o;
      if (this.intentsSubject != null) {
        if (!this.intentsSubject.equals(that.intentsSubject)) {
          return false;
        }
      } else if (that.intentsSubject != null) {
        return false;
      }

      // Pair equality is by component, so two pairs with the same Gender and different flags
      // differ, and a toggled option rebinds.
      if (this.eachGenderOption != null) {
        if (!this.eachGenderOption.equals(that.eachGenderOption)) {
          return false;
        }
      } else if (that.eachGenderOption != null) {
        return false;
      }

      return true;
    }
  }

  /**
   * Base hash first, then the data fields in equals order; if both are null the value is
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
    result = 31 * result + (this.eachGenderOption != null ? this.eachGenderOption.hashCode() : 0);
    return result;
  }

  /**
   * The base-class text is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "GenderFilterEpoxyModel_{intentsSubject=" + this.intentsSubject + ", eachGenderOption=" + this.eachGenderOption + "}" + super.toString();
  }

  /**
   * The parent is not consulted; every call returns a new holder.
   */
  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  /**
   * The mutation check runs before the field is written.
   */
  @Override
  public GenderFilterEpoxyModel_ eachGenderOption(Pair<? extends Gender, Boolean> eachGenderOption) {
    this.onMutation();
    this.eachGenderOption = eachGenderOption;
    return this;
  }

  /**
   * Reports a change made while binding by comparing with the hash recorded in addTo.
   */
  @Override
  public void handlePostBind(ViewHolder object, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Same hash check as handlePostBind, run before binding with a different message.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewHolder object, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GenderFilterEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The subject is stored by reference and takes part in equals and hashCode.
   */
  @Override
  public GenderFilterEpoxyModel_ intentsSubject(PublishSubject<FiltersMainViewModel.Intent> intentsSubject) {
    this.onMutation();
    this.intentsSubject = intentsSubject;
    return this;
  }

  // The listener is not kept; the model is only marked as mutated.
  @Override
  public GenderFilterEpoxyModel_ onBind(OnModelBoundListener<GenderFilterEpoxyModel_, ViewHolder> onModelBoundListener) {
    this.onMutation();
    return this;
  }

  /**
   * Nothing is stored, yet the call still passes through onMutation, so calling it after addTo
   * fails the same way a data setter would.
   */
  @Override
  public GenderFilterEpoxyModel_ onUnbind(OnModelUnboundListener<GenderFilterEpoxyModel_, ViewHolder> onModelUnboundListener) {
    this.onMutation();
    return this;
  }

  /**
   * Nulls both data fields and then lets the base class reset its own state.
   */
  @Override
  public GenderFilterEpoxyModel_ reset() {
    this.intentsSubject = null;
    this.eachGenderOption = null;
    super.reset();
    return this;
  }

  /**
   * layout, show, hide, spanSizeOverride and the id overloads only delegate and return this
   * concrete type.
   */
  @Override
  public GenderFilterEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenderFilterEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenderFilterEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ViewHolder holder) {
    super.unbind(holder);
  }

  /**
   * Returns the pair as stored; null before it is set and after reset.
   */
  public Pair<? extends Gender, Boolean> eachGenderOption() {
    return this.eachGenderOption;
  }

  /**
   * Returns the subject as stored; null before it is set and after reset.
   */
  public PublishSubject<FiltersMainViewModel.Intent> intentsSubject() {
    return this.intentsSubject;
  }

  /**
   * Visibility callbacks are passed straight to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int screenHeight, ViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, screenHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenderFilterEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Both visibility listener setters only call onMutation and return this for chaining.
   */
  @Override
  public GenderFilterEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GenderFilterEpoxyModel_, ViewHolder> onModelVisibilityChangedListener) {
    this.onMutation();
    return this;
  }

  @Override
  public GenderFilterEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenderFilterEpoxyModel_, ViewHolder> onModelVisibilityStateChangedListener) {
    this.onMutation();
    return this;
  }

  @Override
  public GenderFilterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenderFilterEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenderFilterEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenderFilterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenderFilterEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenderFilterEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
