/*
 * Defines protobuf enum numbers 0 to 2 for Campaign constants. fromValue maps a number back to a
 * constant, and ADAPTER uses it during decoding. It returns null for any other number, and message
 * decoders such as AdminGetUserProfileResponse's treat that case as an unknown field.
 */
package com.dravalio.community_users.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Campaign implements WireEnum {
  CAMPAIGN_INVALID(0),
  BLACK_FRIDAY_2022(1),
  BLACK_FRIDAY_2023(2);

  public static final ProtoAdapter<Campaign> ADAPTER = new ProtoAdapter_Campaign();

  private final int value;

  private Campaign(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Campaign fromValue(int value) {
    switch (value) {
      case 0: return CAMPAIGN_INVALID;
      case 1: return BLACK_FRIDAY_2022;
      case 2: return BLACK_FRIDAY_2023;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Relies on fromValue returning null for unknown numbers, which the EnumAdapter reports as
   * EnumConstantNotFoundException.
   */
  private static final class ProtoAdapter_Campaign extends EnumAdapter<Campaign> {
    ProtoAdapter_Campaign() {
      super(Campaign.class);
    }

    @Override
    protected Campaign fromValue(int value) {
      return Campaign.fromValue(value);
    }
  }
}
