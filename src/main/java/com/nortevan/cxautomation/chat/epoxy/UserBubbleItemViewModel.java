/*
 * Epoxy model that puts a user's message text into a UserBubbleItemView, with a flag saying
 * whether the previous bubble came from the chat bot. The message is held as StringAttributeData
 * and turned into a string with the view's context at bind time. setUserMessage is required, and
 * addTo throws if it was never called; the flag is optional and defaults to false. Both setters
 * call onMutation, so the pre- and post-bind checks catch changes made after adding. A rebind from
 * the same model type pushes only changed values, and after each bind the view's applyBubbleMargin
 * runs with both values already in place.
 */
package com.nortevan.cxautomation.chat.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.nortevan.cxautomation.chat.ChatLayouts;

import java.util.BitSet;

public class UserBubbleItemViewModel extends EpoxyModel<UserBubbleItemView> implements GeneratedModel<UserBubbleItemView>, UserBubbleModelBuilder {
    // Bit 1: userMessage set
    private final BitSet assignedAttributes = new BitSet(2);
    private boolean lastBubbleTypeChatBot = false;
    /**
     * Starts as an empty StringAttributeData. setUserMessage fills it, and bind resolves it with
     * the view's context.
     */
    private StringAttributeData userMessage = new StringAttributeData();

    /**
     * Throws if the model was changed after it was added to the controller.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, UserBubbleItemView userBubbleItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserBubbleItemView userBubbleItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, userBubbleItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, UserBubbleItemView userBubbleItemView) {
        super.onVisibilityStateChanged(visibilityState, userBubbleItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel reset() {
        this.assignedAttributes.clear();
        this.lastBubbleTypeChatBot = false;
        // A fresh StringAttributeData replaces the old one, so no earlier message carries over
        // into the reused model.
        this.userMessage = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(UserBubbleItemView userBubbleItemView) {
        super.unbind(userBubbleItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubbleItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.nortevan.cxautomation.chat.epoxy.UserBubbleModelBuilder
    public UserBubbleItemViewModel setUserMessage(CharSequence charSequence) {
        // The change is reported and bit 1 is marked before the null check. A non-null value is
        // then stored into the existing StringAttributeData with setValue.
        onMutation();
        this.assignedAttributes.set(1);
        if (charSequence != null) {
            this.userMessage.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("userMessage cannot be null");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        // The check runs after the model has been added. A model that only had
        // setLastBubbleTypeChatBot called throws "A value is required for setUserMessage".
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (this.assignedAttributes.get(1)) {
            return;
        }
        throw new IllegalStateException("A value is required for setUserMessage");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserBubbleItemViewModel)) {
            return false;
        }
        if (super.equals(obj)) {
            UserBubbleItemViewModel userBubbleItemViewModel = (UserBubbleItemViewModel) obj;
            // The flag is compared first. The messages are compared with StringAttributeData's own
            // equals, with null matching only null.
            if (this.lastBubbleTypeChatBot != userBubbleItemViewModel.lastBubbleTypeChatBot) {
                return false;
            }
            StringAttributeData userMessage = this.userMessage;
            StringAttributeData otherUserMessage = userBubbleItemViewModel.userMessage;
            if (userMessage == null ? otherUserMessage == null : userMessage.equals(otherUserMessage)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getDefaultLayout() {
        return ChatLayouts.userBubbleItem;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31 + (this.lastBubbleTypeChatBot ? 1 : 0);
        StringAttributeData userMessage = this.userMessage;
        return (hashCode * 31) + (userMessage != null ? userMessage.hashCode() : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "UserBubbleItemViewModel_{lastBubbleTypeChatBot_Boolean=" + this.lastBubbleTypeChatBot + ", userMessage_StringAttributeData=" + this.userMessage + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(UserBubbleItemView userBubbleItemView) {
        // The flag is set before the message text. The text is resolved with the view's own
        // context because StringAttributeData needs a Context to produce a String.
        super.bind(userBubbleItemView);
        userBubbleItemView.setLastBubbleTypeChatBot(this.lastBubbleTypeChatBot);
        userBubbleItemView.setUserMessage(this.userMessage.toString(userBubbleItemView.getContext()));
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(UserBubbleItemView userBubbleItemView, EpoxyModel previousModel) {
        // A different previous model type cannot be diffed, so both values are bound.
        if (!(previousModel instanceof UserBubbleItemViewModel)) {
            bind(userBubbleItemView);
            return;
        }
        UserBubbleItemViewModel userBubbleItemViewModel = (UserBubbleItemViewModel) previousModel;
        super.bind(userBubbleItemView);
        // The flag is pushed only when it differs from the previous model's flag.
        boolean lastBubbleTypeChatBot = this.lastBubbleTypeChatBot;
        if (lastBubbleTypeChatBot != userBubbleItemViewModel.lastBubbleTypeChatBot) {
            userBubbleItemView.setLastBubbleTypeChatBot(lastBubbleTypeChatBot);
        }
        StringAttributeData userMessage = this.userMessage;
        StringAttributeData previousUserMessage = userBubbleItemViewModel.userMessage;
        // The message is resolved and set only when the stored data differs. If the previous model
        // held the same text, setUserMessage is not called.
        if (userMessage == null ? previousUserMessage != null : !userMessage.equals(previousUserMessage)) {
            userBubbleItemView.setUserMessage(this.userMessage.toString(userBubbleItemView.getContext()));
        }
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(UserBubbleItemView userBubbleItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        userBubbleItemView.applyBubbleMargin();
    }

    @Override // com.nortevan.cxautomation.chat.epoxy.UserBubbleModelBuilder
    public UserBubbleItemViewModel setLastBubbleTypeChatBot(boolean lastBubbleTypeChatBot) {
        onMutation();
        this.lastBubbleTypeChatBot = lastBubbleTypeChatBot;
        return this;
    }
}
