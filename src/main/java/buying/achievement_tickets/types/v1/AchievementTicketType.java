/*
 * Ten constants each carry a fixed wire number, returned by getValue. The nested adapter turns
 * numbers read from a protobuf stream back into constants through the static fromValue switch. A
 * constant's constructor argument and its switch case therefore have to change together.
 */
package buying.achievement_tickets.types.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Achievement ticket types. The constant names are the ones the app maps by name
 * (UserAuction.AchievementTicketType, AchievementTicket.TicketType.of); numbers follow
 * declaration order, 0 being protobuf's unset default.
 */
public enum AchievementTicketType implements WireEnum {
  ACHIEVEMENT_TICKET_TYPE_INVALID(0),

  ACHIEVEMENT_TICKET_TYPE_A(1),

  ACHIEVEMENT_TICKET_TYPE_B(2),

  ACHIEVEMENT_TICKET_TYPE_C(3),

  ACHIEVEMENT_TICKET_TYPE_D(4),

  ACHIEVEMENT_TICKET_TYPE_E(5),

  ACHIEVEMENT_TICKET_TYPE_F(6),

  ACHIEVEMENT_TICKET_TYPE_G(7),

  ACHIEVEMENT_TICKET_TYPE_H(8),

  ACHIEVEMENT_TICKET_TYPE_I(9);

  public static final ProtoAdapter<AchievementTicketType> ADAPTER = new AchievementTicketTypeAdapter();

  private final int value;

  private AchievementTicketType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AchievementTicketType fromValue(int value) {
    // This is a plain number-to-constant lookup. For example, 3 gives ACHIEVEMENT_TICKET_TYPE_C,
    // while a negative number or anything above 9 falls to the default branch and returns null,
    // which callers must handle.
    switch(value) {
      case 0: return ACHIEVEMENT_TICKET_TYPE_INVALID;
      case 1: return ACHIEVEMENT_TICKET_TYPE_A;
      case 2: return ACHIEVEMENT_TICKET_TYPE_B;
      case 3: return ACHIEVEMENT_TICKET_TYPE_C;
      case 4: return ACHIEVEMENT_TICKET_TYPE_D;
      case 5: return ACHIEVEMENT_TICKET_TYPE_E;
      case 6: return ACHIEVEMENT_TICKET_TYPE_F;
      case 7: return ACHIEVEMENT_TICKET_TYPE_G;
      case 8: return ACHIEVEMENT_TICKET_TYPE_H;
      case 9: return ACHIEVEMENT_TICKET_TYPE_I;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class AchievementTicketTypeAdapter extends EnumAdapter<AchievementTicketType> {
    AchievementTicketTypeAdapter() {
      super(AchievementTicketType.class);
    }

    /**
     * Routes the adapter's lookup to the same switch, so a number with no constant reaches the
     * adapter as null.
     */
    @Override protected AchievementTicketType fromValue(int value) {
      return AchievementTicketType.fromValue(value);
    }
  }
}
