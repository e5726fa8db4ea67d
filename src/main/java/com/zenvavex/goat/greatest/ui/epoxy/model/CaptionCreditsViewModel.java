/*
 * Describes a full-width Epoxy row that shows a caption and a credits line on a
 * CaptionCreditsView. Both texts are held as StringAttributeData, set through chainable setters
 * and resolved against the view's context at bind time. When Epoxy rebinds with a previous model
 * of the same type, only the text that changed is pushed to the view. The post-bind hook then asks
 * the view to refresh its content. Equality and hashing cover both texts, because Epoxy's diffing
 * and debug validation rely on them.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.greatest.LayoutIds;

public class CaptionCreditsViewModel extends com.airbnb.epoxy.EpoxyModel<CaptionCreditsView> implements GeneratedModel<CaptionCreditsView>, CaptionCreditsViewModelBuilder {
    /**
     * Both fields start as empty attribute data and are only ever replaced with new instances, so
     * they are never null in this class.
     */
    private StringAttributeData caption = new StringAttributeData(null);
    private StringAttributeData credits = new StringAttributeData(null);

    /**
     * Signals the mutation before storing the text, so a change made after the model was added to
     * a controller can be caught.
     */
    @Override
    public CaptionCreditsViewModel caption(CharSequence charSequence) {
        onMutation();
        this.caption.setValue(charSequence);
        return this;
    }

    @Override
    public CaptionCreditsViewModel credits(CharSequence charSequence) {
        onMutation();
        this.credits.setValue(charSequence);
        return this;
    }

    /**
     * Validation runs before updateContent, so a model changed during bind is reported before the
     * view refreshes with both texts already set.
     */
    @Override
    public void handlePostBind(CaptionCreditsView captionCreditsView, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        captionCreditsView.updateContent();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CaptionCreditsView captionCreditsView, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public CaptionCreditsViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CaptionCreditsViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CaptionCreditsViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public CaptionCreditsViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public CaptionCreditsViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public CaptionCreditsViewModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public CaptionCreditsViewModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public CaptionCreditsViewModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CaptionCreditsView captionCreditsView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, captionCreditsView);
    }

    @Override
    public void onVisibilityStateChanged(int i, CaptionCreditsView captionCreditsView) {
        super.onVisibilityStateChanged(i, captionCreditsView);
    }

    @Override
    public CaptionCreditsViewModel reset() {
        // Fresh attribute objects replace the old ones rather than clearing them in place, so an
        // earlier reference to the previous data keeps its values.
        this.caption = new StringAttributeData(null);
        this.credits = new StringAttributeData(null);
        super.reset();
        return this;
    }

    @Override
    public CaptionCreditsViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CaptionCreditsViewModel show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public CaptionCreditsViewModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(CaptionCreditsView captionCreditsView) {
        super.unbind(captionCreditsView);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Compares type, then base attributes, then caption and credits by their attribute data, so
     * models holding equal texts compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CaptionCreditsViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CaptionCreditsViewModel captionCreditsViewModel = (CaptionCreditsViewModel) obj;
        StringAttributeData captionData = this.caption;
        if (captionData != null) {
            if (!captionData.equals(captionCreditsViewModel.caption)) {
                return false;
            }
        } else if (captionCreditsViewModel.caption != null) {
            return false;
        }
        StringAttributeData creditsData = this.credits;
        if (creditsData != null) {
            if (!creditsData.equals(captionCreditsViewModel.credits)) {
                return false;
            }
        } else if (captionCreditsViewModel.credits != null) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getDefaultLayout() {
        return LayoutIds.captionCreditsLayout;
    }

    /**
     * Returns the whole span count, so the row always fills its grid line; with 4 spans it takes
     * all 4.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Equals base times 31 to the sixth, plus caption hash times 31, plus credits hash. With base
     * 1 and both hashes 0 this is 887503681, and larger values wrap on int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.caption != null ? this.caption.hashCode() : 0)) * 31;
        StringAttributeData creditsData = this.credits;
        return hashCode + (creditsData != null ? creditsData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CaptionCreditsViewModel_{caption_StringAttributeData=" + this.caption + ", credits_StringAttributeData=" + this.credits + "}" + super.toString();
    }

    /**
     * Full bind: sets credits before caption, each resolved to text with the view's context.
     */
    @Override
    public void bind(CaptionCreditsView captionCreditsView) {
        super.bind(captionCreditsView);
        captionCreditsView.setCredits(this.credits.toString(captionCreditsView.getContext()));
        captionCreditsView.setCaption(this.caption.toString(captionCreditsView.getContext()));
    }

    /**
     * Falls back to a full bind when the previous model is of another type. Otherwise it compares
     * each attribute with its previous value and calls a setter only for those that differ. For
     * example, if only the caption changed, setCaption runs and setCredits does not.
     */
    @Override
    public void bind(CaptionCreditsView captionCreditsView, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof CaptionCreditsViewModel)) {
            bind(captionCreditsView);
            return;
        }
        CaptionCreditsViewModel captionCreditsViewModel = (CaptionCreditsViewModel) previousModel;
        super.bind(captionCreditsView);
        StringAttributeData creditsData = this.credits;
        if (creditsData != null) {
            if (!creditsData.equals(captionCreditsViewModel.credits)) {
                captionCreditsView.setCredits(this.credits.toString(captionCreditsView.getContext()));
            }
        } else if (captionCreditsViewModel.credits != null) {
            captionCreditsView.setCredits(this.credits.toString(captionCreditsView.getContext()));
        }
        StringAttributeData captionData = this.caption;
        if (captionData != null) {
            if (!captionData.equals(captionCreditsViewModel.caption)) {
                captionCreditsView.setCaption(this.caption.toString(captionCreditsView.getContext()));
            }
        } else if (captionCreditsViewModel.caption != null) {
            captionCreditsView.setCaption(this.caption.toString(captionCreditsView.getContext()));
        }
    }
}
