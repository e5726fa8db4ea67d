/*
 * Describes a full-width Epoxy list row that shows a section title in a SettingsTitleView inflated
 * from epoxy_settings_title. The title arrives as a string resource id through headerRes, which
 * also sets bit 0 of assignedFields. addTo throws if that bit is unset, so every title row must
 * have a header before it is added. The resource is resolved against the view's context only at
 * bind time. When the row is rebound against a previous model, the text is written only if the
 * header data differs. Equality and hashCode include the header.
 */
package com.zenvavex.goat.settings.list.ui.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.settings.list.ui.R;

import java.util.BitSet;

public class SettingsTitleViewModel extends EpoxyModel<SettingsTitleView> implements GeneratedModel<SettingsTitleView>, SettingsTitleModelBuilder {
  /**
   * Bit 0 records whether headerRes has been called since construction or since the last reset.
   */
  private final BitSet assignedFields = new BitSet(1);
  /**
   * Holds the resource id until bind resolves it; reset swaps in a new instance instead of
   * clearing this one.
   */
  private StringAttributeData header = new StringAttributeData();

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SettingsTitleView object, final int position) {
    // Throws if the model differs from the state it had when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SettingsTitleViewModel headerRes(@StringRes int headerRes) {
    // onMutation comes first, so a model that is already added is refused before any field
    // changes.
    onMutation();
    assignedFields.set(0);
    header.setValue(headerRes);
    return this;
  }

  @Override
  public SettingsTitleViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsTitleViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsTitleViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsTitleViewModel id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsTitleViewModel id(@Nullable CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsTitleViewModel id(@Nullable CharSequence id1, @Nullable CharSequence... otherIds) {
    super.id(id1, otherIds);
    return this;
  }

  @Override
  public SettingsTitleViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsTitleViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull SettingsTitleView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull SettingsTitleView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SettingsTitleViewModel reset() {
    // Clearing the bit means a reused model must get headerRes again before addTo will accept it.
    assignedFields.clear();
    header = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public SettingsTitleViewModel show() {
    super.show();
    return this;
  }

  @Override
  public SettingsTitleViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsTitleViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(@NonNull SettingsTitleView view) {
    // Nothing is cleared here, so the view keeps its last header until the next bind.
    super.unbind(view);
  }

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the model is handed to the controller; a model without a header throws
    // IllegalStateException here.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setHeader");
    }
  }

  @Override
  public String toString() {
    return "SettingsTitleViewModel_{" +
        "header_StringAttributeData=" + header +
        "}" + super.toString();
  }

  @Override
  public void bind(@NonNull final SettingsTitleView object) {
    super.bind(object);
    // Resolves the stored resource id to text using the view's own context.
    object.setHeader(header.toString(object.getContext()));
  }

  @Override
  public void bind(@NonNull final SettingsTitleView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SettingsTitleViewModel)) {
      bind(object);
      return;
    }
    SettingsTitleViewModel that = (SettingsTitleViewModel) previousModel;
    super.bind(object);
    // If the header is the same as before, the view's text is left alone; otherwise the new text
    // is resolved and set.
    if (header != null ? !header.equals(that.header) : that.header != null) {
      object.setHeader(header.toString(object.getContext()));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsTitleViewModel)) return false;
    if (!super.equals(o)) return false;
    SettingsTitleViewModel that = (SettingsTitleViewModel) o;
    // On top of the base-class checks, the header data must match, so a changed title shows up as
    // a different model.
    if (header != null ? !header.equals(that.header) : that.header != null) return false;
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_settings_title;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four fixed zero terms precede the header's hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With base hash h the result is h·31^5 plus the header's hash; for example, h = 1 gives
    // 28629151 plus that hash, and larger values wrap on overflow.
    result = 31 * result + (header != null ? header.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(@NonNull final SettingsTitleView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so the title fills the full row in a grid.
    return totalSpanCount;
  }
}
