/*
 * Epoxy model class that adds one mutable attribute, the action callback, to
 * NewlyReleasedModelBase and re-declares the inherited configuration methods so they return this
 * type for chaining through ActionModelBuilder. Callers set the callback and id, then add the
 * model to an EpoxyController through addTo, which registers it for debug validation. The bind
 * hooks later compare hashCode against the value captured at that point. equals and hashCode
 * combine the base's values with the callback, so a different callback instance makes Epoxy treat
 * the row as changed.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NewlyReleasedModel extends NewlyReleasedModelBase
    implements com.airbnb.epoxy.GeneratedModel<NewlyReleasedModelBase.NewlyReleasedHolder>,
        ActionModelBuilder {

  /**
   * Before binding, compares the current hashCode with the one captured in addTo, so a setter
   * called after the model was added to the controller makes this check fail with the given
   * message.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eph, final NewlyReleasedModelBase.NewlyReleasedHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This and the other configuration overrides only delegate to EpoxyModel and return this, so
   * chained calls keep the NewlyReleasedModel type and can still reach setActionCallback.
   */
  @Override
  public NewlyReleasedModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NewlyReleasedModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewlyReleasedModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewlyReleasedModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewlyReleasedModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewlyReleasedModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewlyReleasedModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewlyReleasedModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation() runs before the write so Epoxy can reject changes to a model already added to a
   * controller; the stored callback then takes part in equals and hashCode.
   */
  @Override
  public NewlyReleasedModel setActionCallback(Function0<Unit> actionCallback) {
    onMutation();
    this.newlyReleasedListener = actionCallback;
    return this;
  }

  /**
   * The visibility and unbind overrides only forward to the superclass and add no behaviour of
   * their own.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NewlyReleasedModelBase.NewlyReleasedHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      NewlyReleasedModelBase.NewlyReleasedHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Clears the callback before super.reset() restores the base model's defaults, so a reused
   * instance carries no listener from an earlier use.
   */
  @Override
  public NewlyReleasedModel reset() {
    newlyReleasedListener = null;
    super.reset();
    return this;
  }

  @Override
  public NewlyReleasedModel show() {
    super.show();
    return this;
  }

  @Override
  public NewlyReleasedModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewlyReleasedModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(NewlyReleasedModelBase.NewlyReleasedHolder holder) {
    super.unbind(holder);
  }

  /**
   * super.addTo hands the model to the controller, then addWithDebugValidation registers it for
   * the hash checks that handlePreBind and handlePostBind perform.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Equal only when super.equals agrees and both callbacks are null or equal; a callback whose
   * class keeps Object.equals matches only the same instance.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewlyReleasedModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewlyReleasedModel that = (NewlyReleasedModel) o;
    if (newlyReleasedListener != null ? !newlyReleasedListener.equals(that.newlyReleasedListener) : that.newlyReleasedListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Worked example: with super hash h and a null callback the result is h*31^5, that is
   * h*28629151, wrapping on int overflow; a non-null callback adds its own hashCode after the last
   * multiply.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four fixed zero terms come before the attribute hashes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (newlyReleasedListener != null ? newlyReleasedListener.hashCode() : 0);
    return _result;
  }

  /**
   * Prints an empty attribute list, because no attribute of this class is included, ahead of the
   * superclass string.
   */
  @Override
  public String toString() {
    return "NewlyReleasedModel_{}" + super.toString();
  }

  /**
   * Returns a fresh holder on each call; the parent view is not consulted.
   */
  @Override
  protected NewlyReleasedModelBase.NewlyReleasedHolder createNewHolder(ViewParent parent) {
    return new NewlyReleasedModelBase.NewlyReleasedHolder();
  }

  /**
   * After binding, repeats the hash check to catch a bind call that changed the model's own state.
   */
  @Override
  public void handlePostBind(final NewlyReleasedModelBase.NewlyReleasedHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
