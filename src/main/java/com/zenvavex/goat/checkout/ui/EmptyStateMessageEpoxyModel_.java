/*
 * Epoxy model for an empty-state message. It extends EmptyStateModel, adds a fluent emptyStateMsg
 * setter, and overrides the builder methods so each returns this concrete type for chaining. After
 * the model is added to a controller, pre-bind and post-bind checks reject changes to its state.
 * equals and hashCode combine the base state with emptyStateMsg, and reset clears the message.
 */
package com.zenvavex.goat.checkout.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EmptyStateMessageEpoxyModel_ extends EmptyStateModel
    implements GeneratedModel<EmptyStateModel.EmptyStateViewHolder>,
        EmptyStateMessageModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model. addWithDebugValidation then lets the validate calls in
    // handlePreBind and handlePostBind compare against the state captured at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected EmptyStateModel.EmptyStateViewHolder createNewHolder(ViewParent parent) {
    // parent is not used; every new view gets a fresh, empty EmptyStateViewHolder.
    return new EmptyStateModel.EmptyStateViewHolder();
  }

  @Override
  public void handlePostBind(final EmptyStateModel.EmptyStateViewHolder holder,
      int position) {
    // Fails if the model's state changed while binding; position is included in the report.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder boundModels,
      final EmptyStateModel.EmptyStateViewHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(EmptyStateModel.EmptyStateViewHolder view) {
    super.unbind(view);
  }

  @Override
  public EmptyStateMessageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyStateMessageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyStateMessageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyStateMessageEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmptyStateMessageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyStateMessageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyStateMessageEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyStateMessageEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EmptyStateMessageEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EmptyStateMessageEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * itemLayout Layout resource to be inflated for this model.
   */
  @Override
  public EmptyStateMessageEpoxyModel_ layout(
      int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EmptyStateModel.EmptyStateViewHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyStateModel.EmptyStateViewHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // A plain EmptyStateModel is never equal to this model here, even if its base state matches.
    if (!(o instanceof EmptyStateMessageEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    EmptyStateMessageEpoxyModel_ that = (EmptyStateMessageEpoxyModel_) o;
    // Null-safe comparison: two null messages count as equal, and null versus non-null does not.
    if (emptyStateMsg != null ? !emptyStateMsg.equals(that.emptyStateMsg) : that.emptyStateMsg != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four unused slots that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Only emptyStateMsg adds content beyond the base hash, which keeps hashCode consistent with
    // equals. For example, with a null message the result is super.hashCode() times 31 to the
    // fifth power, computed with int overflow.
    result = 31 * result + (emptyStateMsg != null ? emptyStateMsg.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the message, then appends the base model's own toString after the closing brace.
    return "EmptyStateMessageEpoxyModel_{" +
        "emptyStateMsg=" + emptyStateMsg +
         "}" + super.toString();
  }

  @Override
  public EmptyStateMessageEpoxyModel_ reset() {
    // Clears this class's field first, then lets EmptyStateModel reset its own state; the same
    // object is returned for chaining.
    emptyStateMsg = null;
    super.reset();
    return this;
  }

  @Override
  public EmptyStateMessageEpoxyModel_ emptyStateMsg(String emptyStateMsg) {
    // onMutation runs before the field changes, so Epoxy's validation can report a message set
    // after the model was already added.
    onMutation();
    this.emptyStateMsg = emptyStateMsg;
    return this;
  }

}
