/*
 * Holds the text for one swipe-to-delete message row on top of SwipeToDeleteMessageModel and
 * guards it against late edits. swipeMsg is set through a chainable setter that first calls
 * onMutation, and addTo registers the model and records its hash. The pre- and post-bind hooks
 * compare that hash with the current one. equals and hashCode both rest on the base state and the
 * message, and reset clears the message before the base reset.
 */
package com.zenvavex.goat.checkout.ui.view;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SwipeToDeleteMessageEpoxyModel_ extends SwipeToDeleteMessageModel implements GeneratedModel<SwipeToDeleteMessageModel.SwipeMessageHolder>, SwipeToDeleteMessageEpoxyModelBuilder {
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SwipeToDeleteMessageModel.SwipeMessageHolder swipeMessageHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SwipeToDeleteMessageModel.SwipeMessageHolder swipeMessageHolder, int position) {
    // Runs after bind, catching a change made by the bind code itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ id(CharSequence charSequence, long id) {
    super.id(charSequence, id);
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
    super.id(charSequence, charSequenceArr);
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ id(Number... numberArr) {
    super.id(numberArr);
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SwipeToDeleteMessageModel.SwipeMessageHolder swipeMessageHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, swipeMessageHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SwipeToDeleteMessageModel.SwipeMessageHolder swipeMessageHolder) {
    super.onVisibilityStateChanged(visibilityState, swipeMessageHolder);
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ reset() {
    // The message is cleared before the base reset so the model returns to its unset state.
    this.swipeMsg = null;
    super.reset();
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SwipeToDeleteMessageEpoxyModel_ swipeMsg(String str) {
    // onMutation precedes the write, so an added model is refused before its text changes.
    onMutation();
    this.swipeMsg = str;
    return this;
  }

  @Override
  public void unbind(SwipeToDeleteMessageModel.SwipeMessageHolder swipeMessageHolder) {
    super.unbind(swipeMessageHolder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registration comes first, then the hash snapshot that the bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Only instances of this class with matching base state reach the message comparison.
    if (!(obj instanceof SwipeToDeleteMessageEpoxyModel_)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    SwipeToDeleteMessageEpoxyModel_ swipeToDeleteMessageEpoxyModel_ = (SwipeToDeleteMessageEpoxyModel_) obj;
    swipeToDeleteMessageEpoxyModel_.getClass();
    String message = this.swipeMsg;
    String otherMessage = swipeToDeleteMessageEpoxyModel_.swipeMsg;
    // Messages match by String equals, so equal text held in different String objects counts as
    // unchanged; null matches only null.
    return message == null ? otherMessage == null : message.equals(otherMessage);
  }

  @Override
  public int hashCode() {
    // The base hash is scaled by 31 to the fifth, 28629151, and then the message hash is added.
    // Example: a base hash of 2 and a null message give 57258302.
    int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    String message = this.swipeMsg;
    return hashCode + (message != null ? message.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SwipeToDeleteMessageEpoxyModel_{swipeMsg=" + this.swipeMsg + "}" + super.toString();
  }

  @Override
  protected SwipeToDeleteMessageModel.SwipeMessageHolder createNewHolder(ViewParent viewParent) {
    // Returns a new holder on each call, so holders are never shared between views.
    return new SwipeToDeleteMessageModel.SwipeMessageHolder();
  }
}
