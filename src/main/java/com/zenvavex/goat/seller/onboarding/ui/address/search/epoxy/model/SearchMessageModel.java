/*
 * Epoxy model on top of ActionTextModel that adds chainable setters, checks that the model is not
 * changed after it is added, and compares models by their text resource and click subject. Each
 * setter returns this so that calls can be chained. addTo registers the model with a controller
 * and records its state. The pre-bind and post-bind hooks then fail with their message if that
 * state has changed since.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SearchMessageModel extends ActionTextModel implements GeneratedModel<ActionTextModel.ActionTextHolder>, SearchMessageModelBuilder {

  @Override
  protected ActionTextHolder createNewHolder(ViewParent parent) {
    return new ActionTextHolder();
  }

  @Override
  public void handlePostBind(final ActionTextHolder object, int position) {
    // Fails with this message when the model was modified while the holder was being bound, which
    // catches setters called from inside bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final ActionTextHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchMessageModel spanSize(int spanSize) {
    // onMutation runs before the value is stored, so a change made after the model was added is
    // still caught. The argument is stored as the text resource that equals, hashCode and toString
    // read.
    onMutation();
    super.setTextRes(spanSize);
    return this;
  }

  @Override
  public SearchMessageModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo must run first. addWithDebugValidation then records the state that the two
    // bind hooks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchMessageModel)) return false;
    if (!super.equals(o)) return false;
    SearchMessageModel that = (SearchMessageModel) o;
    // Equality covers the same two fields that hashCode mixes in, so models that are equal always
    // produce equal hashes.
    if (getTextRes() != that.getTextRes()) return false;
    if (getClickSubject() == null ? that.getClickSubject() != null : !getClickSubject().equals(that.getClickSubject())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + getTextRes();
    // A null click subject adds 0 here instead of throwing, matching the null branch in equals.
    result = 31 * result + (getClickSubject() != null ? getClickSubject().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchMessageModel_{"
        + "text=" + getTextRes()
        + ", clickSubject=" + getClickSubject()
        + "}" + super.toString();
  }

  @Override
  public SearchMessageModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchMessageModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchMessageModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchMessageModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public SearchMessageModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchMessageModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchMessageModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchMessageModel show() {
    super.show();
    return this;
  }

  @Override
  public SearchMessageModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchMessageModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SearchMessageModel reset() {
    // Both fields go back to their defaults, 0 and null, before the base reset clears the shared
    // Epoxy state.
    super.setTextRes(0);
    super.setClickSubject(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(ActionTextHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActionTextHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, ActionTextHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }
}
