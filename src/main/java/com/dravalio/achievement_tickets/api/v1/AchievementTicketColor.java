/*
 * Maps wire numbers for a ticket colour to constants. Only 0 has a constant, so any other number
 * read through ADAPTER has none; fromValue returns null for it, and Wire's EnumAdapter reports
 * that as an unknown enum constant.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The colour of an achievement ticket offered in a trade; only the unset value is named by the app.
 */
public enum AchievementTicketColor implements WireEnum {
  ACHIEVEMENT_TICKET_COLOR_INVALID(0);

  public static final ProtoAdapter<AchievementTicketColor> ADAPTER = new ProtoAdapter_AchievementTicketColor();

  private final int value;

  AchievementTicketColor(int value) {
    this.value = value;
  }

  /**
   * Returns 0 → ACHIEVEMENT_TICKET_COLOR_INVALID and null for every other number; for example, 1
   * gives null.
   */
  public static AchievementTicketColor fromValue(int value) {
    switch (value) {
      case 0: return ACHIEVEMENT_TICKET_COLOR_INVALID;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AchievementTicketColor extends EnumAdapter<AchievementTicketColor> {
    ProtoAdapter_AchievementTicketColor() {
      super(AchievementTicketColor.class);
    }

    @Override
    protected AchievementTicketColor fromValue(int value) {
      return AchievementTicketColor.fromValue(value);
    }
  }
}
