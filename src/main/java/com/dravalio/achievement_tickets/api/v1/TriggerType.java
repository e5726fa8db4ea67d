/*
 * Maps trigger kinds to their protobuf enum numbers 0 to 3 and supplies the adapter that converts
 * between those numbers and constants when reading and writing the wire format.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TriggerType implements WireEnum {
    TRIGGER_TYPE_INVALID(0),

    SINGLE(1),

    THRESHOLD(2),

    EXCLUSIVE(3);

    public static final ProtoAdapter<TriggerType> ADAPTER = new ProtoAdapter_TriggerType();

    private final int value;

    TriggerType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static TriggerType fromValue(int value) {
        if (value == 0) return TRIGGER_TYPE_INVALID;
        if (value == 1) return SINGLE;
        if (value == 2) return THRESHOLD;
        if (value == 3) return EXCLUSIVE;
        // Numbers outside 0 to 3 yield null, and the enum adapter treats that null as a constant
        // it cannot find.
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_TriggerType extends EnumAdapter<TriggerType> {
        ProtoAdapter_TriggerType() {
            super(TriggerType.class);
        }

        @Override
        protected TriggerType fromValue(int value) {
            return TriggerType.fromValue(value);
        }
    }
}
