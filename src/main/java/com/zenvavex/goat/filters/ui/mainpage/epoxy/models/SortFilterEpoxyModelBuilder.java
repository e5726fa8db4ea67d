/*
 * Declares the chainable setup calls for a sort filter row model: an id, layout, span size, the
 * intent subject, the sort option pair and four lifecycle listeners. Each call returns the builder
 * so configuration reads as one chain, and SortFilterEpoxyModel_ implements it with each return
 * narrowed to its own type.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel;
import com.nortevan.filter.SortOption;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public interface SortFilterEpoxyModelBuilder {
    SortFilterEpoxyModelBuilder id(long id);

    SortFilterEpoxyModelBuilder id(long id1, long id2);

    SortFilterEpoxyModelBuilder id(CharSequence key);

    SortFilterEpoxyModelBuilder id(CharSequence key, long id);

    SortFilterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SortFilterEpoxyModelBuilder id(Number... ids);

    SortFilterEpoxyModelBuilder layout(int layoutRes);

    SortFilterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SortFilterEpoxyModelBuilder intentsSubject(PublishSubject<FiltersMainViewModel.Intent> intentsSubject);

    /**
     * The wildcard accepts a pair whose first element is any SortOption subtype, so a Pair of a
     * concrete option need not be widened to Pair<SortOption, Boolean> first.
     */
    SortFilterEpoxyModelBuilder eachSortOption(Pair<? extends SortOption, Boolean> item);

    /**
     * The listeners receive SortFilterEpoxyModel_ itself, so a callback can read eachSortOption or
     * intentsSubject without a cast.
     */
    SortFilterEpoxyModelBuilder onBind(
            OnModelBoundListener<SortFilterEpoxyModel_, SortFilterEpoxyModel.ViewHolder> listener);

    SortFilterEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<SortFilterEpoxyModel_, SortFilterEpoxyModel.ViewHolder> listener);

    SortFilterEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SortFilterEpoxyModel_, SortFilterEpoxyModel.ViewHolder> listener);

    SortFilterEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SortFilterEpoxyModel_, SortFilterEpoxyModel.ViewHolder> listener);
}
