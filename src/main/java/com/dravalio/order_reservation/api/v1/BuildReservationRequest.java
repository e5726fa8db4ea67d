/*
 * Defines an immutable protobuf message holding four optional string fields (tags 1 to 4) for
 * building a reservation, along with the Wire code to copy, compare, print and serialize it.
 * Values enter through a constructor or the mutable Builder, whose build() passes them, plus any
 * buffered unknown fields, to the full constructor. The private adapter converts between messages
 * and bytes: decode fills a Builder tag by tag and then builds, and encode writes each set field
 * followed by the preserved unknown bytes. encodedSize must match encode exactly, and newBuilder
 * and redact both work on a fresh copy, so a message never changes in place.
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

public final class BuildReservationRequest
    extends Message<BuildReservationRequest, BuildReservationRequest.Builder> {
  /**
   * Single shared codec for this type; the constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<BuildReservationRequest> ADAPTER = new ProtoAdapter_BuildReservationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string default for tag 1; the field itself stays null when never set or absent from
   * decoded bytes, because neither constructor nor decode substitutes this value.
   */
  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_SIZE = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_BILLING_INFO_ID = "";

  /**
   * All four fields are nullable; a null field is skipped by encode, encodedSize and toString, and
   * adds 0 to hashCode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billing_info_id;

  /**
   * Creates a message with no preserved unknown fields, so encoding it yields only the four known
   * tags.
   */
  public BuildReservationRequest(String product_template_slug, String size, String address_id, String billing_info_id) {
    this(product_template_slug, size, address_id, billing_info_id, ByteString.EMPTY);
  }

  /**
   * Stores values as given, with no null checks; unknownFields holds raw bytes of unrecognised
   * tags so that encode can write them back unchanged.
   */
  public BuildReservationRequest(String product_template_slug, String size, String address_id, String billing_info_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_slug = product_template_slug;
    this.size = size;
    this.address_id = address_id;
    this.billing_info_id = billing_info_id;
  }

  @Override
  public Builder newBuilder() {
    // Preloads a fresh Builder with this message's values and unknown fields; editing it never
    // affects this message, because build() makes a new instance.
    Builder builder = new Builder();
    builder.product_template_slug = product_template_slug;
    builder.size = size;
    builder.address_id = address_id;
    builder.billing_info_id = billing_info_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BuildReservationRequest)) return false;
    BuildReservationRequest o = (BuildReservationRequest) other;
    // Unknown fields take part in equality, so two messages with the same four values but
    // different unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(size, o.size)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(billing_info_id, o.billing_info_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, valid because every field is final; 0 means not
    // yet computed, so a hash that truly comes out as 0 is recomputed on each call. With
    // unknown-field hash U and only size set to hash S, the steps give U, 37U, 1369U+S,
    // 50653U+37S, then 1874161U+1369S, wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (billing_info_id != null ? billing_info_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field is appended with a leading ", "; replace(0, 2, ...) then swaps the first
    // separator for the class name and brace. With only size "M", ", size=M" becomes
    // "BuildReservationRequest{size=M}", and with nothing set the empty buffer yields
    // "BuildReservationRequest{}".
    StringBuilder builder = new StringBuilder();
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (size != null) builder.append(", size=").append(size);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (billing_info_id != null) builder.append(", billing_info_id=").append(billing_info_id);
    return builder.replace(0, 2, "BuildReservationRequest{").append('}').toString();
  }

  /**
   * Mutable staging object: its fields are public, setters return this for chaining, and nothing
   * is validated, so nulls pass straight through build().
   */
  public static final class Builder extends Message.Builder<BuildReservationRequest, Builder> {
    public String product_template_slug;

    public String size;

    public String address_id;

    public String billing_info_id;

    public Builder() {
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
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
    public BuildReservationRequest build() {
      // Snapshots the current values together with unknown fields gathered via addUnknownFields;
      // the Builder stays usable afterwards.
      return new BuildReservationRequest(product_template_slug, size, address_id, billing_info_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BuildReservationRequest extends ProtoAdapter<BuildReservationRequest> {
    ProtoAdapter_BuildReservationRequest() {
      // LENGTH_DELIMITED makes Wire write this type as a length-prefixed blob when it is nested
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, BuildReservationRequest.class);
    }

    @Override
    public int encodedSize(BuildReservationRequest value) {
      // Must equal the byte count encode produces, since length prefixes and buffers are sized
      // from it; null fields add 0 and the unknown bytes count as-is.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.size)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.address_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.billing_info_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BuildReservationRequest value) throws IOException {
      // Known fields go out in tag order, null ones omitted, and the unknown bytes are appended
      // verbatim last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.size);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.billing_info_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BuildReservationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token marking this message's bounds, and nextTag yields -1 at its
      // end; a tag seen twice overwrites the earlier value, so the last one read wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.billing_info_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read past and buffered by the reader instead of being lost.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop: ending the message closes the token's scope and returns every
      // unknown field collected, which the built message keeps for re-encoding.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BuildReservationRequest redact(BuildReservationRequest value) {
      // None of these fields is marked redacted, so redaction strips only the unknown fields and
      // keeps all four values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
