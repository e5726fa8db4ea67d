/*
 * Lists four space kinds with wire numbers 0 to 3 for Wire protobuf encoding. ADAPTER turns
 * decoded numbers back into constants through fromValue.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SpaceType implements WireEnum {
    SPACE_TYPE_INVALID(0),
    ADMIN_CREATED(1),
    PINNED(2),
    UNPINNED(3);

    public static final ProtoAdapter<SpaceType> ADAPTER = new SpaceTypeAdapter();
    /**
     * The number getValue returns when the constant is encoded.
     */
    private final int value;

    SpaceType(int i) {
        this.value = i;
    }

    /**
     * Numbers 0 to 3 map to the four constants in order. Anything else, such as 7, gives null.
     */
    public static SpaceType fromValue(int i) {
        if (i == 0) {
            return SPACE_TYPE_INVALID;
        }
        if (i == 1) {
            return ADMIN_CREATED;
        }
        if (i == 2) {
            return PINNED;
        }
        if (i != 3) {
            return null;
        }
        return UNPINNED;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Decoding goes through this adapter, which calls the static fromValue.
     */
    private static final class SpaceTypeAdapter extends EnumAdapter<SpaceType> {
        SpaceTypeAdapter() {
            super(SpaceType.class);
        }

        @Override // com.squareup.wire.EnumAdapter
        protected SpaceType fromValue(int i) {
            return SpaceType.fromValue(i);
        }
    }
}
