/*
 * Epoxy model that creates a SnaplessCarousel in code and gives it a list of child models plus
 * optional settings. Callers must set models, then addTo registers the model and throws if models
 * was never set. bind resolves two groups of mutually exclusive settings, padding and item sizing,
 * by a fixed priority using the bits in assignedAttributes. The diffing bind compares against the
 * previous model and pushes only what changed, including undoing settings the previous model used.
 * Both layout paths throw, so buildView supplies the view directly.
 */
package com.zenvavex.goat.contentui.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

public class SnaplessCarouselViewModel extends EpoxyModel<SnaplessCarousel> implements GeneratedModel<SnaplessCarousel>, SnaplessCarouselModelBuilder {
    /**
     * Bits 1 and 2 cover the sizing pair, bits 3 to 5 the padding choices, and bit 6 the required
     * models list. bind and addTo read them to choose and enforce values.
     */
    private final BitSet assignedAttributes = new BitSet(7);
    private boolean hasFixedSize_Boolean = false;
    private float numViewsToShowOnScreen_Float = 0.0f;
    private int initialPrefetchItemCount_Int = 0;
    private int paddingRes_Int = 0;
    /**
     * Defaults to -1. bind applies this value whenever none of the padding bits is set.
     */
    private int paddingDp_Int = -1;
    private Carousel.Padding padding_Padding = null;
    /**
     * Required value, set only through models, which rejects null.
     */
    private List<? extends EpoxyModel<?>> models_List;

    @Override
    public void handlePostBind(SnaplessCarousel view, int position) {
        // Throws if the model's state changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SnaplessCarousel view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SnaplessCarouselViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SnaplessCarouselViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SnaplessCarouselViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SnaplessCarouselViewModel id(java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SnaplessCarouselViewModel id(java.lang.CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public SnaplessCarouselViewModel id(java.lang.CharSequence key1, java.lang.CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public SnaplessCarouselViewModel id(java.lang.Number... _ids) {
        super.id(_ids);
        return this;
    }

    @Override
    public SnaplessCarouselViewModel layout(int layoutRes) {
        // Layout resources are refused because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SnaplessCarouselViewModel models(List<? extends EpoxyModel<?>> models) {
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        // Bit 6 is the bit addTo checks for the required list.
        assignedAttributes.set(6);
        onMutation();
        this.models_List = models;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SnaplessCarousel view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SnaplessCarousel view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SnaplessCarouselViewModel reset() {
        // Clears the bits as well as the values, so bind falls back to its defaults and addTo
        // again requires models.
        assignedAttributes.clear();
        hasFixedSize_Boolean = false;
        numViewsToShowOnScreen_Float = 0.0f;
        initialPrefetchItemCount_Int = 0;
        paddingRes_Int = 0;
        paddingDp_Int = -1;
        padding_Padding = null;
        models_List = null;
        super.reset();
        return this;
    }

    @Override
    public SnaplessCarouselViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SnaplessCarouselViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SnaplessCarouselViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(SnaplessCarousel view) {
        super.unbind(view);
        // The carousel is cleared when its view is unbound, before the view is reused.
        view.clear();
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
        // This runs after super.addTo and addWithDebugValidation, so a model without models throws
        // only once it has been added.
        if (!assignedAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SnaplessCarouselViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SnaplessCarouselViewModel that = (SnaplessCarouselViewModel) o;

        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        // Float.compare differs from == here: NaN equals NaN, and 0.0f and -0.0f count as
        // different.
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
            return false;
        }
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
            return false;
        }
        if (paddingRes_Int != that.paddingRes_Int) {
            return false;
        }
        if (paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
            return false;
        }
        // Uses the list's equals, so a different list holding equal models in the same order
        // counts as unchanged.
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four empty slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // Zero adds 0 and any other value adds its raw float bits. -0.0f also adds 0, because it
        // compares == to +0.0f.
        result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "SnaplessCarouselModel_{"
                + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
                + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
                + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
                + ", paddingRes_Int=" + paddingRes_Int
                + ", paddingDp_Int=" + paddingDp_Int
                + ", padding_Padding=" + padding_Padding
                + ", models_List=" + models_List
                + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(SnaplessCarousel view) {
        super.bind(view);
        // Padding priority is paddingRes (bit 3), then paddingDp (bit 4), then a Padding object
        // (bit 5). With none set, the default paddingDp_Int of -1 is applied, so exactly one
        // padding setter runs on each full bind.
        if (assignedAttributes.get(3)) {
            view.setPaddingRes(paddingRes_Int);
        } else if (assignedAttributes.get(4)) {
            view.setPaddingDp(paddingDp_Int);
        } else if (assignedAttributes.get(5)) {
            view.setPadding(padding_Padding);
        } else {
            view.setPaddingDp(paddingDp_Int);
        }
        // hasFixedSize has no bit and is applied on every full bind.
        view.setHasFixedSize(hasFixedSize_Boolean);
        // Sizing priority is numViewsToShowOnScreen (bit 1) over initialPrefetchItemCount (bit 2).
        // With neither set, the default 0.0f is passed to setNumViewsToShowOnScreen.
        if (assignedAttributes.get(1)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (assignedAttributes.get(2)) {
            view.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        view.setModels(models_List);
    }

    @Override
    public void bind(SnaplessCarousel view, EpoxyModel previousModel) {
        // A previous model of a different type cannot be diffed, so the full bind runs instead.
        if (!(previousModel instanceof SnaplessCarouselViewModel)) {
            bind(view);
            return;
        }
        SnaplessCarouselViewModel that = (SnaplessCarouselViewModel) previousModel;
        super.bind(view);
        // When this model picked paddingRes or paddingDp, the setter runs only if that field
        // differs from the previous model's same field.
        if (assignedAttributes.get(3)) {
            if (paddingRes_Int != that.paddingRes_Int) {
                view.setPaddingRes(paddingRes_Int);
            }
        } else if (assignedAttributes.get(4)) {
            if (paddingDp_Int != that.paddingDp_Int) {
                view.setPaddingDp(paddingDp_Int);
            }
        } else if (assignedAttributes.get(5)) {
            // A Padding object is compared only when the previous model also used one. Otherwise
            // it is always applied, since the view may hold padding from a different setter.
            if (that.assignedAttributes.get(5)) {
                if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
                    view.setPadding(padding_Padding);
                }
            } else {
                view.setPadding(padding_Padding);
            }
        } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
            view.setPaddingDp(paddingDp_Int);
        }
        // hasFixedSize is compared directly because it has no bit.
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            view.setHasFixedSize(hasFixedSize_Boolean);
        }
        if (assignedAttributes.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (assignedAttributes.get(2)) {
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                view.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // The child models are pushed only when the list differs by equals. For example, a rebuilt
        // list with the same models in the same order skips setModels.
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            view.setModels(models_List);
        }
    }

    @Override
    protected int getViewType() {
        // Overridden so the view type is not taken from a layout, which this model cannot supply.
        return 0;
    }

    @Override
    public SnaplessCarousel buildView(ViewGroup parent) {
        // The carousel takes the parent's full width and wraps its content in height.
        SnaplessCarousel view = new SnaplessCarousel(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Always spans every column, so the carousel occupies a full row in a grid.
        return spanCount;
    }
}
