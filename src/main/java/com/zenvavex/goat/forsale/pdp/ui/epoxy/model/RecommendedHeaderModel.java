/*
 * An Epoxy model for a row built on SpacerModel and SpacerHolder that adds no attributes of its
 * own. Every setter forwards to the parent and returns this, so chained calls keep the subclass
 * type. After addTo, Epoxy's bind hooks check that the parent state behind the hash is unchanged.
 * equals and hashCode rest on the class check and the parent alone.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class RecommendedHeaderModel extends SpacerModel implements GeneratedModel<SpacerModel.SpacerHolder>, RecommendedHeaderModelBuilder {
  @Override
  public void handlePreBind(EpoxyViewHolder eModel, SpacerHolder viewHolder, final int position) {
    // Epoxy's check throws if id, layout or another parent value changed between addTo and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SpacerHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SpacerHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpacerHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpacerHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected SpacerHolder createNewHolder(ViewParent parent) {
    // Gives Epoxy a new SpacerHolder for each view it creates.
    return new SpacerHolder();
  }

  @Override
  public RecommendedHeaderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RecommendedHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecommendedHeaderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecommendedHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecommendedHeaderModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecommendedHeaderModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecommendedHeaderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecommendedHeaderModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecommendedHeaderModel show() {
    super.show();
    return this;
  }

  @Override
  public RecommendedHeaderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecommendedHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the state the bind checks compare against, once the model is in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public RecommendedHeaderModel reset() {
    // There is nothing of its own to clear, so the parent reset does all the work.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Rejects any other model class, even one that extends SpacerModel and has the same parent
    // state.
    if (!(o instanceof RecommendedHeaderModel)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With super.hashCode() at 1, the four steps give 31^4 = 923521. The result is always the
    // parent hash times that factor, modulo 2^32.
    int _result = super.hashCode();
    // four fixed zero terms
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    return _result;
  }

  @Override
  public String toString() {
    // The braces are empty because no attributes are added; the parent's text follows.
    return "RecommendedHeaderModel_{"
        + "}"
        + super.toString();
  }
}
