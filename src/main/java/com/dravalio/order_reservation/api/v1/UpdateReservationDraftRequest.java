/*
 * Holds an update with seven optional string fields, id plus six more, encoded with Wire as
 * protobuf tags 1 through 7. The nested adapter sizes, writes and reads the seven fields in tag
 * order. It keeps unknown bytes so they survive a decode and re-encode. Instances are immutable:
 * changes go through newBuilder(), the per-field setters and build(), which copy all seven fields
 * and the unknown fields in both directions. A new field must be added to the constructor, equals,
 * hashCode, toString, newBuilder, Builder, encodedSize, encode and decode together, or round trips
 * and equality drift apart.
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

public final class UpdateReservationDraftRequest extends Message<UpdateReservationDraftRequest, UpdateReservationDraftRequest.Builder> {
  public static final ProtoAdapter<UpdateReservationDraftRequest> ADAPTER = new ProtoAdapter_UpdateReservationDraftRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults, so a field that is never set or
   * never arrives on the wire stays null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_STATE_CODE = "";

  public static final String DEFAULT_POSTAL_CODE = "";

  public static final String DEFAULT_COUNTRY_CODE = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_BILLING_INFO_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String state_code;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String postal_code;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billing_info_id;

  /**
   * Starts with no unknown fields; the decoder and the Builder use the longer constructor so that
   * bytes read from the wire are kept.
   */
  public UpdateReservationDraftRequest(String id, String city, String state_code, String postal_code, String country_code, String address_id, String billing_info_id) {
    this(id, city, state_code, postal_code, country_code, address_id, billing_info_id, ByteString.EMPTY);
  }

  /**
   * All seven arguments are Strings in tag order, so swapping two of them still compiles; named
   * Builder setters avoid that.
   */
  public UpdateReservationDraftRequest(String id, String city, String state_code, String postal_code, String country_code, String address_id, String billing_info_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.city = city;
    this.state_code = state_code;
    this.postal_code = postal_code;
    this.country_code = country_code;
    this.address_id = address_id;
    this.billing_info_id = billing_info_id;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof UpdateReservationDraftRequest)) {
      return false;
    } else {
      UpdateReservationDraftRequest other = (UpdateReservationDraftRequest) o;
      // Every field is compared null-safely, and the unknown bytes are compared too, so a request
      // that carried extra tags is not equal to one that did not.
      return unknownFields().equals(other.unknownFields()) &&
          Internal.equals(id, other.id) &&
          Internal.equals(city, other.city) &&
          Internal.equals(state_code, other.state_code) &&
          Internal.equals(postal_code, other.postal_code) &&
          Internal.equals(country_code, other.country_code) &&
          Internal.equals(address_id, other.address_id) &&
          Internal.equals(billing_info_id, other.billing_info_id);
    }
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the field's hash or 0 for null; with all seven fields
      // null the result is unknownFields().hashCode() * 37^7, wrapping on int overflow.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (state_code != null ? state_code.hashCode() : 0);
      result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (billing_info_id != null ? billing_info_id.hashCode() : 0);
      // The value is cached in the superclass slot; a hash that works out to 0 is never stored and
      // is recomputed on every call.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (city != null) builder.append(", city=").append(city);
    if (state_code != null) builder.append(", state_code=").append(state_code);
    if (postal_code != null) builder.append(", postal_code=").append(postal_code);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (billing_info_id != null) builder.append(", billing_info_id=").append(billing_info_id);
    // Only non-null fields are listed, each with a leading ", " whose first instance is replaced
    // by the prefix: id "d1" and city "Oslo" give "UpdateReservationDraftRequest{id=d1,
    // city=Oslo}", and all null gives "UpdateReservationDraftRequest{}".
    return builder.replace(0, 2, "UpdateReservationDraftRequest{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.city = city;
    builder.state_code = state_code;
    builder.postal_code = postal_code;
    builder.country_code = country_code;
    builder.address_id = address_id;
    builder.billing_info_id = billing_info_id;
    // Copies the unknown bytes too, so newBuilder().build() gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<UpdateReservationDraftRequest, Builder> {
    public String id;

    public String city;

    public String state_code;

    public String postal_code;

    public String country_code;

    public String address_id;

    public String billing_info_id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder state_code(String state_code) {
      this.state_code = state_code;
      return this;
    }

    public Builder postal_code(String postal_code) {
      this.postal_code = postal_code;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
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
    public UpdateReservationDraftRequest build() {
      // buildUnknownFields() passes on whatever unknown bytes were added to the builder, either
      // copied by newBuilder or gathered by decode.
      return new UpdateReservationDraftRequest(id, city, state_code, postal_code, country_code, address_id, billing_info_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateReservationDraftRequest extends ProtoAdapter<UpdateReservationDraftRequest> {
    public ProtoAdapter_UpdateReservationDraftRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateReservationDraftRequest.class);
    }

    @Override
    public int encodedSize(UpdateReservationDraftRequest value) {
      // Each present field costs one key byte, a length varint and its UTF-8 bytes; for example,
      // city "Oslo" is 1 + 1 + 4 = 6 bytes. Null fields add 0. The sum must match encode, because
      // it becomes the length prefix when the message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.city)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.state_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.postal_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.address_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.billing_info_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateReservationDraftRequest value) throws IOException {
      // Fields are written in ascending tag order and unknown bytes come last, so a decoded and
      // re-encoded message keeps its known fields first.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.state_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postal_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.address_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.billing_info_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateReservationDraftRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; tags may come in any order, and a repeated
      // tag overwrites the value set by the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.state_code(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.billing_info_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader keeps the skipped value's bytes, and they are attached to the builder
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateReservationDraftRequest redact(UpdateReservationDraftRequest value) {
      Builder builder = value.newBuilder();
      // None of the seven fields is marked for redaction, so every value survives and only the
      // unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
