/*
 * Wraps one nested Reservation as a Wire protobuf response. Its adapter hands the nested field to
 * Reservation.ADAPTER for sizing, encoding, decoding and redaction, and appends any unknown bytes
 * after it. newBuilder() copies the reservation and the unknown fields into a Builder, and build()
 * puts them back into a new message. The decoder also creates its result through build().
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

public final class SubmitReservationResponse extends Message<SubmitReservationResponse, SubmitReservationResponse.Builder> {
  public static final ProtoAdapter<SubmitReservationResponse> ADAPTER = new ProtoAdapter_SubmitReservationResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.Reservation#ADAPTER"
  )
  public final Reservation reservation;

  public SubmitReservationResponse(Reservation reservation) {
    this(reservation, ByteString.EMPTY);
  }

  /**
   * reservation may be null: equals, hashCode and toString check for it, and the adapter then
   * writes only the unknown bytes.
   */
  public SubmitReservationResponse(Reservation reservation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reservation = reservation;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof SubmitReservationResponse)) {
      return false;
    } else {
      SubmitReservationResponse other = (SubmitReservationResponse) o;
      // The reservation is compared through its own equals, and unknown bytes must also match for
      // the two responses to be equal.
      return unknownFields().equals(other.unknownFields()) &&
          Internal.equals(reservation, other.reservation);
    }
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With no reservation the result is unknownFields().hashCode() * 37. A zero result is left
      // uncached and recomputed, because 0 marks the slot as empty.
      result = result * 37 + (reservation != null ? reservation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reservation != null) builder.append(", reservation=").append(reservation);
    // If reservation is null the builder is empty, and replace on the empty range yields
    // "SubmitReservationResponse{}".
    return builder.replace(0, 2, "SubmitReservationResponse{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reservation = reservation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SubmitReservationResponse, Builder> {
    public Reservation reservation;

    public Builder() {
    }

    public Builder reservation(Reservation reservation) {
      this.reservation = reservation;
      return this;
    }

    @Override
    public SubmitReservationResponse build() {
      return new SubmitReservationResponse(reservation, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitReservationResponse extends ProtoAdapter<SubmitReservationResponse> {
    public ProtoAdapter_SubmitReservationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitReservationResponse.class);
    }

    @Override
    public int encodedSize(SubmitReservationResponse value) {
      // The nested size covers the key byte, the length prefix and the reservation's own encoded
      // bytes, so it must stay consistent with what encode writes.
      return Reservation.ADAPTER.encodedSizeWithTag(1, value.reservation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitReservationResponse value) throws IOException {
      Reservation.ADAPTER.encodeWithTag(writer, 1, value.reservation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitReservationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Reservation.ADAPTER reads the nested length-delimited bytes; a second tag 1 replaces
          // the earlier reservation rather than merging the two.
          case 1: builder.reservation(Reservation.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are kept by the reader and attached after the loop, so they survive a
            // decode and re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitReservationResponse redact(SubmitReservationResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested reservation, so whatever Reservation.ADAPTER strips
      // from a reservation is stripped here too; the null check skips responses without one.
      if (builder.reservation != null) builder.reservation = Reservation.ADAPTER.redact(builder.reservation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
