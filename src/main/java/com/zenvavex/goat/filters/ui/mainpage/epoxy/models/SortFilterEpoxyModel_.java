/*
 * Concrete Epoxy model for a sort filter row: it extends SortFilterEpoxyModel with chainable
 * setters, equality, hashing, bind checks and optional lifecycle callbacks. Callers set
 * intentsSubject, eachSortOption and any listeners, then addTo registers the model; Epoxy later
 * creates a ViewHolder, runs handlePreBind, binds, runs handlePostBind, and calls unbind and the
 * visibility hooks as the row moves. Every setter calls onMutation first, and the bind hooks fail
 * if the model's state differs from when it was added.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel;
import com.nortevan.filter.SortOption;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public class SortFilterEpoxyModel_ extends com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel
        implements GeneratedModel<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel.ViewHolder>, SortFilterEpoxyModelBuilder {
    /**
     * Optional callbacks set through the builder; each is checked for null before use, so leaving
     * one unset just skips that callback.
     */
    private OnModelBoundListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel_, com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel_, com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel_, com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel_, com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Registers with the controller first, then lets the base class record the state that
     * handlePreBind and handlePostBind later check against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Same-reference shortcut, instanceof check, super.equals for base state, then null-safe
     * comparison of intentsSubject and eachSortOption; the listeners are not compared, so models
     * differing only in callbacks count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SortFilterEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SortFilterEpoxyModel_ that = (SortFilterEpoxyModel_) o;
        if (intentsSubject != null ? !intentsSubject.equals(that.intentsSubject) : that.intentsSubject != null) {
            return false;
        }
        // Two Kotlin Pairs match when their SortOption values are equal and their flags match,
        // since Pair compares its components.
        return eachSortOption != null ? eachSortOption.equals(that.eachSortOption) : that.eachSortOption == null;
    }

    /**
     * Each listener adds only a 1 or 0 for being set, not its own hash. Example: with only the
     * bound listener set and both fields null, the result is super.hashCode() times 31 to the
     * sixth plus 28629151 (31 to the fifth), wrapping on overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (intentsSubject != null ? intentsSubject.hashCode() : 0);
        result = 31 * result + (eachSortOption != null ? eachSortOption.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SortFilterEpoxyModel_{" +
                "intentsSubject=" + intentsSubject +
                ", eachSortOption=" + eachSortOption +
                "}" + super.toString();
    }

    @Override
    protected SortFilterEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        return new SortFilterEpoxyModel.ViewHolder();
    }

    @Override
    public SortFilterEpoxyModel_ eachSortOption(Pair<? extends SortOption, Boolean> eachSortOption) {
        onMutation();
        this.eachSortOption = eachSortOption;
        return this;
    }

    /**
     * The bound listener runs before the check, so any change it makes to the model during the
     * bind is caught and reported with this position.
     */
    @Override
    public void handlePostBind(final SortFilterEpoxyModel.ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Fails before binding, naming this position, if the model changed after addTo.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final SortFilterEpoxyModel.ViewHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, layout, spanSizeOverride and the id overloads only forward to the base class and
     * return this as SortFilterEpoxyModel_, keeping a chain like id(2).eachSortOption(p) on this
     * type.
     */
    @Override
    public SortFilterEpoxyModel_ hide() {
        super.hide();
        return this;

    }

    @Override
    public SortFilterEpoxyModel_ intentsSubject(PublishSubject<FiltersMainViewModel.Intent> intentsSubject) {
        onMutation();
        this.intentsSubject = intentsSubject;
        return this;
    }

    /**
     * Storing a listener goes through onMutation like the field setters, so it also belongs before
     * addTo.
     */
    @Override
    public SortFilterEpoxyModel_ onBind(
            OnModelBoundListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel_, com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SortFilterEpoxyModel_ onUnbind(
            OnModelUnboundListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel_, com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Clears the two row fields, then lets super.reset clear the base state.
     */
    @Override
    public SortFilterEpoxyModel_ reset() {
        this.intentsSubject = null;
        this.eachSortOption = null;
        super.reset();
        return this;
    }

    @Override
    public SortFilterEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SortFilterEpoxyModel_ show() {
        super.show();
        return this;

    }

    @Override
    public SortFilterEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(SortFilterEpoxyModel.ViewHolder holder) {
        // The base unbind runs first, so the unbound listener sees the holder after the base
        // class's own unbind work.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public Pair<? extends SortOption, Boolean> eachSortOption() {
        return eachSortOption;
    }


    public PublishSubject<FiltersMainViewModel.Intent> intentsSubject() {
        return intentsSubject;
    }

    /**
     * The listener is told first, with the percentages and pixel sizes in a different argument
     * order from this method's, and then the base handler runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SortFilterEpoxyModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Same order as above: listener first with the state code, then the base handler.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SortFilterEpoxyModel.ViewHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SortFilterEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SortFilterEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel_, com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SortFilterEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel_, com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SortFilterEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public SortFilterEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public SortFilterEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }


    @Override
    public SortFilterEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public SortFilterEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }


    @Override
    public SortFilterEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
