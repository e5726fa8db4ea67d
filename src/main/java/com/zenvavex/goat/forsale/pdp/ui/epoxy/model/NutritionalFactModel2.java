/*
 * Epoxy model over NutritionalFactModel that holds a fact attribute, title, description, click
 * listener and underline flag, with chainable setters that each call onMutation before writing.
 * The clickable setter stores its value as the superclass underline flag, and toString reports
 * that flag under the name clickable. All five attributes feed equals and hashCode. Epoxy uses
 * these both to diff rows and, through the hash captured in addTo, to check in handlePreBind and
 * handlePostBind that nothing changed after adding. reset returns every attribute to null or
 * false.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;

import com.zenvavex.goat.forsale.pdp.domain.model.FilterAttribute;

public class NutritionalFactModel2 extends NutritionalFactModel
    implements com.airbnb.epoxy.GeneratedModel<NutritionalFactModel.NutritionalFactHolder> {

  /**
   * Writes the field directly after onMutation(). The listener takes part in equality, so a new
   * listener instance whose class keeps Object.equals marks the row as changed.
   */
  public NutritionalFactModel2 setClickListener(ProductActionCallbacks clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Stores clickable as the superclass underline flag through setUnderlineVisible, so this builder
   * name and that flag are the same attribute.
   */
  public NutritionalFactModel2 clickable(boolean clickable) {
    onMutation();
    super.setUnderlineVisible(clickable);
    return this;
  }

  /**
   * Returns a new holder on every call; the parent view is unused.
   */
  @Override
  protected NutritionalFactHolder createNewHolder(ViewParent parent) {
    return new NutritionalFactHolder();
  }

  /**
   * Null is allowed, and equals treats two null descriptions as equal.
   */
  public NutritionalFactModel2 setDescription(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * Post-bind hash check that catches a bind which changed the model.
   */
  @Override
  public void handlePostBind(final NutritionalFactHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Pre-bind hash check that catches setters called after addTo.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eph, final NutritionalFactHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Pure delegation that returns this so chains keep the NutritionalFactModel2 type.
   */
  @Override
  public NutritionalFactModel2 hide() {
    super.hide();
    return this;
  }

  @Override
  public NutritionalFactModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NutritionalFactModel2 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NutritionalFactModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NutritionalFactModel2 id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NutritionalFactModel2 id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NutritionalFactModel2 id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NutritionalFactModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Keeps the given FilterAttribute reference in the field, so equality later relies on
   * FilterAttribute.equals.
   */
  public NutritionalFactModel2 setNutritionalFact(FilterAttribute nutritionalFact) {
    onMutation();
    this.nutritionalFact = nutritionalFact;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NutritionalFactHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      NutritionalFactHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Clears the four object fields to null and the underline flag to false before super.reset()
   * restores the base defaults.
   */
  @Override
  public NutritionalFactModel2 reset() {
    nutritionalFact = null;
    title = null;
    description = null;
    clickListener = null;
    super.setUnderlineVisible(false);
    super.reset();
    return this;
  }

  @Override
  public NutritionalFactModel2 show() {
    super.show();
    return this;
  }

  @Override
  public NutritionalFactModel2 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NutritionalFactModel2 spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Adds the model to the controller, then records it for the bind-time hash validation.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Same pattern as the other setters: onMutation() first, then a direct field write.
   */
  public NutritionalFactModel2 setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void unbind(NutritionalFactHolder holder) {
    super.unbind(holder);
  }

  /**
   * Compares the super state, then each object field with null-safe equals, and finally the
   * underline flag; the first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NutritionalFactModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NutritionalFactModel2 that = (NutritionalFactModel2) o;
    if (nutritionalFact != null ? !nutritionalFact.equals(that.nutritionalFact) : that.nutritionalFact != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return getUnderlineVisible() == that.getUnderlineVisible();
  }

  /**
   * Fields are hashed in the same order as in equals. For example, with super hash h, all fields
   * null and underline false, the result is h*31^9 wrapping on overflow, while underline true adds
   * 1 at the last step.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four fixed zero terms come before the attribute hashes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (nutritionalFact != null ? nutritionalFact.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (description != null ? description.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? clickListener.hashCode() : 0);
    _result = 31 * _result + (getUnderlineVisible() ? 1 : 0);
    return _result;
  }

  /**
   * Labels the underline flag as clickable, matching the setter name, and appends
   * super.toString().
   */
  @Override
  public String toString() {
    return "NutritionalFactModel_{nutritionalFact=" + nutritionalFact
        + ", title=" + title
        + ", description=" + description
        + ", clickListener=" + clickListener
        + ", clickable=" + getUnderlineVisible()
        + "}" + super.toString();
  }
}
