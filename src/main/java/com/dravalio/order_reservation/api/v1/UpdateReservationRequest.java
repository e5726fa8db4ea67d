/*
 * Carries three optional string ids in fields 1 to 3 as an immutable Wire protobuf message,
 * together with any unrecognized wire bytes. The nested adapter's encode writes the fields in tag
 * order and then appends the unknown bytes. decode collects known tags into a Builder and
 * everything else into the unknown-field buffer before calling build. newBuilder copies every
 * field and the unknown bytes, so a copy-and-modify round trip preserves data this class does not
 * parse. equals, hashCode and toString all skip or treat null fields as absent.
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

public final class UpdateReservationRequest extends Message<UpdateReservationRequest, UpdateReservationRequest.Builder> {
  public static final ProtoAdapter<UpdateReservationRequest> ADAPTER = new ProtoAdapter_UpdateReservationRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESERVATION_ID = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_BILLING_INFO_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reservation_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billing_info_id;

  public UpdateReservationRequest(String reservation_id, String address_id,
      String billing_info_id) {
    this(reservation_id, address_id, billing_info_id, ByteString.EMPTY);
  }

  public UpdateReservationRequest(String reservation_id, String address_id,
      String billing_info_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reservation_id = reservation_id;
    this.address_id = address_id;
    this.billing_info_id = billing_info_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reservation_id = reservation_id;
    builder.address_id = address_id;
    builder.billing_info_id = billing_info_id;
    // Passing the unknown bytes through is what lets newBuilder().build() produce a message equal
    // to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateReservationRequest)) return false;
    UpdateReservationRequest o = (UpdateReservationRequest) other;
    // Unknown bytes take part in equality, so two requests with the same ids but different
    // unrecognized fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reservation_id, o.reservation_id)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(billing_info_id, o.billing_info_id);
  }

  @Override
  public int hashCode() {
    // The hashCode field is inherited and cached, and 0 means not yet computed. With all three ids
    // null, the result is the unknown-fields hash times 37 three times, that is u * 50653.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reservation_id != null ? reservation_id.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (billing_info_id != null ? billing_info_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reservation_id != null) builder.append(", reservation_id=").append(reservation_id);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (billing_info_id != null) builder.append(", billing_info_id=").append(billing_info_id);
    // Only non-null ids are printed. The leading ", " of the first one is overwritten by the class
    // name, and with no ids the output is "UpdateReservationRequest{}".
    return builder.replace(0, 2, "UpdateReservationRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateReservationRequest extends ProtoAdapter<UpdateReservationRequest> {
    public ProtoAdapter_UpdateReservationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateReservationRequest.class);
    }

    @Override
    public int encodedSize(UpdateReservationRequest value) {
      // Null strings add 0 bytes. For example, reservation_id "r1" costs one key byte (tag 1,
      // length-delimited), one length byte and two data bytes, which makes 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reservation_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.billing_info_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateReservationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reservation_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.billing_info_id);
      // Unknown bytes go out after the known fields, already in wire form, so fields written by a
      // sender with a larger schema are passed on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateReservationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // The loop ends when nextTag returns -1. Tags other than 1 to 3 are buffered as unknown
      // fields rather than rejected.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence of each id wins.
          case 1: builder.reservation_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.billing_info_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown bytes must be taken from the reader with the same token that beginMessage
      // returned, before build, so that they end up in the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateReservationRequest redact(UpdateReservationRequest value) {
      // The three ids pass through unchanged, and only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and start as null. Each setter returns the builder so calls can be chained,
   * and build takes whatever is set at that moment.
   */
  public static final class Builder extends Message.Builder<UpdateReservationRequest, Builder> {
    public String reservation_id;

    public String address_id;

    public String billing_info_id;

    public Builder() {
    }

    public Builder reservation_id(String reservation_id) {
      this.reservation_id = reservation_id;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder billing_info_id(String billing_info_id) {
      this.billing_info_id = billing_info_id;
      return this;
    }

    @Override
    public UpdateReservationRequest build() {
      // buildUnknownFields turns the bytes gathered through addUnknownFields into the message's
      // unknown-field buffer.
      return new UpdateReservationRequest(reservation_id, address_id, billing_info_id, super.buildUnknownFields());
    }
  }
}
