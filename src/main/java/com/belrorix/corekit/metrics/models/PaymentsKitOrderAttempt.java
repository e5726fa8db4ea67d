/*
 * Holds one order-attempt metrics event as an immutable Wire protobuf message with three fields: a
 * nested event base at tag 1, an item id at tag 2 and a transaction id at tag 3. Instances come
 * from the constructors, from Builder.build, or from the nested adapter's decode, which fills a
 * Builder tag by tag. Encode and encodedSize walk the same three tags and then add any
 * unknown-field bytes kept from decoding. newBuilder copies an instance back into a Builder, and
 * redact uses that copy to swap in a redacted event base and drop the unknown fields. hashCode
 * caches its result in the inherited hashCode field, and the cache stays valid because every field
 * is final.
 */
package com.belrorix.corekit.metrics.models;

import com.belrorix.corekit.internal.ToStringFormatter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PaymentsKitOrderAttempt extends Message<PaymentsKitOrderAttempt, PaymentsKitOrderAttempt.Builder> {
    /**
     * Shared codec for this type; it is also handed to the base Message constructor, so
     * serializing any instance goes through the nested adapter below.
     */
    public static final ProtoAdapter<PaymentsKitOrderAttempt> ADAPTER = new ProtoAdapter_PaymentsKitOrderAttempt();
    /**
     * Defaults for the string fields, which the constructors and Builder never apply: a field left
     * unset stays null rather than taking this value.
     */
    public static final String DEFAULT_ITEM_ID = "";
    public static final String DEFAULT_TRANSACTION_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Nested message at tag 1; it may be null, and redact replaces it with the event base
     * adapter's redacted copy.
     */
    @WireField(tag = 1, adapter = "com.belrorix.corekit.metrics.models.PaymentsKitEventBase#ADAPTER")
    public final PaymentsKitEventBase payments_kit_event_base;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String item_id;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String transaction_id;

    /**
     * Form for building in code: it carries no unknown fields, so re-encoding writes only the
     * three known tags.
     */
    public PaymentsKitOrderAttempt(PaymentsKitEventBase paymentsKitEventBase, String itemId, String transactionId) {
        this(paymentsKitEventBase, itemId, transactionId, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null checks and no defaults. unknownFields holds the
     * raw bytes of tags this type does not know, so they survive a decode and encode round trip.
     */
    public PaymentsKitOrderAttempt(PaymentsKitEventBase paymentsKitEventBase, String itemId, String transactionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.payments_kit_event_base = paymentsKitEventBase;
        this.item_id = itemId;
        this.transaction_id = transactionId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.payments_kit_event_base = this.payments_kit_event_base;
        builder.item_id = this.item_id;
        builder.transaction_id = this.transaction_id;
        // Carries the unknown fields over, so building the returned Builder unchanged gives a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentsKitOrderAttempt)) {
            return false;
        }
        PaymentsKitOrderAttempt paymentsKitOrderAttempt = (PaymentsKitOrderAttempt) obj;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different leftover bytes are not equal. Internal.equals compares each nullable field,
        // and null matches only null.
        if (!unknownFields().equals(paymentsKitOrderAttempt.unknownFields()) || !Internal.equals(this.payments_kit_event_base, paymentsKitOrderAttempt.payments_kit_event_base) || !Internal.equals(this.item_id, paymentsKitOrderAttempt.item_id) || !Internal.equals(this.transaction_id, paymentsKitOrderAttempt.transaction_id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not yet computed. A message whose real hash is zero is recomputed
        // on every call and gets the same answer each time.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Folds the fields in declaration order, multiplying by 37 between steps and counting a
        // null as 0. Example: an unknown-field hash of 1 with all three fields null gives
        // (1*37+0)*37 = 1369, then 1369*37 = 50653, then 50653+0 = 50653. It covers the same
        // fields as equals, so equal messages hash alike.
        int afterBase = ((unknownFields().hashCode() * 37) + (this.payments_kit_event_base != null ? this.payments_kit_event_base.hashCode() : 0)) * 37;
        String itemId = this.item_id;
        int transactionIdHash = 0;
        int afterItemId = (afterBase + (itemId != null ? itemId.hashCode() : 0)) * 37;
        String transactionId = this.transaction_id;
        if (transactionId != null) {
            transactionIdHash = transactionId.hashCode();
        }
        int result = afterItemId + transactionIdHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Lists only the non-null fields, each starting with ", ". The formatter is given the
        // opening and closing text that wraps the result.
        StringBuilder sb = new StringBuilder();
        if (this.payments_kit_event_base != null) {
            sb.append(", payments_kit_event_base=");
            sb.append(this.payments_kit_event_base);
        }
        if (this.item_id != null) {
            sb.append(", item_id=");
            sb.append(this.item_id);
        }
        if (this.transaction_id != null) {
            sb.append(", transaction_id=");
            sb.append(this.transaction_id);
        }
        return ToStringFormatter.format(sb, 0, 2, "PaymentsKitOrderAttempt{", '}');
    }

    private static final class ProtoAdapter_PaymentsKitOrderAttempt extends ProtoAdapter<PaymentsKitOrderAttempt> {
        public ProtoAdapter_PaymentsKitOrderAttempt() {
            // LENGTH_DELIMITED because the message is carried as a length-prefixed block when it
            // is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, PaymentsKitOrderAttempt.class);
        }

        @Override
        public PaymentsKitOrderAttempt decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs once nextTag returns -1 at the
            // end of this message's bytes.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.payments_kit_event_base(PaymentsKitEventBase.ADAPTER.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.item_id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.transaction_id(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, PaymentsKitOrderAttempt paymentsKitOrderAttempt) throws IOException {
            // Writes the tags in ascending order, then appends the unknown-field bytes unchanged
            // so unrecognised data is passed on.
            PaymentsKitEventBase.ADAPTER.encodeWithTag(protoWriter, 1, paymentsKitOrderAttempt.payments_kit_event_base);
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            protoAdapter.encodeWithTag(protoWriter, 2, paymentsKitOrderAttempt.item_id);
            protoAdapter.encodeWithTag(protoWriter, 3, paymentsKitOrderAttempt.transaction_id);
            protoWriter.writeBytes(paymentsKitOrderAttempt.unknownFields());
        }

        @Override
        public int encodedSize(PaymentsKitOrderAttempt paymentsKitOrderAttempt) {
            // Must sum exactly the fields and tags that encode writes, plus the unknown bytes. A
            // field added to one and not the other makes this size disagree with the bytes
            // written.
            return PaymentsKitEventBase.ADAPTER.encodedSizeWithTag(1, paymentsKitOrderAttempt.payments_kit_event_base) + ProtoAdapter.STRING.encodedSizeWithTag(2, paymentsKitOrderAttempt.item_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, paymentsKitOrderAttempt.transaction_id) + paymentsKitOrderAttempt.unknownFields().size();
        }

        @Override
        public PaymentsKitOrderAttempt redact(PaymentsKitOrderAttempt paymentsKitOrderAttempt) {
            // Works on a copy, so the input message is left unchanged. item_id and transaction_id
            // are kept as they are, and only the nested base and the unknown fields are touched.
            Builder newBuilder = paymentsKitOrderAttempt.newBuilder();
            PaymentsKitEventBase eventBase = newBuilder.payments_kit_event_base;
            if (eventBase != null) {
                newBuilder.payments_kit_event_base = PaymentsKitEventBase.ADAPTER.redact(eventBase);
            }
            // Unknown fields are dropped because their contents cannot be inspected to decide what
            // to hide.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable collector of field values with no checks: build may be called with any field null,
     * and each setter returns this for chaining.
     */
    public static final class Builder extends Message.Builder<PaymentsKitOrderAttempt, Builder> {
        public String item_id;
        public PaymentsKitEventBase payments_kit_event_base;
        public String transaction_id;

        @Override
        public PaymentsKitOrderAttempt build() {
            // buildUnknownFields turns the unknown fields gathered by decode or newBuilder into
            // one ByteString.
            return new PaymentsKitOrderAttempt(this.payments_kit_event_base, this.item_id, this.transaction_id, buildUnknownFields());
        }

        public Builder item_id(String itemId) {
            this.item_id = itemId;
            return this;
        }

        public Builder payments_kit_event_base(PaymentsKitEventBase paymentsKitEventBase) {
            this.payments_kit_event_base = paymentsKitEventBase;
            return this;
        }

        public Builder transaction_id(String transactionId) {
            this.transaction_id = transactionId;
            return this;
        }
    }
}
