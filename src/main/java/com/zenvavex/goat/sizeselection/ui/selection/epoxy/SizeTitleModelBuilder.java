/*
 * Declares the chainable setters for SizeTitleModel_, in the same shape as the detail row builder.
 * Callers set a SizeDetail and a DetailSelectionListener as data, pick an identity through the id
 * overloads, and may set a layout resource. Lifecycle listener hooks are typed to
 * SizeTitleModel.ViewHolder, and a span size override is available. Every method returns the
 * builder so calls can be chained.
 */
package com.zenvavex.goat.sizeselection.ui.selection.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.sizeselection.domain.SizeDetail;

/**
 * A builder interface to generate {@link SizeTitleModel_} instances.
 */
public interface SizeTitleModelBuilder {
  /**
   * The title model takes the same SizeDetail and DetailSelectionListener types as the detail
   * rows, so one selection callback can serve both.
   */
  SizeTitleModelBuilder detail(SizeDetail detail);

  SizeTitleModelBuilder listener(DetailSelectionListener listener);

  /**
   * The id overloads mirror the detail builder: numeric, string and mixed keys are the different
   * ways to form the title's identity.
   */
  SizeTitleModelBuilder id(Number... ids);

  SizeTitleModelBuilder id(long id);

  SizeTitleModelBuilder id(long id1, long id2);

  SizeTitleModelBuilder id(CharSequence key);

  SizeTitleModelBuilder id(CharSequence key, long id);

  SizeTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SizeTitleModelBuilder layout(int layoutRes);

  /**
   * Listener types are parameterized on SizeTitleModel_ and its ViewHolder, so hooks written for
   * the detail model cannot be passed here.
   */
  SizeTitleModelBuilder onBind(
      OnModelBoundListener<SizeTitleModel_, SizeTitleModel.ViewHolder> listener);

  SizeTitleModelBuilder onUnbind(
      OnModelUnboundListener<SizeTitleModel_, SizeTitleModel.ViewHolder> listener);

  SizeTitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SizeTitleModel_, SizeTitleModel.ViewHolder> listener);

  SizeTitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SizeTitleModel_, SizeTitleModel.ViewHolder> listener);

  /**
   * Lets a grid layout give the title its own span count, for instance so it spans a full row.
   */
  SizeTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
