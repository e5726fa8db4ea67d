/*
 * An Epoxy model for a row with no attributes of its own, built on PlaceholderModel and
 * PlaceholderHolder. Its setters only forward to the parent and return this, typed as this class,
 * so calls can chain. addTo registers the model with a controller, and the bind hooks then check
 * that nothing changed since. Because the class adds no fields, equals and hashCode depend only on
 * what the parent compares, plus the class check.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProductTemplateBlackHorizontalDividerModel extends PlaceholderModel implements GeneratedModel<PlaceholderModel.PlaceholderHolder>, ProductTemplateBlackHorizontalDividerModelBuilder {
  @Override
  public void handlePreBind(EpoxyViewHolder eModel, PlaceholderHolder viewHolder, final int position) {
    // Throws through Epoxy's check if the parent state behind the hash changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PlaceholderHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PlaceholderHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlaceholderHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlaceholderHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected PlaceholderHolder createNewHolder(ViewParent parent) {
    // Returns an empty holder. Epoxy gives it the inflated view later, so nothing is wired here.
    return new PlaceholderHolder();
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state for the bind-time checks once the model is in the controller. Any later
    // id, layout or visibility change is then caught at bind.
    addWithDebugValidation(controller);
  }

  @Override
  public ProductTemplateBlackHorizontalDividerModel reset() {
    // There is no state of its own to clear, so only the parent reset applies.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof test keeps other PlaceholderModel subclasses from matching, even when their
    // parent state is identical.
    if (!(o instanceof ProductTemplateBlackHorizontalDividerModel)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // If super.hashCode() is 1, the four steps give 31^4 = 923521. The result is always the parent
    // hash times 923521, with int wraparound.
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
    // The braces are empty because the class adds no attributes; the parent's text follows.
    return "ProductTemplateBlackHorizontalDividerModel_{"
        + "}"
        + super.toString();
  }
}
