/*
 * Wraps one ReservationStatus enum value under tag 1 in an immutable protobuf message, built
 * through the Builder and encoded or decoded by the nested adapter. Decoding fills a Builder field
 * by field. An enum number with no matching ReservationStatus constant is not dropped; it is
 * stored as an unknown varint field and written back out on re-encoding. Equality and hashing
 * include those preserved bytes, and redaction removes them.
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

public final class GetReservationStatusResponse extends Message<GetReservationStatusResponse, GetReservationStatusResponse.Builder> {
  public static final ProtoAdapter<GetReservationStatusResponse> ADAPTER = new ProtoAdapter_GetReservationStatusResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default only; a response built without a status holds null, because nothing here
   * substitutes this value.
   */
  public static final ReservationStatus DEFAULT_STATUS = ReservationStatus.RESERVATION_STATUS_INVALID;

  @WireField(
      adapter = "com.dravalio.order_reservation.api.v1.ReservationStatus#ADAPTER",
      tag = 1
  )
  public final ReservationStatus status;

  public GetReservationStatusResponse(ReservationStatus status) {
    this(status, ByteString.EMPTY);
  }

  public GetReservationStatusResponse(ReservationStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Carrying the unknown fields over keeps unrecognised enum numbers and tags through a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetReservationStatusResponse)) return false;
    GetReservationStatusResponse o = (GetReservationStatusResponse) other;
    // Unknown fields take part in equality, so a response holding an unrecognised status number is
    // not equal to one with status null and no extra bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  public int hashCode() {
    // Zero marks the cached hash as not yet computed. The result is stored in the inherited field
    // so later calls skip the work.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // The leading ", " of the first appended field is replaced by the class name. A null status
    // yields GetReservationStatusResponse{}.
    return builder.replace(0, 2, "GetReservationStatusResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetReservationStatusResponse, Builder> {
    public ReservationStatus status;

    public Builder status(ReservationStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public GetReservationStatusResponse build() {
      return new GetReservationStatusResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetReservationStatusResponse extends ProtoAdapter<GetReservationStatusResponse> {
    public ProtoAdapter_GetReservationStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetReservationStatusResponse.class);
    }

    @Override
    public int encodedSize(GetReservationStatusResponse value) {
      // The size is the enum written as a tagged varint plus the preserved unknown bytes.
      return ReservationStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetReservationStatusResponse value) throws IOException {
      ReservationStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetReservationStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Decoding loops until nextTag returns -1. Tags may come in any order, and a later tag 1
      // replaces an earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // EnumConstantNotFoundException carries the number read from the wire. Recording it
              // as an unknown VARINT under the same tag keeps, for example, a value of 7 with no
              // constant here, while status stays null or keeps any earlier decoded value.
              builder.status(ReservationStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The unmatched field's bytes stay with the reader and come back from
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetReservationStatusResponse redact(GetReservationStatusResponse value) {
      // Redaction keeps status and clears the unknown fields, including any unrecognised enum
      // numbers stored there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
