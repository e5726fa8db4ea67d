/*
 * Lists four background kinds with fixed wire numbers 0 to 3 for Wire protobuf encoding. ADAPTER
 * decodes numbers through fromValue, so the static lookup and message decoding share one mapping.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BackgroundType implements WireEnum {
    BACKGROUND_TYPE_INVALID(0),
    BACKGROUND_TYPE_GENERIC_MEDIA_LIBRARY_ASSET(1),
    BACKGROUND_TYPE_DARK_STEP_AND_REPEAT_TEXT_ASSET(2),
    BACKGROUND_TYPE_LIGHT_STEP_AND_REPEAT_TEXT_ASSET(3);

    public static final ProtoAdapter<BackgroundType> ADAPTER = new BackgroundTypeAdapter();
    /**
     * The wire number written for this constant. fromValue must map it back to the same constant.
     */
    private final int value;

    BackgroundType(int i) {
        this.value = i;
    }

    /**
     * Any number outside 0 to 3, such as 4 or -1, yields null, so callers must handle a missing
     * constant.
     */
    public static BackgroundType fromValue(int i) {
        if (i == 0) {
            return BACKGROUND_TYPE_INVALID;
        }
        if (i == 1) {
            return BACKGROUND_TYPE_GENERIC_MEDIA_LIBRARY_ASSET;
        }
        if (i == 2) {
            return BACKGROUND_TYPE_DARK_STEP_AND_REPEAT_TEXT_ASSET;
        }
        if (i != 3) {
            return null;
        }
        return BACKGROUND_TYPE_LIGHT_STEP_AND_REPEAT_TEXT_ASSET;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Wire's EnumAdapter calls fromValue while decoding, and delegating keeps a single mapping.
     */
    private static final class BackgroundTypeAdapter extends EnumAdapter<BackgroundType> {
        BackgroundTypeAdapter() {
            super(BackgroundType.class);
        }

        @Override // com.squareup.wire.EnumAdapter
        protected BackgroundType fromValue(int i) {
            return BackgroundType.fromValue(i);
        }
    }
}
