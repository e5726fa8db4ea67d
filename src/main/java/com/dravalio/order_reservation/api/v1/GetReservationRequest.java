/*
 * Carries one optional reservation id as an immutable protobuf request message on the Wire
 * runtime. A Builder collects the id and any unknown fields, build() passes them to the full
 * constructor, and newBuilder() goes the other way. The private adapter writes the id under tag 1,
 * followed by any kept unknown bytes, and reads it back through a fresh Builder.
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

public final class GetReservationRequest extends Message<GetReservationRequest, GetReservationRequest.Builder> {
  public static final ProtoAdapter<GetReservationRequest> ADAPTER = new ProtoAdapter_GetReservationRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESERVATION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reservation_id;

  /**
   * Form for values made in code, with no unknown fields attached.
   */
  public GetReservationRequest(String reservation_id) {
    this(reservation_id, ByteString.EMPTY);
  }

  public GetReservationRequest(String reservation_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reservation_id = reservation_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reservation_id = reservation_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetReservationRequest)) return false;
    GetReservationRequest o = (GetReservationRequest) other;
    // Unknown fields count toward equality, and a null id equals only another null id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reservation_id, o.reservation_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 as the not-yet-computed marker; the id's hash is
    // folded in as result * 37 plus that hash, or plus 0 when the id is null.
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
    // The leading ", " of the single entry is replaced by the class name; with a null id the
    // output is GetReservationRequest{}.
    return builder.replace(0, 2, "GetReservationRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetReservationRequest extends ProtoAdapter<GetReservationRequest> {
    public ProtoAdapter_GetReservationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetReservationRequest.class);
    }

    @Override
    public int encodedSize(GetReservationRequest value) {
      // Must match exactly what encode writes; a null id adds no bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reservation_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetReservationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reservation_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetReservationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 1 seen twice keeps the last value; other tags are buffered as unknown fields until
      // nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reservation_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetReservationRequest redact(GetReservationRequest value) {
      // Only the unknown fields are removed; the reservation id passes through as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetReservationRequest, Builder> {
    public String reservation_id;

    public Builder() {
    }

    public Builder reservation_id(String reservation_id) {
      this.reservation_id = reservation_id;
      return this;
    }

    @Override
    public GetReservationRequest build() {
      return new GetReservationRequest(reservation_id, super.buildUnknownFields());
    }
  }
}
