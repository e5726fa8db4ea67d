/*
 * Concrete Epoxy model for an icon filter row: it extends IconFilterEpoxyModel with chainable
 * setters, equality, hashing and bind-time checks. Callers set intentsSubject and eachOption, then
 * addTo registers the model with a controller; Epoxy later creates a ViewHolder, runs
 * handlePreBind, binds and runs handlePostBind. Each setter calls onMutation before writing, and
 * both bind hooks fail if the model's state differs from when it was added, so configuration
 * belongs before addTo.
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

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public class IconFilterEpoxyModel_ extends com.zenvavex.goat.filters.ui.mainpage.epoxy.models.IconFilterEpoxyModel
        implements GeneratedModel<IconFilterEpoxyModel.ViewHolder>, IconFilterEpoxyModelBuilder {
    private OnModelBoundListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Registers with the controller first, then addWithDebugValidation lets the base class record
     * the state that handlePreBind and handlePostBind later check against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Returns true at once for the same reference and false for anything not an
     * IconFilterEpoxyModel_. Otherwise it defers to super.equals for base state before comparing
     * the two row fields null-safely. Epoxy's diff uses this to decide whether a row with the same
     * id needs rebinding.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IconFilterEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IconFilterEpoxyModel_ that = (IconFilterEpoxyModel_) o;
        if (intentsSubject != null ? !intentsSubject.equals(that.intentsSubject) : that.intentsSubject != null) {
            return false;
        }
        // Example: two models holding separate Pair("a", true) instances compare equal, because
        // Kotlin's Pair compares its components; two null options also match.
        return eachOption != null ? eachOption.equals(that.eachOption) : that.eachOption == null;
    }

    /**
     * Builds on super.hashCode with the usual 31 multiplier. With every added field null, each of
     * the six steps adds 0, so the result is super.hashCode() times 31 to the sixth, wrapping on
     * int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (intentsSubject != null ? intentsSubject.hashCode() : 0);
        result = 31 * result + (eachOption != null ? eachOption.hashCode() : 0);
        return result;
    }

    /**
     * Prints the two row fields in braces and then appends the base model's own text, e.g.
     * "IconFilterEpoxyModel_{intentsSubject=null, eachOption=null}" followed by super.toString().
     */
    @Override
    public String toString() {
        return "IconFilterEpoxyModel_{" +
                "intentsSubject=" + intentsSubject +
                ", eachOption=" + eachOption +
                "}" + super.toString();
    }

    /**
     * The parent is not used; the holder starts empty and receives its views from Epoxy when it is
     * bound to the inflated layout.
     */
    @Override
    protected IconFilterEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        return new IconFilterEpoxyModel.ViewHolder();
    }

    @Override
    public IconFilterEpoxyModel_ eachOption(Pair<String, Boolean> eachOption) {
        // onMutation runs before the write so the base model can react to the change, such as
        // rejecting it after addTo when debug validation is on.
        onMutation();
        this.eachOption = eachOption;
        return this;
    }

    /**
     * Runs after binding and fails, naming this position, if the model's state changed during the
     * bind.
     */
    @Override
    public void handlePostBind(final IconFilterEpoxyModel.ViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding and fails, naming this position, if the model changed between addTo and
     * now.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final IconFilterEpoxyModel.ViewHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, layout, spanSizeOverride and the id overloads only forward to the base class and
     * return this as IconFilterEpoxyModel_, so a chain like id(1).eachOption(p) still reaches this
     * class's setters.
     */
    @Override
    public IconFilterEpoxyModel_ hide() {
        super.hide();
        return this;

    }

    @Override
    public IconFilterEpoxyModel_ intentsSubject(PublishSubject<FiltersMainViewModel.Intent> intentsSubject) {
        onMutation();
        this.intentsSubject = intentsSubject;
        return this;
    }

    @Override
    public IconFilterEpoxyModel_ onBind(
            OnModelBoundListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public IconFilterEpoxyModel_ onUnbind(
            OnModelUnboundListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> listener) {
        onMutation();
        return this;
    }

    /**
     * Nulls the two row fields, then super.reset clears the base state, leaving the model blank
     * for reuse.
     */
    @Override
    public IconFilterEpoxyModel_ reset() {
        this.intentsSubject = null;
        this.eachOption = null;
        super.reset();
        return this;
    }

    @Override
    public IconFilterEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public IconFilterEpoxyModel_ show() {
        super.show();
        return this;

    }

    @Override
    public IconFilterEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(IconFilterEpoxyModel.ViewHolder holder) {
        super.unbind(holder);
    }

    public Pair<String, Boolean> eachOption() {
        return eachOption;
    }


    public PublishSubject<FiltersMainViewModel.Intent> intentsSubject() {
        return intentsSubject;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IconFilterEpoxyModel.ViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IconFilterEpoxyModel.ViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public IconFilterEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IconFilterEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public IconFilterEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<com.zenvavex.goat.filters.ui.mainpage.epoxy.models.IconFilterEpoxyModel_, IconFilterEpoxyModel.ViewHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public IconFilterEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public IconFilterEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public IconFilterEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }


    @Override
    public IconFilterEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public IconFilterEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }


    @Override
    public IconFilterEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
