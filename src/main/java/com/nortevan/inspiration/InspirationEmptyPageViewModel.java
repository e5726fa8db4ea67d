/*
 * Epoxy model that renders an InspirationEmptyPageView for one InspirationSection. A caller sets
 * the section through setSection, which records it in assignedFields, and addTo refuses the model
 * if that never happened. bind pushes the section into the view, while the two-argument bind
 * compares with the previous model and re-sets the section only when it differs. equals and
 * hashCode include the section, so a changed section makes two models unequal, and the pre- and
 * post-bind hooks check that the model was not mutated after being added.
 */
package com.nortevan.inspiration;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.inspiration.ui.UiLayoutIds;

public class InspirationEmptyPageViewModel extends EpoxyModel<InspirationEmptyPageView> implements GeneratedModel<InspirationEmptyPageView>, InspirationEmptyPageModelBuilder {
    /**
     * One bit per required attribute; bit 0 marks that setSection was called.
     */
    private final BitSet assignedFields = new BitSet(1);
    private InspirationSection section;

    public InspirationEmptyPageViewModel() {
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when no other layout has been set through layout(int).
        return UiLayoutIds.pagerLayoutId;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // A model whose setSection was never called fails here with IllegalStateException once the
        // base addTo steps have run.
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setSection");
        }

    }

    /**
     * The overrides from here on only call the base method and return this typed as the subclass,
     * so builder chains keep access to setSection.
     */
    @Override
    public InspirationEmptyPageViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    InspirationEmptyPageView view) {
        // Visibility callbacks add nothing beyond the base behavior.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, InspirationEmptyPageView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public InspirationEmptyPageViewModel reset() {
        // Clearing the bit forgets the required section, so a reset model needs setSection again
        // before addTo.
        assignedFields.clear();
        section = null;
        super.reset();
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel setSection(InspirationSection section) {
        // Null is rejected before any state changes, so the bit and onMutation run only for a real
        // section.
        if (section == null) {
            throw new IllegalArgumentException("section cannot be null");
        }
        assignedFields.set(0);
        // onMutation runs before the field changes, letting the base class react to a change made
        // while the model is in use.
        onMutation();
        this.section = section;
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel show() {
        super.show();
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InspirationEmptyPageViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the full span count, e.g. 3 of 3 in a three-column grid, so the empty page fills
        // the whole row.
        return totalSpanCount;
    }

    @Override
    public void bind(InspirationEmptyPageView view) {
        super.bind(view);
        view.setSection(section);
    }

    @Override
    public void bind(InspirationEmptyPageView view, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare, so the full bind runs.
        if (!(previousModel instanceof InspirationEmptyPageViewModel)) {
            bind(view);
            return;
        }
        InspirationEmptyPageViewModel that = (InspirationEmptyPageViewModel) previousModel;
        super.bind(view);
        // Null-safe comparison: the section is re-set only when it changed, e.g. the same section
        // on both models leaves the view untouched.
        if ((section != null ? !section.equals(that.section) : that.section != null)) {
            view.setSection(section);
        }
    }

    @Override
    public void unbind(InspirationEmptyPageView view) {
        // Unbinding leaves the view's section in place; only the base unbind runs.
        super.unbind(view);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InspirationEmptyPageViewModel)) {
            return false;
        }
        // Both the base attributes and the section must match for two models to be equal.
        if (!super.equals(o)) {
            return false;
        }
        InspirationEmptyPageViewModel that = (InspirationEmptyPageViewModel) o;

        if ((section != null ? !section.equals(that.section) : that.section != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-empty slots of the generated hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Only the section contributes a value; a null section adds 0.
        result = 31 * result + (section != null ? section.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Debug text lists the section followed by the base model's own string.
        return "InspirationEmptyPageViewModel_{" +
                "section_InspirationSection=" + section +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(InspirationEmptyPageView object, int position) {
        // Uses the base class check that the model was not changed while being bound at the given
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, InspirationEmptyPageView object, int position) {
        // Same base check, covering changes made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
