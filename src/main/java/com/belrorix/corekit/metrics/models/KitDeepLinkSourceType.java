/*
 * Lists where an app open came from as a Wire protobuf enum, each constant fixed to a wire number
 * from 0 to 4.
 */
package com.belrorix.corekit.metrics.models;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum KitDeepLinkSourceType implements WireEnum {
    KIT_APP_OPEN_NONE(0),
    KIT_APP_OPEN_LOGIN_KIT(1),
    KIT_APP_OPEN_INVITE_PROFILE(2),
    KIT_APP_OPEN_INVITE_GAME(3),
    KIT_APP_OPEN_TOKEN_PURCHASE(4);
    
    /**
     * Writes a constant as its getValue() varint and resolves numbers through fromValue when
     * decoding.
     */
    public static final ProtoAdapter<KitDeepLinkSourceType> ADAPTER = new ProtoAdapter_KitDeepLinkSourceType();
    private final int value;

    private static final class ProtoAdapter_KitDeepLinkSourceType extends EnumAdapter<KitDeepLinkSourceType> {
        ProtoAdapter_KitDeepLinkSourceType() {
            super(KitDeepLinkSourceType.class);
        }

        @Override
        protected KitDeepLinkSourceType fromValue(int i) {
            return KitDeepLinkSourceType.fromValue(i);
        }
    }

    private KitDeepLinkSourceType(int i) {
        this.value = i;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 4, such as 7. The enum adapter turns that null into
     * EnumConstantNotFoundException, and KitAppApplicationOpen's decoder then stores the number as
     * an unknown field.
     */
    public static KitDeepLinkSourceType fromValue(int i) {
        if (i == 0) {
            return KIT_APP_OPEN_NONE;
        }
        if (i == 1) {
            return KIT_APP_OPEN_LOGIN_KIT;
        }
        if (i == 2) {
            return KIT_APP_OPEN_INVITE_PROFILE;
        }
        if (i == 3) {
            return KIT_APP_OPEN_INVITE_GAME;
        }
        if (i != 4) {
            return null;
        }
        return KIT_APP_OPEN_TOKEN_PURCHASE;
    }
}
