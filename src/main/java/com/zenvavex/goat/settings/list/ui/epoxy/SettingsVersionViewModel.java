/*
 * Describes a full-width Epoxy list row that shows a version label in a SettingsVersionView
 * inflated from epoxy_settings_version. The label is passed in as a CharSequence through version,
 * which rejects null and sets bit 0 of assignedFields. addTo throws when that bit is unset, so the
 * text must be set before the model is added. At bind time the stored text is converted using the
 * view's context and handed to setVersion. A rebind against an earlier version model writes the
 * text only if it differs. Equality and hashCode cover the text.
 */
package com.zenvavex.goat.settings.list.ui.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.settings.list.ui.R;

import java.util.BitSet;

public class SettingsVersionViewModel extends EpoxyModel<SettingsVersionView> implements GeneratedModel<SettingsVersionView>, SettingsVersionModelBuilder {
  /**
   * Bit 0 is set once version has been called, and reset clears it.
   */
  private final BitSet assignedFields = new BitSet(1);
  /**
   * Holds the label text; reset replaces it with a new, empty instance.
   */
  private StringAttributeData version = new StringAttributeData();

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SettingsVersionView object,
      final int position) {
    // Throws if the model no longer matches the state it had when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SettingsVersionViewModel version(@Nullable CharSequence version) {
    // Comes first, so a model that is already added to a controller is refused before any state
    // changes.
    onMutation();
    assignedFields.set(0);
    if (version == null) {
      // A null version fails with IllegalArgumentException instead of being stored.
      throw new IllegalArgumentException("version cannot be null");
    }
    // Stores the text as given; turning it into a string waits until bind.
    this.version.setValue(version);
    return this;
  }

  @Override
  public SettingsVersionViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsVersionViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsVersionViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsVersionViewModel id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsVersionViewModel id(@Nullable CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsVersionViewModel id(@Nullable CharSequence id1, @Nullable CharSequence... otherIds) {
    super.id(id1, otherIds);
    return this;
  }

  @Override
  public SettingsVersionViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsVersionViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull SettingsVersionView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull SettingsVersionView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SettingsVersionViewModel reset() {
    assignedFields.clear();
    version = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public SettingsVersionViewModel show() {
    super.show();
    return this;
  }

  @Override
  public SettingsVersionViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsVersionViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(@NonNull SettingsVersionView view) {
    // The view is not cleared on unbind, so it keeps showing its last version until it is bound
    // again.
    super.unbind(view);
  }

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Fails with IllegalStateException if version has not been called since construction or since
    // the last reset.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setVersion");
    }
  }

  @Override
  public String toString() {
    return "SettingsVersionViewModel_{" +
        "version_StringAttributeData=" + version +
        "}" + super.toString();
  }

  @Override
  public void bind(@NonNull final SettingsVersionView object) {
    super.bind(object);
    // Resolves the stored text with the view's context before handing it to the view.
    object.setVersion(version.toString(object.getContext()));
  }

  @Override
  public void bind(@NonNull final SettingsVersionView object, EpoxyModel previousModel) {
    // A previous model of another type, or null, gets a full bind.
    if (!(previousModel instanceof SettingsVersionViewModel)) {
      bind(object);
      return;
    }
    SettingsVersionViewModel that = (SettingsVersionViewModel) previousModel;
    super.bind(object);
    // Skips setVersion when the text data matches the previous model's, so rebinding an unchanged
    // label does no work on the view.
    if (version != null ? !version.equals(that.version) : that.version != null) {
      object.setVersion(version.toString(object.getContext()));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsVersionViewModel)) return false;
    if (!super.equals(o)) return false;
    SettingsVersionViewModel that = (SettingsVersionViewModel) o;
    // The version text must match, in addition to the base-class fields.
    if (version != null ? !version.equals(that.version) : that.version != null) return false;
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_settings_version;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four fixed zero terms precede the version's hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With base hash h the result is h·31^5 plus the version's hash, and int overflow wraps.
    result = 31 * result + (version != null ? version.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(@NonNull final SettingsVersionView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns every span, for example 2 in a 2-span grid, so the label fills the row.
    return totalSpanCount;
  }
}
