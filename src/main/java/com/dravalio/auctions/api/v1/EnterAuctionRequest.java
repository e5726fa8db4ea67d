/*
 * Holds the four string fields sent to enter an auction and converts them to and from protobuf
 * bytes through one shared Wire adapter. The message is immutable. A Builder collects values,
 * build() puts them and any kept unknown bytes into a new instance, and newBuilder() goes the
 * other way. ADAPTER writes tags 1 to 4 in order and then the unknown bytes, and its decode fills
 * a Builder tag by tag, so encodedSize, encode and decode must list the same tags with the same
 * adapters.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Enters the user in an auction with the chosen payment method and shipping address.
 */
public final class EnterAuctionRequest extends Message<EnterAuctionRequest, EnterAuctionRequest.Builder> {
  /**
   * Every constructor hands this adapter to the superclass, so the message's own encoding methods
   * go through it.
   */
  public static final ProtoAdapter<EnterAuctionRequest> ADAPTER = new ProtoAdapter_EnterAuctionRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billing_info_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shipping_address_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_nonce;

  public EnterAuctionRequest(String id, String billing_info_id, String shipping_address_id, String payment_nonce) {
    // A null argument leaves that field absent, and the adapter writes nothing for it.
    this(id, billing_info_id, shipping_address_id, payment_nonce, ByteString.EMPTY);
  }

  public EnterAuctionRequest(String id, String billing_info_id, String shipping_address_id, String payment_nonce, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.billing_info_id = billing_info_id;
    this.shipping_address_id = shipping_address_id;
    this.payment_nonce = payment_nonce;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.billing_info_id = billing_info_id;
    builder.shipping_address_id = shipping_address_id;
    builder.payment_nonce = payment_nonce;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnterAuctionRequest)) return false;
    EnterAuctionRequest o = (EnterAuctionRequest) other;
    // Unknown bytes count here, so two requests with equal fields but different kept unknown
    // fields are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(billing_info_id, o.billing_info_id)
        && Internal.equals(shipping_address_id, o.shipping_address_id)
        && Internal.equals(payment_nonce, o.payment_nonce);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; a sum that comes out as 0 cannot be
    // told apart from "not yet computed", so it is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (billing_info_id != null ? billing_info_id.hashCode() : 0);
      result = result * 37 + (shipping_address_id != null ? shipping_address_id.hashCode() : 0);
      result = result * 37 + (payment_nonce != null ? payment_nonce.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (billing_info_id != null) builder.append(", billing_info_id=").append(billing_info_id);
    if (shipping_address_id != null) builder.append(", shipping_address_id=").append(shipping_address_id);
    if (payment_nonce != null) builder.append(", payment_nonce=").append(payment_nonce);
    // Each present field adds a ", name=value" piece, and replace swaps the first two characters
    // for the prefix. An id of "a7" alone gives ", id=a7" and then "EnterAuctionRequest{id=a7}";
    // with no fields the empty buffer becomes "EnterAuctionRequest{}".
    return builder.replace(0, 2, "EnterAuctionRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnterAuctionRequest, Builder> {
    public String id;
    public String billing_info_id;
    public String shipping_address_id;
    public String payment_nonce;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder billing_info_id(String billing_info_id) {
      this.billing_info_id = billing_info_id;
      return this;
    }

    public Builder shipping_address_id(String shipping_address_id) {
      this.shipping_address_id = shipping_address_id;
      return this;
    }

    public Builder payment_nonce(String payment_nonce) {
      this.payment_nonce = payment_nonce;
      return this;
    }

    @Override
    public EnterAuctionRequest build() {
      // buildUnknownFields hands over the bytes gathered by addUnknownFields, so a decoded request
      // keeps tags it did not recognise.
      return new EnterAuctionRequest(id, billing_info_id, shipping_address_id, payment_nonce, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EnterAuctionRequest extends ProtoAdapter<EnterAuctionRequest> {
    ProtoAdapter_EnterAuctionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, EnterAuctionRequest.class);
    }

    @Override
    public int encodedSize(EnterAuctionRequest value) {
      // This must add up to exactly the bytes encode writes, and a null field adds 0. For an id of
      // "a7" alone, one tag byte, one length byte and two bytes of text give 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.billing_info_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.shipping_address_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_nonce)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnterAuctionRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.billing_info_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.shipping_address_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_nonce);
      // Unknown bytes are written last, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnterAuctionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice calls its setter twice, so
      // the last value wins: tag 1 holding "a" and then "b" leaves id as "b".
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.billing_info_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.shipping_address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.payment_nonce(ProtoAdapter.STRING.decode(reader)); break;
          // readUnknownField keeps the skipped field in the reader; endMessageAndGetUnknownFields,
          // called with the token from beginMessage, hands those bytes over after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EnterAuctionRequest redact(EnterAuctionRequest value) {
      // Keeps all four fields as they are and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
