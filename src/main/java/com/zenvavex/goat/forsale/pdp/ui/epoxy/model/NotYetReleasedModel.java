/*
 * Epoxy model that extends ReleaseDateModel with one attribute, the release date text, set through
 * releaseDate and stored with the superclass setter. The configuration overrides return this type,
 * so calls chain through NotYetReleasedModelBuilder. addTo registers the model for debug
 * validation, and handlePreBind and handlePostBind compare hashCode against the value captured
 * then. Because the release date feeds equals and hashCode, it must not change after the model is
 * added.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;

public class NotYetReleasedModel extends ReleaseDateModel
    implements com.airbnb.epoxy.GeneratedModel<ReleaseDateModel.ReleaseDateHolder>,
        NotYetReleasedModelBuilder {

  /**
   * Creates a new ReleaseDateHolder for each view; the parent argument is not used.
   */
  @Override
  protected ReleaseDateHolder createNewHolder(ViewParent parent) {
    return new ReleaseDateHolder();
  }

  /**
   * Runs after bind to detect state that the bind itself changed.
   */
  @Override
  public void handlePostBind(final ReleaseDateHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind and fails if any attribute was set after addTo captured the hash.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eph, final ReleaseDateHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, id, layout, show and spanSizeOverride only delegate and return this for chaining.
   */
  @Override
  public NotYetReleasedModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NotYetReleasedModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotYetReleasedModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotYetReleasedModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotYetReleasedModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotYetReleasedModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotYetReleasedModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotYetReleasedModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReleaseDateHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ReleaseDateHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * onMutation() guards against editing an already-added model before the value is stored through
   * the superclass setter; null is accepted and is handled null-safely in equals and hashCode.
   */
  @Override
  public NotYetReleasedModel releaseDate(String releaseDate) {
    onMutation();
    super.setReleaseDate(releaseDate);
    return this;
  }

  /**
   * Nulls the release date first, then super.reset() restores the base defaults.
   */
  @Override
  public NotYetReleasedModel reset() {
    super.setReleaseDate(null);
    super.reset();
    return this;
  }

  @Override
  public NotYetReleasedModel show() {
    super.show();
    return this;
  }

  @Override
  public NotYetReleasedModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotYetReleasedModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ReleaseDateHolder holder) {
    super.unbind(holder);
  }

  /**
   * The model joins the controller first, then its hash is recorded for the bind-time checks.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Equality needs super.equals plus equal release dates; two nulls count as equal, but null
   * against a value does not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotYetReleasedModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotYetReleasedModel that = (NotYetReleasedModel) o;
    if (getReleaseDate() != null ? !getReleaseDate().equals(that.getReleaseDate()) : that.getReleaseDate() != null) {
      return false;
    }
    return true;
  }

  /**
   * With super hash h and a null date the result is h*28629151 (31^5), wrapping on overflow; a
   * non-null date adds its String hash, so equal dates always give equal hashes.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four fixed zero terms come before the attribute hashes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (getReleaseDate() != null ? getReleaseDate().hashCode() : 0);
    return _result;
  }

  /**
   * Prints the release date between braces ahead of the superclass string, for example
   * NotYetReleasedModel_{releaseDate=null} when unset.
   */
  @Override
  public String toString() {
    return "NotYetReleasedModel_{releaseDate=" + getReleaseDate()
        + "}" + super.toString();
  }
}
