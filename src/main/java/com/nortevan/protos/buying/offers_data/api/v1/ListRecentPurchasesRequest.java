/*
 * Defines an immutable protobuf request message that holds five optional string fields, with a
 * mutable Builder for construction and a private Wire adapter that converts it to and from the
 * binary form. Callers either use a constructor or fill a Builder and call build(). newBuilder()
 * copies an existing message back into a Builder so it can be changed. The adapter's decode loop
 * feeds each recognized tag into a fresh Builder and keeps unrecognized tags as raw bytes. Encode
 * later writes those bytes back after the known fields, so fields from a newer schema survive a
 * decode and re-encode.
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

public final class ListRecentPurchasesRequest extends Message<ListRecentPurchasesRequest, ListRecentPurchasesRequest.Builder> {
  /**
   * Single shared codec with no state of its own, used both by the Message superclass and by
   * anyone encoding or decoding this type.
   */
  public static final ProtoAdapter<ListRecentPurchasesRequest> ADAPTER = new ProtoAdapter_ListRecentPurchasesRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant is the empty string, but the constructors never substitute it: a field
   * left unset stays null, and the encoders skip null fields.
   */
  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final String DEFAULT_CURRENCY = "";

  public static final String DEFAULT_COUNTRY_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String currency;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  /**
   * Convenience form with no unknown fields; any argument may be null, which means the field is
   * absent.
   */
  public ListRecentPurchasesRequest(String product_template_id, String product_template_slug,
      String pagination_token, String currency, String country_code) {
    this(product_template_id, product_template_slug, pagination_token, currency, country_code, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, without validation. unknownFields carries the bytes of tags this
   * class does not recognize and goes to the superclass, which exposes it through unknownFields().
   */
  public ListRecentPurchasesRequest(String product_template_id, String product_template_slug,
      String pagination_token, String currency, String country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_id = product_template_id;
    this.product_template_slug = product_template_slug;
    this.pagination_token = pagination_token;
    this.currency = currency;
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.product_template_slug = product_template_slug;
    builder.pagination_token = pagination_token;
    builder.currency = currency;
    builder.country_code = country_code;
    // Carries the unknown fields into the builder so that a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListRecentPurchasesRequest)) return false;
    ListRecentPurchasesRequest o = (ListRecentPurchasesRequest) other;
    // Unknown fields take part in equality, so two requests with identical known fields but
    // different unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(currency, o.currency)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (currency != null ? currency.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (currency != null) builder.append(", currency=").append(currency);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // Each present field was prefixed with a comma and space, and replace(0, 2, ...) swaps the
    // first such prefix for the class name. For example, with only currency set to USD, the text
    // ', currency=USD' becomes 'ListRecentPurchasesRequest{currency=USD}'. With nothing set, the
    // empty builder yields 'ListRecentPurchasesRequest{}'.
    return builder.replace(0, 2, "ListRecentPurchasesRequest{").append('}').toString();
  }

  /**
   * Mutable and without synchronization; setters return this for chaining. build() can be called
   * repeatedly, and each call makes a new immutable message from the current values.
   */
  public static final class Builder extends Message.Builder<ListRecentPurchasesRequest, Builder> {
    public String product_template_id;

    public String product_template_slug;

    public String pagination_token;

    public String currency;

    public String country_code;

    public Builder() {
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder currency(String currency) {
      this.currency = currency;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public ListRecentPurchasesRequest build() {
      return new ListRecentPurchasesRequest(product_template_id, product_template_slug, pagination_token, currency, country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListRecentPurchasesRequest extends ProtoAdapter<ListRecentPurchasesRequest> {
    public ProtoAdapter_ListRecentPurchasesRequest() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ListRecentPurchasesRequest.class);
    }

    @Override
    public int encodedSize(ListRecentPurchasesRequest value) {
      // Must match exactly the bytes encode writes, because writers use it for length prefixes;
      // null fields count 0. For example, currency USD alone costs 1 tag byte, 1 length byte and 3
      // content bytes, 5 in total.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pagination_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.currency)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListRecentPurchasesRequest value) throws IOException {
      // Tags are written in ascending order, followed by the raw unknown-field bytes;
      // encodeWithTag writes nothing for a null field.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pagination_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.currency);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListRecentPurchasesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
      // loop, which closes this message's bounds and returns the skipped bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.currency(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed here and buffered by the reader, not thrown away.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListRecentPurchasesRequest redact(ListRecentPurchasesRequest value) {
      // Redaction here changes no known field and only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
