/*
 * Lists three creation kinds with wire numbers 0 to 2 for Wire protobuf encoding. ADAPTER decodes
 * through the same fromValue lookup that callers use directly.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CreationType implements WireEnum {
    CREATION_TYPE_INVALID(0),
    CREATION_TYPE_ADMIN_CREATED(1),
    CREATION_TYPE_USER_CREATED(2);

    public static final ProtoAdapter<CreationType> ADAPTER = new CreationTypeAdapter();
    /**
     * The wire number for this constant, read back by getValue when encoding.
     */
    private final int value;

    CreationType(int i) {
        this.value = i;
    }

    /**
     * Returns null for any number other than 0, 1 or 2. For example, 3 gives null.
     */
    public static CreationType fromValue(int i) {
        if (i == 0) {
            return CREATION_TYPE_INVALID;
        }
        if (i == 1) {
            return CREATION_TYPE_ADMIN_CREATED;
        }
        if (i != 2) {
            return null;
        }
        return CREATION_TYPE_USER_CREATED;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Used by Wire during decoding, and defers to the static lookup.
     */
    private static final class CreationTypeAdapter extends EnumAdapter<CreationType> {
        CreationTypeAdapter() {
            super(CreationType.class);
        }

        @Override // com.squareup.wire.EnumAdapter
        protected CreationType fromValue(int i) {
            return CreationType.fromValue(i);
        }
    }
}
