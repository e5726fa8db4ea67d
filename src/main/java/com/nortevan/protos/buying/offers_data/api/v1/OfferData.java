/*
 * Holds four optional Money price points (last sale, top offer, lowest offer and lowest listing)
 * as an immutable message, and converts it to and from protobuf bytes with the Wire runtime.
 * Changes go through newBuilder(), which copies the field references into a Builder whose build()
 * makes a new message. The private adapter held in ADAPTER does the wire work. encodedSize and
 * encode write tags 1–4 through Money.ADAPTER, decode fills a Builder tag by tag, and redact
 * rebuilds a copy with each Money redacted. Unread tags are kept as unknown-field bytes through
 * copying, equality and re-encoding, and only redact drops them.
 */
package com.nortevan.protos.buying.offers_data.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class OfferData extends Message<OfferData, OfferData.Builder> {

  /**
   * Single adapter instance handed to every OfferData through the superclass constructor;
   * encoding, decoding and redaction of this type all go through it.
   */
  public static final ProtoAdapter<OfferData> ADAPTER = new ProtoAdapter_OfferData();

  private static final long serialVersionUID = 0L;

  /**
   * The latest sold price of this skus
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money last_sold_amount_cents;

  /**
   * The amount of the top (max) offer
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money top_offer_amount_cents;

  /**
   * The lowest amount offer
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money lowest_offer_amount_cents;

  /**
   * The lowest amount listing
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money lowest_listing_amount_cents;

  /**
   * Convenience form with no unknown fields. Any argument may be null, meaning that price is
   * absent, and it is then skipped when encoded.
   */
  public OfferData(
      Money last_sold_amount_cents, Money top_offer_amount_cents,
      Money lowest_offer_amount_cents, Money lowest_listing_amount_cents) {
    this(last_sold_amount_cents, top_offer_amount_cents, lowest_offer_amount_cents, lowest_listing_amount_cents, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, with no null checks or copying. unknownFields carries tags this
   * class does not read, so they survive a decode-then-encode round trip.
   */
  public OfferData(
      Money last_sold_amount_cents, Money top_offer_amount_cents,
      Money lowest_offer_amount_cents, Money lowest_listing_amount_cents,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.last_sold_amount_cents = last_sold_amount_cents;
    this.top_offer_amount_cents = top_offer_amount_cents;
    this.lowest_offer_amount_cents = lowest_offer_amount_cents;
    this.lowest_listing_amount_cents = lowest_listing_amount_cents;
  }

  /**
   * The builder receives the same Money references plus the unknown bytes, so build() on an
   * untouched builder yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.last_sold_amount_cents = last_sold_amount_cents;
    builder.top_offer_amount_cents = top_offer_amount_cents;
    builder.lowest_offer_amount_cents = lowest_offer_amount_cents;
    builder.lowest_listing_amount_cents = lowest_listing_amount_cents;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OfferData)) return false;
    OfferData o = (OfferData) other;
    // Unknown bytes are compared first, so two messages with identical prices but different
    // unrecognised tags are not equal. Each field comparison is null-safe and treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(last_sold_amount_cents, o.last_sold_amount_cents)
        && Internal.equals(top_offer_amount_cents, o.top_offer_amount_cents)
        && Internal.equals(lowest_offer_amount_cents, o.lowest_offer_amount_cents)
        && Internal.equals(lowest_listing_amount_cents, o.lowest_listing_amount_cents);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, and 0 doubles as "not yet computed". A
    // message whose hash really is 0 is therefore recomputed on each call, with the same answer.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, so the
      // same Money placed in a different field gives a different hash; a null field adds 0.
      result = result * 37 + (last_sold_amount_cents != null ? last_sold_amount_cents.hashCode() : 0);
      result = result * 37 + (top_offer_amount_cents != null ? top_offer_amount_cents.hashCode() : 0);
      result = result * 37 + (lowest_offer_amount_cents != null ? lowest_offer_amount_cents.hashCode() : 0);
      result = result * 37 + (lowest_listing_amount_cents != null ? lowest_listing_amount_cents.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (last_sold_amount_cents != null) builder.append(", last_sold_amount_cents=").append(last_sold_amount_cents);
    if (top_offer_amount_cents != null) builder.append(", top_offer_amount_cents=").append(top_offer_amount_cents);
    if (lowest_offer_amount_cents != null) builder.append(", lowest_offer_amount_cents=").append(lowest_offer_amount_cents);
    if (lowest_listing_amount_cents != null) builder.append(", lowest_listing_amount_cents=").append(lowest_listing_amount_cents);
    // Every appended part starts with ", ", so replacing the first two characters turns that
    // separator into the prefix. With only last_sold_amount_cents set to m, the text becomes
    // "OfferData{last_sold_amount_cents=m}"; with no field set, the buffer is empty and the result
    // is "OfferData{}".
    return builder.replace(0, 2, "OfferData{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and newBuilder. Its fields are public and may be set
   * directly or through the chaining setters, each of which returns this.
   */
  public static final class Builder extends Message.Builder<OfferData, Builder> {
    public Money last_sold_amount_cents;

    public Money top_offer_amount_cents;

    public Money lowest_offer_amount_cents;

    public Money lowest_listing_amount_cents;

    public Builder() {
    }

    /**
     * The latest sold price of this skus
     */
    public Builder last_sold_amount_cents(Money last_sold_amount_cents) {
      this.last_sold_amount_cents = last_sold_amount_cents;
      return this;
    }

    /**
     * The amount of the top (max) offer
     */
    public Builder top_offer_amount_cents(Money top_offer_amount_cents) {
      this.top_offer_amount_cents = top_offer_amount_cents;
      return this;
    }

    /**
     * The lowest amount offer
     */
    public Builder lowest_offer_amount_cents(Money lowest_offer_amount_cents) {
      this.lowest_offer_amount_cents = lowest_offer_amount_cents;
      return this;
    }

    /**
     * The lowest amount listing
     */
    public Builder lowest_listing_amount_cents(Money lowest_listing_amount_cents) {
      this.lowest_listing_amount_cents = lowest_listing_amount_cents;
      return this;
    }

    @Override
    public OfferData build() {
      // Unknown fields gathered through addUnknownFields are passed into the new message along
      // with the four prices.
      return new OfferData(last_sold_amount_cents, top_offer_amount_cents, lowest_offer_amount_cents, lowest_listing_amount_cents, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OfferData extends ProtoAdapter<OfferData> {
    public ProtoAdapter_OfferData() {
      // LENGTH_DELIMITED is how an OfferData is framed when it appears as a field inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, OfferData.class);
    }

    @Override
    public int encodedSize(OfferData value) {
      // Sums each field's tag-plus-payload size as Money.ADAPTER reports it, where a null field
      // contributes 0. Unknown bytes are counted at their raw length because encode writes them
      // back verbatim.
      return Money.ADAPTER.encodedSizeWithTag(1, value.last_sold_amount_cents)
          + Money.ADAPTER.encodedSizeWithTag(2, value.top_offer_amount_cents)
          + Money.ADAPTER.encodedSizeWithTag(3, value.lowest_offer_amount_cents)
          + Money.ADAPTER.encodedSizeWithTag(4, value.lowest_listing_amount_cents)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OfferData value) throws IOException {
      // Fields go out in tag order 1 to 4 and null fields write nothing; the saved unknown bytes
      // are then appended as-is.
      Money.ADAPTER.encodeWithTag(writer, 1, value.last_sold_amount_cents);
      Money.ADAPTER.encodeWithTag(writer, 2, value.top_offer_amount_cents);
      Money.ADAPTER.encodeWithTag(writer, 3, value.lowest_offer_amount_cents);
      Money.ADAPTER.encodeWithTag(writer, 4, value.lowest_listing_amount_cents);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OfferData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag seen twice overwrites the
      // earlier value, because each case just calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.last_sold_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 2: builder.top_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 3: builder.lowest_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 4: builder.lowest_listing_amount_cents(Money.ADAPTER.decode(reader)); break;
          default: {
            // Skipped field bytes are retained by the reader and handed back by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop: the token from beginMessage closes this message and returns the
      // unknown fields collected inside it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OfferData redact(OfferData value) {
      Builder builder = value.newBuilder();
      // Each non-null price is replaced by Money's own redacted form; the null checks keep null
      // out of Money.ADAPTER.redact.
      if (builder.last_sold_amount_cents != null) builder.last_sold_amount_cents = Money.ADAPTER.redact(builder.last_sold_amount_cents);
      if (builder.top_offer_amount_cents != null) builder.top_offer_amount_cents = Money.ADAPTER.redact(builder.top_offer_amount_cents);
      if (builder.lowest_offer_amount_cents != null) builder.lowest_offer_amount_cents = Money.ADAPTER.redact(builder.lowest_offer_amount_cents);
      if (builder.lowest_listing_amount_cents != null) builder.lowest_listing_amount_cents = Money.ADAPTER.redact(builder.lowest_listing_amount_cents);
      // Unknown bytes are dropped, so a redacted copy never carries unrecognised tags forward.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
