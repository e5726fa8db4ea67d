/*
 * Holds the message text and header flag for one bot chat bubble and pushes them onto a
 * BotBubbleItemView when Epoxy binds it. Callers chain botMessage, showHeader and the id setters,
 * then call addTo, which throws unless botMessage was set. equals and hashCode cover both
 * attributes, and the two-argument bind uses the same comparison to call only the view setters
 * whose values changed. reset restores the defaults and clears the required flag so the instance
 * can be reused.
 */
package com.nortevan.cxautomation.chat.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.nortevan.cxautomation.chat.ChatLayouts;

import java.util.BitSet;

/**
 * Epoxy model for {@link BotBubbleItemView}; the bot message is required.
 */
public class BotBubbleItemViewModel extends EpoxyModel<BotBubbleItemView>
    implements GeneratedModel<BotBubbleItemView>,
        BotBubbleItemViewModelBuilder {
  /**
   * Bit 1 records that botMessage was given; addTo tests it and reset clears it.
   */
  private final BitSet requiredFlags = new BitSet(2);

  private boolean showHeader_Boolean = false;

  /**
   * Kept as StringAttributeData so bind can turn it into text with the view's context; reset swaps
   * in a fresh empty instance.
   */
  private StringAttributeData botMessage_StringAttributeData = new StringAttributeData();

  @Override
  public BotBubbleItemViewModel botMessage(CharSequence botMessage) {
    // onMutation runs before any field is written so Epoxy's debug validation can catch a change
    // to a model already added to a controller.
    onMutation();
    requiredFlags.set(1);
    // Only null is rejected; an empty CharSequence passes.
    if (botMessage == null) {
      throw new IllegalArgumentException("botMessage cannot be null");
    }
    this.botMessage_StringAttributeData.setValue(botMessage);
    return this;
  }

  @Override
  public BotBubbleItemViewModel showHeader(boolean showHeader) {
    onMutation();
    this.showHeader_Boolean = showHeader;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is handed to the controller, so a missing message throws
    // IllegalStateException from addTo.
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setBotMessage");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return ChatLayouts.botBubbleItem;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the bubble fill a whole grid row, e.g. 4 of 4 spans.
    return totalSpanCount;
  }

  @Override
  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "unchecked"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BotBubbleItemViewModel)) return false;
    if (!super.equals(o)) return false;
    BotBubbleItemViewModel that = (BotBubbleItemViewModel) o;
    if ((showHeader_Boolean != that.showHeader_Boolean)) return false;
    if (botMessage_StringAttributeData != null ? !botMessage_StringAttributeData.equals(that.botMessage_StringAttributeData) : that.botMessage_StringAttributeData != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four steps multiply by 31 and add nothing, so only super.hashCode and the two
    // attributes vary the result; showHeader true adds 1 at its step, false adds 0.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (showHeader_Boolean ? 1 : 0);
    result = 31 * result + (botMessage_StringAttributeData != null ? botMessage_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BotBubbleItemViewModel_{"
        + "showHeader_Boolean=" + showHeader_Boolean
        + ", botMessage_StringAttributeData=" + botMessage_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public void bind(BotBubbleItemView object) {
    super.bind(object);
    // Resolves the stored message against the view's context to get the text passed to
    // setBotMessage.
    object.setBotMessage(botMessage_StringAttributeData.toString(object.getContext()));
    object.setShowHeader(showHeader_Boolean);
  }

  @Override
  public void bind(BotBubbleItemView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every attribute is
    // bound in full.
    if (!(previousModel instanceof BotBubbleItemViewModel)) {
      bind(object);
      return;
    }
    BotBubbleItemViewModel that = (BotBubbleItemViewModel) previousModel;
    super.bind(object);
    // Only attributes that differ from the previous model reach the view; e.g. the same message
    // with showHeader going from false to true calls just setShowHeader.
    if (botMessage_StringAttributeData != null ? !botMessage_StringAttributeData.equals(that.botMessage_StringAttributeData) : that.botMessage_StringAttributeData != null) {
      object.setBotMessage(botMessage_StringAttributeData.toString(object.getContext()));
    }
    if (showHeader_Boolean != that.showHeader_Boolean) {
      object.setShowHeader(showHeader_Boolean);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModel, BotBubbleItemView object, int position) {
    // Fails when a setter ran between addTo and this bind, using the hash recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(BotBubbleItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // applyHeaderMargins runs after either bind path, so it sees the header flag already set on
    // the view.
    object.applyHeaderMargins();  }

  @Override
  public BotBubbleItemViewModel reset() {
    // Clearing the flags means botMessage must be set again before the next addTo.
    requiredFlags.clear();
    showHeader_Boolean = false;
    botMessage_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void unbind(BotBubbleItemView object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BotBubbleItemView object) {
    // Both visibility callbacks only forward to the base model.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BotBubbleItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BotBubbleItemViewModel id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate and return this
    // class so chains keep access to botMessage and showHeader.
    super.id(id);
    return this;
  }

  @Override
  public BotBubbleItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BotBubbleItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BotBubbleItemViewModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public BotBubbleItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BotBubbleItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BotBubbleItemViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BotBubbleItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BotBubbleItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BotBubbleItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public BotBubbleItemViewModel hide() {
    super.hide();
    return this;
  }
}
