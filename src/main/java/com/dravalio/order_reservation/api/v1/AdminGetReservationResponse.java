/*
 * Holds a protobuf response message that wraps one nested AdminReservation at tag 1, and uses Wire
 * to serialize it. The nested value's size, bytes, decoding and redaction all come from
 * AdminReservation.ADAPTER, and this class only places it under tag 1. Instances are immutable:
 * newBuilder() copies the reservation reference and the unknown fields, and Builder.build()
 * creates the new message. Tags other than 1 are kept as raw unknown bytes, so they survive a
 * round trip.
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

public final class AdminGetReservationResponse extends Message<AdminGetReservationResponse, AdminGetReservationResponse.Builder> {
  public static final ProtoAdapter<AdminGetReservationResponse> ADAPTER = new ProtoAdapter_AdminGetReservationResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.AdminReservation#ADAPTER"
  )
  public final AdminReservation reservation;

  public AdminGetReservationResponse(AdminReservation reservation) {
    this(reservation, ByteString.EMPTY);
  }

  /**
   * The reservation reference is stored without copying.
   */
  public AdminGetReservationResponse(AdminReservation reservation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reservation = reservation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reservation = reservation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminGetReservationResponse)) return false;
    AdminGetReservationResponse o = (AdminGetReservationResponse) other;
    // The unknown fields and the nested reservation must both be equal, and the reservation is
    // compared by its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reservation, o.reservation);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed. For
    // example, an unknown-field hash of 3 and a reservation hash of 20 give 3 * 37 + 20 = 131.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reservation != null ? reservation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reservation != null) builder.append(", reservation=").append(reservation);
    // The replace puts the class name where the leading ", " was, and the nested reservation
    // prints through its own toString. With no reservation the output is the name followed by
    // "{}".
    return builder.replace(0, 2, "AdminGetReservationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminGetReservationResponse, Builder> {
    public AdminReservation reservation;

    public Builder() {
    }

    public Builder reservation(AdminReservation reservation) {
      this.reservation = reservation;
      return this;
    }

    @Override
    public AdminGetReservationResponse build() {
      return new AdminGetReservationResponse(reservation, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminGetReservationResponse extends ProtoAdapter<AdminGetReservationResponse> {
    public ProtoAdapter_AdminGetReservationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminGetReservationResponse.class);
    }

    @Override
    public int encodedSize(AdminGetReservationResponse value) {
      // The nested adapter returns the reservation's size including its tag and length prefix, and
      // the unknown bytes are added on top.
      return AdminReservation.ADAPTER.encodedSizeWithTag(1, value.reservation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminGetReservationResponse value) throws IOException {
      AdminReservation.ADAPTER.encodeWithTag(writer, 1, value.reservation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminGetReservationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The reservation's adapter reads its nested bytes from this reader.
          case 1: builder.reservation(AdminReservation.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closing with the token from beginMessage ends this message and hands back the unknown
      // bytes collected in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminGetReservationResponse redact(AdminGetReservationResponse value) {
      Builder builder = value.newBuilder();
      // The reservation is redacted through its own adapter, so its redaction rules apply as well.
      // The null check covers a message with no reservation set.
      if (builder.reservation != null) builder.reservation = AdminReservation.ADAPTER.redact(builder.reservation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
