/*
 * Defines protobuf enum numbers 0 to 2 for the CampaignState constants. fromValue is the reverse
 * lookup used by ADAPTER when reading. Any number outside 0 to 2 maps to null rather than throwing
 * here, so the failure surfaces in the adapter's decode.
 */
package com.dravalio.community_users.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CampaignState implements WireEnum {
  CAMPAIGN_STATE_INVALID(0),
  CAMPAIGN_STATE_TERMS_ACCEPTED(1),
  CAMPAIGN_STATE_ONBOARDED(2);

  public static final ProtoAdapter<CampaignState> ADAPTER = new ProtoAdapter_CampaignState();

  private final int value;

  private CampaignState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CampaignState fromValue(int value) {
    switch (value) {
      case 0: return CAMPAIGN_STATE_INVALID;
      case 1: return CAMPAIGN_STATE_TERMS_ACCEPTED;
      case 2: return CAMPAIGN_STATE_ONBOARDED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // This is the number written on the wire for the constant, not its ordinal, so the constants
    // can be reordered without changing encoded data.
    return value;
  }

  /**
   * Delegates number lookup to fromValue, so adding a constant also needs a matching case there
   * for decoding to recognize it.
   */
  private static final class ProtoAdapter_CampaignState extends EnumAdapter<CampaignState> {
    ProtoAdapter_CampaignState() {
      super(CampaignState.class);
    }

    @Override
    protected CampaignState fromValue(int value) {
      return CampaignState.fromValue(value);
    }
  }
}
