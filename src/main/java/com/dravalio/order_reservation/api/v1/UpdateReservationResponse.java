/*
 * Wraps one Reservation in field 1 as an immutable Wire protobuf message, together with any
 * unrecognized wire bytes. The nested adapter encodes field 1 through the Reservation adapter and
 * then appends the unknown bytes. decode reads tags into a Builder and buffers unrecognized ones,
 * then build joins the two. newBuilder copies the reservation and the unknown bytes so a changed
 * copy keeps them, and redact uses that copy to redact the nested reservation.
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

public final class UpdateReservationResponse extends Message<UpdateReservationResponse, UpdateReservationResponse.Builder> {
  public static final ProtoAdapter<UpdateReservationResponse> ADAPTER = new ProtoAdapter_UpdateReservationResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.Reservation#ADAPTER"
  )
  public final Reservation reservation;

  public UpdateReservationResponse(Reservation reservation) {
    this(reservation, ByteString.EMPTY);
  }

  public UpdateReservationResponse(Reservation reservation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reservation = reservation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reservation = reservation;
    // Without this step, a message rebuilt through newBuilder would silently lose any fields this
    // class does not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateReservationResponse)) return false;
    UpdateReservationResponse o = (UpdateReservationResponse) other;
    // Internal.equals treats two null reservations as equal. The unknown bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reservation, o.reservation);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed yet. A hash that is really 0 is simply
    // recomputed each time.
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
    // The first two characters, ", ", are replaced by the class name. A null reservation gives
    // "UpdateReservationResponse{}".
    return builder.replace(0, 2, "UpdateReservationResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateReservationResponse extends ProtoAdapter<UpdateReservationResponse> {
    public ProtoAdapter_UpdateReservationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateReservationResponse.class);
    }

    @Override
    public int encodedSize(UpdateReservationResponse value) {
      // A null reservation contributes 0 bytes, and any other reservation is sized with its key
      // and length prefix.
      return Reservation.ADAPTER.encodedSizeWithTag(1, value.reservation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateReservationResponse value) throws IOException {
      Reservation.ADAPTER.encodeWithTag(writer, 1, value.reservation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateReservationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // The loop stops when nextTag returns -1. Unrecognized tags are read and kept, so a decode
      // followed by an encode preserves them.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Each tag-1 entry replaces the previously decoded reservation instead of merging with
          // it.
          case 1: builder.reservation(Reservation.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateReservationResponse redact(UpdateReservationResponse value) {
      Builder builder = value.newBuilder();
      // The nested reservation goes through its own adapter's redact. Unknown bytes are then
      // cleared, because they cannot be inspected.
      if (builder.reservation != null) builder.reservation = Reservation.ADAPTER.redact(builder.reservation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateReservationResponse, Builder> {
    public Reservation reservation;

    public Builder() {
    }

    public Builder reservation(Reservation reservation) {
      this.reservation = reservation;
      return this;
    }

    @Override
    public UpdateReservationResponse build() {
      // build can be called with a null reservation, and the result then encodes no field 1.
      return new UpdateReservationResponse(reservation, super.buildUnknownFields());
    }
  }
}
