/*
 * Fluent builder contract for one drops list row, implemented by DropsItemViewModel_. It takes an
 * identity, an optional layout, a span override and lifecycle callbacks, plus the row's Drop, the
 * currently active Drop and a Kotlin function that receives a Drop. Each call returns the builder
 * so calls chain, and drop is the only value that must be supplied before adding.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DropsItemViewModelBuilder {
  /**
   * Any of the id overloads sets the row's identity for Epoxy's diffing, so rows for different
   * drops need distinct ids.
   */
  DropsItemViewModelBuilder id(long id);

  DropsItemViewModelBuilder id(long id1, long id2);

  DropsItemViewModelBuilder id(CharSequence key);

  DropsItemViewModelBuilder id(CharSequence key, long id);

  DropsItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  DropsItemViewModelBuilder id(Number... ids);

  DropsItemViewModelBuilder layout(@LayoutRes int layoutRes);

  DropsItemViewModelBuilder onBind(
      OnModelBoundListener<DropsItemViewModel_, DropsItemView> listener);

  DropsItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DropsItemViewModel_, DropsItemView> listener);

  DropsItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropsItemViewModel_, DropsItemView> listener);

  DropsItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DropsItemViewModel_, DropsItemView> listener);

  DropsItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The row's Drop; required, and the implementing model rejects null.
   */
  DropsItemViewModelBuilder drop(Drop drop);

  /**
   * Kotlin function that receives a Drop; it may be null, and the model tracks only whether one is
   * set.
   */
  DropsItemViewModelBuilder listener(Function1<? super Drop, Unit> listener);

  /**
   * Optional Drop that the model forwards to the view through setActiveDrop on bind; null is
   * allowed.
   */
  DropsItemViewModelBuilder activeDrop(Drop activeDrop);
}
