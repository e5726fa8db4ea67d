/*
 * Epoxy model for a banner shown in a LinearLayout, built on BaseDividerModel, with no properties
 * of its own. Every builder method delegates to the base and returns this for chaining. Equality
 * reduces to a type check plus the base comparison, so two banners with the same id and base
 * settings compare equal and Epoxy does not rebind them. The bind hooks guard against base state
 * changing after the model was added.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NoResultsBannerModel extends BaseDividerModel implements GeneratedModel<LinearLayout>, NoResultsBannerModelBuilder {
    public void handlePostBind(LinearLayout linearLayout, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, LinearLayout linearLayout, int position) {
        // Runs before binding and compares the current hash with the one captured when the model
        // was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public NoResultsBannerModel hide() {
        super.hide();
        return this;
    }

    public NoResultsBannerModel id(long id) {
        super.id(id);
        return this;
    }

    public NoResultsBannerModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public NoResultsBannerModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public NoResultsBannerModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public NoResultsBannerModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public NoResultsBannerModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public NoResultsBannerModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, LinearLayout linearLayout) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, linearLayout);
    }

    public void onVisibilityStateChanged(int visibilityState, LinearLayout linearLayout) {
        super.onVisibilityStateChanged(visibilityState, linearLayout);
    }

    public NoResultsBannerModel reset() {
        // There are no own fields to clear, so reset only restores the base model.
        super.reset();
        return this;
    }

    public NoResultsBannerModel show() {
        super.show();
        return this;
    }

    public NoResultsBannerModel show(boolean show) {
        super.show(show);
        return this;
    }

    public NoResultsBannerModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(LinearLayout linearLayout) {
        super.unbind(linearLayout);
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers with the controller first, then records the hash that the bind checks use.
        addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoResultsBannerModel)) {
            return false;
        }
        // With no fields here, super.equals decides the result once the type matches.
        if (super.equals(o)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The base hash is multiplied by 31^4 with zero slots added; a base hash of 1 yields
        // 923521.
        return ((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    }

    public String toString() {
        // The empty braces show that the model carries no fields beyond its base.
        return "NoResultsBannerModel_{}" + super.toString();
    }
}
