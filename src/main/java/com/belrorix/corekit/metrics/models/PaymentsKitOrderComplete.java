/*
 * Holds one order-completion metrics event as an immutable Wire protobuf message at tags 1 to 8.
 * The fields are a nested event base, four string identifiers, an unsigned 64-bit token count, a
 * boolean status and an error-type enum. The nested adapter's decode fills a Builder tag by tag
 * and then builds the message, while encode and encodedSize walk the same eight tags in order and
 * then add the unknown-field bytes kept from decoding. newBuilder copies an instance back into a
 * Builder, and redact uses that copy to swap in a redacted event base and drop the unknown fields.
 * Equality and the cached hash code both cover all eight fields plus the unknown fields.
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

public final class PaymentsKitOrderComplete extends Message<PaymentsKitOrderComplete, PaymentsKitOrderComplete.Builder> {
    /**
     * Codec for this type; it is also passed to the base Message constructor, so every instance
     * serializes through the nested adapter below.
     */
    public static final ProtoAdapter<PaymentsKitOrderComplete> ADAPTER = new ProtoAdapter_PaymentsKitOrderComplete();
    /**
     * Published per-field defaults, none of which the constructors or Builder apply: a field left
     * unset stays null. DEFAULT_FAILURE_REASON is one PaymentsKitErrorType constant and, like the
     * others, is only a published value.
     */
    public static final String DEFAULT_ITEM_ID = "";
    public static final String DEFAULT_ORDER_ID = "";
    public static final String DEFAULT_SKU = "";
    public static final String DEFAULT_TRANSACTION_ID = "";
    public static final Boolean DEFAULT_PAYMENTS_KIT_STATUS = Boolean.FALSE;
    public static final PaymentsKitErrorType DEFAULT_FAILURE_REASON = PaymentsKitErrorType.PAYMENTS_KIT_UNAUTHORIZED;
    private static final long serialVersionUID = 0;
    /**
     * Assigned in the static block below instead of inline, and holds a boxed zero.
     */
    public static final Long DEFAULT_TOKEN_QUANTITY;
    /**
     * Nested message at tag 1; it may be null, and it is the only field redact changes.
     */
    @WireField(tag = 1, adapter = "com.belrorix.corekit.metrics.models.PaymentsKitEventBase#ADAPTER")
    public final PaymentsKitEventBase payments_kit_event_base;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String item_id;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String transaction_id;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String order_id;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sku;
    /**
     * Declared uint64 on the wire but held in a signed Long, so a wire value above Long.MAX_VALUE
     * reads back as a negative number. Encoding writes the same 64 bits back out.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long token_quantity;
    /**
     * Nullable Boolean, so it has three states: true, false, or not set.
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean payments_kit_status;
    /**
     * Enum field. During decode, a number with no matching constant is kept as an unknown field
     * rather than stored here, so this can be null even when tag 8 was present.
     */
    @WireField(tag = 8, adapter = "com.belrorix.corekit.metrics.models.PaymentsKitErrorType#ADAPTER")
    public final PaymentsKitErrorType failure_reason;

    static {
        Long valueOf = Long.valueOf(0);
        DEFAULT_TOKEN_QUANTITY = valueOf;
    }

    /**
     * Builds with no unknown fields, so encoding writes only the known tags.
     */
    public PaymentsKitOrderComplete(PaymentsKitEventBase paymentsKitEventBase, String itemId, String transactionId, String orderId, String sku, Long tokenQuantity, Boolean paymentsKitStatus, PaymentsKitErrorType failureReason) {
        this(paymentsKitEventBase, itemId, transactionId, orderId, sku, tokenQuantity, paymentsKitStatus, failureReason, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no null or range checks. unknownFields holds the raw
     * bytes of unrecognised tags so they survive a round trip.
     */
    public PaymentsKitOrderComplete(PaymentsKitEventBase paymentsKitEventBase, String itemId, String transactionId, String orderId, String sku, Long tokenQuantity, Boolean paymentsKitStatus, PaymentsKitErrorType failureReason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.payments_kit_event_base = paymentsKitEventBase;
        this.item_id = itemId;
        this.transaction_id = transactionId;
        this.order_id = orderId;
        this.sku = sku;
        this.token_quantity = tokenQuantity;
        this.payments_kit_status = paymentsKitStatus;
        this.failure_reason = failureReason;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.payments_kit_event_base = this.payments_kit_event_base;
        builder.item_id = this.item_id;
        builder.transaction_id = this.transaction_id;
        builder.order_id = this.order_id;
        builder.sku = this.sku;
        builder.token_quantity = this.token_quantity;
        builder.payments_kit_status = this.payments_kit_status;
        builder.failure_reason = this.failure_reason;
        // Copies the unknown fields too, so building the returned Builder unchanged gives a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentsKitOrderComplete)) {
            return false;
        }
        PaymentsKitOrderComplete paymentsKitOrderComplete = (PaymentsKitOrderComplete) obj;
        // Compares the unknown fields first, then each of the eight fields with Internal.equals,
        // which treats two nulls as equal and a null against a value as different.
        if (!unknownFields().equals(paymentsKitOrderComplete.unknownFields()) || !Internal.equals(this.payments_kit_event_base, paymentsKitOrderComplete.payments_kit_event_base) || !Internal.equals(this.item_id, paymentsKitOrderComplete.item_id) || !Internal.equals(this.transaction_id, paymentsKitOrderComplete.transaction_id) || !Internal.equals(this.order_id, paymentsKitOrderComplete.order_id) || !Internal.equals(this.sku, paymentsKitOrderComplete.sku) || !Internal.equals(this.token_quantity, paymentsKitOrderComplete.token_quantity) || !Internal.equals(this.payments_kit_status, paymentsKitOrderComplete.payments_kit_status) || !Internal.equals(this.failure_reason, paymentsKitOrderComplete.failure_reason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 marking it as not yet computed. A
        // true hash of 0 is simply recomputed on each call, with the same answer because all
        // fields are final.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each step adds the next field's hash (0 when null) and multiplies by 37, in declaration
        // order; failure_reason is added last with no final multiply. Example: with an
        // unknown-field hash of 1, token_quantity 2 and everything else null, the sum is 1*37^8 +
        // 2*37^2 = 3512479453921 + 2738. The int arithmetic wraps that to 32 bits.
        int afterBase = ((unknownFields().hashCode() * 37) + (this.payments_kit_event_base != null ? this.payments_kit_event_base.hashCode() : 0)) * 37;
        String itemId = this.item_id;
        int failureReasonHash = 0;
        int afterItemId = (afterBase + (itemId != null ? itemId.hashCode() : 0)) * 37;
        String transactionId = this.transaction_id;
        int afterTransactionId = (afterItemId + (transactionId != null ? transactionId.hashCode() : 0)) * 37;
        String orderId = this.order_id;
        int afterOrderId = (afterTransactionId + (orderId != null ? orderId.hashCode() : 0)) * 37;
        String skuValue = this.sku;
        int afterSku = (afterOrderId + (skuValue != null ? skuValue.hashCode() : 0)) * 37;
        Long tokenQuantity = this.token_quantity;
        int afterTokenQuantity = (afterSku + (tokenQuantity != null ? tokenQuantity.hashCode() : 0)) * 37;
        Boolean paymentsKitStatus = this.payments_kit_status;
        int afterStatus = (afterTokenQuantity + (paymentsKitStatus != null ? paymentsKitStatus.hashCode() : 0)) * 37;
        PaymentsKitErrorType paymentsKitErrorType = this.failure_reason;
        if (paymentsKitErrorType != null) {
            failureReasonHash = paymentsKitErrorType.hashCode();
        }
        int result = afterStatus + failureReasonHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Lists only the non-null fields, each starting with ", ", and hands the text to the
        // formatter with the class-name prefix and the closing brace.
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
        if (this.order_id != null) {
            sb.append(", order_id=");
            sb.append(this.order_id);
        }
        if (this.sku != null) {
            sb.append(", sku=");
            sb.append(this.sku);
        }
        if (this.token_quantity != null) {
            sb.append(", token_quantity=");
            sb.append(this.token_quantity);
        }
        if (this.payments_kit_status != null) {
            sb.append(", payments_kit_status=");
            sb.append(this.payments_kit_status);
        }
        if (this.failure_reason != null) {
            sb.append(", failure_reason=");
            sb.append(this.failure_reason);
        }
        return ToStringFormatter.format(sb, 0, 2, "PaymentsKitOrderComplete{", '}');
    }

    private static final class ProtoAdapter_PaymentsKitOrderComplete extends ProtoAdapter<PaymentsKitOrderComplete> {
        public ProtoAdapter_PaymentsKitOrderComplete() {
            // LENGTH_DELIMITED because the message is carried as a length-prefixed block when it
            // is nested.
            super(FieldEncoding.LENGTH_DELIMITED, PaymentsKitOrderComplete.class);
        }

        @Override
        public PaymentsKitOrderComplete decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go to endMessage when nextTag returns -1, which
            // marks the end of this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                // If a tag is seen twice, the later value overwrites the earlier one in the
                // Builder.
                switch (nextTag) {
                    case 1:
                        builder.payments_kit_event_base(PaymentsKitEventBase.ADAPTER.decode(protoReader));
                        break;
                    case 2:
                        builder.item_id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.transaction_id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.order_id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 5:
                        builder.sku(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 6:
                        // Reads the varint as a raw 64-bit value into a Long, so an unsigned count
                        // above Long.MAX_VALUE comes back negative.
                        builder.token_quantity(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 7:
                        builder.payments_kit_status(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 8:
                        // An enum number with no PaymentsKitErrorType constant throws. The catch
                        // stores that number as a VARINT unknown field under tag 8 so it is
                        // written back out on re-encode, and failure_reason keeps whatever value
                        // it already had.
                        try {
                            builder.failure_reason(PaymentsKitErrorType.ADAPTER.decode(protoReader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    default:
                        // Unrecognised tags are read using the encoding peeked from the wire and
                        // kept as unknown fields instead of failing.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, PaymentsKitOrderComplete paymentsKitOrderComplete) throws IOException {
            // Writes tags 1 to 8 in ascending order, then appends the unknown-field bytes
            // unchanged, including any unmatched failure_reason number captured during decode.
            PaymentsKitEventBase.ADAPTER.encodeWithTag(protoWriter, 1, paymentsKitOrderComplete.payments_kit_event_base);
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            protoAdapter.encodeWithTag(protoWriter, 2, paymentsKitOrderComplete.item_id);
            protoAdapter.encodeWithTag(protoWriter, 3, paymentsKitOrderComplete.transaction_id);
            protoAdapter.encodeWithTag(protoWriter, 4, paymentsKitOrderComplete.order_id);
            protoAdapter.encodeWithTag(protoWriter, 5, paymentsKitOrderComplete.sku);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 6, paymentsKitOrderComplete.token_quantity);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, paymentsKitOrderComplete.payments_kit_status);
            PaymentsKitErrorType.ADAPTER.encodeWithTag(protoWriter, 8, paymentsKitOrderComplete.failure_reason);
            protoWriter.writeBytes(paymentsKitOrderComplete.unknownFields());
        }

        @Override
        public int encodedSize(PaymentsKitOrderComplete paymentsKitOrderComplete) {
            // Must sum exactly the fields and tags that encode writes, plus the unknown bytes.
            // Adding a field to one method and not the other makes this size disagree with the
            // bytes written.
            return PaymentsKitEventBase.ADAPTER.encodedSizeWithTag(1, paymentsKitOrderComplete.payments_kit_event_base) + ProtoAdapter.STRING.encodedSizeWithTag(2, paymentsKitOrderComplete.item_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, paymentsKitOrderComplete.transaction_id) + ProtoAdapter.STRING.encodedSizeWithTag(4, paymentsKitOrderComplete.order_id) + ProtoAdapter.STRING.encodedSizeWithTag(5, paymentsKitOrderComplete.sku) + ProtoAdapter.UINT64.encodedSizeWithTag(6, paymentsKitOrderComplete.token_quantity) + ProtoAdapter.BOOL.encodedSizeWithTag(7, paymentsKitOrderComplete.payments_kit_status) + PaymentsKitErrorType.ADAPTER.encodedSizeWithTag(8, paymentsKitOrderComplete.failure_reason) + paymentsKitOrderComplete.unknownFields().size();
        }

        @Override
        public PaymentsKitOrderComplete redact(PaymentsKitOrderComplete paymentsKitOrderComplete) {
            // Works on a copy, so the input is left unchanged. Only the nested event base is
            // redacted; the identifiers, sku, count, status and reason are kept as they are.
            Builder newBuilder = paymentsKitOrderComplete.newBuilder();
            PaymentsKitEventBase eventBase = newBuilder.payments_kit_event_base;
            if (eventBase != null) {
                newBuilder.payments_kit_event_base = PaymentsKitEventBase.ADAPTER.redact(eventBase);
            }
            // Dropping the unknown fields also drops any unmatched failure_reason number that was
            // saved during decode.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable collector of field values. Nothing is validated, any field may be null at build
     * time, and each setter returns this for chaining.
     */
    public static final class Builder extends Message.Builder<PaymentsKitOrderComplete, Builder> {
        public PaymentsKitErrorType failure_reason;
        public String item_id;
        public String order_id;
        public PaymentsKitEventBase payments_kit_event_base;
        public Boolean payments_kit_status;
        public String sku;
        public Long token_quantity;
        public String transaction_id;

        @Override
        public PaymentsKitOrderComplete build() {
            // The arguments must follow the constructor's parameter order, which differs from the
            // alphabetical order of the fields above. buildUnknownFields turns the collected
            // unknown fields into one ByteString.
            return new PaymentsKitOrderComplete(this.payments_kit_event_base, this.item_id, this.transaction_id, this.order_id, this.sku, this.token_quantity, this.payments_kit_status, this.failure_reason, buildUnknownFields());
        }

        public Builder failure_reason(PaymentsKitErrorType paymentsKitErrorType) {
            this.failure_reason = paymentsKitErrorType;
            return this;
        }

        public Builder item_id(String itemId) {
            this.item_id = itemId;
            return this;
        }

        public Builder order_id(String orderId) {
            this.order_id = orderId;
            return this;
        }

        public Builder payments_kit_event_base(PaymentsKitEventBase paymentsKitEventBase) {
            this.payments_kit_event_base = paymentsKitEventBase;
            return this;
        }

        public Builder payments_kit_status(Boolean paymentsKitStatus) {
            this.payments_kit_status = paymentsKitStatus;
            return this;
        }

        public Builder sku(String skuValue) {
            this.sku = skuValue;
            return this;
        }

        public Builder token_quantity(Long tokenQuantity) {
            this.token_quantity = tokenQuantity;
            return this;
        }

        public Builder transaction_id(String transactionId) {
            this.transaction_id = transactionId;
            return this;
        }
    }
}
