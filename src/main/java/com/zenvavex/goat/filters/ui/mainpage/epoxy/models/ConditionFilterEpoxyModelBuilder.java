/*
 * Fluent builder contract for a condition-option list model: six id overloads, the main filter
 * intents subject, an ItemCondition2-and-flag pair, a layout resource, four lifecycle listener
 * setters and a span-size callback, each returning the builder so calls chain.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel;
import com.nortevan.filter.ItemCondition2;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public interface ConditionFilterEpoxyModelBuilder {
  /**
   * Each id overload forms the item's stable Epoxy id from the numbers or keys given.
   */
  ConditionFilterEpoxyModelBuilder id(long id);

  ConditionFilterEpoxyModelBuilder id(long id1, long id2);

  ConditionFilterEpoxyModelBuilder id(CharSequence key);

  ConditionFilterEpoxyModelBuilder id(CharSequence key, long id);

  ConditionFilterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ConditionFilterEpoxyModelBuilder id(Number... ids);

  ConditionFilterEpoxyModelBuilder intentsSubject(PublishSubject<FiltersMainViewModel.Intent> intentsSubject);

  /**
   * The wildcard accepts a pair typed with any ItemCondition2 subtype.
   */
  ConditionFilterEpoxyModelBuilder eachConditionOption(Pair<? extends ItemCondition2, Boolean> eachConditionOption);

  ConditionFilterEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name ConditionFilterEpoxyModel_, so callbacks receive the concrete model
   * rather than this builder.
   */
  ConditionFilterEpoxyModelBuilder onBind(OnModelBoundListener<ConditionFilterEpoxyModel_, ConditionFilterEpoxyModel.ViewHolder> listener);

  ConditionFilterEpoxyModelBuilder onUnbind(OnModelUnboundListener<ConditionFilterEpoxyModel_, ConditionFilterEpoxyModel.ViewHolder> listener);

  ConditionFilterEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ConditionFilterEpoxyModel_, ConditionFilterEpoxyModel.ViewHolder> listener);

  ConditionFilterEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConditionFilterEpoxyModel_, ConditionFilterEpoxyModel.ViewHolder> listener);

  /**
   * Lets a grid layout ask the model how many spans the item takes.
   */
  ConditionFilterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
