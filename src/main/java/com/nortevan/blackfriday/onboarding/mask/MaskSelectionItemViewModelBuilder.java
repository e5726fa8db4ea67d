package com.nortevan.blackfriday.onboarding.mask;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link MaskSelectionItemViewModel_} instances.
 */
public interface MaskSelectionItemViewModelBuilder {
  /**
   * Each setter returns a MaskSelectionItemViewModelBuilder, so calls can be chained before the
   * model is added.
   */
  MaskSelectionItemViewModelBuilder imageUrl(String imageUrl);

  /**
   * Takes the item's click callback. The caller keeps ownership of the listener passed in.
   */
  MaskSelectionItemViewModelBuilder clickListener(OnMaskItemClickListener clickListener);

  /**
   * Takes a boxed Boolean, so null compiles here, whereas a primitive boolean parameter would
   * reject it.
   */
  MaskSelectionItemViewModelBuilder checked(Boolean checked);

  /**
   * Takes a boxed Integer, so null compiles here. Any non-null value is passed as given, with no
   * range check in this interface.
   */
  MaskSelectionItemViewModelBuilder position(Integer position);

  /**
   * Set an id to be used for the model in Epoxy.
   *
   * @param id A unique id for the model.
   */
  MaskSelectionItemViewModelBuilder id(long id);

  /**
   * Set an id to use for the model in Epoxy, built from two ids.
   *
   * @param id1 The first id
   * @param id2 The second id
   */
  MaskSelectionItemViewModelBuilder id(long id1, long id2);

  /**
   * Set an id to use for the model in Epoxy. Should be a unique value.
   *
   * @param key A key from which to generate the id
   */
  MaskSelectionItemViewModelBuilder id(CharSequence key);

  /**
   * Set an id to use for the model in Epoxy. Should be a unique value.
   *
   * @param key The first key
   * @param keys Additional keys
   */
  MaskSelectionItemViewModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Set an id to use for the model in Epoxy. Should be a unique value.
   *
   * @param key A key to combine with the second parameter
   * @param id The initial id
   */
  MaskSelectionItemViewModelBuilder id(CharSequence key, long id);

  /**
   * Set an id to use for the model in Epoxy. Should be a unique value.
   *
   * @param keys An array of keys from which to generate the id.
   */
  MaskSelectionItemViewModelBuilder id(Number... keys);

  /**
   * Set the layout resource for the model.
   */
  MaskSelectionItemViewModelBuilder layout(int layoutRes);

  /**
   * Add a listener to be called when an item is bound.
   *
   * @param listener The listener to add.
   */
  MaskSelectionItemViewModelBuilder onBind(
      OnModelBoundListener<MaskSelectionItemViewModel_, MaskSelectionItemView> listener);

  /**
   * Add a listener to be called when an item is unbound.
   *
   * @param listener The listener to add.
   */
  MaskSelectionItemViewModelBuilder onUnbind(
      OnModelUnboundListener<MaskSelectionItemViewModel_, MaskSelectionItemView> listener);

  /**
   * Add a listener to be called when an item's visibility changes.
   *
   * @param listener The listener to add.
   */
  MaskSelectionItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MaskSelectionItemViewModel_, MaskSelectionItemView> listener);

  /**
   * Add a listener to be called when an item's visibility state changes.
   *
   * @param listener The listener to add.
   */
  MaskSelectionItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MaskSelectionItemViewModel_, MaskSelectionItemView> listener);

  /**
   * Set a callback to override the default spanSize for this model.
   *
   * @param spanSizeCallback A class to override the default spanSize
   */
  MaskSelectionItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
