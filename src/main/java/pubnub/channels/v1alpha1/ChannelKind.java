/*
 * Lets Wire read and write channel kinds as integers. getValue gives the number written on encode,
 * fromValue turns a decoded number back into a constant, and ADAPTER joins the two for messages
 * that hold a kind. The numbers run from 0 to 44 with no gaps, each equal to its constant's
 * position in the list.
 */
package pubnub.channels.v1alpha1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The kind of PubNub channel an event is published to (the channel of a ChannelDefinition). The
 * constants are the ones the event messages name; DEFAULT (0) is the unset kind. Their numbers are
 * given in this order, the wire numbers of the service's own definition not being held here.
 */
public enum ChannelKind implements WireEnum {
  /**
   * Names that look alike, such as DEFAULT and DEFAULT_CHANNEL, GLOBAL and CHANNEL_KIND_GLOBAL, or
   * USER and CHANNEL_KIND_USER, are separate constants with separate numbers.
   */
  DEFAULT(0),

  AUCTION(1),

  AUCTION_SOMEONE_WON(2),

  AUCTION_SPECIFIC(3),

  AUCTION_WINNER(4),

  AUCTION_WINNER_BUBBLE(5),

  BROADCAST(6),

  CHANNEL_KIND_GLOBAL(7),

  CHANNEL_KIND_USER(8),

  COMMUNITY(9),

  COMMUNITY_BUBBLE(10),

  DEFAULT_CHANNEL(11),

  DROP(12),

  DROP_REMINDERS(13),

  DROP_WINNERS(14),

  EDITORS_PICK(15),

  GENERAL(16),

  GLOBAL(17),

  KIND(18),

  LOT_SPECIFIC(19),

  PRIMARY(20),

  PUBLIC_FEED(21),

  RAFFLE(22),

  RAFFLE_OPEN(23),

  RAFFLE_WINNER(24),

  SCOPED(25),

  SECONDARY(26),

  SPACES_ROUND(27),

  SPACES_SCHEDULE(28),

  SPACE_WINNER_PRIMARY(29),

  SPACE_WINNER_SECONDARY(30),

  TERTIARY(31),

  TRIVIA_ANNOUNCEMENTS(32),

  TRIVIA_LOBBY(33),

  USER(34),

  USER_PRIMARY(35),

  USER_PUSH(36),

  USER_SECONDARY(37),

  USER_TERTIARY(38),

  CAMPAIGN_LANDING(39),

  EVENT(40),

  NOTIFICATION(41),

  PROFILE_SETUP(42),

  SPACE_CREATED(43),

  SPACE_EDITORS_PICK_WINNER(44);

  /**
   * One adapter, created once after the constants exist, is shared by every use of this type.
   */
  public static final ProtoAdapter<ChannelKind> ADAPTER = new ProtoAdapter_ChannelKind();

  private final int value;

  ChannelKind(int value) {
    this.value = value;
  }

  /**
   * A number outside 0 to 44 gives null rather than an exception: fromValue(7) is
   * CHANNEL_KIND_GLOBAL and fromValue(45) is null. A new constant also needs its case here, or it
   * can be written but never read back.
   */
  public static ChannelKind fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return AUCTION;
      case 2: return AUCTION_SOMEONE_WON;
      case 3: return AUCTION_SPECIFIC;
      case 4: return AUCTION_WINNER;
      case 5: return AUCTION_WINNER_BUBBLE;
      case 6: return BROADCAST;
      case 7: return CHANNEL_KIND_GLOBAL;
      case 8: return CHANNEL_KIND_USER;
      case 9: return COMMUNITY;
      case 10: return COMMUNITY_BUBBLE;
      case 11: return DEFAULT_CHANNEL;
      case 12: return DROP;
      case 13: return DROP_REMINDERS;
      case 14: return DROP_WINNERS;
      case 15: return EDITORS_PICK;
      case 16: return GENERAL;
      case 17: return GLOBAL;
      case 18: return KIND;
      case 19: return LOT_SPECIFIC;
      case 20: return PRIMARY;
      case 21: return PUBLIC_FEED;
      case 22: return RAFFLE;
      case 23: return RAFFLE_OPEN;
      case 24: return RAFFLE_WINNER;
      case 25: return SCOPED;
      case 26: return SECONDARY;
      case 27: return SPACES_ROUND;
      case 28: return SPACES_SCHEDULE;
      case 29: return SPACE_WINNER_PRIMARY;
      case 30: return SPACE_WINNER_SECONDARY;
      case 31: return TERTIARY;
      case 32: return TRIVIA_ANNOUNCEMENTS;
      case 33: return TRIVIA_LOBBY;
      case 34: return USER;
      case 35: return USER_PRIMARY;
      case 36: return USER_PUSH;
      case 37: return USER_SECONDARY;
      case 38: return USER_TERTIARY;
      case 39: return CAMPAIGN_LANDING;
      case 40: return EVENT;
      case 41: return NOTIFICATION;
      case 42: return PROFILE_SETUP;
      case 43: return SPACE_CREATED;
      case 44: return SPACE_EDITORS_PICK_WINNER;
      default: return null;
    }
  }

  /**
   * Returns the number given at construction, which is what the adapter writes when encoding.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Hands decoding to ChannelKind.fromValue, so Wire's enum adapter receives its null for an
   * unknown number.
   */
  private static final class ProtoAdapter_ChannelKind extends EnumAdapter<ChannelKind> {
    ProtoAdapter_ChannelKind() {
      super(ChannelKind.class);
    }

    @Override
    protected ChannelKind fromValue(int value) {
      return ChannelKind.fromValue(value);
    }
  }
}
