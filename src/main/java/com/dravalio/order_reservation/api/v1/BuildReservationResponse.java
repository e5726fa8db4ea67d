/*
 * Defines an immutable protobuf message for a reservation-building response: identifying strings,
 * four INT64 cent amounts marked @Deprecated, a note string, a repeated list of nested
 * OrderBreakdownLineItem messages and two nested Money messages. Values flow through the Builder
 * or a constructor into final fields, and the list is stored as an unmodifiable copy. The private
 * adapter decodes by filling a Builder tag by tag, appending one list element per tag-9 entry. It
 * encodes known fields in tag order followed by the preserved unknown bytes, with encodedSize
 * mirroring encode. Nested messages are sized, written, read and redacted through their own
 * ADAPTER instances.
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
import java.util.List;

import okio.ByteString;

public final class BuildReservationResponse
    extends Message<BuildReservationResponse, BuildReservationResponse.Builder> {
  /**
   * Single shared codec for this type, also handed to the Message superclass by the constructor.
   */
  public static final ProtoAdapter<BuildReservationResponse> ADAPTER = new ProtoAdapter_BuildReservationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are the empty string for text fields and 0L for cent amounts; absent fields are held
   * as null rather than these values, except breakdown, which is an empty list.
   */
  public static final String DEFAULT_RESERVATION_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_SIZE = "";

  public static final Long DEFAULT_PRICE_CENTS = 0L;

  public static final Long DEFAULT_SHIPPING_CENTS = 0L;

  public static final Long DEFAULT_TAX_CENTS = 0L;

  public static final Long DEFAULT_FINAL_PRICE_CENTS = 0L;

  public static final String DEFAULT_INTERNATIONAL_NOTE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reservation_id;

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

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String international_note;

  /**
   * Never null once constructed, because the constructor rejects a null list; empty when no tag 9
   * was read.
   */
  @WireField(
      tag = 9,
      adapter = "com.dravalio.order_reservation.api.v1.OrderBreakdownLineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderBreakdownLineItem> breakdown;

  /**
   * Nested message that is null when absent, in which case encode and encodedSize skip it;
   * final_price below behaves the same.
   */
  @WireField(
      tag = 10,
      adapter = "com.dravalio.order_reservation.api.v1.Money#ADAPTER"
  )
  public final Money shipping;

  @WireField(
      tag = 11,
      adapter = "com.dravalio.order_reservation.api.v1.Money#ADAPTER"
  )
  public final Money final_price;

  public BuildReservationResponse(String reservation_id, String product_template_slug, String size, Long price_cents, Long shipping_cents, Long tax_cents, Long final_price_cents, String international_note, List<OrderBreakdownLineItem> breakdown, Money shipping, Money final_price) {
    this(reservation_id, product_template_slug, size, price_cents, shipping_cents, tax_cents, final_price_cents, international_note, breakdown, shipping, final_price, ByteString.EMPTY);
  }

  public BuildReservationResponse(String reservation_id, String product_template_slug, String size, Long price_cents, Long shipping_cents, Long tax_cents, Long final_price_cents, String international_note, List<OrderBreakdownLineItem> breakdown, Money shipping, Money final_price, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reservation_id = reservation_id;
    this.product_template_slug = product_template_slug;
    this.size = size;
    this.price_cents = price_cents;
    this.shipping_cents = shipping_cents;
    this.tax_cents = tax_cents;
    this.final_price_cents = final_price_cents;
    this.international_note = international_note;
    // Stores an unmodifiable copy, so later edits to the caller's or Builder's list cannot change
    // this message; a null list throws, with the message naming breakdown.
    this.breakdown = Internal.immutableCopyOf("breakdown", breakdown);
    this.shipping = shipping;
    this.final_price = final_price;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reservation_id = reservation_id;
    builder.product_template_slug = product_template_slug;
    builder.size = size;
    builder.price_cents = price_cents;
    builder.shipping_cents = shipping_cents;
    builder.tax_cents = tax_cents;
    builder.final_price_cents = final_price_cents;
    builder.international_note = international_note;
    // Gives the Builder its own mutable copy, so add() calls or redaction on the Builder leave
    // this message's list untouched.
    builder.breakdown = Internal.copyOf(breakdown);
    builder.shipping = shipping;
    builder.final_price = final_price;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BuildReservationResponse)) return false;
    BuildReservationResponse o = (BuildReservationResponse) other;
    // The list is compared element by element in order via List.equals, so the same items in
    // another order are unequal; it needs no null check because the constructor guarantees a list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reservation_id, o.reservation_id)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(size, o.size)
        && Internal.equals(price_cents, o.price_cents)
        && Internal.equals(shipping_cents, o.shipping_cents)
        && Internal.equals(tax_cents, o.tax_cents)
        && Internal.equals(final_price_cents, o.final_price_cents)
        && Internal.equals(international_note, o.international_note)
        && breakdown.equals(o.breakdown)
        && Internal.equals(shipping, o.shipping)
        && Internal.equals(final_price, o.final_price);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Same 37-multiplier scheme and 0-means-uncomputed cache as the request message, with eleven
      // fields folded in after the unknown-field hash.
      result = unknownFields().hashCode();
      result = result * 37 + (reservation_id != null ? reservation_id.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (price_cents != null ? price_cents.hashCode() : 0);
      result = result * 37 + (shipping_cents != null ? shipping_cents.hashCode() : 0);
      result = result * 37 + (tax_cents != null ? tax_cents.hashCode() : 0);
      result = result * 37 + (final_price_cents != null ? final_price_cents.hashCode() : 0);
      result = result * 37 + (international_note != null ? international_note.hashCode() : 0);
      // The list hash depends on element order and on each nested item's own hashCode.
      result = result * 37 + breakdown.hashCode();
      result = result * 37 + (shipping != null ? shipping.hashCode() : 0);
      result = result * 37 + (final_price != null ? final_price.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reservation_id != null) builder.append(", reservation_id=").append(reservation_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (size != null) builder.append(", size=").append(size);
    if (price_cents != null) builder.append(", price_cents=").append(price_cents);
    if (shipping_cents != null) builder.append(", shipping_cents=").append(shipping_cents);
    if (tax_cents != null) builder.append(", tax_cents=").append(tax_cents);
    if (final_price_cents != null) builder.append(", final_price_cents=").append(final_price_cents);
    if (international_note != null) builder.append(", international_note=").append(international_note);
    // An empty list is left out of the text just like a null field; a non-empty one prints via
    // List.toString, which calls each item's toString.
    if (!breakdown.isEmpty()) builder.append(", breakdown=").append(breakdown);
    if (shipping != null) builder.append(", shipping=").append(shipping);
    if (final_price != null) builder.append(", final_price=").append(final_price);
    // With only reservation_id "r1" and size "L", ", reservation_id=r1, size=L" becomes
    // "BuildReservationResponse{reservation_id=r1, size=L}".
    return builder.replace(0, 2, "BuildReservationResponse{").append('}').toString();
  }

  /**
   * Mutable staging object with public fields and chaining setters; only the breakdown setter
   * checks its input.
   */
  public static final class Builder extends Message.Builder<BuildReservationResponse, Builder> {
    public String reservation_id;

    public String product_template_slug;

    public String size;

    public Long price_cents;

    public Long shipping_cents;

    public Long tax_cents;

    public Long final_price_cents;

    public String international_note;

    public List<OrderBreakdownLineItem> breakdown;

    public Money shipping;

    public Money final_price;

    public Builder() {
      // Starting breakdown as an empty mutable list lets decode call add() directly and lets
      // build() succeed with no items set.
      breakdown = Internal.newMutableList();
    }

    public Builder reservation_id(String reservation_id) {
      this.reservation_id = reservation_id;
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

    public Builder international_note(String international_note) {
      this.international_note = international_note;
      return this;
    }

    public Builder breakdown(List<OrderBreakdownLineItem> breakdown) {
      // Throws on a null list or any null element, then keeps the caller's list itself until
      // build() copies it, so changes to that list before build() show up in the result.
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
    public BuildReservationResponse build() {
      // The constructor checks the list again, so assigning the public breakdown field to null
      // fails here instead of at assignment.
      return new BuildReservationResponse(reservation_id, product_template_slug, size, price_cents, shipping_cents, tax_cents, final_price_cents, international_note, breakdown, shipping, final_price, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BuildReservationResponse extends ProtoAdapter<BuildReservationResponse> {
    ProtoAdapter_BuildReservationResponse() {
      // LENGTH_DELIMITED makes Wire write this type as a length-prefixed blob when nested in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, BuildReservationResponse.class);
    }

    @Override
    public int encodedSize(BuildReservationResponse value) {
      // Mirrors encode field by field: the repeated adapter sums one tagged, length-prefixed entry
      // per list element, so an empty list, like a null scalar or null Money, adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reservation_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.size)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.price_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.shipping_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.tax_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.final_price_cents)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.international_note)
          + OrderBreakdownLineItem.ADAPTER.asRepeated().encodedSizeWithTag(9, value.breakdown)
          + Money.ADAPTER.encodedSizeWithTag(10, value.shipping)
          + Money.ADAPTER.encodedSizeWithTag(11, value.final_price)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BuildReservationResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reservation_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.size);
      // INT64 writes each cents value as a varint, so a negative amount takes ten bytes.
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.price_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.shipping_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.tax_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.final_price_cents);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.international_note);
      // Each element becomes its own tag-9 entry in list order, which is what lets decode rebuild
      // the list in the same order.
      OrderBreakdownLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.breakdown);
      Money.ADAPTER.encodeWithTag(writer, 10, value.shipping);
      Money.ADAPTER.encodeWithTag(writer, 11, value.final_price);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BuildReservationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 9 appends to the list, so each occurrence adds one element in wire order; other tags
      // go through setters, so a later occurrence replaces an earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reservation_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.price_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.shipping_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.tax_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.final_price_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.international_note(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.breakdown.add(OrderBreakdownLineItem.ADAPTER.decode(reader)); break;
          case 10: builder.shipping(Money.ADAPTER.decode(reader)); break;
          case 11: builder.final_price(Money.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read past and buffered by the reader instead of being lost.
            reader.readUnknownField(tag);
          }
        }
      }
      // Runs after the loop so every buffered unknown field is handed to the Builder and
      // re-emitted when the result is encoded.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BuildReservationResponse redact(BuildReservationResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each list element with its redacted form from the nested adapter, working on the
      // Builder's own copy so the original message's list is untouched.
      Internal.redactElements(builder.breakdown, OrderBreakdownLineItem.ADAPTER);
      // The null checks are needed because either Money value may be absent; a present one is
      // swapped for its adapter's redacted form.
      if (builder.shipping != null) builder.shipping = Money.ADAPTER.redact(builder.shipping);
      if (builder.final_price != null) builder.final_price = Money.ADAPTER.redact(builder.final_price);
      // Unknown fields are dropped too, so the result carries only known fields after their nested
      // redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
