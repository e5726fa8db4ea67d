/*
 * Epoxy model for a text header in the suggestions list, extending TextHeaderModel with the title
 * it displays. title is the only own property: its setter calls onMutation and stores it, equals
 * and hashCode include it alongside the base state, and reset nulls it. The pre- and post-bind
 * hooks compare hash codes with the one recorded when the model was added. A title changed after
 * addTo or during bind is therefore detected.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SuggestionsHeaderModel extends TextHeaderModel implements GeneratedModel<TextHeaderModel.TextHeaderHolder>, SuggestionsHeaderModelBuilder {
    public void handlePostBind(TextHeaderHolder holder, int position) {
        // Fails if the title or the base state changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, TextHeaderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public SuggestionsHeaderModel hide() {
        super.hide();
        return this;
    }

    public SuggestionsHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    public SuggestionsHeaderModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public SuggestionsHeaderModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SuggestionsHeaderModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public SuggestionsHeaderModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public SuggestionsHeaderModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public SuggestionsHeaderModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, TextHeaderHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, TextHeaderHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public SuggestionsHeaderModel reset() {
        // The title is cleared directly, without onMutation, before the base reset.
        this.title = null;
        super.reset();
        return this;
    }

    public SuggestionsHeaderModel show() {
        super.show();
        return this;
    }

    public SuggestionsHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    public SuggestionsHeaderModel title(String headerText) {
        // Must come before the write so that a header already added to a controller cannot be
        // edited unseen.
        onMutation();
        this.title = headerText;
        return this;
    }

    public SuggestionsHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(TextHeaderHolder holder) {
        super.unbind(holder);
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is registered first, and then its hash is recorded for later validation.
        addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SuggestionsHeaderModel)) {
            return false;
        }
        if (super.equals(o)) {
            SuggestionsHeaderModel suggestionsHeaderModel = (SuggestionsHeaderModel) o;
            // Two null titles compare equal; a null title and a non-null title do not.
            if (this.title != null) {
                if (!this.title.equals(suggestionsHeaderModel.title)) {
                    return false;
                }
            } else if (suggestionsHeaderModel.title != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // Four zero slots and then the title; a base hash of 1 and a title hash of 10 give
        // 28629151 + 10 = 28629161.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        if (this.title != null) {
            i = this.title.hashCode();
        }
        return result + i;
    }

    public String toString() {
        // Prints the title, then the base model's string.
        return "SuggestionsHeaderModel_{title=" + this.title + "}" + super.toString();
    }

    @Override
    protected TextHeaderHolder createNewHolder(ViewParent parent) {
        // Placed at the end but called like the others: it makes one new holder for each created
        // view.
        return new TextHeaderHolder();
    }
}
