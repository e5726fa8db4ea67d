/*
 * Fluent builder contract for the drops header list item model, implemented by
 * DropsHeaderItemViewModel_. Each setter returns the builder so calls chain: callers give an id,
 * may pick a layout, a span override or lifecycle callbacks, and must supply a Drop before the
 * model is added to a controller.
 */
package com.nortevan.blackfriday.drops;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.Drop;

public interface DropsHeaderItemViewModelBuilder {
  /**
   * Any of the id overloads sets the item's identity, which Epoxy uses to match models across
   * rebuilds, so each header in a list needs a distinct id.
   */
  DropsHeaderItemViewModelBuilder id(long id);

  DropsHeaderItemViewModelBuilder id(long id1, long id2);

  DropsHeaderItemViewModelBuilder id(CharSequence key);

  DropsHeaderItemViewModelBuilder id(CharSequence key, long id);

  DropsHeaderItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  DropsHeaderItemViewModelBuilder id(Number... ids);

  DropsHeaderItemViewModelBuilder layout(@LayoutRes int layoutRes);

  DropsHeaderItemViewModelBuilder onBind(
      OnModelBoundListener<DropsHeaderItemViewModel_, DropsHeaderItemView> listener);

  DropsHeaderItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DropsHeaderItemViewModel_, DropsHeaderItemView> listener);

  DropsHeaderItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropsHeaderItemViewModel_, DropsHeaderItemView> listener
  );

  DropsHeaderItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DropsHeaderItemViewModel_, DropsHeaderItemView> listener);

  DropsHeaderItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The Drop shown by the header; it is the one required value, and the implementing model rejects
   * null.
   */
  DropsHeaderItemViewModelBuilder drop(Drop drop);
}
