/*
 * Epoxy model for a SettingsItemView row that shows a required SettingsItem and one of two click
 * listener kinds. requiredFields records which setters ran: the item setter sets bit 0, and
 * itemClickListener sets bit 2 while clearing bit 1 and the other listener field, so at most one
 * listener variant is live. addTo rejects a model without an item, bind sends the item and the
 * chosen listener to the view, and the diff-aware bind only touches what changed against the
 * previous model. Listeners take part in equals and hashCode only as null or non-null.
 */
package com.zenvavex.goat.settings.list.ui.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.zenvavex.goat.settings.list.presentation.model.SettingsItem;
import com.zenvavex.goat.settings.list.ui.SettingsLayouts;

import java.util.BitSet;

public class SettingsItemViewModel extends EpoxyModel<SettingsItemView> implements GeneratedModel<SettingsItemView>, SettingsItemViewBuilder {

  // Bit 0: deploySettingsItem was set; bits 1 and 2: which click listener variant is in use.
  private final BitSet requiredFields = new BitSet(3);
  private SettingsItem deploySettingsItem;
  /**
   * Used only when bit 1 is set; bind then passes it through bindClickListener.
   */
  private SettingItemListener itemClickListener = null;
  /**
   * Passed to setClickListener whenever bit 1 is clear, which means null if no listener was ever
   * set.
   */
  private View.OnClickListener itemClickOnClickListener = null;

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    return SettingsLayouts.settingsItemView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SettingsItemView viewToBind, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }


  @Override
  public void handlePostBind(final SettingsItemView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void unbind(SettingsItemView view) {
    super.unbind(view);
    // Both listener setters get null so a recycled view keeps neither kind of callback.
    view.bindClickListener(null);
    view.setClickListener(null);

  }

  @Override
  public SettingsItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SettingsItemViewModel reset() {
    // Clearing the bits means a reset model fails addTo until deploySettingsItem is called again.
    requiredFields.clear();
    deploySettingsItem = null;
    itemClickListener = null;
    itemClickOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public SettingsItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public SettingsItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after super.addTo, so a model lacking an item has already been handed to the
    // controller when this throws.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for deploySettingsItem");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsItemViewModel)) return false;
    if (!super.equals(o)) return false;
    SettingsItemViewModel that = (SettingsItemViewModel) o;
    // The item is compared with a null-safe equals; the two listeners only by whether each is
    // null.
    if (deploySettingsItem != null ? !deploySettingsItem.equals(that.deploySettingsItem) : that.deploySettingsItem != null) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    if ((itemClickOnClickListener == null) != (that.itemClickOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Two models equal by equals get the same hash, since the item hash and the 0/1 listener flags
    // are the only varying terms.
    result = 31 * result + (deploySettingsItem != null ? deploySettingsItem.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (itemClickOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsItemViewModel_{" +
        "deploySettingsItem_SettingsItem=" + deploySettingsItem +
        ", itemClickListener_SettingsEpoxyListener=" + itemClickListener +
        ", itemClickListener_OnClickListener=" + itemClickOnClickListener +
        "}" + super.toString();
  }

  @Override
  public void bind(SettingsItemView view) {
    super.bind(view);
    view.bind(deploySettingsItem);
    // Bit 1 selects bindClickListener; otherwise setClickListener is called, with
    // itemClickOnClickListener or null if none was set.
    if (requiredFields.get(1)) {
      view.bindClickListener(itemClickListener);
    } else if (requiredFields.get(2)) {
      view.setClickListener(itemClickOnClickListener);
    } else {
      view.setClickListener(itemClickOnClickListener);
    }
  }

  @Override
  public void bind(SettingsItemView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof SettingsItemViewModel)) {
      bind(view);
      return;
    }
    SettingsItemViewModel that = (SettingsItemViewModel) previousModel;
    super.bind(view);
    // The item is re-sent only when it differs from the previous model's by equals.
    if (deploySettingsItem != null ? !deploySettingsItem.equals(that.deploySettingsItem) : that.deploySettingsItem != null) {
      view.bind(deploySettingsItem);
    }
    // Example: old and new both have bit 2 and non-null listeners, so no call is made and the view
    // keeps the listener it already has.
    if (requiredFields.get(1)) {
      if (!that.requiredFields.get(1) || (itemClickListener == null) != (that.itemClickListener == null)) {
        view.bindClickListener(itemClickListener);
      }
    } else if (requiredFields.get(2)) {
      if (!that.requiredFields.get(2) || (itemClickOnClickListener == null) != (that.itemClickOnClickListener == null)) {
        view.setClickListener(itemClickOnClickListener);
      }
    } else if (that.requiredFields.get(1) || that.requiredFields.get(2)) {
      // With no variant set now but one set before, the view gets setClickListener with the
      // current value, which is null, clearing the old listener.
      view.setClickListener(itemClickOnClickListener);
    }
  }

  @Override public void onVisibilityChanged(float percentVisibleHeight, float
      percentVisibleWidth, int visibleHeight, int visibleWidth, SettingsItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

  @Override public void onVisibilityStateChanged(int visibilityState,
      SettingsItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
    }

  @Override
  public SettingsItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SettingsItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsItemViewModel deploySettingsItem(SettingsItem deploySettingsItem) {
    // A null item is rejected before any bit or field changes.
    if (deploySettingsItem == null) {
      throw new IllegalArgumentException("deploySettingsItem cannot be null");
    }
    requiredFields.set(0);
    onMutation();
    this.deploySettingsItem = deploySettingsItem;
    return this;
    }

  @Override
  public SettingsItemViewModel itemClickListener(View.OnClickListener itemClickListener) {
    // Selecting this variant clears the other: bit 1 and itemClickListener are reset, and bit 2 is
    // set even when the argument is null.
    requiredFields.set(2);
    requiredFields.clear(1);
    this.itemClickListener = null;
    onMutation();
    this.itemClickOnClickListener = itemClickListener;
    return this;
    }
}
