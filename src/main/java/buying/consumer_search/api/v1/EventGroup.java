/*
 * Links wire numbers to the constants of an event-group enum and exposes a Wire adapter that reads
 * and writes it as a varint; fromValue maps 0 and 1 to constants and every other number to null.
 */
package buying.consumer_search.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EventGroup implements WireEnum {
  EVENT_GROUP_INVALID(0),

  EVENT_GROUP_BLACK_FRIDAY(1);

  public static final ProtoAdapter<EventGroup> ADAPTER = new EventGroupAdapter();

  private final int value;

  private EventGroup(int value) {
    this.value = value;
  }

  public static EventGroup fromValue(int value) {
    switch (value) {
      case 0: return EVENT_GROUP_INVALID;
      case 1: return EVENT_GROUP_BLACK_FRIDAY;
      // Returning null makes the Wire adapter throw EnumConstantNotFoundException, which the
      // request decoder catches to keep the number as an unknown field.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class EventGroupAdapter extends EnumAdapter<EventGroup> {
    EventGroupAdapter() {
      super(EventGroup.class);
    }

    @Override
    protected EventGroup fromValue(int value) {
      return EventGroup.fromValue(value);
    }
  }
}
