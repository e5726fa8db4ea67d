/*
 * Lists the kinds of point events as a protobuf enum, and each constant carries the integer that
 * represents it on the wire. Encoding writes getValue(). Decoding passes the integer it reads
 * through the nested adapter to fromValue, whose switch maps each known number back to its
 * constant and returns null for any other. The numbers run from 0 to 96 without gaps and in
 * declaration order, so each constant has exactly one case in the switch and no two constants
 * share a number.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PointEventType implements WireEnum {
  /**
   * 0 is the proto3 default for an enum field, so this constant is what a reader gets when the
   * field was never set.
   */
  POINT_EVENT_TYPE_INVALID(0),
  /**
   * The numbers in parentheses are the wire values. Changing one alters how stored or in-flight
   * encodings decode, so a new kind needs a fresh number rather than a reused or shifted one.
   */
  FOLLOWED(1),
  DROP_SHARE(2),
  DROP_WINNER_SHARE(3),
  DROP_CAPTCHA_UNLOCKED(4),
  DROP_TICKETS_UNLOCKED(5),
  BF_PARTICIPATION(6),
  SCAVENGER_HUNT(7),
  AUCTION_UNLOCK(8),
  AUCTION_ROUND_ONE_PARTICIPATION(9),
  AUCTION_ROUND_TWO_PARTICIPATION(10),
  AUCTION_ROUND_TOP_BIDDER(11),
  RAFFLE_PARTICIPATION(12),
  SPACE_ROUND_PARTICIPATION(13),
  SPACE_SUBMITTED_TO_WIN(14),
  SPACE_MASK_UTILIZED(15),
  SPACE_EDITORS_PICK(16),
  SPACE_RANDOM_WINNER(17),
  SPACE_MOST_LIKED(18),
  SPACE_LIKED(19),
  BF_EARLY_ACCESS(20),
  BF_MASK_SETUP(21),
  BF_LOCATION_SETUP(22),
  BF_USERNAME_SETUP(23),
  BF_ALTERNATE_METHOD_OF_ENTRY(24),
  RAFFLE_SHARE(25),
  RAFFLE_WINNER_SHARE(26),
  SPACES_SHARE(27),
  AUCTION_SHARE(28),
  AUCTION_WINNER_SHARE(29),
  TICKET_WINNER_SHARE(30),
  TICKET_COMMUNITY_SHARE(31),
  BF_EARLY_ACCESS_SHARE(32),
  SPACE_SHARED_BY_OTHER_USER(33),
  EXCLUSIVE_TICKET_COMMUNITY_SHARE(34),
  AUCTION_STORY_SHARE(35),
  AUCTION_COMMUNITY_SHARE(36),
  DROP_COMMUNITY_SHARE(37),
  RAFFLE_COMMUNITY_SHARE(38),
  PAST_DROP_PARTICIPATION(39),
  PAST_SPACES_PARTICIPATION(40),
  PAST_RAFFLE_PARTICIPATION(41),
  PAST_BLACKOUT_PARTICIPATION(42),
  PAST_EXPERT_PARTICIPANT(43),
  EARLY_GOAT_MEMBER(44),
  PREVIOUS_BF_PARTICIPANT(45),
  NEW_ACCOUNT_CREATED(46),
  ALIAS_ACTIVE_LISTING(47),
  GOAT_SELLER_ACTIVE_LISTING(48),
  GOAT_BUYER(49),
  ALIAS_SOLD_ITEM(50),
  ALIAS_SOLD_APPAREL_ITEM(51),
  GOAT_LOYAL_BUYER(52),
  USER_VERIFIED_LOCATION(53),
  GEO_DROP_PARTICIPATION(54),
  TRIVIA_LIVE_ROUND_PARTICIPATION(55),
  TRIVIA_NON_LIVE_ROUND_PARTICIPATION(56),
  TRIVIA_LIVE_ROUND_CORRECT_ANSWER(57),
  TRIVIA_NON_LIVE_ROUND_CORRECT_ANSWER(58),
  TRIVIA_LIVE_ROUND_ALL_CORRECT_ANSWER(59),
  TRIVIA_NON_LIVE_ROUND_ALL_CORRECT_ANSWER(60),
  TRIVIA_LIVE_ROUND_STREAK(61),
  TRIVIA_LIVE_ROUND_SPEED_UNDER_MINUTE(62),
  TRIVIA_LIVE_ROUND_SPEED_UNDER_THREE_MINUTES(63),
  TRIVIA_LIVE_ROUND_SPEED_UNDER_FIVE_MINUTES(64),
  TRIVIA_LIVE_ROUND_BONUS_QUESTION(65),
  TRIVIA_TOP_US(66),
  TRIVIA_TOP_JP(67),
  TRIVIA_TOP_FR(68),
  TRIVIA_THEME_SONY(69),
  TRIVIA_THEME_NINTENDO(70),
  TRIVIA_THEME_YAMAHA(71),
  TRIVIA_THEME_ANIME(72),
  TRIVIA_THEME_MANGA(73),
  TRIVIA_THEME_ANIMATED_FILM(74),
  TRIVIA_THEME_AESTHETICS(75),
  TRIVIA_THEME_STREET_STYLE(76),
  TRIVIA_THEME_FASHION(77),
  TRIVIA_THEME_IMPRESSIONISM(78),
  TRIVIA_THEME_CUBISM(79),
  TRIVIA_THEME_SURREALISM(80),
  TRIVIA_THEME_SAINT_LAURENT(81),
  TRIVIA_THEME_BALENCIAGA(82),
  TRIVIA_THEME_MAISON_MARGIELA(83),
  TRIVIA_THEME_LE_SUD(84),
  TRIVIA_THEME_PARIS(85),
  TRIVIA_THEME_LEST(86),
  TRIVIA_THEME_BASKETBALL(87),
  TRIVIA_THEME_BASEBALL(88),
  TRIVIA_THEME_SKATEBOARDING(89),
  TRIVIA_THEME_AMERICAN_ITALIAN(90),
  TRIVIA_THEME_AMERICAN_TACO(91),
  TRIVIA_THEME_AMERICAN_BURGER(92),
  TRIVIA_THEME_MUSIC(93),
  TRIVIA_THEME_TELEVISION(94),
  TRIVIA_THEME_HOLLYWOOD(95),
  /**
   * The highest number in use is 96. A constant added after it also needs its own case in
   * fromValue, or decoding its number yields null.
   */
  PAST_AUCTION_PARTICIPATION(96);

  /**
   * The shared adapter for fields of this type; it relies on getValue to encode and on fromValue
   * to decode.
   */
  public static final ProtoAdapter<PointEventType> ADAPTER = new ProtoAdapter_PointEventType();

  /**
   * The wire number is set once by the constructor and is separate from ordinal(). The two match
   * here only because the constants are declared in numeric order, starting at 0.
   */
  private final int value;

  /**
   * Runs once per constant when the enum class loads; each call stores that constant's number for
   * getValue.
   */
  private PointEventType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PointEventType fromValue(int value) {
    // Maps each number to its constant one case at a time, so the cases must stay in step with the
    // constant list above. For example, 12 returns RAFFLE_PARTICIPATION and 96 returns
    // PAST_AUCTION_PARTICIPATION.
    switch (value) {
      // fromValue(0) returns the invalid-marked constant, not null; only numbers outside 0 to 96
      // reach the default branch.
      case 0: return POINT_EVENT_TYPE_INVALID;
      case 1: return FOLLOWED;
      case 2: return DROP_SHARE;
      case 3: return DROP_WINNER_SHARE;
      case 4: return DROP_CAPTCHA_UNLOCKED;
      case 5: return DROP_TICKETS_UNLOCKED;
      case 6: return BF_PARTICIPATION;
      case 7: return SCAVENGER_HUNT;
      case 8: return AUCTION_UNLOCK;
      case 9: return AUCTION_ROUND_ONE_PARTICIPATION;
      case 10: return AUCTION_ROUND_TWO_PARTICIPATION;
      case 11: return AUCTION_ROUND_TOP_BIDDER;
      case 12: return RAFFLE_PARTICIPATION;
      case 13: return SPACE_ROUND_PARTICIPATION;
      case 14: return SPACE_SUBMITTED_TO_WIN;
      case 15: return SPACE_MASK_UTILIZED;
      case 16: return SPACE_EDITORS_PICK;
      case 17: return SPACE_RANDOM_WINNER;
      case 18: return SPACE_MOST_LIKED;
      case 19: return SPACE_LIKED;
      case 20: return BF_EARLY_ACCESS;
      case 21: return BF_MASK_SETUP;
      case 22: return BF_LOCATION_SETUP;
      case 23: return BF_USERNAME_SETUP;
      case 24: return BF_ALTERNATE_METHOD_OF_ENTRY;
      case 25: return RAFFLE_SHARE;
      case 26: return RAFFLE_WINNER_SHARE;
      case 27: return SPACES_SHARE;
      case 28: return AUCTION_SHARE;
      case 29: return AUCTION_WINNER_SHARE;
      case 30: return TICKET_WINNER_SHARE;
      case 31: return TICKET_COMMUNITY_SHARE;
      case 32: return BF_EARLY_ACCESS_SHARE;
      case 33: return SPACE_SHARED_BY_OTHER_USER;
      case 34: return EXCLUSIVE_TICKET_COMMUNITY_SHARE;
      case 35: return AUCTION_STORY_SHARE;
      case 36: return AUCTION_COMMUNITY_SHARE;
      case 37: return DROP_COMMUNITY_SHARE;
      case 38: return RAFFLE_COMMUNITY_SHARE;
      case 39: return PAST_DROP_PARTICIPATION;
      case 40: return PAST_SPACES_PARTICIPATION;
      case 41: return PAST_RAFFLE_PARTICIPATION;
      case 42: return PAST_BLACKOUT_PARTICIPATION;
      case 43: return PAST_EXPERT_PARTICIPANT;
      case 44: return EARLY_GOAT_MEMBER;
      case 45: return PREVIOUS_BF_PARTICIPANT;
      case 46: return NEW_ACCOUNT_CREATED;
      case 47: return ALIAS_ACTIVE_LISTING;
      case 48: return GOAT_SELLER_ACTIVE_LISTING;
      case 49: return GOAT_BUYER;
      case 50: return ALIAS_SOLD_ITEM;
      case 51: return ALIAS_SOLD_APPAREL_ITEM;
      case 52: return GOAT_LOYAL_BUYER;
      case 53: return USER_VERIFIED_LOCATION;
      case 54: return GEO_DROP_PARTICIPATION;
      case 55: return TRIVIA_LIVE_ROUND_PARTICIPATION;
      case 56: return TRIVIA_NON_LIVE_ROUND_PARTICIPATION;
      case 57: return TRIVIA_LIVE_ROUND_CORRECT_ANSWER;
      case 58: return TRIVIA_NON_LIVE_ROUND_CORRECT_ANSWER;
      case 59: return TRIVIA_LIVE_ROUND_ALL_CORRECT_ANSWER;
      case 60: return TRIVIA_NON_LIVE_ROUND_ALL_CORRECT_ANSWER;
      case 61: return TRIVIA_LIVE_ROUND_STREAK;
      case 62: return TRIVIA_LIVE_ROUND_SPEED_UNDER_MINUTE;
      case 63: return TRIVIA_LIVE_ROUND_SPEED_UNDER_THREE_MINUTES;
      case 64: return TRIVIA_LIVE_ROUND_SPEED_UNDER_FIVE_MINUTES;
      case 65: return TRIVIA_LIVE_ROUND_BONUS_QUESTION;
      case 66: return TRIVIA_TOP_US;
      case 67: return TRIVIA_TOP_JP;
      case 68: return TRIVIA_TOP_FR;
      case 69: return TRIVIA_THEME_SONY;
      case 70: return TRIVIA_THEME_NINTENDO;
      case 71: return TRIVIA_THEME_YAMAHA;
      case 72: return TRIVIA_THEME_ANIME;
      case 73: return TRIVIA_THEME_MANGA;
      case 74: return TRIVIA_THEME_ANIMATED_FILM;
      case 75: return TRIVIA_THEME_AESTHETICS;
      case 76: return TRIVIA_THEME_STREET_STYLE;
      case 77: return TRIVIA_THEME_FASHION;
      case 78: return TRIVIA_THEME_IMPRESSIONISM;
      case 79: return TRIVIA_THEME_CUBISM;
      case 80: return TRIVIA_THEME_SURREALISM;
      case 81: return TRIVIA_THEME_SAINT_LAURENT;
      case 82: return TRIVIA_THEME_BALENCIAGA;
      case 83: return TRIVIA_THEME_MAISON_MARGIELA;
      case 84: return TRIVIA_THEME_LE_SUD;
      case 85: return TRIVIA_THEME_PARIS;
      case 86: return TRIVIA_THEME_LEST;
      case 87: return TRIVIA_THEME_BASKETBALL;
      case 88: return TRIVIA_THEME_BASEBALL;
      case 89: return TRIVIA_THEME_SKATEBOARDING;
      case 90: return TRIVIA_THEME_AMERICAN_ITALIAN;
      case 91: return TRIVIA_THEME_AMERICAN_TACO;
      case 92: return TRIVIA_THEME_AMERICAN_BURGER;
      case 93: return TRIVIA_THEME_MUSIC;
      case 94: return TRIVIA_THEME_TELEVISION;
      case 95: return TRIVIA_THEME_HOLLYWOOD;
      case 96: return PAST_AUCTION_PARTICIPATION;
      // Any unlisted number lands here, for example -1 or 97, so callers of fromValue must be
      // ready for null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // Returns the number stored by the constructor, which is the value written when a field of
    // this type is encoded.
    return value;
  }

  /**
   * Its only job is to route decoded integers to fromValue; the EnumAdapter base encodes constants
   * through getValue.
   */
  private static final class ProtoAdapter_PointEventType extends EnumAdapter<PointEventType> {
    ProtoAdapter_PointEventType() {
      // Passing the enum class tells the base adapter which type it reads and writes.
      super(PointEventType.class);
    }

    @Override
    protected PointEventType fromValue(int value) {
      // Delegates to the static switch, so an unknown number yields null here too and the base
      // class decides how to treat it.
      return PointEventType.fromValue(value);
    }
  }
}
