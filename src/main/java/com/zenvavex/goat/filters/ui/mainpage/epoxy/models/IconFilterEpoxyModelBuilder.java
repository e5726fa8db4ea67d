/*
 * Declares the chainable setup calls a caller uses to configure an icon filter row model before
 * adding it: an id, layout, span size, the intent subject, the option pair and lifecycle
 * listeners. Every method returns the builder so calls read as one chain, and
 * IconFilterEpoxyModel_ implements it with each return narrowed to its own type.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public interface IconFilterEpoxyModelBuilder {
    /**
     * Each id overload reduces its arguments to the single long id the base Epoxy model keeps, and
     * the diff matches rows across rebuilds by that id.
     */
    IconFilterEpoxyModelBuilder id(long id);

    IconFilterEpoxyModelBuilder id(long id1, long id2);

    IconFilterEpoxyModelBuilder id(CharSequence key);

    IconFilterEpoxyModelBuilder id(CharSequence key, long id);

    IconFilterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    IconFilterEpoxyModelBuilder id(Number... ids);

    IconFilterEpoxyModelBuilder layout(int layoutRes);

    IconFilterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * intentsSubject and eachOption are the two values IconFilterEpoxyModel_ compares in equals
     * and hashCode, so changing either makes the row count as different content.
     */
    IconFilterEpoxyModelBuilder intentsSubject(PublishSubject<FiltersMainViewModel.Intent> intentsSubject);

    IconFilterEpoxyModelBuilder eachOption(Pair<String, Boolean> item);

    IconFilterEpoxyModelBuilder onBind(
            OnModelBoundListener<IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> listener);

    IconFilterEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> listener);

    IconFilterEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> listener);

    IconFilterEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> listener);
}
