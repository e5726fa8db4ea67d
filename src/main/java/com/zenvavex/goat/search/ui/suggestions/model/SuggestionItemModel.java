/*
 * Epoxy model for one suggestion row, carrying a title, a SuggestionType and a
 * SuggestionsClickListener on top of BaseSuggestionItemModel. Each setter calls onMutation,
 * assigns its field and returns this, so a row is configured by chaining before addTo. equals
 * compares the three fields with null-aware checks after the base comparison, and hashCode folds
 * them in the same order. The bind hooks rely on that hash to detect a model altered after being
 * added. reset nulls all three fields before the base reset.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.search.ui.suggestions.SuggestionType;
import com.zenvavex.goat.search.ui.suggestions.SuggestionsClickListener;

public class SuggestionItemModel extends BaseSuggestionItemModel implements GeneratedModel<BaseSuggestionItemModel.SuggestionItemHolder>, SuggestionItemModelBuilder {
    public SuggestionItemModel clickListener(SuggestionsClickListener clickListener) {
        // Marks the model as changing first, so an edit made after addTo is rejected by this call
        // rather than going unnoticed.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected SuggestionItemHolder createNewHolder(ViewParent parent) {
        // A separate holder is made for every view the list creates.
        return new SuggestionItemHolder();
    }

    public void handlePostBind(SuggestionItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, SuggestionItemHolder holder, int position) {
        // Checks that the model was not changed between addTo and binding by comparing hash codes.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public SuggestionItemModel hide() {
        super.hide();
        return this;
    }

    public SuggestionItemModel id(long id) {
        super.id(id);
        return this;
    }

    public SuggestionItemModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public SuggestionItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SuggestionItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public SuggestionItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public SuggestionItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public SuggestionItemModel itemTitle(String suggestionTitle) {
        // The parameter suggestionTitle feeds the itemTitle field that equals, hashCode and
        // toString read.
        onMutation();
        this.itemTitle = suggestionTitle;
        return this;
    }

    public SuggestionItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SuggestionItemHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, SuggestionItemHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public SuggestionItemModel reset() {
        // All three fields return to null directly, bypassing onMutation, and then the base clears
        // its own state.
        this.itemTitle = null;
        this.suggestionType = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    public SuggestionItemModel show() {
        super.show();
        return this;
    }

    public SuggestionItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    public SuggestionItemModel suggestionType(SuggestionType type) {
        // suggestionType takes part in equality, so switching the type alone makes Epoxy rebind
        // the row.
        onMutation();
        this.suggestionType = type;
        return this;
    }

    public SuggestionItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(SuggestionItemHolder holder) {
        super.unbind(holder);
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding must come before addWithDebugValidation, which records the hash that the bind
        // checks compare against.
        addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SuggestionItemModel)) {
            return false;
        }
        if (super.equals(o)) {
            SuggestionItemModel suggestionItemModel = (SuggestionItemModel) o;
            // Null titles match only each other; otherwise String equality decides.
            if (this.itemTitle != null) {
                if (!this.itemTitle.equals(suggestionItemModel.itemTitle)) {
                    return false;
                }
            } else if (suggestionItemModel.itemTitle != null) {
                return false;
            }
            // The type is compared in the same null-aware way.
            if (this.suggestionType != null) {
                if (!this.suggestionType.equals(suggestionItemModel.suggestionType)) {
                    return false;
                }
            } else if (suggestionItemModel.suggestionType != null) {
                return false;
            }
            // A listener rebuilt as a new object each time makes rows unequal unless its class
            // overrides equals.
            if (this.clickListener != null) {
                if (!this.clickListener.equals(suggestionItemModel.clickListener)) {
                    return false;
                }
            } else if (suggestionItemModel.clickListener != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i;
        // The base hash is scaled by 31^5 with four zero slots before any field; a base hash of 1
        // gives 28629151.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        if (this.itemTitle != null) {
            i = this.itemTitle.hashCode();
        } else {
            i = 0;
        }
        result = (result + i) * 31;
        int i2;
        if (this.suggestionType != null) {
            i2 = this.suggestionType.hashCode();
        } else {
            i2 = 0;
        }
        // i now holds the running result with title and type folded in; i2 is reused for the
        // listener hash.
        i = (result + i2) * 31;
        if (this.clickListener != null) {
            i2 = this.clickListener.hashCode();
        } else {
            i2 = 0;
        }
        // Example: result 0, title hash 2, type hash 1 and listener hash 0 give ((0+2)*31+1)*31+0
        // = 1953.
        return i + i2;
    }

    public String toString() {
        // Lists all three fields, then appends the base string.
        return "SuggestionItemModel_{itemTitle=" + this.itemTitle + ", suggestionType=" + this.suggestionType + ", clickListener=" + this.clickListener + "}" + super.toString();
    }
}
