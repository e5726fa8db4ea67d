/*
 * Lists the kinds of group update, each with the fixed integer it has on the wire, and maps
 * integers back to constants so that ADAPTER can read and write the kinds as varints inside
 * SpacesUpdate.
 */
package com.dravalio.black_friday.events.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SpacesUpdateType implements WireEnum {
  SPACES_UPDATE_TYPE_INVALID(0),

  SPACES_GROUP_OPEN(1),

  SPACES_GROUP_CLOSED(2),

  SPACES_NEXT_GROUP(3),

  SPACES_GROUP_LOCKS_SOON(4),

  SPACES_GROUP_LOCKED(5),

  SPACES_SHARE(6);

  public static final ProtoAdapter<SpacesUpdateType> ADAPTER = new ProtoAdapter_SpacesUpdateType();

  /**
   * Encoding uses this wire number, not the ordinal. Constants may be reordered, but the numbers
   * must stay unique and must match the cases in fromValue.
   */
  private final int value;

  SpacesUpdateType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SpacesUpdateType fromValue(int value) {
    // Numbers outside 0 to 6, such as 7 or -1, give null. Through the adapter below, EnumAdapter
    // reports that null as EnumConstantNotFoundException.
    switch (value) {
      case 0: return SPACES_UPDATE_TYPE_INVALID;
      case 1: return SPACES_GROUP_OPEN;
      case 2: return SPACES_GROUP_CLOSED;
      case 3: return SPACES_NEXT_GROUP;
      case 4: return SPACES_GROUP_LOCKS_SOON;
      case 5: return SPACES_GROUP_LOCKED;
      case 6: return SPACES_SHARE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SpacesUpdateType extends EnumAdapter<SpacesUpdateType> {
    ProtoAdapter_SpacesUpdateType() {
      super(SpacesUpdateType.class);
    }

    @Override
    protected SpacesUpdateType fromValue(int value) {
      return SpacesUpdateType.fromValue(value);
    }
  }
}
