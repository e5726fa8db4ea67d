package com.google.protobuf;

import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

/**
 * The options an event message declares about itself: the PubNub channels it is published to,
 * the notification it shows (title, text with {{field}} placeholders, the field holding its image,
 * the button text), the deep link the notification opens and whether it is shown as a notification.
 * Built once per message class with {@link Builder}.
 */
public final class MessageOptions {
  public final ChannelDefinitions channelDefinitions;

  public final String notificationText;

  public final DeeplinkDefinition deeplink;

  public final String buttonText;

  public final Boolean showNotification;

  public final String imageField;

  public final String title;

  private MessageOptions(Builder builder) {
    this.channelDefinitions = builder.channelDefinitions;
    this.notificationText = builder.notificationText;
    this.deeplink = builder.deeplink;
    this.buttonText = builder.buttonText;
    this.showNotification = builder.showNotification;
    this.imageField = builder.imageField;
    this.title = builder.title;
  }

  public static final class Builder {
    private ChannelDefinitions channelDefinitions;

    private String notificationText;

    private DeeplinkDefinition deeplink;

    private String buttonText;

    private Boolean showNotification;

    private String imageField;

    private String title;

    public Builder channelDefinitions(ChannelDefinitions channelDefinitions) {
      this.channelDefinitions = channelDefinitions;
      return this;
    }

    public Builder notificationText(String notificationText) {
      this.notificationText = notificationText;
      return this;
    }

    public Builder deeplink(DeeplinkDefinition deeplink) {
      this.deeplink = deeplink;
      return this;
    }

    public Builder buttonText(String buttonText) {
      this.buttonText = buttonText;
      return this;
    }

    public Builder showNotification(Boolean showNotification) {
      this.showNotification = showNotification;
      return this;
    }

    public Builder imageField(String imageField) {
      this.imageField = imageField;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public MessageOptions build() {
      return new MessageOptions(this);
    }
  }
}
