/*
 * Enumerates the access kinds a channel permission can grant, each bound to a fixed protobuf
 * number returned by getValue. fromValue maps a number back to its constant, and the nested
 * EnumAdapter calls it so Wire can encode and decode the enum.
 */
package buying.pubnub_auth.api.v1alpha1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AccessType implements WireEnum {
  ACCESS_TYPE_INVALID(0),
  READ(1),
  WRITE(2),
  DELETE(3),
  GET(4),
  UPDATE(5),
  MANAGE(6),
  JOIN(7);

  public static final ProtoAdapter<AccessType> ADAPTER = new ProtoAdapter_AccessType();

  private final int value;

  AccessType(int value) {
    this.value = value;
  }

  public static AccessType fromValue(int value) {
    switch (value) {
      case 0: return ACCESS_TYPE_INVALID;
      case 1: return READ;
      case 2: return WRITE;
      case 3: return DELETE;
      case 4: return GET;
      case 5: return UPDATE;
      case 6: return MANAGE;
      case 7: return JOIN;
      // Any number outside 0 to 7 returns null, which the adapter passes on so Wire raises
      // EnumConstantNotFoundException instead of producing a constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AccessType extends EnumAdapter<AccessType> {
    ProtoAdapter_AccessType() {
      super(AccessType.class);
    }

    @Override
    protected AccessType fromValue(int value) {
      return AccessType.fromValue(value);
    }
  }
}
