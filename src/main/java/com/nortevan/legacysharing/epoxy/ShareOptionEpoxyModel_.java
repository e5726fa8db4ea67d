/*
 * Epoxy model for one share option row, adding chainable setters, change checks and value equality
 * to ShareOptionModel. The two data setters call onMutation before writing, so Epoxy can flag a
 * change made after the model was added to a controller. The pre-bind and post-bind hooks check
 * the same thing around a bind. equals and hashCode compare optionData and enabled, which Epoxy's
 * diffing uses to tell whether a row changed between builds.
 */
package com.nortevan.legacysharing.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ShareOptionEpoxyModel_ extends ShareOptionModel implements GeneratedModel<ShareOptionModel.ShareOptionHolder>, ShareOptionEpoxyModelBuilder {
  @Override
  public void handlePostBind(final ShareOptionHolder holder, int position) {
    // Fails if optionData or enabled changed while the view was being bound; position goes into
    // the error report.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eitherModel, final ShareOptionHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This and the following overrides only narrow the return type, so a chain such as
   * id(1L).optionData(data) keeps access to this class's setters.
   */
  @Override
  public ShareOptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShareOptionHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShareOptionHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ShareOptionEpoxyModel_ optionData(OptionData optionData) {
    // onMutation runs before the write, so when Epoxy's validation is on, a change to a model
    // already added to a controller is reported before the field is touched.
    onMutation();
    this.optionData = optionData;
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ reset() {
    // Both fields go back to their defaults before the base reset, so a reset model carries
    // neither the old option nor the old enabled flag.
    this.optionData = null;
    this.enabled = false;
    super.reset();
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ sharingAvailable(boolean sharingAvailable) {
    onMutation();
    // The builder's sharingAvailable value is stored in the inherited enabled field; toString
    // prints it under the sharingAvailable name.
    this.enabled = sharingAvailable;
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShareOptionEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected ShareOptionHolder createNewHolder(ViewParent parent) {
    // A new, empty holder for each view; the parent is not needed to build it.
    return new ShareOptionHolder();
  }

  @Override
  public void unbind(ShareOptionHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the bind hooks can later compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShareOptionEpoxyModel_)) return false;
    // super.equals compares the base Epoxy state such as id and layout before this class's two
    // fields.
    if (!super.equals(o)) return false;
    ShareOptionEpoxyModel_ that = (ShareOptionEpoxyModel_) o;
    // Null-safe: two null optionData values count as equal; one null and one set do not.
    if (optionData != null ? !optionData.equals(that.optionData) : that.optionData != null) return false;
    if (enabled != that.enabled) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four steps that add 0 still multiply result by 31 each time, turning r into 31^4 * r.
    // This changes the hash value but not which models hash alike.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (optionData != null ? optionData.hashCode() : 0);
    // The hash uses the same two fields as equals, so equal models always get equal hashes;
    // enabled adds 1 or 0.
    result = 31 * result + (enabled ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShareOptionEpoxyModel_{"
        + "optionData=" + optionData
        + ", sharingAvailable=" + enabled
        + "}"
        + super.toString();
  }
}
