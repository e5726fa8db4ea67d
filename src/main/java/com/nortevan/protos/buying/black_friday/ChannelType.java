/*
 * Lists channel kinds with fixed integer wire values 0 through 7, mapping each constant to its
 * number through getValue and back through fromValue. The nested EnumAdapter relies on fromValue
 * for decoding, and fromValue returns null for any number outside that range.
 */
package com.nortevan.protos.buying.black_friday;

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

  @Override
  public int getValue() {
    return value;
  }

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
      // A null here makes EnumAdapter treat the number as unrecognised instead of mapping it to a
      // constant. A new number therefore needs both a constant and a matching case to decode.
      default: return null;
    }
  }

  private static final class ProtoAdapter_ChannelType extends EnumAdapter<ChannelType> {
    ProtoAdapter_ChannelType() {
      super(ChannelType.class);
    }

    @Override
    protected ChannelType fromValue(int value) {
      return ChannelType.fromValue(value);
    }
  }
}
