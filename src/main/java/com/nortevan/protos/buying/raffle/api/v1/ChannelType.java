/*
 * Maps each channel constant to its protobuf wire number and back, and the nested EnumAdapter uses
 * fromValue to decode numbers read from the wire.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ChannelType implements WireEnum {
  CHANNEL_TYPE_INVALID(0),
  CHANNEL_TYPE_UNSET(1),
  FACEBOOK(2),
  TWITTER(3),
  INSTAGRAM(4),
  INSTAGRAM_STORY(5),
  SNAPCHAT(6),
  OTHER(7);

  public static final ProtoAdapter<ChannelType> ADAPTER = new ProtoAdapter_ChannelType();

  private final int value;

  ChannelType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ChannelType fromValue(int value) {
    switch (value) {
      case 0: return CHANNEL_TYPE_INVALID;
      case 1: return CHANNEL_TYPE_UNSET;
      case 2: return FACEBOOK;
      case 3: return TWITTER;
      case 4: return INSTAGRAM;
      case 5: return INSTAGRAM_STORY;
      case 6: return SNAPCHAT;
      case 7: return OTHER;
      // Numbers outside 0..7, such as 8 or -1, return null rather than throwing.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // This is the wire number written on encode.
    return value;
  }

  private static final class ProtoAdapter_ChannelType extends EnumAdapter<ChannelType> {
    ProtoAdapter_ChannelType() {
      super(ChannelType.class);
    }

    @Override
    protected ChannelType fromValue(int value) {
      // This delegates to the static lookup, so an unknown number produces null here as well.
      return ChannelType.fromValue(value);
    }
  }
}
