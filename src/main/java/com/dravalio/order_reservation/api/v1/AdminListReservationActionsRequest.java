/*
 * Immutable protobuf message, on the Wire runtime, with a single optional string reservation_id
 * under tag 1. Builder gathers the value, and build() creates the message together with any
 * accumulated unknown fields. The nested adapter encodes and decodes the wire form through that
 * builder. Unknown tags survive a round trip and count toward equals and hashCode.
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

public final class AdminListReservationActionsRequest extends Message<AdminListReservationActionsRequest, AdminListReservationActionsRequest.Builder> {
  public static final ProtoAdapter<AdminListReservationActionsRequest> ADAPTER = new ProtoAdapter_AdminListReservationActionsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESERVATION_ID = "";

  /**
   * reservation_id is null when never set. Nothing in this class substitutes
   * DEFAULT_RESERVATION_ID.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reservation_id;

  public AdminListReservationActionsRequest(String reservation_id) {
    this(reservation_id, ByteString.EMPTY);
  }

  /**
   * The value is stored exactly as given, without checks.
   */
  public AdminListReservationActionsRequest(String reservation_id, ByteString unknownFields) {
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
    if (!(other instanceof AdminListReservationActionsRequest)) return false;
    AdminListReservationActionsRequest o = (AdminListReservationActionsRequest) other;
    // Two messages with the same reservation_id but different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reservation_id, o.reservation_id);
  }

  @Override
  public int hashCode() {
    // Cached hash, where 0 means not yet computed. The result is u*37 + h, with u the
    // unknown-field hash and h the hash of reservation_id, or 0 when it is null.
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
    // With reservation_id null nothing is appended, the clamped replace fills the empty buffer,
    // and the output is "AdminListReservationActionsRequest{}". Otherwise the leading ", " becomes
    // the prefix.
    return builder.replace(0, 2, "AdminListReservationActionsRequest{").append('}').toString();
  }

  /**
   * Builder has no explicit constructor, so reservation_id starts null until the setter runs.
   */
  public static final class Builder extends Message.Builder<AdminListReservationActionsRequest, Builder> {
    public String reservation_id;

    public Builder reservation_id(String reservation_id) {
      this.reservation_id = reservation_id;
      return this;
    }

    @Override
    public AdminListReservationActionsRequest build() {
      return new AdminListReservationActionsRequest(reservation_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListReservationActionsRequest extends ProtoAdapter<AdminListReservationActionsRequest> {
    public ProtoAdapter_AdminListReservationActionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListReservationActionsRequest.class);
    }

    @Override
    public int encodedSize(AdminListReservationActionsRequest value) {
      // The size of the tag-1 string plus the unknown bytes. It must stay equal to what encode
      // writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reservation_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListReservationActionsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reservation_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListReservationActionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag 1 calls the setter again, so the last
      // reservation_id wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reservation_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read here and kept by the reader, then attached to the builder
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListReservationActionsRequest redact(AdminListReservationActionsRequest value) {
      // Only the unknown fields are removed; reservation_id passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
