/*
 * Epoxy model that shows one eligible order in a user-side chat bubble. It carries the order plus
 * a flag saying whether the previous bubble came from the chat bot. setEligibleOrder is required
 * and rejects null, and addTo throws if the bit it sets in assignedAttributes is missing.
 * setLastBubbleTypeChatBot is optional and defaults to false. A bind pushes the flag before the
 * order, and a rebind from the same model type pushes only the values that changed. After every
 * bind the view's bindOrder runs, so it works from the values that were just set.
 */
package com.nortevan.cxautomation.chat.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.cxautomation.chat.ChatLayouts;
import com.nortevan.eligibleorders.EligibleOrdersOptions;

import java.util.BitSet;

public class UserBubbleEligibleOrderItemViewModel extends EpoxyModel<UserBubbleEligibleOrderItemView> implements GeneratedModel<UserBubbleEligibleOrderItemView>, UserBubbleEligibleOrderModelBuilder {
    // Bit 0: eligibleOrder set
    private final BitSet assignedAttributes = new BitSet(2);
    private EligibleOrdersOptions eligibleOrder;
    /**
     * Optional and defaults to false. It is compared in equals and hashCode, so changing it after
     * the model was added fails validation.
     */
    private boolean lastBubbleTypeChatBot = false;

    /**
     * bindOrder is called only after the post-bind state check passes, at which point both setters
     * have already been applied to the view.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(UserBubbleEligibleOrderItemView userBubbleEligibleOrderItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        userBubbleEligibleOrderItemView.bindOrder();
    }

    /**
     * Throws if the model was changed after it was added to the controller.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, UserBubbleEligibleOrderItemView userBubbleEligibleOrderItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserBubbleEligibleOrderItemView userBubbleEligibleOrderItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, userBubbleEligibleOrderItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, UserBubbleEligibleOrderItemView userBubbleEligibleOrderItemView) {
        super.onVisibilityStateChanged(visibilityState, userBubbleEligibleOrderItemView);
    }

    /**
     * Clearing bit 0 forces setEligibleOrder to be called again before the next addTo succeeds.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel reset() {
        this.assignedAttributes.clear();
        this.eligibleOrder = null;
        this.lastBubbleTypeChatBot = false;
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(UserBubbleEligibleOrderItemView userBubbleEligibleOrderItemView) {
        super.unbind(userBubbleEligibleOrderItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleEligibleOrderItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (this.assignedAttributes.get(0)) {
            return;
        }
        throw new IllegalStateException("A value is required for setEligibleOrder");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserBubbleEligibleOrderItemViewModel)) {
            return false;
        }
        // The order is compared with its own equals, with null matching only null, and then the
        // flag. Any difference makes the models unequal.
        if (super.equals(obj)) {
            UserBubbleEligibleOrderItemViewModel userBubbleEligibleOrderItemViewModel = (UserBubbleEligibleOrderItemViewModel) obj;
            EligibleOrdersOptions eligibleOrdersOption = this.eligibleOrder;
            if (eligibleOrdersOption != null) {
                if (!eligibleOrdersOption.equals(userBubbleEligibleOrderItemViewModel.eligibleOrder)) {
                    return false;
                }
            } else if (userBubbleEligibleOrderItemViewModel.eligibleOrder != null) {
                return false;
            }
            return this.lastBubbleTypeChatBot == userBubbleEligibleOrderItemViewModel.lastBubbleTypeChatBot;
        }
        return false;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getDefaultLayout() {
        return ChatLayouts.userBubbleEligibleOrderItem;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        EligibleOrdersOptions eligibleOrdersOption = this.eligibleOrder;
        return ((hashCode + (eligibleOrdersOption != null ? eligibleOrdersOption.hashCode() : 0)) * 31) + (this.lastBubbleTypeChatBot ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "UserBubbleEligibleOrderItemViewModel_{eligibleOrder_EligibleOrdersOptions=" + this.eligibleOrder + ", lastBubbleTypeChatBot_Boolean=" + this.lastBubbleTypeChatBot + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(UserBubbleEligibleOrderItemView userBubbleEligibleOrderItemView) {
        super.bind(userBubbleEligibleOrderItemView);
        userBubbleEligibleOrderItemView.setLastBubbleTypeChatBot(this.lastBubbleTypeChatBot);
        userBubbleEligibleOrderItemView.setEligibleOrder(this.eligibleOrder);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(UserBubbleEligibleOrderItemView userBubbleEligibleOrderItemView, EpoxyModel previousModel) {
        // A different previous model type cannot be diffed, so everything is bound.
        if (!(previousModel instanceof UserBubbleEligibleOrderItemViewModel)) {
            bind(userBubbleEligibleOrderItemView);
            return;
        }
        UserBubbleEligibleOrderItemViewModel userBubbleEligibleOrderItemViewModel = (UserBubbleEligibleOrderItemViewModel) previousModel;
        super.bind(userBubbleEligibleOrderItemView);
        // The flag is sent only if it changed. A flag going from false to true calls
        // setLastBubbleTypeChatBot(true).
        boolean lastBubbleTypeChatBot = this.lastBubbleTypeChatBot;
        if (lastBubbleTypeChatBot != userBubbleEligibleOrderItemViewModel.lastBubbleTypeChatBot) {
            userBubbleEligibleOrderItemView.setLastBubbleTypeChatBot(lastBubbleTypeChatBot);
        }
        EligibleOrdersOptions eligibleOrdersOption = this.eligibleOrder;
        EligibleOrdersOptions previousEligibleOrder = userBubbleEligibleOrderItemViewModel.eligibleOrder;
        // When the new order equals the previous one, or both are null, the method returns early
        // and setEligibleOrder is skipped. Otherwise the new order is pushed.
        if (eligibleOrdersOption != null) {
            if (eligibleOrdersOption.equals(previousEligibleOrder)) {
                return;
            }
        } else if (previousEligibleOrder == null) {
            return;
        }
        userBubbleEligibleOrderItemView.setEligibleOrder(this.eligibleOrder);
    }

    @Override // com.nortevan.cxautomation.chat.epoxy.UserBubbleEligibleOrderModelBuilder
    public UserBubbleEligibleOrderItemViewModel setEligibleOrder(EligibleOrdersOptions eligibleOrdersOption) {
        if (eligibleOrdersOption != null) {
            this.assignedAttributes.set(0);
            onMutation();
            this.eligibleOrder = eligibleOrdersOption;
            return this;
        }
        throw new IllegalArgumentException("eligibleOrder cannot be null");
    }

    @Override // com.nortevan.cxautomation.chat.epoxy.UserBubbleEligibleOrderModelBuilder
    public UserBubbleEligibleOrderItemViewModel setLastBubbleTypeChatBot(boolean lastBubbleTypeChatBot) {
        onMutation();
        this.lastBubbleTypeChatBot = lastBubbleTypeChatBot;
        return this;
    }
}
