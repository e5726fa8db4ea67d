/*
 * Holds one space record as an immutable protobuf message with seven fields, including a repeated
 * list of SpaceItem messages and an optional Background. Instances come either from Builder, whose
 * build() passes the builder's fields and gathered unknown fields to the full constructor, or from
 * ProtoAdapter_Space.decode, which fills a Builder tag by tag. The adapter computes encoded sizes,
 * writes the wire form and makes redacted copies, handing nested items and the background to their
 * own adapters. Unrecognised tags read during decoding are kept in unknownFields, written back on
 * encode, and counted by equals and hashCode.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Represents the core Space object that contains SpaceItems.
 */
public final class Space extends Message<Space, Space.Builder> {
    /**
     * Assigned during class initialization, so it is set before the constructor's super(ADAPTER,
     * ...) call can run.
     */
    public static final ProtoAdapter<Space> ADAPTER = new ProtoAdapter_Space();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_BANNED = false;

    public static final String DEFAULT_GROUP_ID = "";

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_ITEMS_IMAGE_URL = "";

    public static final String DEFAULT_USER_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean banned;

    /**
     * equals, hashCode and toString call methods on this list with no null check, so it must
     * always be a list, empty when no tag 5 was present.
     */
    @WireField(
            tag = 5,
            adapter = "com.nortevan.protos.buying.spaces.api.v1.SpaceItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SpaceItem> items;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String items_image_url;

    @WireField(
            tag = 7,
            adapter = "com.nortevan.protos.buying.spaces.api.v1.Background#ADAPTER"
    )
    public final Background background;

    /**
     * Shorter form for messages with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public Space(String id, String user_id, String group_id, Boolean banned, List<SpaceItem> items,
            String items_image_url, Background background) {
        this(id, user_id, group_id, banned, items, items_image_url, background, ByteString.EMPTY);
    }

    public Space(String id, String user_id, String group_id, Boolean banned, List<SpaceItem> items,
            String items_image_url, Background background, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.user_id = user_id;
        this.group_id = group_id;
        this.banned = banned;
        // Stores an immutable copy, with "items" as the name used in error messages, so a Builder
        // that keeps adding to its own list after build() does not change this Space.
        this.items = Internal.immutableCopyOf("items", items);
        this.items_image_url = items_image_url;
        this.background = background;
    }

    @Override
    public Builder newBuilder() {
        // Gives the builder a fresh mutable copy of items, so edits on the builder leave this
        // message's list untouched; redact depends on this copy before it changes items in place.
        Builder builder = new Builder();
        builder.id = id;
        builder.user_id = user_id;
        builder.group_id = group_id;
        builder.banned = banned;
        builder.items = Internal.copyOf(items);
        builder.items_image_url = items_image_url;
        builder.background = background;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Space)) return false;
        Space o = (Space) other;
        // Unknown fields are compared too, so two spaces with equal known fields but different
        // unrecognised tags are not equal; items is compared element by element through
        // SpaceItem.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(banned, o.banned)
                && items.equals(o.items)
                && Internal.equals(items_image_url, o.items_image_url)
                && Internal.equals(background, o.background);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose real hash is 0 is recomputed on every call. Each step multiplies by 37
        // and adds the next field's hash, with null counting as 0. For example, with unknown-field
        // hash U, id hash H, items hash L and all other fields null, the result is
        // ((U*37+H)*37^4+L)*37^2.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (banned != null ? banned.hashCode() : 0);
            result = result * 37 + items.hashCode();
            result = result * 37 + (items_image_url != null ? items_image_url.hashCode() : 0);
            result = result * 37 + (background != null ? background.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (banned != null) builder.append(", banned=").append(banned);
        if (!items.isEmpty()) builder.append(", items=").append(items);
        if (items_image_url != null) builder.append(", items_image_url=").append(items_image_url);
        if (background != null) builder.append(", background=").append(background);
        // Every present field was appended with a leading ", ", and replacing the first two
        // characters turns that into "Space{". For example, id "a" and banned true give
        // "Space{id=a, banned=true}". An empty items list is skipped, and with nothing set the
        // output is "Space{}".
        return builder.replace(0, 2, "Space{").append('}').toString();
    }

    /**
     * Mutable counterpart with public fields and chaining setters. Apart from the null-element
     * check in items(), nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<Space, Builder> {
        public String id;

        public String user_id;

        public String group_id;

        public Boolean banned;

        public List<SpaceItem> items;

        public String items_image_url;

        public Background background;

        public Builder() {
            // Starts with an empty mutable list so decode can append items one at a time without a
            // null check.
            items = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder banned(Boolean banned) {
            this.banned = banned;
            return this;
        }

        /**
         * Rejects a list holding null elements, then keeps the caller's list itself rather than a
         * copy; the copy is made when the Space constructor runs at build().
         */
        public Builder items(List<SpaceItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public Builder items_image_url(String items_image_url) {
            this.items_image_url = items_image_url;
            return this;
        }

        public Builder background(Background background) {
            this.background = background;
            return this;
        }

        @Override
        public Space build() {
            // Unknown fields gathered through addUnknownFields, from newBuilder or from decode,
            // are attached to the new message here.
            return new Space(id, user_id, group_id, banned, items, items_image_url, background, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Space extends ProtoAdapter<Space> {
        public ProtoAdapter_Space() {
            // LENGTH_DELIMITED makes an enclosing message write a Space as a length-prefixed block
            // of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Space.class);
        }

        @Override
        public int encodedSize(Space value) {
            // Must match, field for field, exactly what encode writes, because the length prefix
            // of an embedded Space comes from this sum. Null fields and an empty items list add 0
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_id)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.banned)
                    + SpaceItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.items)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.items_image_url)
                    + Background.ADAPTER.encodedSizeWithTag(7, value.background)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Space value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_id);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.banned);
            SpaceItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.items);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.items_image_url);
            Background.ADAPTER.encodeWithTag(writer, 7, value.background);
            // Unknown fields are appended raw after the known ones, so tags this class does not
            // recognise survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Space decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated single-valued tag
            // overwrites the earlier value, so the last one wins, while each tag 5 appends another
            // SpaceItem.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.banned(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.items.add(SpaceItem.ADAPTER.decode(reader)); break;
                    case 6: builder.items_image_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.background(Background.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are buffered by the reader rather than dropped, and
                        // the call below hands them back.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public Space redact(Space value) {
            // Works on a copy, so the original message is unchanged. Each item and the background
            // are replaced by their redacted forms and unknown fields are dropped, while the
            // string and boolean fields are kept as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.items, SpaceItem.ADAPTER);
            if (builder.background != null) builder.background = Background.ADAPTER.redact(builder.background);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
