/*
 * Immutable protobuf message, built on the Wire runtime, with an enum field color at tag 1 and a
 * string field pagination_token at tag 2. A value is changed by calling newBuilder(), which copies
 * both fields and any unknown fields into a Builder, and then build(), which returns a new
 * instance. The nested adapter writes the fields in tag order and then the retained unknown bytes.
 * It reads by looping over tags until the reader reports the end, so fields this class does not
 * know survive a decode and re-encode.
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

import okio.ByteString;

public final class ListOpenTradeRequestsRequest extends Message<ListOpenTradeRequestsRequest, ListOpenTradeRequestsRequest.Builder> {
    public static final ProtoAdapter<ListOpenTradeRequestsRequest> ADAPTER = new ProtoAdapter_ListOpenTradeRequestsRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Neither default constant is applied by the constructors or by Builder.build(), so an unset
     * field stays null rather than taking this value.
     */
    public static final AchievementTicketColor DEFAULT_COLOR = AchievementTicketColor.ACHIEVEMENT_TICKET_COLOR_INVALID;

    public static final String DEFAULT_PAGINATION_TOKEN = "";

    @WireField(
            tag = 1,
            adapter = "com.dravalio.achievement_tickets.api.v1.AchievementTicketColor#ADAPTER"
    )
    public final AchievementTicketColor color;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pagination_token;

    public ListOpenTradeRequestsRequest(AchievementTicketColor color, String pagination_token) {
        this(color, pagination_token, ByteString.EMPTY);
    }

    public ListOpenTradeRequestsRequest(AchievementTicketColor color, String pagination_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.color = color;
        this.pagination_token = pagination_token;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.color = color;
        builder.pagination_token = pagination_token;
        // Unknown fields are copied too, so a message rebuilt from this builder still re-encodes
        // the bytes the decoder did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ListOpenTradeRequestsRequest)) return false;
        ListOpenTradeRequestsRequest o = (ListOpenTradeRequestsRequest) other;
        // Unknown fields take part in equality, so two messages with the same color and token but
        // different retained bytes are unequal; Internal.equals counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(color, o.color)
                && Internal.equals(pagination_token, o.pagination_token);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cache as empty, so a message whose mix happens to be zero is recomputed
        // on every call; the mix is ((unknown * 37) + color) * 37 + token, with 0 for a null
        // field.
        if (result == 0) {
            int hashCode2 = unknownFields().hashCode() * 37;
            AchievementTicketColor achievementTicketColor = color;
            int hashCode3 = (hashCode2 + (achievementTicketColor != null ? achievementTicketColor.hashCode() : 0)) * 37;
            String str = pagination_token;
            result = hashCode3 + (str != null ? str.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (color != null) {
            builder.append(", color=");
            builder.append(color);
        }
        if (pagination_token != null) {
            builder.append(", pagination_token=");
            builder.append(pagination_token);
        }
        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the class prefix; with both fields null the buffer is empty, replace
        // clamps its end to the length, and the result is "ListOpenTradeRequestsRequest{}".
        StringBuilder replace = builder.replace(0, 2, "ListOpenTradeRequestsRequest{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ListOpenTradeRequestsRequest extends ProtoAdapter<ListOpenTradeRequestsRequest> {
        public ProtoAdapter_ListOpenTradeRequestsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ListOpenTradeRequestsRequest.class);
        }

        @Override
        public int encodedSize(ListOpenTradeRequestsRequest value) {
            // Must equal the byte count encode() writes; encodedSizeWithTag gives 0 for a null
            // value, which matches encodeWithTag writing nothing for it.
            return AchievementTicketColor.ADAPTER.encodedSizeWithTag(1, value.color) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ListOpenTradeRequestsRequest value) throws IOException {
            AchievementTicketColor.ADAPTER.encodeWithTag(writer, 1, value.color);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ListOpenTradeRequestsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage must be handed back to
            // endMessageAndGetUnknownFields once nextTag returns -1.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // An enum number that AchievementTicketColor lacks raises
                            // EnumConstantNotFoundException; the number is then kept as a varint
                            // unknown field under tag 1 instead of failing the decode, and color
                            // keeps its earlier builder value.
                            try {
                                builder.color(AchievementTicketColor.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 2:
                            builder.pagination_token(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public ListOpenTradeRequestsRequest redact(ListOpenTradeRequestsRequest value) {
            // Neither field is marked redacted, so redaction keeps color and token and drops only
            // the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ListOpenTradeRequestsRequest, Builder> {
        public AchievementTicketColor color;

        public String pagination_token;

        @Override
        public ListOpenTradeRequestsRequest build() {
            return new ListOpenTradeRequestsRequest(this.color, this.pagination_token, super.buildUnknownFields());
        }

        public Builder color(AchievementTicketColor color) {
            this.color = color;
            return this;
        }

        public Builder pagination_token(String pagination_token) {
            this.pagination_token = pagination_token;
            return this;
        }
    }
}
