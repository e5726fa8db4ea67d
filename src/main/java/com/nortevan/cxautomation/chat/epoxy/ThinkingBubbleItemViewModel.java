/*
 * Epoxy model that drives a ThinkingBubbleItemView through a single showDots flag, which defaults
 * to false. Its view spans the full row width. setShowDots marks the model as mutated before it
 * stores the value, so a change made after the model was added to a controller is caught by the
 * pre- and post-bind checks. The flag is the only field that equals and hashCode compare beyond
 * the base state. A rebind from another ThinkingBubbleItemViewModel calls setShowDots only when
 * the flag differs.
 */
package com.nortevan.cxautomation.chat.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.cxautomation.chat.ChatLayouts;

public class ThinkingBubbleItemViewModel
        extends EpoxyModel<ThinkingBubbleItemView>
        implements GeneratedModel<ThinkingBubbleItemView>, ThinkingBubbleModelBuilder {
    private boolean showDots = false;

    /**
     * Throws if the model's state changed between being added to the controller and being bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ThinkingBubbleItemView view, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position
        );
    }

    @Override
    public void handlePostBind(ThinkingBubbleItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ThinkingBubbleItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel id(CharSequence id, CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int height,
            int width,
            ThinkingBubbleItemView view
    ) {
        super.onVisibilityChanged(
                percentVisibleHeight,
                percentVisibleWidth,
                height,
                width,
                view
        );
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ThinkingBubbleItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Restores the flag to its default of false so a reused model starts without dots.
     */
    @Override
    public ThinkingBubbleItemViewModel reset() {
        this.showDots = false;
        super.reset();
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel setShowDots(boolean showDots) {
        // Reports the change to Epoxy before the field changes, which lets a write made after
        // adding be detected.
        onMutation();
        this.showDots = showDots;
        return this;
    }

    @Override
    public ThinkingBubbleItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeLookup) {
        super.spanSizeOverride(spanSizeLookup);
        return this;
    }

    @Override
    public void unbind(ThinkingBubbleItemView view) {
        super.unbind(view);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ThinkingBubbleItemViewModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }

        ThinkingBubbleItemViewModel that = (ThinkingBubbleItemViewModel) other;
        // Once the base comparison passes, equality depends only on the flag.
        return this.showDots == that.showDots;
    }

    @Override
    protected int getDefaultLayout() {
        return ChatLayouts.thinkingBubbleItem;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return 31 * result + (this.showDots ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ThinkingBubbleItemViewModel_{showDots_Boolean=" + this.showDots + "}" + super.toString();
    }

    @Override
    public void bind(ThinkingBubbleItemView view) {
        super.bind(view);
        view.setShowDots(this.showDots);
    }

    @Override
    public void bind(ThinkingBubbleItemView view, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so the flag is fully bound.
        if (!(previousModel instanceof ThinkingBubbleItemViewModel)) {
            bind(view);
            return;
        }

        ThinkingBubbleItemViewModel previous = (ThinkingBubbleItemViewModel) previousModel;
        super.bind(view);
        // With a previous flag of false and a new flag of true, setShowDots(true) is called. If
        // both flags are equal, the view is left untouched.
        if (this.showDots != previous.showDots) {
            view.setShowDots(this.showDots);
        }
    }
}
