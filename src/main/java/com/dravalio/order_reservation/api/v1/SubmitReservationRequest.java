/*
 * Holds a reservation ID and a payment nonce as an immutable protobuf message that Wire encodes
 * and decodes. The nested adapter writes field 1, then field 2, then any unknown bytes kept from
 * an earlier decode. Its decode fills a Builder, and build() turns that Builder into a message. To
 * change a value, call newBuilder(), a setter, then build(). Unknown fields stay with the message
 * through equals, hashCode, encoding and newBuilder, and redact drops them.
 */
package com.dravalio.order_reservation.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SubmitReservationRequest extends Message<SubmitReservationRequest, SubmitReservationRequest.Builder> {
  public static final ProtoAdapter<SubmitReservationRequest> ADAPTER = new ProtoAdapter_SubmitReservationRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESERVATION_ID = "";

  public static final String DEFAULT_PAYMENT_NONCE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reservation_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_nonce;

  /**
   * The empty-string defaults above are not applied here or in decode, so an unset field stays
   * null and the adapter leaves it out of the output.
   */
  public SubmitReservationRequest(String reservation_id, String payment_nonce) {
    this(reservation_id, payment_nonce, ByteString.EMPTY);
  }

  public SubmitReservationRequest(String reservation_id, String payment_nonce, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reservation_id = reservation_id;
    this.payment_nonce = payment_nonce;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof SubmitReservationRequest)) {
      return false;
    } else {
      SubmitReservationRequest other = (SubmitReservationRequest) o;
      // Unknown bytes count toward equality, so two requests with the same ID and nonce but
      // different unknown fields are not equal.
      return unknownFields().equals(other.unknownFields()) &&
          Internal.equals(reservation_id, other.reservation_id) &&
          Internal.equals(payment_nonce, other.payment_nonce);
    }
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass's cache slot, where 0 means not yet computed; a hash that itself
    // works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reservation_id != null ? reservation_id.hashCode() : 0);
      result = result * 37 + (payment_nonce != null ? payment_nonce.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reservation_id != null) builder.append(", reservation_id=").append(reservation_id);
    if (payment_nonce != null) builder.append(", payment_nonce=").append(payment_nonce);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // prefix: reservation_id "r1" with a null nonce gives
    // "SubmitReservationRequest{reservation_id=r1}", and with both null the result is
    // "SubmitReservationRequest{}".
    return builder.replace(0, 2, "SubmitReservationRequest{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reservation_id = reservation_id;
    builder.payment_nonce = payment_nonce;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SubmitReservationRequest, Builder> {
    public String reservation_id;

    public String payment_nonce;

    public Builder() {
    }

    public Builder reservation_id(String reservation_id) {
      this.reservation_id = reservation_id;
      return this;
    }

    public Builder payment_nonce(String payment_nonce) {
      this.payment_nonce = payment_nonce;
      return this;
    }

    @Override
    public SubmitReservationRequest build() {
      return new SubmitReservationRequest(reservation_id, payment_nonce, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitReservationRequest extends ProtoAdapter<SubmitReservationRequest> {
    public ProtoAdapter_SubmitReservationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitReservationRequest.class);
    }

    @Override
    public int encodedSize(SubmitReservationRequest value) {
      // Must agree with encode, because the size becomes the length prefix when this message is
      // nested: a reservation_id of "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in
      // all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reservation_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_nonce)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitReservationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reservation_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_nonce);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitReservationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; fields may arrive in any order, and a
      // repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reservation_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.payment_nonce(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader skips the value but keeps its bytes, which are attached below so that
            // re-encoding preserves them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitReservationRequest redact(SubmitReservationRequest value) {
      Builder builder = value.newBuilder();
      // Neither field is marked for redaction, so both values survive and only the unknown fields
      // are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
