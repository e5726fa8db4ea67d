/*
 * Holds a protobuf request message with one string field, the reservation id at tag 1, and uses
 * Wire to serialize it. Instances are immutable: newBuilder() copies the id and the unknown fields
 * into a mutable Builder, and build() makes a new message from it. The nested adapter, published
 * as ADAPTER, writes and reads tag 1. It keeps any other tags as raw unknown bytes, so the message
 * can be decoded and re-encoded without losing them.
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

public final class AdminGetReservationRequest extends Message<AdminGetReservationRequest, AdminGetReservationRequest.Builder> {
  public static final ProtoAdapter<AdminGetReservationRequest> ADAPTER = new ProtoAdapter_AdminGetReservationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Decode and the constructors never substitute this default, so a missing tag 1 leaves
   * reservation_id null.
   */
  public static final String DEFAULT_RESERVATION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reservation_id;

  public AdminGetReservationRequest(String reservation_id) {
    this(reservation_id, ByteString.EMPTY);
  }

  public AdminGetReservationRequest(String reservation_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reservation_id = reservation_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reservation_id = reservation_id;
    // Carrying the unknown fields over makes build() produce a message that is equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminGetReservationRequest)) return false;
    AdminGetReservationRequest o = (AdminGetReservationRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reservation_id, o.reservation_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with zero meaning not yet computed.
    // For example, an unknown-field hash of 7 and an id hash of 4 give 7 * 37 + 4 = 263.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reservation_id != null ? reservation_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reservation_id != null) builder.append(", reservation_id=").append(reservation_id);
    // The first two characters are the ", " before the field, and the replace swaps them for the
    // class name. When the id is null the empty buffer becomes just the name and "{}".
    return builder.replace(0, 2, "AdminGetReservationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminGetReservationRequest, Builder> {
    public String reservation_id;

    public Builder() {
    }

    public Builder reservation_id(String reservation_id) {
      this.reservation_id = reservation_id;
      return this;
    }

    @Override
    public AdminGetReservationRequest build() {
      return new AdminGetReservationRequest(reservation_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminGetReservationRequest extends ProtoAdapter<AdminGetReservationRequest> {
    public ProtoAdapter_AdminGetReservationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminGetReservationRequest.class);
    }

    @Override
    public int encodedSize(AdminGetReservationRequest value) {
      // This must agree with encode: the tagged string bytes plus the unknown bytes written after
      // them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reservation_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminGetReservationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reservation_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminGetReservationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag 1 overwrites the id, so the last
      // value read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reservation_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader consumes the unrecognised field and buffers it for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminGetReservationRequest redact(AdminGetReservationRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
