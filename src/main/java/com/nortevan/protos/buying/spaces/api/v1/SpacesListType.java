/*
 * Lists four kinds of space list with wire numbers 0 to 3 for Wire protobuf encoding. ADAPTER maps
 * decoded numbers to constants with the same fromValue used elsewhere, so adding a constant means
 * extending that lookup too.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SpacesListType implements WireEnum {
    SPACES_LIST_TYPE_INVALID(0),
    SPACES_LIST_TYPE_UNPINNED(1),
    SPACES_LIST_TYPE_PINNED(2),
    SPACES_LIST_TYPE_PINNED_AND_UNPINNED(3);

    public static final ProtoAdapter<SpacesListType> ADAPTER = new SpacesListTypeAdapter();
    /**
     * The wire number for this constant. It must agree with the fromValue branches for encode and
     * decode to round-trip.
     */
    private final int value;

    SpacesListType(int i) {
        this.value = i;
    }

    /**
     * Unknown numbers, for example 5 or any negative, return null rather than throwing.
     */
    public static SpacesListType fromValue(int i) {
        if (i == 0) {
            return SPACES_LIST_TYPE_INVALID;
        }
        if (i == 1) {
            return SPACES_LIST_TYPE_UNPINNED;
        }
        if (i == 2) {
            return SPACES_LIST_TYPE_PINNED;
        }
        if (i != 3) {
            return null;
        }
        return SPACES_LIST_TYPE_PINNED_AND_UNPINNED;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Wire's EnumAdapter calls this while decoding, and it delegates to the static lookup.
     */
    private static final class SpacesListTypeAdapter extends EnumAdapter<SpacesListType> {
        SpacesListTypeAdapter() {
            super(SpacesListType.class);
        }

        @Override // com.squareup.wire.EnumAdapter
        protected SpacesListType fromValue(int i) {
            return SpacesListType.fromValue(i);
        }
    }
}
