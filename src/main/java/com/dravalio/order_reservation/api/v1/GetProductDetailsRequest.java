/*
 * Protobuf request message with three optional strings (product template id, currency code and
 * country code), plus a Builder and a nested ProtoAdapter that maps them to tags 1 to 3. Callers
 * build it directly or through the Builder. The adapter's decode fills a fresh Builder tag by tag
 * and keeps unrecognized tags as unknown fields, so encode can write them back after the known
 * ones. Fields are final, which lets hashCode cache its result once it has been computed.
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

public final class GetProductDetailsRequest extends Message<GetProductDetailsRequest, GetProductDetailsRequest.Builder> {
  public static final ProtoAdapter<GetProductDetailsRequest> ADAPTER = new ProtoAdapter_GetProductDetailsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults that neither the constructors nor decode apply, so an absent field stays
   * null.
   */
  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_CURRENCY_CODE = "";

  public static final String DEFAULT_COUNTRY_CODE = "";

  /**
   * Tags 1 to 3 must stay consistent with encodedSize, encode and decode below.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String currency_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  public GetProductDetailsRequest(String product_template_id, String currency_code,
      String country_code) {
    this(product_template_id, currency_code, country_code, ByteString.EMPTY);
  }

  public GetProductDetailsRequest(String product_template_id, String currency_code,
      String country_code, ByteString unknownFields) {
    // Values are stored as given, with no null check and no format check on the codes.
    super(ADAPTER, unknownFields);
    this.product_template_id = product_template_id;
    this.currency_code = currency_code;
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.currency_code = currency_code;
    builder.country_code = country_code;
    // Carrying the unknown fields over keeps them through a newBuilder().build() round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProductDetailsRequest)) return false;
    GetProductDetailsRequest o = (GetProductDetailsRequest) other;
    // Unknown fields count toward equality, so requests with identical known fields decoded from
    // different bytes can compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(currency_code, o.currency_code)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means "not computed yet". For example, with only country_code set and an unknown-fields
    // hash u, the result is ((u*37+0)*37+0)*37 + countryHash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (currency_code != null ? currency_code.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (currency_code != null) builder.append(", currency_code=").append(currency_code);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // With only currency_code set to EUR, ", currency_code=EUR" becomes
    // "GetProductDetailsRequest{currency_code=EUR}"; unknown fields are not printed.
    return builder.replace(0, 2, "GetProductDetailsRequest{").append('}').toString();
  }

  /**
   * Public fields plus chained setters; build accepts any combination, including all three null.
   */
  public static final class Builder extends Message.Builder<GetProductDetailsRequest, Builder> {
    public String product_template_id;

    public String currency_code;

    public String country_code;

    public Builder() {
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder currency_code(String currency_code) {
      this.currency_code = currency_code;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public GetProductDetailsRequest build() {
      return new GetProductDetailsRequest(product_template_id, currency_code, country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetProductDetailsRequest extends ProtoAdapter<GetProductDetailsRequest> {
    public ProtoAdapter_GetProductDetailsRequest() {
      // LENGTH_DELIMITED makes Wire frame this type with a length prefix when it is embedded in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetProductDetailsRequest.class);
    }

    @Override
    public int encodedSize(GetProductDetailsRequest value) {
      // Must match the bytes encode writes; null fields add 0 because the tagged STRING adapter
      // skips them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetProductDetailsRequest value) throws IOException {
      // Known tags go out first in ascending order, and then the unknown bytes are written
      // verbatim.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProductDetailsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this loop to one message scope and must be returned to
      // endMessageAndGetUnknownFields; nextTag gives -1 when the scope ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence on the wire wins.
          case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.currency_code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed and kept by the reader so that re-encoding can
            // reproduce them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetProductDetailsRequest redact(GetProductDetailsRequest value) {
      // Only the unknown fields are dropped; the three strings pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
