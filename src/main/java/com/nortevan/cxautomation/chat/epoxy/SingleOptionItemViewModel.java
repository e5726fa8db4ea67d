/*
 * Epoxy model that feeds a SingleOptionItemView three things: a step-data response, the option
 * text and an optional selection listener. Its view spans the full row width. Callers chain
 * stepDataResponse and answerText, which are both required and both reject null, and may add the
 * listener, before adding the model to an EpoxyController. addTo throws if either required value
 * was never set, and it learns this from the assignedAttributes bits. Each setter calls
 * onMutation, and the pre- and post-bind hooks compare the model's state with what it was when the
 * model was added. A rebind from a model of the same type pushes only the properties that differ,
 * and after every bind the view's selection is cleared.
 */
package com.nortevan.cxautomation.chat.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.cxautomation.chat.ChatLayouts;
import com.nortevan.cxautomation.chat.StepDataResponse;

import java.util.BitSet;

public class SingleOptionItemViewModel extends EpoxyModel<SingleOptionItemView> implements GeneratedModel<SingleOptionItemView>, StepDataItemViewModelBuilder {
    // Bit 0: stepDataResponse set, bit 1: userOption set
    private final BitSet assignedAttributes = new BitSet(3);
    private StepDataResponse stepDataResponse;
    private String userOption;

    /**
     * Optional. Only whether it is null takes part in equals, hashCode and the diffing bind, not
     * which listener it is.
     */
    private UserOptionSelectionListener userOptionButtonClickListener = null;

    /**
     * Runs before binding and throws if the model's state changed since it was added to the
     * controller, for example when a setter was called after addTo.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, SingleOptionItemView singleOptionItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SingleOptionItemView singleOptionItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, singleOptionItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, SingleOptionItemView singleOptionItemView) {
        super.onVisibilityStateChanged(visibilityState, singleOptionItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel reset() {
        this.assignedAttributes.clear();
        this.stepDataResponse = null;
        this.userOption = null;
        this.userOptionButtonClickListener = null;
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override // com.nortevan.cxautomation.chat.epoxy.StepDataItemViewModelBuilder
    public SingleOptionItemViewModel stepDataResponse(StepDataResponse stepDataResponse) {
        // A null argument throws before any state changes, so bit 0 is set only when a real
        // response is stored.
        if (stepDataResponse != null) {
            this.assignedAttributes.set(0);
            // Reports the change to Epoxy before the field is written, so a write after the model
            // was added is caught by the validation checks.
            onMutation();
            this.stepDataResponse = stepDataResponse;
            return this;
        }
        throw new IllegalArgumentException("stepDataResponse cannot be null");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(SingleOptionItemView singleOptionItemView) {
        super.unbind(singleOptionItemView);
        singleOptionItemView.setUserOptionButtonClickListener(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public SingleOptionItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.nortevan.cxautomation.chat.epoxy.StepDataItemViewModelBuilder
    public SingleOptionItemViewModel answerText(String userOption) {
        // Mirrors stepDataResponse: null throws IllegalArgumentException and leaves bit 1 clear.
        if (userOption != null) {
            this.assignedAttributes.set(1);
            onMutation();
            this.userOption = userOption;
            return this;
        }
        throw new IllegalArgumentException("userOption cannot be null");
    }

    @Override // com.nortevan.cxautomation.chat.epoxy.StepDataItemViewModelBuilder
    public SingleOptionItemViewModel userOptionButtonClickListener(UserOptionSelectionListener userOptionSelectionListener) {
        onMutation();
        this.userOptionButtonClickListener = userOptionSelectionListener;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setStepDataResponse");
        }
        if (!this.assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for userOption");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SingleOptionItemViewModel)) {
            return false;
        }
        // The base comparison runs first, so two models that differ in base state, such as their
        // id, are unequal even with identical fields.
        if (!super.equals(obj)) {
            return false;
        }
        SingleOptionItemViewModel singleOptionItemViewModel = (SingleOptionItemViewModel) obj;
        StepDataResponse stepDataResponse = this.stepDataResponse;
        if (stepDataResponse == null ? singleOptionItemViewModel.stepDataResponse != null : !stepDataResponse.equals(singleOptionItemViewModel.stepDataResponse)) {
            return false;
        }
        String userOption = this.userOption;
        if (userOption == null ? singleOptionItemViewModel.userOption != null : !userOption.equals(singleOptionItemViewModel.userOption)) {
            return false;
        }
        // Two models holding different non-null listeners compare equal here. This is the same
        // nullness rule the diffing bind uses.
        return (this.userOptionButtonClickListener == null) == (singleOptionItemViewModel.userOptionButtonClickListener == null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getDefaultLayout() {
        return ChatLayouts.singleOptionItem;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        StepDataResponse stepDataResponse = this.stepDataResponse;
        int hashCode2 = (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (stepDataResponse != null ? stepDataResponse.hashCode() : 0)) * 31;
        String userOption = this.userOption;
        return ((hashCode2 + (userOption != null ? userOption.hashCode() : 0)) * 31) + (this.userOptionButtonClickListener != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "SingleOptionItemViewModel_{stepDataResponse_StepDataResponse=" + this.stepDataResponse + ", userOption_String=" + this.userOption + ", userOptionButtonClickListener_UserOptionEpoxyControllerListener=" + this.userOptionButtonClickListener + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(SingleOptionItemView singleOptionItemView) {
        super.bind(singleOptionItemView);
        singleOptionItemView.setStepDataResponse(this.stepDataResponse);
        singleOptionItemView.setOptionText(this.userOption);
        singleOptionItemView.setUserOptionButtonClickListener(this.userOptionButtonClickListener);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(SingleOptionItemView singleOptionItemView, EpoxyModel previousModel) {
        // A previous model of another type gives no values to compare against, so everything is
        // bound.
        if (!(previousModel instanceof SingleOptionItemViewModel)) {
            bind(singleOptionItemView);
            return;
        }
        SingleOptionItemViewModel singleOptionItemViewModel = (SingleOptionItemViewModel) previousModel;
        super.bind(singleOptionItemView);
        // Each property is sent only when it differs from the previous model. If only the option
        // text changed, for example from "Yes" to "No", then only setOptionText("No") is called.
        StepDataResponse stepDataResponse = this.stepDataResponse;
        if (stepDataResponse == null ? singleOptionItemViewModel.stepDataResponse != null : !stepDataResponse.equals(singleOptionItemViewModel.stepDataResponse)) {
            singleOptionItemView.setStepDataResponse(this.stepDataResponse);
        }
        String userOption = this.userOption;
        if (userOption == null ? singleOptionItemViewModel.userOption != null : !userOption.equals(singleOptionItemViewModel.userOption)) {
            singleOptionItemView.setOptionText(this.userOption);
        }
        UserOptionSelectionListener userOptionSelectionListener = this.userOptionButtonClickListener;
        // The listener is replaced only when exactly one side is null. When one non-null listener
        // follows another, the view keeps the one it already has.
        if ((userOptionSelectionListener == null) != (singleOptionItemViewModel.userOptionButtonClickListener == null)) {
            singleOptionItemView.setUserOptionButtonClickListener(userOptionSelectionListener);
        }
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(SingleOptionItemView singleOptionItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        singleOptionItemView.clearSelection();
    }
}
