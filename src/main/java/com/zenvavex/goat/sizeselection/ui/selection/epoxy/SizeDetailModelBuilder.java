/*
 * Declares the chainable setters for SizeDetailModel_, each returning the builder so calls can be
 * strung together. Callers set the SizeDetail and the DetailSelectionListener as row data and
 * choose an identity with one of the id overloads. They may also set a layout, lifecycle listener
 * hooks and a span size override before the model is added to a controller.
 */
package com.zenvavex.goat.sizeselection.ui.selection.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.sizeselection.domain.SizeDetail;

/**
 * A builder interface to generate {@link SizeDetailModel_} instances.
 */
public interface SizeDetailModelBuilder {
  SizeDetailModelBuilder detail(SizeDetail detail);

  SizeDetailModelBuilder listener(DetailSelectionListener listener);

  /**
   * The id overloads build a model's identity from numbers, strings or a mix of both. The
   * implementing model passes each form straight to the matching base EpoxyModel id method.
   */
  SizeDetailModelBuilder id(Number... ids);

  SizeDetailModelBuilder id(long id);

  SizeDetailModelBuilder id(long id1, long id2);

  SizeDetailModelBuilder id(CharSequence key);

  SizeDetailModelBuilder id(CharSequence key, long id);

  SizeDetailModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Takes an Android layout resource id for the model to use in place of its default.
   */
  SizeDetailModelBuilder layout(int layoutRes);

  /**
   * Lifecycle hooks are typed to SizeDetailModel_ and its ViewHolder, so a listener written for
   * another model type does not fit here.
   */
  SizeDetailModelBuilder onBind(
      OnModelBoundListener<SizeDetailModel_, SizeDetailModel.ViewHolder> listener);

  SizeDetailModelBuilder onUnbind(
      OnModelUnboundListener<SizeDetailModel_, SizeDetailModel.ViewHolder> listener);

  SizeDetailModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SizeDetailModel_, SizeDetailModel.ViewHolder> listener);

  SizeDetailModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SizeDetailModel_, SizeDetailModel.ViewHolder> listener);

  /**
   * Gives a grid layout a per-model span count through Epoxy's SpanSizeOverrideCallback.
   */
  SizeDetailModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
