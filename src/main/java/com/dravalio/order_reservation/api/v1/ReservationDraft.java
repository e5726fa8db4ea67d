/*
 * An immutable protobuf message for a reservation draft, built on the Wire library, with a nested
 * Builder that collects values and a private adapter that converts it to and from bytes. Decoding
 * reads tags into a Builder and then calls build(), which runs the constructor; the constructor
 * freezes the breakdown list. Encoding writes each non-null field under its tag number, then
 * appends any unknown bytes kept from decoding. newBuilder() copies a message back into a Builder,
 * and both editing and redact() depend on that copy. The tag numbers define the wire format, so
 * changing one breaks reading bytes that were written before.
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

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ReservationDraft extends Message<ReservationDraft, ReservationDraft.Builder> {
  /**
   * The one shared adapter instance, passed to the superclass by the constructor. Annotations name
   * adapters by strings like this field's, as tags 16–18 below do for their types.
   */
  public static final ProtoAdapter<ReservationDraft> ADAPTER = new ProtoAdapter_ReservationDraft();

  private static final long serialVersionUID = 0L;

  /**
   * The zero value for id. The constructor never applies these DEFAULT_ constants, so a field that
   * was never set stays null and is skipped by encode and toString.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_SIZE = "";

  /**
   * The money defaults are boxed Long zeros to match the nullable Long fields below.
   */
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

  /**
   * Tag 1, a proto string; null when absent from the wire and never set on the builder.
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
  public final String product_template_slug;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * Tags 4 through 7 are marked deprecated, yet they are still encoded, decoded, compared, hashed
   * and printed like every other field, so bytes that carry them round-trip unchanged.
   */
  @Deprecated
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long price_cents;

  @Deprecated
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long shipping_cents;

  @Deprecated
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long tax_cents;

  @Deprecated
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long final_price_cents;

  /**
   * Shipping information
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  /**
   * Tags 8 through 12 are separate, independent strings; nothing here requires them to be set
   * together or checks their format.
   */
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

  /**
   * Billing information
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billing_info_id;

  /**
   * Encoded, decoded and redacted through the external TIMESTAMP adapter rather than one of Wire's
   * built-in adapters.
   */
  @WireField(
      tag = 14,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp created_at;

  /**
   * Tag 15, a free-text string; redact() copies it unchanged.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String international_note;

  /**
   * A repeated field that is never null in a built message, because the Builder starts with an
   * empty list and the constructor stores an unmodifiable copy. Each tag-16 entry on the wire
   * becomes one item, in wire order.
   */
  @WireField(
      tag = 16,
      adapter = "com.dravalio.order_reservation.api.v1.OrderBreakdownLineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderBreakdownLineItem> breakdown;

  /**
   * Tags 17 and 18 are nested Money messages, null when absent; unlike the deprecated cent fields,
   * they are passed through Money's redact in redact().
   */
  @WireField(
      tag = 17,
      adapter = "com.dravalio.order_reservation.api.v1.Money#ADAPTER"
  )
  public final Money shipping;

  @WireField(
      tag = 18,
      adapter = "com.dravalio.order_reservation.api.v1.Money#ADAPTER"
  )
  public final Money final_price;

  /**
   * Takes each value straight from the builder. Only breakdown is copied, so later changes to the
   * builder's list never reach this message, while the other fields share the builder's
   * references.
   */
  public ReservationDraft(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.product_template_slug = builder.product_template_slug;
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
    this.created_at = builder.created_at;
    this.international_note = builder.international_note;
    this.breakdown = Internal.immutableCopyOf("breakdown", builder.breakdown);
    this.shipping = builder.shipping;
    this.final_price = builder.final_price;
  }

  @Override
  public boolean equals(Object other) {
    // Two drafts are equal only when the kept unknown-field bytes and every field match, so a
    // decoded message that carries an extra unknown tag differs from one built directly with the
    // same known fields.
    if (other == this) return true;
    if (!(other instanceof ReservationDraft)) return false;
    ReservationDraft o = (ReservationDraft) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(product_template_slug, o.product_template_slug)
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
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(international_note, o.international_note)
        && breakdown.equals(o.breakdown)
        && Internal.equals(shipping, o.shipping)
        && Internal.equals(final_price, o.final_price);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, where 0 means not yet computed. A message whose
    // hash really comes out as 0 is recomputed on every call; because the fields are final, the
    // result is the same each time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with a null
      // field counting as 0. Every field that equals compares is mixed in here, in declaration
      // order, so equal messages hash alike.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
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
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (international_note != null ? international_note.hashCode() : 0);
      // breakdown is hashed directly, since it is never null.
      result = result * 37 + breakdown.hashCode();
      result = result * 37 + (shipping != null ? shipping.hashCode() : 0);
      result = result * 37 + (final_price != null ? final_price.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is written with a leading ", ". With only id = "r1" and size = "M" set,
    // the buffer becomes ", id=r1, size=M".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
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
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (international_note != null) builder.append(", international_note=").append(international_note);
    // An empty breakdown is left out, the same way null fields are.
    if (!breakdown.isEmpty()) builder.append(", breakdown=").append(breakdown);
    if (shipping != null) builder.append(", shipping=").append(shipping);
    if (final_price != null) builder.append(", final_price=").append(final_price);
    // The replace swaps the leading ", " for the type name and brace, turning ", id=r1, size=M"
    // into "ReservationDraft{id=r1, size=M}". With nothing set, the buffer is empty and the
    // replace still yields "ReservationDraft{}".
    return builder.replace(0, 2, "ReservationDraft{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.product_template_slug = product_template_slug;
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
    builder.created_at = created_at;
    builder.international_note = international_note;
    builder.breakdown = Internal.copyOf(breakdown);
    builder.shipping = shipping;
    builder.final_price = final_price;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_ReservationDraft extends ProtoAdapter<ReservationDraft> {
    public ProtoAdapter_ReservationDraft() {
      // LENGTH_DELIMITED because, when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ReservationDraft.class);
    }

    @Override
    public int encodedSize(ReservationDraft value) {
      // This sum must match exactly what encode writes. A null scalar or message field adds 0, the
      // repeated field adds one tagged entry per item, and the unknown fields count at their raw
      // byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_template_slug)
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
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(14, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.international_note)
          + OrderBreakdownLineItem.ADAPTER.asRepeated().encodedSizeWithTag(16, value.breakdown)
          + Money.ADAPTER.encodedSizeWithTag(17, value.shipping)
          + Money.ADAPTER.encodedSizeWithTag(18, value.final_price)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReservationDraft value) throws IOException {
      // Fields are written in tag order, and encodeWithTag writes nothing for a null value, so
      // absent fields take no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_slug);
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
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 14, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.international_note);
      OrderBreakdownLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.breakdown);
      Money.ADAPTER.encodeWithTag(writer, 17, value.shipping);
      Money.ADAPTER.encodeWithTag(writer, 18, value.final_price);
      // Unknown fields kept from an earlier decode are appended last, byte for byte, so data from
      // tags this class does not know survives a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReservationDraft decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close this
      // nesting level, so the two calls bracket the tag loop.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A scalar tag seen twice keeps its
      // last value, while each tag-16 entry is appended to the list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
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
          case 14: builder.created_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 15: builder.international_note(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.breakdown.add(OrderBreakdownLineItem.ADAPTER.decode(reader)); break;
          case 17: builder.shipping(Money.ADAPTER.decode(reader)); break;
          case 18: builder.final_price(Money.ADAPTER.decode(reader)); break;
          // Unrecognized tags are read past and recorded rather than dropped.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The recorded bytes are attached before build(), so they take part in equals, hashCode and
      // any later encoding.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReservationDraft redact(ReservationDraft value) {
      Builder builder = value.newBuilder();
      if (builder.created_at != null) builder.created_at = WellKnownAdapters.TIMESTAMP.redact(builder.created_at);
      // Replaces each item in place with its redacted form. The list is the builder's mutable copy
      // from newBuilder, so the original message is untouched.
      Internal.redactElements(builder.breakdown, OrderBreakdownLineItem.ADAPTER);
      if (builder.shipping != null) builder.shipping = Money.ADAPTER.redact(builder.shipping);
      if (builder.final_price != null) builder.final_price = Money.ADAPTER.redact(builder.final_price);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable holder whose public fields start as null, except breakdown; each setter returns this
   * for chaining. Only the breakdown setter checks its input before build().
   */
  public static final class Builder extends Message.Builder<ReservationDraft, Builder> {
    public String id;

    public String product_template_slug;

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

    public Timestamp created_at;

    public String international_note;

    public List<OrderBreakdownLineItem> breakdown;

    public Money shipping;

    public Money final_price;

    public Builder() {
      // breakdown starts as an empty mutable list so that decode can add items one at a time
      // without a null check.
      breakdown = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    @Deprecated
    public Builder price_cents(Long price_cents) {
      this.price_cents = price_cents;
      return this;
    }

    @Deprecated
    public Builder shipping_cents(Long shipping_cents) {
      this.shipping_cents = shipping_cents;
      return this;
    }

    @Deprecated
    public Builder tax_cents(Long tax_cents) {
      this.tax_cents = tax_cents;
      return this;
    }

    @Deprecated
    public Builder final_price_cents(Long final_price_cents) {
      this.final_price_cents = final_price_cents;
      return this;
    }

    /**
     * Shipping information
     */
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

    /**
     * Billing information
     */
    public Builder billing_info_id(String billing_info_id) {
      this.billing_info_id = billing_info_id;
      return this;
    }

    public Builder created_at(Timestamp created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder international_note(String international_note) {
      this.international_note = international_note;
      return this;
    }

    /**
     * Rejects a list that holds null elements, then keeps the caller's list itself. The copy
     * happens only when build() runs the constructor, so changes made to the list before then
     * still show up.
     */
    public Builder breakdown(List<OrderBreakdownLineItem> breakdown) {
      Internal.checkElementsNotNull(breakdown);
      this.breakdown = breakdown;
      return this;
    }

    public Builder shipping(Money shipping) {
      this.shipping = shipping;
      return this;
    }

    public Builder final_price(Money final_price) {
      this.final_price = final_price;
      return this;
    }

    @Override
    public ReservationDraft build() {
      return new ReservationDraft(this, super.buildUnknownFields());
    }
  }
}
