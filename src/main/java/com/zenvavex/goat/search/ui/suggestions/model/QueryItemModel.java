/*
 * Epoxy model for a search-query row in the suggestions list, holding the query text, a
 * SuggestionsClickListener and a results count stored in BaseSearchQueryItemModel. Each setter
 * calls onMutation before writing and returns this for chaining. equals, hashCode and toString all
 * cover the same three values plus the base state, which keeps Epoxy diffing and the pre- and
 * post-bind validation consistent. reset clears all three so the instance can be rebuilt.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.search.ui.suggestions.SuggestionsClickListener;

public class QueryItemModel extends BaseSearchQueryItemModel implements GeneratedModel<BaseSearchQueryItemModel.SearchQueryItemHolder>, QueryItemModelBuilder {
    public QueryItemModel clickListener(SuggestionsClickListener listener) {
        // Called before the write so that a change to a model already added to a controller is
        // caught rather than silently bound.
        onMutation();
        this.clickListener = listener;
        return this;
    }

    public QueryItemModel query(String searchQuery) {
        onMutation();
        this.query = searchQuery;
        return this;
    }

    public QueryItemModel setResultsCount(int count) {
        onMutation();
        // The count lives in the base class as count; resultsCount is the name the builder and
        // toString use for it.
        super.setCount(count);
        return this;
    }

    @Override
    protected SearchQueryItemHolder createNewHolder(ViewParent parent) {
        // Returns a new holder for each created view, so holders are not shared between rows.
        return new SearchQueryItemHolder();
    }

    public void handlePostBind(SearchQueryItemHolder holder, int position) {
        // Fails if the query, the listener or the count changed during bind, because the hash
        // would then differ from the one recorded at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, SearchQueryItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public QueryItemModel hide() {
        super.hide();
        return this;
    }

    public QueryItemModel id(long id) {
        super.id(id);
        return this;
    }

    public QueryItemModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public QueryItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public QueryItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public QueryItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public QueryItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public QueryItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SearchQueryItemHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, SearchQueryItemHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public QueryItemModel reset() {
        this.query = null;
        this.clickListener = null;
        // The count resets to 0 through the base setter, skipping onMutation as the other resets
        // do.
        super.setCount(0);
        super.reset();
        return this;
    }

    public QueryItemModel show() {
        super.show();
        return this;
    }

    public QueryItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    public QueryItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(SearchQueryItemHolder holder) {
        super.unbind(holder);
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryItemModel)) {
            return false;
        }
        if (super.equals(o)) {
            QueryItemModel queryItemModel = (QueryItemModel) o;
            // Query strings compare by content; null equals only null.
            if (this.query != null) {
                if (!this.query.equals(queryItemModel.query)) {
                    return false;
                }
            } else if (queryItemModel.query != null) {
                return false;
            }
            // Listeners are compared with equals, so a listener object recreated for each build
            // makes otherwise identical rows unequal.
            if (this.clickListener != null) {
                if (!this.clickListener.equals(queryItemModel.clickListener)) {
                    return false;
                }
            } else if (queryItemModel.clickListener != null) {
                return false;
            }
            if (getCount() != queryItemModel.getCount()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i;
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        if (this.query != null) {
            i = this.query.hashCode();
        } else {
            i = 0;
        }
        // i is reused: first for the query hash, then for the listener hash.
        result = (result + i) * 31;
        if (this.clickListener != null) {
            i = this.clickListener.hashCode();
        } else {
            i = 0;
        }
        // The count is added last; for example, result 0, query hash 3, listener hash 0 and count
        // 7 give ((0+3)*31+0)*31+7 = 2890.
        return ((result + i) * 31) + getCount();
    }

    public String toString() {
        // Reports the count as resultsCount, matching the builder setter's name.
        return "QueryItemModel_{query=" + this.query + ", clickListener=" + this.clickListener + ", resultsCount=" + getCount() + "}" + super.toString();
    }
}
