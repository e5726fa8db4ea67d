package buying.raffle_items.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Each constant's number is its value on the wire; renumbering one changes how stored or
 * transmitted states are read.
 */
public enum RaffleState implements WireEnum {
  /**
   * Invalid or unset state
   */
  RAFFLE_STATE_INVALID(0),

  /**
   * The raffle is pending
   */
  RAFFLE_STATE_PENDING(1),

  /**
   * The raffle is open
   */
  RAFFLE_STATE_OPEN(2),

  /**
   * The raffle has closed
   */
  RAFFLE_STATE_CLOSED(3);

  public static final ProtoAdapter<RaffleState> ADAPTER = new RaffleStateAdapter();

  private final int value;

  RaffleState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RaffleState fromValue(int value) {
    // Returns null for a number with no constant, such as 4. The enum adapter turns that null into
    // an EnumConstantNotFoundException while decoding.
    switch (value) {
      case 0: return RAFFLE_STATE_INVALID;
      case 1: return RAFFLE_STATE_PENDING;
      case 2: return RAFFLE_STATE_OPEN;
      case 3: return RAFFLE_STATE_CLOSED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class RaffleStateAdapter extends EnumAdapter<RaffleState> {
    RaffleStateAdapter() {
      super(RaffleState.class);
    }

    @Override
    protected RaffleState fromValue(int value) {
      return RaffleState.fromValue(value);
    }
  }
}
