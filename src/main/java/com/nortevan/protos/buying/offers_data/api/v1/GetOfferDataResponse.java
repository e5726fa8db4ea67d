/*
 * An immutable protocol-buffer message that carries a list of Purchase records, a pagination
 * token, several Money amounts, an int64 increment and three double multipliers. A message is
 * built by filling the nested Builder and calling build(), or by decoding bytes through the static
 * ADAPTER, whose decode loop feeds each field into a Builder. ADAPTER also measures and writes the
 * fields in tag order, and its redact pass makes a copy with nested messages redacted and unknown
 * fields dropped. Unrecognised tags are kept as raw bytes, so decoding and re-encoding passes them
 * through unchanged. equals, hashCode and toString cover every field plus those unknown bytes.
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
import java.util.List;

import okio.ByteString;

/**
 * Every field is final and set once in the constructor. Any field other than price_data may be
 * null, which means it was absent on the wire; price_data is always a list, empty when no
 * purchases were given.
 */
public final class GetOfferDataResponse extends Message<GetOfferDataResponse, GetOfferDataResponse.Builder> {
  public static final ProtoAdapter<GetOfferDataResponse> ADAPTER = new ProtoAdapter_GetOfferDataResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each scalar field's default value, but the constructor does not
   * substitute them, so a field that was not set stays null rather than becoming "" or zero.
   */
  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final Long DEFAULT_PRICE_INCREMENT_CENTS = 0L;

  public static final Double DEFAULT_RECOMMENDED_COMPETITIVE_OFFER_MULTIPLIER = 0d;

  public static final Double DEFAULT_RECOMMENDED_LOW_OFFER_MULTIPLIER = 0d;

  public static final Double DEFAULT_RECOMMENDED_AVERAGE_OFFER_MULTIPLIER = 0d;

  /**
   * Field number 1 may occur any number of times on the wire, and each occurrence adds one
   * Purchase in the order read.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Purchase#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Purchase> price_data;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * Fields 3 through 8, 11 and 13 are nested Money messages, each encoded as its own
   * length-delimited record under its tag.
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money top_offer_amount_cents;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money lowest_offer_amount_cents;

  @WireField(
      tag = 5,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money good_offer_amount_cents;

  @WireField(
      tag = 6,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money new_offer_amount_cents;

  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money minimum_offer_amount_cents;

  @WireField(
      tag = 8,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money maximum_offer_amount_cents;

  /**
   * Written as a varint under tag 9, so small values take few bytes and negative values take ten.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long price_increment_cents;

  /**
   * Doubles are written as fixed eight-byte values, so a present multiplier always costs its tag
   * plus eight bytes.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double recommended_competitive_offer_multiplier;

  /**
   * The field number, not the order of declaration, fixes a field's identity on the wire; tags 11
   * and 13 are Money values that sit between the double fields 10, 12 and 14.
   */
  @WireField(
      tag = 11,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money recommended_average_offer_amount_cents;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double recommended_low_offer_multiplier;

  @WireField(
      tag = 13,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money lowest_listing_amount_cents;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double recommended_average_offer_multiplier;

  public GetOfferDataResponse(List<Purchase> price_data, String pagination_token, Money top_offer_amount_cents, Money lowest_offer_amount_cents, Money good_offer_amount_cents, Money new_offer_amount_cents, Money minimum_offer_amount_cents, Money maximum_offer_amount_cents, Long price_increment_cents, Double recommended_competitive_offer_multiplier, Money recommended_average_offer_amount_cents, Double recommended_low_offer_multiplier, Money lowest_listing_amount_cents, Double recommended_average_offer_multiplier) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(price_data, pagination_token, top_offer_amount_cents, lowest_offer_amount_cents, good_offer_amount_cents, new_offer_amount_cents, minimum_offer_amount_cents, maximum_offer_amount_cents, price_increment_cents, recommended_competitive_offer_multiplier, recommended_average_offer_amount_cents, recommended_low_offer_multiplier, lowest_listing_amount_cents, recommended_average_offer_multiplier, ByteString.EMPTY);
  }

  public GetOfferDataResponse(List<Purchase> price_data, String pagination_token, Money top_offer_amount_cents, Money lowest_offer_amount_cents, Money good_offer_amount_cents, Money new_offer_amount_cents, Money minimum_offer_amount_cents, Money maximum_offer_amount_cents, Long price_increment_cents, Double recommended_competitive_offer_multiplier, Money recommended_average_offer_amount_cents, Double recommended_low_offer_multiplier, Money lowest_listing_amount_cents, Double recommended_average_offer_multiplier, ByteString unknownFields) {
    // The adapter and unknown bytes go to the superclass first, since its unknownFields() and
    // cached hashCode back equals, hashCode and re-encoding.
    super(ADAPTER, unknownFields);
    // Copies into an immutable list, so later changes to the caller's list do not reach this
    // message; Wire's helper rejects a null list or one with null elements.
    this.price_data = Internal.immutableCopyOf("price_data", price_data);
    this.pagination_token = pagination_token;
    this.top_offer_amount_cents = top_offer_amount_cents;
    this.lowest_offer_amount_cents = lowest_offer_amount_cents;
    this.good_offer_amount_cents = good_offer_amount_cents;
    this.new_offer_amount_cents = new_offer_amount_cents;
    this.minimum_offer_amount_cents = minimum_offer_amount_cents;
    this.maximum_offer_amount_cents = maximum_offer_amount_cents;
    this.price_increment_cents = price_increment_cents;
    this.recommended_competitive_offer_multiplier = recommended_competitive_offer_multiplier;
    this.recommended_average_offer_amount_cents = recommended_average_offer_amount_cents;
    this.recommended_low_offer_multiplier = recommended_low_offer_multiplier;
    this.lowest_listing_amount_cents = lowest_listing_amount_cents;
    this.recommended_average_offer_multiplier = recommended_average_offer_multiplier;
  }

  /**
   * Returns a Builder seeded with every field, so a changed copy can be made with toBuilder-style
   * edits and build().
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy of the list is needed because the immutable field list would throw on add,
    // and editing it in place would change this message.
    builder.price_data = Internal.copyOf(this.price_data);
    builder.pagination_token = pagination_token;
    builder.top_offer_amount_cents = top_offer_amount_cents;
    builder.lowest_offer_amount_cents = lowest_offer_amount_cents;
    builder.good_offer_amount_cents = good_offer_amount_cents;
    builder.new_offer_amount_cents = new_offer_amount_cents;
    builder.minimum_offer_amount_cents = minimum_offer_amount_cents;
    builder.maximum_offer_amount_cents = maximum_offer_amount_cents;
    builder.price_increment_cents = price_increment_cents;
    builder.recommended_competitive_offer_multiplier = recommended_competitive_offer_multiplier;
    builder.recommended_average_offer_amount_cents = recommended_average_offer_amount_cents;
    builder.recommended_low_offer_multiplier = recommended_low_offer_multiplier;
    builder.lowest_listing_amount_cents = lowest_listing_amount_cents;
    builder.recommended_average_offer_multiplier = recommended_average_offer_multiplier;
    // Carries the unknown bytes across, so a rebuilt message still re-encodes fields this code
    // does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity check first lets a message compare equal to itself without walking all fourteen
    // fields.
    if (other == this) return true;
    if (!(other instanceof GetOfferDataResponse)) return false;
    GetOfferDataResponse o = (GetOfferDataResponse) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognised content are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && price_data.equals(o.price_data)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(top_offer_amount_cents, o.top_offer_amount_cents)
        && Internal.equals(lowest_offer_amount_cents, o.lowest_offer_amount_cents)
        && Internal.equals(good_offer_amount_cents, o.good_offer_amount_cents)
        && Internal.equals(new_offer_amount_cents, o.new_offer_amount_cents)
        && Internal.equals(minimum_offer_amount_cents, o.minimum_offer_amount_cents)
        && Internal.equals(maximum_offer_amount_cents, o.maximum_offer_amount_cents)
        && Internal.equals(price_increment_cents, o.price_increment_cents)
        && Internal.equals(recommended_competitive_offer_multiplier, o.recommended_competitive_offer_multiplier)
        && Internal.equals(recommended_average_offer_amount_cents, o.recommended_average_offer_amount_cents)
        && Internal.equals(recommended_low_offer_multiplier, o.recommended_low_offer_multiplier)
        && Internal.equals(lowest_listing_amount_cents, o.lowest_listing_amount_cents)
        && Internal.equals(recommended_average_offer_multiplier, o.recommended_average_offer_multiplier);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning "not yet computed"; a
    // message whose real hash is zero simply recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // fields adding 0, so field order affects the result.
      result = result * 37 + price_data.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (top_offer_amount_cents != null ? top_offer_amount_cents.hashCode() : 0);
      result = result * 37 + (lowest_offer_amount_cents != null ? lowest_offer_amount_cents.hashCode() : 0);
      result = result * 37 + (good_offer_amount_cents != null ? good_offer_amount_cents.hashCode() : 0);
      result = result * 37 + (new_offer_amount_cents != null ? new_offer_amount_cents.hashCode() : 0);
      result = result * 37 + (minimum_offer_amount_cents != null ? minimum_offer_amount_cents.hashCode() : 0);
      result = result * 37 + (maximum_offer_amount_cents != null ? maximum_offer_amount_cents.hashCode() : 0);
      result = result * 37 + (price_increment_cents != null ? price_increment_cents.hashCode() : 0);
      result = result * 37 + (recommended_competitive_offer_multiplier != null ? recommended_competitive_offer_multiplier.hashCode() : 0);
      result = result * 37 + (recommended_average_offer_amount_cents != null ? recommended_average_offer_amount_cents.hashCode() : 0);
      result = result * 37 + (recommended_low_offer_multiplier != null ? recommended_low_offer_multiplier.hashCode() : 0);
      result = result * 37 + (lowest_listing_amount_cents != null ? lowest_listing_amount_cents.hashCode() : 0);
      result = result * 37 + (recommended_average_offer_multiplier != null ? recommended_average_offer_multiplier.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", "; absent scalars and an empty list are
    // left out entirely.
    StringBuilder builder = new StringBuilder();
    if (!price_data.isEmpty()) builder.append(", price_data=").append(price_data);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (top_offer_amount_cents != null) builder.append(", top_offer_amount_cents=").append(top_offer_amount_cents);
    if (lowest_offer_amount_cents != null) builder.append(", lowest_offer_amount_cents=").append(lowest_offer_amount_cents);
    if (good_offer_amount_cents != null) builder.append(", good_offer_amount_cents=").append(good_offer_amount_cents);
    if (new_offer_amount_cents != null) builder.append(", new_offer_amount_cents=").append(new_offer_amount_cents);
    if (minimum_offer_amount_cents != null) builder.append(", minimum_offer_amount_cents=").append(minimum_offer_amount_cents);
    if (maximum_offer_amount_cents != null) builder.append(", maximum_offer_amount_cents=").append(maximum_offer_amount_cents);
    if (price_increment_cents != null) builder.append(", price_increment_cents=").append(price_increment_cents);
    if (recommended_competitive_offer_multiplier != null) builder.append(", recommended_competitive_offer_multiplier=").append(recommended_competitive_offer_multiplier);
    if (recommended_average_offer_amount_cents != null) builder.append(", recommended_average_offer_amount_cents=").append(recommended_average_offer_amount_cents);
    if (recommended_low_offer_multiplier != null) builder.append(", recommended_low_offer_multiplier=").append(recommended_low_offer_multiplier);
    if (lowest_listing_amount_cents != null) builder.append(", lowest_listing_amount_cents=").append(lowest_listing_amount_cents);
    if (recommended_average_offer_multiplier != null) builder.append(", recommended_average_offer_multiplier=").append(recommended_average_offer_multiplier);
    // Replacing the first two characters swaps the leading ", " for the type name, e.g. ",
    // pagination_token=abc" becomes "GetOfferDataResponse{pagination_token=abc}"; with nothing
    // appended the replace clamps to the empty buffer and yields "GetOfferDataResponse{}".
    return builder.replace(0, 2, "GetOfferDataResponse{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; its public fields can be set directly or through the
   * chained setters, and build() snapshots them into an immutable message.
   */
  public static final class Builder extends Message.Builder<GetOfferDataResponse, Builder> {
    public List<Purchase> price_data;

    public String pagination_token;

    public Money top_offer_amount_cents;

    public Money lowest_offer_amount_cents;

    public Money good_offer_amount_cents;

    public Money new_offer_amount_cents;

    public Money minimum_offer_amount_cents;

    public Money maximum_offer_amount_cents;

    public Long price_increment_cents;

    public Double recommended_competitive_offer_multiplier;

    public Money recommended_average_offer_amount_cents;

    public Double recommended_low_offer_multiplier;

    public Money lowest_listing_amount_cents;

    public Double recommended_average_offer_multiplier;

    public Builder() {
      // Starts with an empty mutable list so the decoder can add purchases one by one without
      // calling a setter.
      price_data = Internal.newMutableList();
    }

    /**
     * Rejects null elements up front but stores the caller's list itself, so changes made to it
     * before build() still show up in the built message, which copies it at that point.
     */
    public Builder price_data(List<Purchase> price_data) {
      Internal.checkElementsNotNull(price_data);
      this.price_data = price_data;
      return this;
    }

    /**
     * The scalar and Money setters do no checks; passing null marks the field absent, so it is
     * skipped when encoding.
     */
    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder top_offer_amount_cents(Money top_offer_amount_cents) {
      this.top_offer_amount_cents = top_offer_amount_cents;
      return this;
    }

    public Builder lowest_offer_amount_cents(Money lowest_offer_amount_cents) {
      this.lowest_offer_amount_cents = lowest_offer_amount_cents;
      return this;
    }

    public Builder good_offer_amount_cents(Money good_offer_amount_cents) {
      this.good_offer_amount_cents = good_offer_amount_cents;
      return this;
    }

    public Builder new_offer_amount_cents(Money new_offer_amount_cents) {
      this.new_offer_amount_cents = new_offer_amount_cents;
      return this;
    }

    public Builder minimum_offer_amount_cents(Money minimum_offer_amount_cents) {
      this.minimum_offer_amount_cents = minimum_offer_amount_cents;
      return this;
    }

    public Builder maximum_offer_amount_cents(Money maximum_offer_amount_cents) {
      this.maximum_offer_amount_cents = maximum_offer_amount_cents;
      return this;
    }

    public Builder price_increment_cents(Long price_increment_cents) {
      this.price_increment_cents = price_increment_cents;
      return this;
    }

    public Builder recommended_competitive_offer_multiplier(Double recommended_competitive_offer_multiplier) {
      this.recommended_competitive_offer_multiplier = recommended_competitive_offer_multiplier;
      return this;
    }

    public Builder recommended_average_offer_amount_cents(Money recommended_average_offer_amount_cents) {
      this.recommended_average_offer_amount_cents = recommended_average_offer_amount_cents;
      return this;
    }

    public Builder recommended_low_offer_multiplier(Double recommended_low_offer_multiplier) {
      this.recommended_low_offer_multiplier = recommended_low_offer_multiplier;
      return this;
    }

    public Builder lowest_listing_amount_cents(Money lowest_listing_amount_cents) {
      this.lowest_listing_amount_cents = lowest_listing_amount_cents;
      return this;
    }

    public Builder recommended_average_offer_multiplier(Double recommended_average_offer_multiplier) {
      this.recommended_average_offer_multiplier = recommended_average_offer_multiplier;
      return this;
    }

    @Override
    public GetOfferDataResponse build() {
      // Unknown fields gathered through addUnknownFields are turned into bytes here and handed to
      // the message constructor along with the known fields.
      return new GetOfferDataResponse(price_data, pagination_token, top_offer_amount_cents, lowest_offer_amount_cents, good_offer_amount_cents, new_offer_amount_cents, minimum_offer_amount_cents, maximum_offer_amount_cents, price_increment_cents, recommended_competitive_offer_multiplier, recommended_average_offer_amount_cents, recommended_low_offer_multiplier, lowest_listing_amount_cents, recommended_average_offer_multiplier, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetOfferDataResponse extends ProtoAdapter<GetOfferDataResponse> {
    public ProtoAdapter_GetOfferDataResponse() {
      // A message is length-delimited when nested inside another message, which is how Money and
      // Purchase values are carried in this one.
      super(FieldEncoding.LENGTH_DELIMITED, GetOfferDataResponse.class);
    }

    @Override
    public int encodedSize(GetOfferDataResponse value) {
      // Sums each field's tagged size plus the raw unknown bytes; a null field adds nothing, and
      // an empty list adds nothing. The total must match exactly what encode writes, since the
      // writer relies on it for length prefixes.
      return Purchase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.price_data)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + Money.ADAPTER.encodedSizeWithTag(3, value.top_offer_amount_cents)
          + Money.ADAPTER.encodedSizeWithTag(4, value.lowest_offer_amount_cents)
          + Money.ADAPTER.encodedSizeWithTag(5, value.good_offer_amount_cents)
          + Money.ADAPTER.encodedSizeWithTag(6, value.new_offer_amount_cents)
          + Money.ADAPTER.encodedSizeWithTag(7, value.minimum_offer_amount_cents)
          + Money.ADAPTER.encodedSizeWithTag(8, value.maximum_offer_amount_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.price_increment_cents)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.recommended_competitive_offer_multiplier)
          + Money.ADAPTER.encodedSizeWithTag(11, value.recommended_average_offer_amount_cents)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(12, value.recommended_low_offer_multiplier)
          + Money.ADAPTER.encodedSizeWithTag(13, value.lowest_listing_amount_cents)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.recommended_average_offer_multiplier)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetOfferDataResponse value) throws IOException {
      // Fields are written in ascending tag order, with the list written as one tagged record per
      // Purchase, and absent fields are skipped by the adapters.
      Purchase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      Money.ADAPTER.encodeWithTag(writer, 3, value.top_offer_amount_cents);
      Money.ADAPTER.encodeWithTag(writer, 4, value.lowest_offer_amount_cents);
      Money.ADAPTER.encodeWithTag(writer, 5, value.good_offer_amount_cents);
      Money.ADAPTER.encodeWithTag(writer, 6, value.new_offer_amount_cents);
      Money.ADAPTER.encodeWithTag(writer, 7, value.minimum_offer_amount_cents);
      Money.ADAPTER.encodeWithTag(writer, 8, value.maximum_offer_amount_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.price_increment_cents);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.recommended_competitive_offer_multiplier);
      Money.ADAPTER.encodeWithTag(writer, 11, value.recommended_average_offer_amount_cents);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 12, value.recommended_low_offer_multiplier);
      Money.ADAPTER.encodeWithTag(writer, 13, value.lowest_listing_amount_cents);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.recommended_average_offer_multiplier);
      // Unknown bytes go last, after the known fields, so they are preserved rather than reordered
      // among them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetOfferDataResponse decode(ProtoReader reader) throws IOException {
      // Decoding builds through a fresh Builder, so missing fields stay null and an absent list
      // stays empty.
      Builder builder = new Builder();
      // The token marks where this message's bytes began; it must be passed back to end the
      // message, and the loop stops when nextTag returns -1 at the end of those bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags append, so three occurrences of tag 1 yield a list of three Purchases in
          // wire order.
          case 1: builder.price_data.add(Purchase.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          // A non-repeated tag that occurs twice goes through its setter twice, so the value
          // decoded last replaces the earlier one.
          case 3: builder.top_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 4: builder.lowest_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 5: builder.good_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 6: builder.new_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 7: builder.minimum_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 8: builder.maximum_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 9: builder.price_increment_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.recommended_competitive_offer_multiplier(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 11: builder.recommended_average_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 12: builder.recommended_low_offer_multiplier(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 13: builder.lowest_listing_amount_cents(Money.ADAPTER.decode(reader)); break;
          case 14: builder.recommended_average_offer_multiplier(ProtoAdapter.DOUBLE.decode(reader)); break;
          // Tags this code does not know are read into the reader's unknown-field buffer instead
          // of being dropped.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Closes the message scope opened by beginMessage and attaches the unknown bytes collected
      // for it before the Builder is built.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetOfferDataResponse redact(GetOfferDataResponse value) {
      // Works on a Builder copy, so the message passed in is left untouched and a new one is
      // returned.
      Builder builder = value.newBuilder();
      // Each Purchase in the Builder's mutable list copy is replaced by its redacted form; the
      // original message's list is not affected.
      Internal.redactElements(builder.price_data, Purchase.ADAPTER);
      // Each Money field is redacted through Money's adapter only when present, since the redact
      // call needs a non-null value; the token, increment and multipliers are kept unchanged.
      if (builder.top_offer_amount_cents != null) builder.top_offer_amount_cents = Money.ADAPTER.redact(builder.top_offer_amount_cents);
      if (builder.lowest_offer_amount_cents != null) builder.lowest_offer_amount_cents = Money.ADAPTER.redact(builder.lowest_offer_amount_cents);
      if (builder.good_offer_amount_cents != null) builder.good_offer_amount_cents = Money.ADAPTER.redact(builder.good_offer_amount_cents);
      if (builder.new_offer_amount_cents != null) builder.new_offer_amount_cents = Money.ADAPTER.redact(builder.new_offer_amount_cents);
      if (builder.minimum_offer_amount_cents != null) builder.minimum_offer_amount_cents = Money.ADAPTER.redact(builder.minimum_offer_amount_cents);
      if (builder.maximum_offer_amount_cents != null) builder.maximum_offer_amount_cents = Money.ADAPTER.redact(builder.maximum_offer_amount_cents);
      if (builder.recommended_average_offer_amount_cents != null) builder.recommended_average_offer_amount_cents = Money.ADAPTER.redact(builder.recommended_average_offer_amount_cents);
      if (builder.lowest_listing_amount_cents != null) builder.lowest_listing_amount_cents = Money.ADAPTER.redact(builder.lowest_listing_amount_cents);
      // Unknown bytes are dropped, as their content cannot be inspected and would otherwise
      // survive redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
