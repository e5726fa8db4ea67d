/*
 * Lists the sharing channels, each with the fixed integer it has on the wire, and maps integers
 * back to constants so that ADAPTER can read and write the channels as varints.
 */
package com.dravalio.community_sharing.api.v1;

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

  TIKTOK(7),

  OTHER(8);

  public static final ProtoAdapter<ChannelType> ADAPTER = new ProtoAdapter_ChannelType();

  /**
   * This wire number is independent of the ordinal. Adding a constant also needs a matching case
   * in fromValue, or decoding its number fails.
   */
  private final int value;

  ChannelType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ChannelType fromValue(int value) {
    // Any number outside 0 to 8 gives null, which EnumAdapter turns into
    // EnumConstantNotFoundException when decoding.
    switch (value) {
      case 0: return CHANNEL_TYPE_INVALID;
      case 1: return CHANNEL_TYPE_UNSET;
      case 2: return FACEBOOK;
      case 3: return TWITTER;
      case 4: return INSTAGRAM;
      case 5: return INSTAGRAM_STORY;
      case 6: return SNAPCHAT;
      case 7: return TIKTOK;
      case 8: return OTHER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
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
