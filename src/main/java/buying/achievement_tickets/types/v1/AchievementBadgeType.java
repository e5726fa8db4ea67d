/*
 * Maps the numbers 0 to 30 of a protobuf enum to named constants and back, for use with the Wire
 * runtime. Each constant stores its own number, and getValue hands that number to encoders.
 * fromValue turns a decoded number back into a constant, and ADAPTER wraps fromValue so that Wire
 * can read and write fields of this type.
 */
package buying.achievement_tickets.types.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AchievementBadgeType implements WireEnum {
  /**
   * Holds number 0. Every other constant uses a distinct number from 1 to 30, and fromValue must
   * list exactly the same number-to-constant pairs, or decoding and encoding will disagree.
   */
  ACHIEVEMENT_BADGE_TYPE_INVALID(0),

  TOP_TRIVIA_JAPAN(1),

  TOP_TRIVIA_FRANCE(2),

  TOP_TRIVIA_US(3),

  TECHNOLOGY_SONY(4),

  TECHNOLOGY_NINTENDO(5),

  TECHNOLOGY_YAMAHA(6),

  ANIMATION_ANIME(7),

  ANIMATION_MANGA(8),

  ANIMATION_ANIMATED_FILM(9),

  STYLE_AESTHETICS(10),

  STYLE_STREET(11),

  STYLE_FASHION(12),

  ART_MOVEMENT_IMPRESSIONISM(13),

  ART_MOVEMENT_CUBISM(14),

  ART_MOVEMENT_SURREALISM(15),

  FASHION_HOUSE_SAINT_LAURENT(16),

  FASHION_HOUSE_BALENCIAGA(17),

  FASHION_HOUSE_MAISON_MARGIELA(18),

  UN_VOYAGE_EN_FRANCE_LE_SUD(19),

  UN_VOYAGE_EN_FRANCE_PARIS(20),

  UN_VOYAGE_EN_FRANCE_LEST(21),

  SPORTS_BASKETBALL(22),

  SPORTS_BASEBALL(23),

  SPORTS_SKATEBOARDING(24),

  FOOD_AMERICAN_ITALIAN(25),

  FOOD_AMERICAN_TACO(26),

  FOOD_AMERICAN_BURGER(27),

  POP_CULTURE_MUSIC(28),

  POP_CULTURE_TELEVISION(29),

  POP_CULTURE_HOLLYWOOD(30),
  ;

  /**
   * The adapter holds no state, so this one shared instance serves every encode and decode of the
   * enum.
   */
  public static final ProtoAdapter<AchievementBadgeType> ADAPTER = new AchievementBadgeTypeAdapter();

  private final int value;

  /**
   * The number passed here is what getValue returns and what is written on the wire. It must match
   * this constant's case in fromValue.
   */
  private AchievementBadgeType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AchievementBadgeType fromValue(int value) {
    // Each case mirrors one constant's number; for example, 7 returns ANIMATION_ANIME. Any number
    // not listed, such as -1 or 31, falls to default and yields null, so callers must be ready for
    // null.
    switch(value) {
      case 0: return ACHIEVEMENT_BADGE_TYPE_INVALID;
      case 1: return TOP_TRIVIA_JAPAN;
      case 2: return TOP_TRIVIA_FRANCE;
      case 3: return TOP_TRIVIA_US;
      case 4: return TECHNOLOGY_SONY;
      case 5: return TECHNOLOGY_NINTENDO;
      case 6: return TECHNOLOGY_YAMAHA;
      case 7: return ANIMATION_ANIME;
      case 8: return ANIMATION_MANGA;
      case 9: return ANIMATION_ANIMATED_FILM;
      case 10: return STYLE_AESTHETICS;
      case 11: return STYLE_STREET;
      case 12: return STYLE_FASHION;
      case 13: return ART_MOVEMENT_IMPRESSIONISM;
      case 14: return ART_MOVEMENT_CUBISM;
      case 15: return ART_MOVEMENT_SURREALISM;
      case 16: return FASHION_HOUSE_SAINT_LAURENT;
      case 17: return FASHION_HOUSE_BALENCIAGA;
      case 18: return FASHION_HOUSE_MAISON_MARGIELA;
      case 19: return UN_VOYAGE_EN_FRANCE_LE_SUD;
      case 20: return UN_VOYAGE_EN_FRANCE_PARIS;
      case 21: return UN_VOYAGE_EN_FRANCE_LEST;
      case 22: return SPORTS_BASKETBALL;
      case 23: return SPORTS_BASEBALL;
      case 24: return SPORTS_SKATEBOARDING;
      case 25: return FOOD_AMERICAN_ITALIAN;
      case 26: return FOOD_AMERICAN_TACO;
      case 27: return FOOD_AMERICAN_BURGER;
      case 28: return POP_CULTURE_MUSIC;
      case 29: return POP_CULTURE_TELEVISION;
      case 30: return POP_CULTURE_HOLLYWOOD;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * Connects the Wire EnumAdapter base class to this enum. The base class handles the varint
   * encoding, and this subclass only supplies the lookup from number to constant.
   */
  private static final class AchievementBadgeTypeAdapter extends EnumAdapter<AchievementBadgeType> {
    AchievementBadgeTypeAdapter() {
      super(AchievementBadgeType.class);
    }

    /**
     * Delegates to the static lookup, so the base adapter receives null for any number outside 0
     * to 30.
     */
    @Override protected AchievementBadgeType fromValue(int value) {
      return AchievementBadgeType.fromValue(value);
    }
  }
}
