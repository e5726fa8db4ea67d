/*
 * Holds a coupon's data as an immutable protobuf message with a builder and a wire adapter. The
 * fields are collection and code-prefix strings, a customer-facing title, short title and
 * description, an expiry Timestamp and an amount in US cents. A Builder collects fields and
 * build() freezes them together with any unknown bytes, while newBuilder() copies a message back
 * into a builder. ADAPTER sizes and writes tags 1 to 7 in order followed by the unknown bytes, and
 * it decodes by setting builder fields per tag. The expiry goes through
 * WellKnownAdapters.TIMESTAMP, and every other field uses Wire's built-in STRING or INT64 adapter.
 */
package com.nortevan.protos.buying.blackout.api.v1;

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

import okio.ByteString;

/**
 * PromoCode represents the data associated with a coupon
 */
public final class PromoCode extends Message<PromoCode, PromoCode.Builder> {
  public static final ProtoAdapter<PromoCode> ADAPTER = new ProtoAdapter_PromoCode();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COLLECTION_ID = "";

  public static final String DEFAULT_PROMO_CODE_PREFIX = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_SHORT_TITLE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  /**
   * Boxed Long to match the field type; 0 is the protobuf default for int64.
   */
  public static final Long DEFAULT_USD_AMOUNT_CENTS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String promo_code_prefix;

  /**
   * customer facing title of the coupon
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * customer facing short title of the coupon
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String short_title;

  /**
   * customer facing description of the coupon
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * the timestamp for which the coupon will expire
   */
  @WireField(
      tag = 6,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp expires_at;

  /**
   * the currency value the coupon-code represents
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long usd_amount_cents;

  /**
   * Convenience form with no unknown fields; any of the seven values may be null, and a null one
   * is neither encoded nor printed.
   */
  public PromoCode(
      String collection_id,
      String promo_code_prefix,
      String title,
      String short_title,
      String description,
      Timestamp expires_at,
      Long usd_amount_cents
  ) {
    this(collection_id, promo_code_prefix, title, short_title, description, expires_at, usd_amount_cents, ByteString.EMPTY);
  }

  public PromoCode(
      String collection_id,
      String promo_code_prefix,
      String title,
      String short_title,
      String description,
      Timestamp expires_at,
      Long usd_amount_cents,
      ByteString unknownFields
  ) {
    // No range or presence checks are made here; values are stored as passed, including an empty
    // title or a negative amount.
    super(ADAPTER, unknownFields);
    this.collection_id = collection_id;
    this.promo_code_prefix = promo_code_prefix;
    this.title = title;
    this.short_title = short_title;
    this.description = description;
    this.expires_at = expires_at;
    this.usd_amount_cents = usd_amount_cents;
  }

  /**
   * Copies each field and the unknown bytes into a fresh builder, so edits to the builder leave
   * this message untouched; redact relies on this to work on a copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.collection_id = collection_id;
    builder.promo_code_prefix = promo_code_prefix;
    builder.title = title;
    builder.short_title = short_title;
    builder.description = description;
    builder.expires_at = expires_at;
    builder.usd_amount_cents = usd_amount_cents;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PromoCode)) return false;
    PromoCode o = (PromoCode) other;
    // Every field and the unknown bytes must match; usd_amount_cents is compared as a boxed Long
    // through Internal.equals, so 0L and null are different.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(collection_id, o.collection_id)
        && Internal.equals(promo_code_prefix, o.promo_code_prefix)
        && Internal.equals(title, o.title)
        && Internal.equals(short_title, o.short_title)
        && Internal.equals(description, o.description)
        && Internal.equals(expires_at, o.expires_at)
        && Internal.equals(usd_amount_cents, o.usd_amount_cents);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Same multiply-by-37 chain as the other messages, taken in tag order; reordering these
      // lines would change hash values but not equality.
      result = unknownFields().hashCode();
      result = result * 37 + (collection_id != null ? collection_id.hashCode() : 0);
      result = result * 37 + (promo_code_prefix != null ? promo_code_prefix.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (short_title != null ? short_title.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (expires_at != null ? expires_at.hashCode() : 0);
      result = result * 37 + (usd_amount_cents != null ? usd_amount_cents.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (collection_id != null) builder.append(", collection_id=").append(collection_id);
    if (promo_code_prefix != null) builder.append(", promo_code_prefix=").append(promo_code_prefix);
    if (title != null) builder.append(", title=").append(title);
    if (short_title != null) builder.append(", short_title=").append(short_title);
    if (description != null) builder.append(", description=").append(description);
    if (expires_at != null) builder.append(", expires_at=").append(expires_at);
    if (usd_amount_cents != null) builder.append(", usd_amount_cents=").append(usd_amount_cents);
    // With only title "Sale" and usd_amount_cents 1500 set, the result is "PromoCode{title=Sale,
    // usd_amount_cents=1500}".
    return builder.replace(0, 2, "PromoCode{").append('}').toString();
  }

  /**
   * Public fields can be set directly, as newBuilder and redact do, or through the chaining
   * setters below.
   */
  public static final class Builder extends Message.Builder<PromoCode, Builder> {
    public String collection_id;

    public String promo_code_prefix;

    public String title;

    public String short_title;

    public String description;

    public Timestamp expires_at;

    public Long usd_amount_cents;

    public Builder() {
    }

    public Builder collection_id(String collection_id) {
      this.collection_id = collection_id;
      return this;
    }

    public Builder promo_code_prefix(String promo_code_prefix) {
      this.promo_code_prefix = promo_code_prefix;
      return this;
    }

    /**
     * customer facing title of the coupon
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * customer facing short title of the coupon
     */
    public Builder short_title(String short_title) {
      this.short_title = short_title;
      return this;
    }

    /**
     * customer facing description of the coupon
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * the timestamp for which the coupon will expire
     */
    public Builder expires_at(Timestamp expires_at) {
      this.expires_at = expires_at;
      return this;
    }

    /**
     * the currency value the coupon-code represents
     */
    public Builder usd_amount_cents(Long usd_amount_cents) {
      this.usd_amount_cents = usd_amount_cents;
      return this;
    }

    @Override
    public PromoCode build() {
      return new PromoCode(collection_id, promo_code_prefix, title, short_title, description, expires_at, usd_amount_cents, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PromoCode extends ProtoAdapter<PromoCode> {
    public ProtoAdapter_PromoCode() {
      // LENGTH_DELIMITED because a PromoCode nested in another message is written as a
      // length-prefixed block, with the prefix taken from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, PromoCode.class);
    }

    @Override
    public int encodedSize(PromoCode value) {
      // Must equal what encode writes. For example, title "Sale" adds 6 bytes (key 26 in one byte,
      // length 4 in one byte, 4 bytes of text), and usd_amount_cents 1500 adds 3 bytes (key 56,
      // then 1500 as a two-byte varint). A negative amount, as an int64 varint, takes 10 bytes
      // after the key.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.collection_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.promo_code_prefix)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.short_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.description)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(6, value.expires_at)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.usd_amount_cents)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PromoCode value) throws IOException {
      // Fields go out in ascending tag order, matching encodedSize term for term, and the unknown
      // bytes are appended last exactly as they were received.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collection_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.promo_code_prefix);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.short_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 6, value.expires_at);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.usd_amount_cents);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PromoCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 1 to 7 set the matching field, and the last value wins if a tag repeats. Tag 6
      // decodes a nested Timestamp through the same adapter that encodes it, and any other tag is
      // kept as unknown bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.collection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.promo_code_prefix(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.short_title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.expires_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // INT64 decodes into a Long, so the full signed 64-bit range round-trips through tag 7.
          case 7: builder.usd_amount_cents(ProtoAdapter.INT64.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PromoCode redact(PromoCode value) {
      Builder builder = value.newBuilder();
      // The expiry is the only field passed through a nested redact, and only when it is present
      // so redact is never called with null; the strings and the amount are kept as they are.
      if (builder.expires_at != null) builder.expires_at = WellKnownAdapters.TIMESTAMP.redact(builder.expires_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
