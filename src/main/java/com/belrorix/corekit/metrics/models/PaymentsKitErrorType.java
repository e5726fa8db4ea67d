/*
 * Lists payments-kit error categories as a Wire protobuf enum; what is serialized is the explicit
 * wire number from 0 to 5, not the ordinal.
 */
package com.belrorix.corekit.metrics.models;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PaymentsKitErrorType implements WireEnum {
    PAYMENTS_KIT_UNAUTHORIZED(0),
    PAYMENTS_KIT_MISSING_DATA(1),
    PAYMENTS_KIT_INTERNAL(2),
    PAYMENTS_KIT_DEEPLINK_FAILURE(3),
    PAYMENTS_KIT_ORDER_FAILURE(4),
    PAYMENTS_KIT_UNKNOWN(5);
    
    /**
     * Writes a constant as its getValue() varint and resolves numbers through fromValue when
     * decoding.
     */
    public static final ProtoAdapter<PaymentsKitErrorType> ADAPTER = new ProtoAdapter_PaymentsKitErrorType();
    private final int value;

    private static final class ProtoAdapter_PaymentsKitErrorType extends EnumAdapter<PaymentsKitErrorType> {
        ProtoAdapter_PaymentsKitErrorType() {
            super(PaymentsKitErrorType.class);
        }

        @Override
        protected PaymentsKitErrorType fromValue(int i) {
            return PaymentsKitErrorType.fromValue(i);
        }
    }

    private PaymentsKitErrorType(int i) {
        this.value = i;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 5, such as -1 or 6, which EnumAdapter reports as
     * EnumConstantNotFoundException. The proto default 0 maps to PAYMENTS_KIT_UNAUTHORIZED, not to
     * PAYMENTS_KIT_UNKNOWN.
     */
    public static PaymentsKitErrorType fromValue(int i) {
        if (i == 0) {
            return PAYMENTS_KIT_UNAUTHORIZED;
        }
        if (i == 1) {
            return PAYMENTS_KIT_MISSING_DATA;
        }
        if (i == 2) {
            return PAYMENTS_KIT_INTERNAL;
        }
        if (i == 3) {
            return PAYMENTS_KIT_DEEPLINK_FAILURE;
        }
        if (i == 4) {
            return PAYMENTS_KIT_ORDER_FAILURE;
        }
        if (i != 5) {
            return null;
        }
        return PAYMENTS_KIT_UNKNOWN;
    }
}
