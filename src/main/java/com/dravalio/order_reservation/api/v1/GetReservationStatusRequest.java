/*
 * Carries a single reservation identifier as an immutable protobuf message, a string under tag 1,
 * and converts it to and from wire bytes through the nested adapter. The Builder collects the
 * field plus any unrecognised fields, and build() creates the message. The adapter's decode loop
 * fills a Builder tag by tag and keeps unmatched tags as unknown fields. Encode writes field 1 and
 * then those preserved bytes, so fields this type does not declare survive a decode and re-encode.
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

public final class GetReservationStatusRequest extends Message<GetReservationStatusRequest, GetReservationStatusRequest.Builder> {
  public static final ProtoAdapter<GetReservationStatusRequest> ADAPTER = new ProtoAdapter_GetReservationStatusRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The default is declared but neither constructor nor build() applies it, so an unset
   * reservation_id stays null rather than empty.
   */
  public static final String DEFAULT_RESERVATION_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String reservation_id;

  public GetReservationStatusRequest(String reservation_id) {
    this(reservation_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds undeclared tags verbatim, so encoding the message again writes them back
   * out unchanged.
   */
  public GetReservationStatusRequest(String reservation_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reservation_id = reservation_id;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reservation_id = reservation_id;
    // Copying the unknown fields lets a message rebuilt from this builder keep tags this type does
    // not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetReservationStatusRequest)) return false;
    GetReservationStatusRequest o = (GetReservationStatusRequest) other;
    // Unknown fields count toward equality, so two requests with the same reservation_id but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reservation_id, o.reservation_id);
  }

  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed. A hash
    // that truly comes out as zero is recomputed on each call, but the result does not change
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reservation_id != null ? reservation_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reservation_id != null) builder.append(", reservation_id=").append(reservation_id);
    // Each field is appended behind ", ", so replacing the first two characters swaps that
    // separator for the class name. With reservation_id null the builder is empty and the result
    // is GetReservationStatusRequest{}.
    return builder.replace(0, 2, "GetReservationStatusRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetReservationStatusRequest, Builder> {
    public String reservation_id;

    public Builder reservation_id(String reservation_id) {
      this.reservation_id = reservation_id;
      return this;
    }

    @Override
    public GetReservationStatusRequest build() {
      return new GetReservationStatusRequest(reservation_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetReservationStatusRequest extends ProtoAdapter<GetReservationStatusRequest> {
    public ProtoAdapter_GetReservationStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetReservationStatusRequest.class);
    }

    @Override
    public int encodedSize(GetReservationStatusRequest value) {
      // The size is the tagged string field plus the raw unknown bytes, and it must match what
      // encode writes below.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reservation_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetReservationStatusRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reservation_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetReservationStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields so the reader
      // closes this message's scope and returns the bytes gathered by readUnknownField.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the builder, so
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reservation_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetReservationStatusRequest redact(GetReservationStatusRequest value) {
      // Redaction keeps reservation_id as it is and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
