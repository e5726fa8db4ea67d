/*
 * Immutable protobuf message holding a string pagination_token at tag 1 and a repeated list of
 * PointTrigger messages, data, at tag 2; this is the reverse field order from the trade-list
 * response. The constructor keeps data as an unmodifiable list, newBuilder() hands the Builder a
 * mutable copy, and build() creates the next instance. The adapter writes the token, then each
 * trigger as its own tag-2 record, then the retained unknown bytes. Decoding appends triggers in
 * arrival order, and redaction passes every trigger through PointTrigger.ADAPTER.
 */
package com.dravalio.achievement_tickets.api.v1;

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

public final class ListPointTriggersResponse extends Message<ListPointTriggersResponse, ListPointTriggersResponse.Builder> {
    public static final ProtoAdapter<ListPointTriggersResponse> ADAPTER = new ProtoAdapter_ListPointTriggersResponse();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PAGINATION_TOKEN = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pagination_token;

    @WireField(
            tag = 2,
            adapter = "com.dravalio.achievement_tickets.api.v1.PointTrigger#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PointTrigger> data;

    /**
     * The parameter order is token first, then the list, matching the tag numbers.
     */
    public ListPointTriggersResponse(String pagination_token, List<PointTrigger> data) {
        this(pagination_token, data, ByteString.EMPTY);
    }

    public ListPointTriggersResponse(String pagination_token, List<PointTrigger> data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pagination_token = pagination_token;
        this.data = Internal.immutableCopyOf("data", data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pagination_token = pagination_token;
        // The builder gets its own mutable list, so adding to it does not change this instance.
        builder.data = Internal.copyOf(data);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ListPointTriggersResponse)) return false;
        ListPointTriggersResponse o = (ListPointTriggersResponse) other;
        // The data list is compared element by element in order, so reordered triggers make the
        // messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pagination_token, o.pagination_token)
                && data.equals(o.data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            int hashCode2 = unknownFields().hashCode() * 37;
            String str = pagination_token;
            // The mix is ((unknown * 37) + token) * 37 + data hash, with 0 for a null token; zero
            // means the hash has not yet been computed, so a zero mix is recomputed on every call.
            result = ((hashCode2 + (str != null ? str.hashCode() : 0)) * 37) + data.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pagination_token != null) {
            builder.append(", pagination_token=");
            builder.append(pagination_token);
        }
        // An empty list is omitted, so with no triggers and a null token the result is
        // "ListPointTriggersResponse{}".
        if (!data.isEmpty()) {
            builder.append(", data=");
            builder.append(data);
        }
        StringBuilder replace = builder.replace(0, 2, "ListPointTriggersResponse{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ListPointTriggersResponse extends ProtoAdapter<ListPointTriggersResponse> {
        public ProtoAdapter_ListPointTriggersResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ListPointTriggersResponse.class);
        }

        @Override
        public int encodedSize(ListPointTriggersResponse value) {
            // Must match encode(): a null token and an empty list each add 0 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token) + PointTrigger.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ListPointTriggersResponse value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
            PointTrigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ListPointTriggersResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        builder.pagination_token(ProtoAdapter.STRING.decode(reader));
                    } else if (nextTag != 2) {
                        reader.readUnknownField(nextTag);
                    } else {
                        // Each tag-2 record is one trigger, appended to the builder's list, which
                        // starts non-null; this way wire order becomes list order.
                        builder.data.add(PointTrigger.ADAPTER.decode(reader));
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public ListPointTriggersResponse redact(ListPointTriggersResponse value) {
            Builder builder = value.newBuilder();
            // Each trigger is replaced by its redacted form; the token is kept and the unknown
            // fields are dropped.
            Internal.redactElements(builder.data, PointTrigger.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ListPointTriggersResponse, Builder> {
        public String pagination_token;

        /**
         * Starts as an empty mutable list so decode() can append without a setter call.
         */
        public List<PointTrigger> data = Internal.newMutableList();

        @Override
        public ListPointTriggersResponse build() {
            return new ListPointTriggersResponse(this.pagination_token, this.data, super.buildUnknownFields());
        }

        public Builder data(List<PointTrigger> data) {
            // Null elements are rejected, but the given list itself is stored, so edits the caller
            // makes to it before build() are included.
            Internal.checkElementsNotNull(data);
            this.data = data;
            return this;
        }

        public Builder pagination_token(String pagination_token) {
            this.pagination_token = pagination_token;
            return this;
        }
    }
}
