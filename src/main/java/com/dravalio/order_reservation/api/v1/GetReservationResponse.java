/*
 * Wraps one optional Reservation message as an immutable protobuf response on the Wire runtime.
 * Instances come from the constructors or the Builder. The private adapter encodes the reservation
 * as a nested message under tag 1, handing its bytes to Reservation.ADAPTER, then appends kept
 * unknown fields. Decoding runs the same path back into a fresh Builder. Redaction copies the
 * message, redacts the nested reservation through its own adapter and drops unknown fields.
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

public final class GetReservationResponse extends Message<GetReservationResponse, GetReservationResponse.Builder> {
  public static final ProtoAdapter<GetReservationResponse> ADAPTER = new ProtoAdapter_GetReservationResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.Reservation#ADAPTER"
  )
  public final Reservation reservation;

  public GetReservationResponse(Reservation reservation) {
    this(reservation, ByteString.EMPTY);
  }

  public GetReservationResponse(Reservation reservation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reservation = reservation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The same Reservation instance is handed to the builder; no copy is made here.
    builder.reservation = reservation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetReservationResponse)) return false;
    GetReservationResponse o = (GetReservationResponse) other;
    // Comparison uses Reservation's own equals for the nested message, and unknown fields count as
    // well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reservation, o.reservation);
  }

  @Override
  public int hashCode() {
    // Hash cached in the inherited field, with 0 meaning not yet computed; a null reservation adds
    // 0 after the multiply by 37.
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
    return builder.replace(0, 2, "GetReservationResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetReservationResponse extends ProtoAdapter<GetReservationResponse> {
    public ProtoAdapter_GetReservationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetReservationResponse.class);
    }

    @Override
    public int encodedSize(GetReservationResponse value) {
      // Counts the tag, the length prefix and the nested bytes as reported by Reservation.ADAPTER,
      // and is zero for a null reservation; it must stay in step with encode.
      return Reservation.ADAPTER.encodedSizeWithTag(1, value.reservation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetReservationResponse value) throws IOException {
      Reservation.ADAPTER.encodeWithTag(writer, 1, value.reservation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetReservationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier reservation rather than merging with it, because
          // the builder setter only assigns.
          case 1: builder.reservation(Reservation.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetReservationResponse redact(GetReservationResponse value) {
      Builder builder = value.newBuilder();
      // The null check is needed because the field is optional; otherwise the nested message is
      // replaced by its redacted copy, so whatever Reservation's adapter redacts is redacted here
      // too.
      if (builder.reservation != null) builder.reservation = Reservation.ADAPTER.redact(builder.reservation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetReservationResponse, Builder> {
    public Reservation reservation;

    public Builder() {
    }

    public Builder reservation(Reservation reservation) {
      this.reservation = reservation;
      return this;
    }

    @Override
    public GetReservationResponse build() {
      // Unknown fields gathered during decode or copied by newBuilder are turned into bytes here
      // and attached to the new message.
      return new GetReservationResponse(reservation, super.buildUnknownFields());
    }
  }
}
