/*
 * Defines an immutable protobuf message, built with the Wire library, that describes one
 * reservation record: identifiers, size, money amounts in cents, location codes, a nested
 * SneakersResponse, a creation Timestamp, a user id, a status and a slug. Instances are made only
 * through the nested Builder, either by hand or by the nested adapter's decode, which fills a
 * Builder tag by tag and then calls build. The adapter's encodedSize and encode walk the fields in
 * tag order 1 to 19 and then append any unknown fields. newBuilder copies a message back into a
 * Builder, and redact uses that copy. equals, hashCode and toString all treat a null field as
 * absent.
 */
package com.dravalio.order_reservation.api.v1;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class AdminReservation extends Message<AdminReservation, AdminReservation.Builder> {
  /**
   * Shared adapter that the generated annotations and callers use to encode, decode and redact
   * this type; nested messages of this type are handled through it too.
   */
  public static final ProtoAdapter<AdminReservation> ADAPTER = new ProtoAdapter_AdminReservation();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by Builder.build or the constructor, so a field that
   * was never set stays null rather than taking these values.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_SIZE = "";

  public static final Long DEFAULT_PRICE_CENTS = 0L;

  public static final Long DEFAULT_SHIPPING_CENTS = 0L;

  public static final Long DEFAULT_TAX_CENTS = 0L;

  public static final Long DEFAULT_FINAL_PRICE_CENTS = 0L;

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_STATE_CODE = "";

  public static final String DEFAULT_POSTAL_CODE = "";

  public static final String DEFAULT_COUNTRY_CODE = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_BILLING_INFO_ID = "";

  public static final String DEFAULT_INTERNATIONAL_NOTE = "";

  public static final String DEFAULT_USER_ID = "";

  public static final AdminReservationStatus DEFAULT_STATUS = AdminReservationStatus.ADMIN_RESERVATION_STATUS_INVALID;

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  /**
   * Each tag number is the field's identity on the wire; changing one breaks compatibility with
   * bytes written under the old number, so encodedSize, encode and decode must all keep the same
   * tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * Amounts are whole cents in a nullable Long encoded as INT64 varints; a negative amount still
   * encodes, but it takes the full ten varint bytes.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long price_cents;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long shipping_cents;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long tax_cents;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long final_price_cents;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String state_code;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String postal_code;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billing_info_id;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String international_note;

  /**
   * Nested message, written as a length-delimited field through SneakersResponse.ADAPTER and
   * redacted recursively by redact.
   */
  @WireField(
      tag = 15,
      adapter = "com.dravalio.order_reservation.api.v1.SneakersResponse#ADAPTER"
  )
  public final SneakersResponse sneakers_response;

  @WireField(
      tag = 16,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp created_at;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Decoded through the enum adapter; a number with no matching constant leaves this null and is
   * kept among the unknown fields instead (see decode).
   */
  @WireField(
      tag = 18,
      adapter = "com.dravalio.order_reservation.api.v1.AdminReservationStatus#ADAPTER"
  )
  public final AdminReservationStatus status;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  /**
   * Copies each reference out of the builder into a final field, so later changes to the builder
   * do not reach an already built message; unknownFields is the raw bytes of tags this class does
   * not know.
   */
  public AdminReservation(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.product_template_id = builder.product_template_id;
    this.size = builder.size;
    this.price_cents = builder.price_cents;
    this.shipping_cents = builder.shipping_cents;
    this.tax_cents = builder.tax_cents;
    this.final_price_cents = builder.final_price_cents;
    this.city = builder.city;
    this.state_code = builder.state_code;
    this.postal_code = builder.postal_code;
    this.country_code = builder.country_code;
    this.address_id = builder.address_id;
    this.billing_info_id = builder.billing_info_id;
    this.international_note = builder.international_note;
    this.sneakers_response = builder.sneakers_response;
    this.created_at = builder.created_at;
    this.user_id = builder.user_id;
    this.status = builder.status;
    this.product_template_slug = builder.product_template_slug;
  }

  /**
   * Produces a builder holding the same field values and unknown bytes, so a caller can change a
   * few fields and build a new message without losing data it could not parse.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.product_template_id = product_template_id;
    builder.size = size;
    builder.price_cents = price_cents;
    builder.shipping_cents = shipping_cents;
    builder.tax_cents = tax_cents;
    builder.final_price_cents = final_price_cents;
    builder.city = city;
    builder.state_code = state_code;
    builder.postal_code = postal_code;
    builder.country_code = country_code;
    builder.address_id = address_id;
    builder.billing_info_id = billing_info_id;
    builder.international_note = international_note;
    builder.sneakers_response = sneakers_response;
    builder.created_at = created_at;
    builder.user_id = user_id;
    builder.status = status;
    builder.product_template_slug = product_template_slug;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if every field and the unknown-field bytes match; Internal.equals
   * treats two nulls as equal, so an unset field equals another unset field but not an empty
   * string.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminReservation)) return false;
    AdminReservation o = (AdminReservation) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(size, o.size)
        && Internal.equals(price_cents, o.price_cents)
        && Internal.equals(shipping_cents, o.shipping_cents)
        && Internal.equals(tax_cents, o.tax_cents)
        && Internal.equals(final_price_cents, o.final_price_cents)
        && Internal.equals(city, o.city)
        && Internal.equals(state_code, o.state_code)
        && Internal.equals(postal_code, o.postal_code)
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(billing_info_id, o.billing_info_id)
        && Internal.equals(international_note, o.international_note)
        && Internal.equals(sneakers_response, o.sneakers_response)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(status, o.status)
        && Internal.equals(product_template_slug, o.product_template_slug);
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, where 0 means not yet
   * computed; a message whose hash really is 0 is recomputed on every call, which is only slower,
   * not wrong.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, wrapping on int overflow; for
      // example, with unknown-field hash 5 and id "a" (hash 97), the result after this line is 5 *
      // 37 + 97 = 282, and a null field adds 0.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (price_cents != null ? price_cents.hashCode() : 0);
      result = result * 37 + (shipping_cents != null ? shipping_cents.hashCode() : 0);
      result = result * 37 + (tax_cents != null ? tax_cents.hashCode() : 0);
      result = result * 37 + (final_price_cents != null ? final_price_cents.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (state_code != null ? state_code.hashCode() : 0);
      result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (billing_info_id != null ? billing_info_id.hashCode() : 0);
      result = result * 37 + (international_note != null ? international_note.hashCode() : 0);
      result = result * 37 + (sneakers_response != null ? sneakers_response.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, each prefixed with ", "; monetary values print as raw cents.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (size != null) builder.append(", size=").append(size);
    if (price_cents != null) builder.append(", price_cents=").append(price_cents);
    if (shipping_cents != null) builder.append(", shipping_cents=").append(shipping_cents);
    if (tax_cents != null) builder.append(", tax_cents=").append(tax_cents);
    if (final_price_cents != null) builder.append(", final_price_cents=").append(final_price_cents);
    if (city != null) builder.append(", city=").append(city);
    if (state_code != null) builder.append(", state_code=").append(state_code);
    if (postal_code != null) builder.append(", postal_code=").append(postal_code);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (billing_info_id != null) builder.append(", billing_info_id=").append(billing_info_id);
    if (international_note != null) builder.append(", international_note=").append(international_note);
    if (sneakers_response != null) builder.append(", sneakers_response=").append(sneakers_response);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (status != null) builder.append(", status=").append(status);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    // Replaces the leading ", " of the first field with the class name and an opening brace; with
    // every field null the buffer is empty, replace clamps its end to the length, and the output
    // is just "AdminReservation{}".
    return builder.replace(0, 2, "AdminReservation{").append('}').toString();
  }

  /**
   * Length-delimited because a message is written as a nested byte block whenever it appears
   * inside another message.
   */
  private static final class ProtoAdapter_AdminReservation extends ProtoAdapter<AdminReservation> {
    public ProtoAdapter_AdminReservation() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminReservation.class);
    }

    /**
     * Must add up to exactly the bytes encode writes, because a writer can use this size to prefix
     * the nested block; each encodedSizeWithTag gives 0 for a null value, so unset fields cost
     * nothing.
     */
    @Override
    public int encodedSize(AdminReservation value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.size)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.price_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.shipping_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.tax_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.final_price_cents)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.city)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.state_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.postal_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.address_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.billing_info_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.international_note)
          + SneakersResponse.ADAPTER.encodedSizeWithTag(15, value.sneakers_response)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(16, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.user_id)
          + AdminReservationStatus.ADAPTER.encodedSizeWithTag(18, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.product_template_slug)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, skipping nulls inside encodeWithTag, and any change
     * here has to be mirrored in encodedSize or the length prefix will not match the bytes.
     */
    @Override
    public void encode(ProtoWriter writer, AdminReservation value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.size);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.price_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.shipping_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.tax_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.final_price_cents);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.city);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.state_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.postal_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.address_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.billing_info_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.international_note);
      SneakersResponse.ADAPTER.encodeWithTag(writer, 15, value.sneakers_response);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 16, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.user_id);
      AdminReservationStatus.ADAPTER.encodeWithTag(writer, 18, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.product_template_slug);
      // Unknown fields are re-emitted unchanged after the known ones, so a message decoded and
      // re-encoded keeps data from newer senders.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message's bytes; if a tag appears
     * more than once the later value replaces the earlier, nested messages included, since each
     * case simply calls the setter.
     */
    @Override
    public AdminReservation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes begin, and the matching
      // endMessageAndGetUnknownFields call after the loop needs it to close the message and return
      // the unknown bytes gathered along the way.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.price_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.shipping_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.tax_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.final_price_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.state_code(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.billing_info_id(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.international_note(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.sneakers_response(SneakersResponse.ADAPTER.decode(reader)); break;
          case 16: builder.created_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 17: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          // The status needs its own try block because the enum adapter throws when the number has
          // no constant, and without the catch one unrecognised status would abort decoding the
          // whole message.
          case 18: {
            try {
              builder.status(AdminReservationStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the raw number as a VARINT unknown field under tag 18, so status stays null
              // but the value is written back out by encode; for example, a status of 9 survives a
              // round trip.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 19: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this class does not declare are consumed here so the reader stays aligned, and
          // their bytes come back through endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Without this call the skipped fields would be lost and the reader would not leave this
      // nested message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy in which nested messages are redacted through their own adapters and unknown
     * bytes are dropped; no plain string or number field here is altered.
     */
    @Override
    public AdminReservation redact(AdminReservation value) {
      Builder builder = value.newBuilder();
      if (builder.sneakers_response != null) builder.sneakers_response = SneakersResponse.ADAPTER.redact(builder.sneakers_response);
      if (builder.created_at != null) builder.created_at = WellKnownAdapters.TIMESTAMP.redact(builder.created_at);
      // Unknown bytes are cleared because their contents cannot be inspected, so nothing in them
      // can be kept selectively.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chained setters; it does
   * no validation, and any field may be left null.
   */
  public static final class Builder extends Message.Builder<AdminReservation, Builder> {
    public String id;

    public String product_template_id;

    public String size;

    public Long price_cents;

    public Long shipping_cents;

    public Long tax_cents;

    public Long final_price_cents;

    public String city;

    public String state_code;

    public String postal_code;

    public String country_code;

    public String address_id;

    public String billing_info_id;

    public String international_note;

    public SneakersResponse sneakers_response;

    public Timestamp created_at;

    public String user_id;

    public AdminReservationStatus status;

    public String product_template_slug;

    public Builder() {
    }

    /**
     * Each setter stores its argument, null included, and returns this so calls can be chained.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    public Builder price_cents(Long price_cents) {
      this.price_cents = price_cents;
      return this;
    }

    public Builder shipping_cents(Long shipping_cents) {
      this.shipping_cents = shipping_cents;
      return this;
    }

    public Builder tax_cents(Long tax_cents) {
      this.tax_cents = tax_cents;
      return this;
    }

    public Builder final_price_cents(Long final_price_cents) {
      this.final_price_cents = final_price_cents;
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

    public Builder international_note(String international_note) {
      this.international_note = international_note;
      return this;
    }

    public Builder sneakers_response(SneakersResponse sneakers_response) {
      this.sneakers_response = sneakers_response;
      return this;
    }

    public Builder created_at(Timestamp created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder status(AdminReservationStatus status) {
      this.status = status;
      return this;
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    /**
     * Can be called more than once; every call makes a new message from the builder's current
     * fields and the unknown bytes added so far.
     */
    @Override
    public AdminReservation build() {
      return new AdminReservation(this, super.buildUnknownFields());
    }
  }
}
