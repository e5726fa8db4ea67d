/*
 * Fluent builder contract for a gender-option list model: six id overloads, the main filter
 * intents subject, a Gender-and-flag pair, a layout resource, four lifecycle listener setters and
 * a span-size callback, each returning the builder.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.enums.api.Gender;
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public interface GenderFilterEpoxyModelBuilder {
  /**
   * Id overloads take numbers or keys; the model's stable id is formed from the arguments given.
   */
  GenderFilterEpoxyModelBuilder id(long id);

  GenderFilterEpoxyModelBuilder id(long id1, long id2);

  GenderFilterEpoxyModelBuilder id(CharSequence key);

  GenderFilterEpoxyModelBuilder id(CharSequence key, long id);

  GenderFilterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenderFilterEpoxyModelBuilder id(Number... ids);

  GenderFilterEpoxyModelBuilder intentsSubject(PublishSubject<FiltersMainViewModel.Intent> intentsSubject);

  /**
   * The wildcard accepts a pair typed with any Gender subtype.
   */
  GenderFilterEpoxyModelBuilder eachGenderOption(Pair<? extends Gender, Boolean> eachGenderOption);

  GenderFilterEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types name GenderFilterEpoxyModel_, so callbacks get the concrete model.
   */
  GenderFilterEpoxyModelBuilder onBind(OnModelBoundListener<GenderFilterEpoxyModel_, GenderFilterEpoxyModel.ViewHolder> listener);

  GenderFilterEpoxyModelBuilder onUnbind(OnModelUnboundListener<GenderFilterEpoxyModel_, GenderFilterEpoxyModel.ViewHolder> listener);

  GenderFilterEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenderFilterEpoxyModel_, GenderFilterEpoxyModel.ViewHolder> listener);

  GenderFilterEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenderFilterEpoxyModel_, GenderFilterEpoxyModel.ViewHolder> listener);

  /**
   * Supplies a per-item span count when the list uses a grid.
   */
  GenderFilterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
