/*
 * Maps wire numbers 0 to 4 for a ticket's status to constants, both through fromValue and through
 * the enum adapter used by messages such as the count request. Numbers outside 0 to 4 have no
 * constant, and decoding one makes the adapter raise an unknown-constant error.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The status of one achievement ticket of a user. The names are the ones the app maps (AchievementTicket.TicketStatus), numbered in that order.
 */
public enum AchievementTicketStatus implements WireEnum {
  ACHIEVEMENT_TICKET_STATUS_INVALID(0),

  INACTIVE(1),

  ACTIVE(2),

  USED(3),

  ALL_STATUSES(4);

  public static final ProtoAdapter<AchievementTicketStatus> ADAPTER = new ProtoAdapter_AchievementTicketStatus();

  private final int value;

  AchievementTicketStatus(int value) {
    this.value = value;
  }

  /**
   * A lookup by number, not by ordinal; for example, 3 → USED, while 5 or -1 → null.
   */
  public static AchievementTicketStatus fromValue(int value) {
    switch (value) {
      case 0: return ACHIEVEMENT_TICKET_STATUS_INVALID;
      case 1: return INACTIVE;
      case 2: return ACTIVE;
      case 3: return USED;
      case 4: return ALL_STATUSES;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AchievementTicketStatus extends EnumAdapter<AchievementTicketStatus> {
    ProtoAdapter_AchievementTicketStatus() {
      super(AchievementTicketStatus.class);
    }

    @Override
    protected AchievementTicketStatus fromValue(int value) {
      return AchievementTicketStatus.fromValue(value);
    }
  }
}
