/*
 * Reservation is an immutable protobuf message holding a reservation's identifiers, status,
 * product and size, several amount fields, a creation timestamp and a repeated list of breakdown
 * line items. Callers fill a Builder through chained setters, and build() hands the Builder and
 * its collected unknown fields to the constructor, which copies every field and freezes the
 * breakdown list. newBuilder() reverses that so a copy can be edited. The nested adapter sizes,
 * encodes, decodes and redacts instances tag by tag. Unrecognised tags and enum numbers are kept
 * as unknown fields, so decoding and then re-encoding does not lose them.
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

public final class Reservation extends Message<Reservation, Reservation.Builder> {
  /**
   * Shared adapter for this type. The constructor passes it to the Message superclass, which uses
   * it whenever an instance is serialized.
   */
  public static final ProtoAdapter<Reservation> ADAPTER = new ProtoAdapter_Reservation();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults exposed as constants. Nothing in this class applies them: Builder fields other
   * than breakdown start as null, so an unset field stays null after build() and decode().
   */
  public static final ReservationStatus DEFAULT_STATUS = ReservationStatus.RESERVATION_STATUS_INVALID;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_SIZE = "";

  /**
   * The amount defaults are boxed Longs because the matching fields are nullable Long, where null
   * means the field was never set.
   */
  public static final Long DEFAULT_PRICE_CENTS = 0L;

  public static final Long DEFAULT_SHIPPING_CENTS = 0L;

  public static final Long DEFAULT_TAX_CENTS = 0L;

  public static final Long DEFAULT_FINAL_PRICE_CENTS = 0L;

  public static final String DEFAULT_ORDER_NUMBER = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_BILLING_INFO_ID = "";

  public static final String DEFAULT_INTERNATIONAL_NOTE = "";

  /**
   * The tag numbers in these annotations are the field identities on the wire. Encoded bytes
   * already stored or sent depend on them, so a number must not be reused or changed.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.dravalio.order_reservation.api.v1.ReservationStatus#ADAPTER"
  )
  public final ReservationStatus status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * Tags 5 to 8 are marked deprecated but are still sized, encoded and decoded like any other
   * field, and they live alongside the Money fields at tags 15 and 16.
   */
  @Deprecated
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long price_cents;

  @Deprecated
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long shipping_cents;

  @Deprecated
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long tax_cents;

  @Deprecated
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long final_price_cents;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_number;

  /**
   * Sized, encoded, decoded and redacted through WellKnownAdapters.TIMESTAMP rather than a
   * ProtoAdapter constant.
   */
  @WireField(
      tag = 10,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp created_at;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billing_info_id;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String international_note;

  /**
   * Line items details of the order.
   */
  @WireField(
      tag = 14,
      adapter = "com.dravalio.order_reservation.api.v1.OrderBreakdownLineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderBreakdownLineItem> breakdown;

  /**
   * A nested Money message. The adapter's redact passes it through Money.ADAPTER.redact.
   */
  @WireField(
      tag = 15,
      adapter = "com.dravalio.order_reservation.api.v1.Money#ADAPTER"
  )
  public final Money shipping;

  @WireField(
      tag = 16,
      adapter = "com.dravalio.order_reservation.api.v1.Money#ADAPTER"
  )
  public final Money final_price;

  /**
   * Field values are taken from the Builder exactly as they are, with no defaulting or null
   * checks. Only breakdown is copied into an immutable list, so later edits to the Builder's list
   * cannot reach a built message.
   */
  public Reservation(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.status = builder.status;
    this.product_template_slug = builder.product_template_slug;
    this.size = builder.size;
    this.price_cents = builder.price_cents;
    this.shipping_cents = builder.shipping_cents;
    this.tax_cents = builder.tax_cents;
    this.final_price_cents = builder.final_price_cents;
    this.order_number = builder.order_number;
    this.created_at = builder.created_at;
    this.address_id = builder.address_id;
    this.billing_info_id = builder.billing_info_id;
    this.international_note = builder.international_note;
    this.breakdown = Internal.immutableCopyOf("breakdown", builder.breakdown);
    this.shipping = builder.shipping;
    this.final_price = builder.final_price;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check is a shortcut. The instanceof test also returns false for null.
    if (other == this) return true;
    if (!(other instanceof Reservation)) return false;
    Reservation o = (Reservation) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal. Internal.equals handles nullable fields, while
    // breakdown is compared directly because the constructor always assigns it a list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(status, o.status)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(size, o.size)
        && Internal.equals(price_cents, o.price_cents)
        && Internal.equals(shipping_cents, o.shipping_cents)
        && Internal.equals(tax_cents, o.tax_cents)
        && Internal.equals(final_price_cents, o.final_price_cents)
        && Internal.equals(order_number, o.order_number)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(billing_info_id, o.billing_info_id)
        && Internal.equals(international_note, o.international_note)
        && breakdown.equals(o.breakdown)
        && Internal.equals(shipping, o.shipping)
        && Internal.equals(final_price, o.final_price);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, where 0 means not yet computed. A message whose
    // real hash is 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result * 37 + fieldHash, using 0 for null. For example, a
      // running value of 5 and an id hash of 2 give 5 * 37 + 2 = 187.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (price_cents != null ? price_cents.hashCode() : 0);
      result = result * 37 + (shipping_cents != null ? shipping_cents.hashCode() : 0);
      result = result * 37 + (tax_cents != null ? tax_cents.hashCode() : 0);
      result = result * 37 + (final_price_cents != null ? final_price_cents.hashCode() : 0);
      result = result * 37 + (order_number != null ? order_number.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (billing_info_id != null ? billing_info_id.hashCode() : 0);
      result = result * 37 + (international_note != null ? international_note.hashCode() : 0);
      result = result * 37 + breakdown.hashCode();
      result = result * 37 + (shipping != null ? shipping.hashCode() : 0);
      result = result * 37 + (final_price != null ? final_price.hashCode() : 0);
      // Caching is valid only because every field is final and breakdown cannot be modified after
      // construction.
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". The final replace swaps the first two
    // characters for "Reservation{". For example, id "r1" and size "M" give ", id=r1, size=M",
    // which becomes "Reservation{id=r1, size=M}". With no fields set, the buffer is empty, replace
    // only inserts the prefix, and the result is "Reservation{}".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (status != null) builder.append(", status=").append(status);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (size != null) builder.append(", size=").append(size);
    if (price_cents != null) builder.append(", price_cents=").append(price_cents);
    if (shipping_cents != null) builder.append(", shipping_cents=").append(shipping_cents);
    if (tax_cents != null) builder.append(", tax_cents=").append(tax_cents);
    if (final_price_cents != null) builder.append(", final_price_cents=").append(final_price_cents);
    if (order_number != null) builder.append(", order_number=").append(order_number);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (billing_info_id != null) builder.append(", billing_info_id=").append(billing_info_id);
    if (international_note != null) builder.append(", international_note=").append(international_note);
    // An empty breakdown is left out, just like null scalar fields.
    if (!breakdown.isEmpty()) builder.append(", breakdown=").append(breakdown);
    if (shipping != null) builder.append(", shipping=").append(shipping);
    if (final_price != null) builder.append(", final_price=").append(final_price);
    return builder.replace(0, 2, "Reservation{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // The Builder receives a mutable copy of breakdown so that edits through it leave this message
    // unchanged. Unknown fields are carried over, so a value that is rebuilt keeps them.
    Builder builder = new Builder();
    builder.id = id;
    builder.status = status;
    builder.product_template_slug = product_template_slug;
    builder.size = size;
    builder.price_cents = price_cents;
    builder.shipping_cents = shipping_cents;
    builder.tax_cents = tax_cents;
    builder.final_price_cents = final_price_cents;
    builder.order_number = order_number;
    builder.created_at = created_at;
    builder.address_id = address_id;
    builder.billing_info_id = billing_info_id;
    builder.international_note = international_note;
    builder.breakdown = Internal.copyOf(breakdown);
    builder.shipping = shipping;
    builder.final_price = final_price;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable and unsynchronised, with public fields that can be set directly instead of through the
   * setters. Setting a field to null removes it from the encoding.
   */
  public static final class Builder extends Message.Builder<Reservation, Builder> {
    public String id;

    public ReservationStatus status;

    public String product_template_slug;

    public String size;

    public Long price_cents;

    public Long shipping_cents;

    public Long tax_cents;

    public Long final_price_cents;

    public String order_number;

    public Timestamp created_at;

    public String address_id;

    public String billing_info_id;

    public String international_note;

    public List<OrderBreakdownLineItem> breakdown;

    public Money shipping;

    public Money final_price;

    public Builder() {
      // breakdown starts as an empty mutable list. That lets decode() append items one at a time
      // and lets build() succeed when breakdown was never set.
      breakdown = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder status(ReservationStatus status) {
      this.status = status;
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

    public Builder order_number(String order_number) {
      this.order_number = order_number;
      return this;
    }

    public Builder created_at(Timestamp created_at) {
      this.created_at = created_at;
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

    /**
     * Each element is checked for null, but the caller's list reference itself is stored. Changes
     * the caller makes to that list before build() therefore appear in the built message, while
     * build() takes a frozen copy.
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
    public Reservation build() {
      // buildUnknownFields() gathers whatever addUnknownField(s) collected, including values from
      // decoding or from newBuilder().
      return new Reservation(this, buildUnknownFields());
    }
  }

  /**
   * Uses LENGTH_DELIMITED because an embedded message is written as a length prefix followed by
   * its bytes.
   */
  private static final class ProtoAdapter_Reservation extends ProtoAdapter<Reservation> {
    public ProtoAdapter_Reservation() {
      super(FieldEncoding.LENGTH_DELIMITED, Reservation.class);
    }

    @Override
    public int encodedSize(Reservation value) {
      // Must add up to exactly the number of bytes encode() writes, because the writer relies on
      // it for length prefixes when this message is nested. A null field adds nothing, and the
      // repeated adapter counts one tagged entry per breakdown item.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ReservationStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.size)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.price_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.shipping_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.tax_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.final_price_cents)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.order_number)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(10, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.address_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.billing_info_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.international_note)
          + OrderBreakdownLineItem.ADAPTER.asRepeated().encodedSizeWithTag(14, value.breakdown)
          + Money.ADAPTER.encodedSizeWithTag(15, value.shipping)
          + Money.ADAPTER.encodedSizeWithTag(16, value.final_price)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Reservation value) throws IOException {
      // Fields are written in ascending tag order. Null fields are skipped by the adapters.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ReservationStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.size);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.price_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.shipping_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.tax_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.final_price_cents);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.order_number);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 10, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.address_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.billing_info_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.international_note);
      OrderBreakdownLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.breakdown);
      Money.ADAPTER.encodeWithTag(writer, 15, value.shipping);
      Money.ADAPTER.encodeWithTag(writer, 16, value.final_price);
      // The unknown-field bytes are written raw and last, just as they were captured, tags
      // included.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Reservation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts. It must be passed to
      // endMessageAndGetUnknownFields after the loop so the reader can close this nesting level.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no matching ReservationStatus constant does not abort decoding.
          // For example, tag 2 with the value 99 leaves status null and records 99 as a VARINT
          // unknown field under tag 2, so re-encoding writes it back.
          case 2: {
            try {
              builder.status(ReservationStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          // If a single-value tag appears more than once in the input, each setter call replaces
          // the previous value, so the last occurrence wins.
          case 5: builder.price_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.shipping_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.tax_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.final_price_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.order_number(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.created_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 11: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.billing_info_id(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.international_note(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated field: each tag 14 occurrence decodes one item and appends it, so the item
          // order matches the order on the wire.
          case 14: builder.breakdown.add(OrderBreakdownLineItem.ADAPTER.decode(reader)); break;
          case 15: builder.shipping(Money.ADAPTER.decode(reader)); break;
          case 16: builder.final_price(Money.ADAPTER.decode(reader)); break;
          default: {
            // Skips a tag this class does not know and buffers its bytes in the reader. They are
            // returned by endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // Goes through build(), so the decoded message gets the same immutable breakdown copy as one
      // built by hand.
      return builder.build();
    }

    @Override
    public Reservation redact(Reservation value) {
      // Redaction works on a copy made by newBuilder(), so the input message is not changed. The
      // string and Long fields are kept as they are. Only the timestamp, the breakdown items and
      // the two Money values pass through their own adapters' redact.
      Builder builder = value.newBuilder();
      if (builder.created_at != null) builder.created_at = WellKnownAdapters.TIMESTAMP.redact(builder.created_at);
      // Replaces each breakdown element in place in the Builder's mutable copy with its redacted
      // form.
      Internal.redactElements(builder.breakdown, OrderBreakdownLineItem.ADAPTER);
      if (builder.shipping != null) builder.shipping = Money.ADAPTER.redact(builder.shipping);
      if (builder.final_price != null) builder.final_price = Money.ADAPTER.redact(builder.final_price);
      // Unknown fields are dropped entirely.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
