/*
 * Holds an immutable top-offer request made of a country code string, an ordered list of
 * ProductTemplateFilter messages and an environment string, and converts it to and from protobuf
 * wire bytes. Callers either set fields on a Builder and call build() or use a constructor
 * directly. The nested adapter, published as ADAPTER, writes the fields under tags 1 to 3 and
 * reads them back through a fresh Builder. Each filter is sized, written, read and redacted by
 * ProductTemplateFilter.ADAPTER. Bytes under unrecognized tags are kept as unknown fields and
 * written back after the known ones.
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

public final class GetTopOfferRequest extends Message<GetTopOfferRequest, GetTopOfferRequest.Builder> {
  /**
   * Shared by every instance and passed to the Message superclass; every size, encode, decode and
   * redact call for this type goes through it.
   */
  public static final ProtoAdapter<GetTopOfferRequest> ADAPTER = new ProtoAdapter_GetTopOfferRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COUNTRY_CODE = "";

  public static final String DEFAULT_ENVIRONMENT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.ProductTemplateFilter#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductTemplateFilter> product_template_filters;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  /**
   * Supplies ByteString.EMPTY, so the request starts with no unknown fields.
   */
  public GetTopOfferRequest(String country_code, List<ProductTemplateFilter> product_template_filters,
      String environment) {
    this(country_code, product_template_filters, environment, ByteString.EMPTY);
  }

  /**
   * The argument order follows tag order: country code, filters, environment. The strings are
   * stored as given, null included, while the filter list is stored through
   * Internal.immutableCopyOf.
   */
  public GetTopOfferRequest(String country_code, List<ProductTemplateFilter> product_template_filters,
      String environment, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.country_code = country_code;
    this.product_template_filters = Internal.immutableCopyOf("product_template_filters", product_template_filters);
    this.environment = environment;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.country_code = country_code;
    // Unknown fields are added back along with every known field, so build() on an untouched
    // builder returns a request equal to this one.
    builder.product_template_filters = Internal.copyOf(this.product_template_filters);
    builder.environment = environment;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTopOfferRequest)) return false;
    GetTopOfferRequest o = (GetTopOfferRequest) other;
    // Unknown bytes count toward equality, and the filter lists are compared element by element in
    // order, so the same filters in a different order make the requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(country_code, o.country_code)
        && product_template_filters.equals(o.product_template_filters)
        && Internal.equals(environment, o.environment);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed. Null
    // strings contribute 0; for example, with unknown hash u, country null, filter-list hash f and
    // environment null, the result is ((u*37+0)*37+f)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + product_template_filters.hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // Filters print through the list's own toString, which shows each filter's toString in order;
    // an empty list is left out, as are null strings.
    if (!product_template_filters.isEmpty()) builder.append(", product_template_filters=").append(product_template_filters);
    if (environment != null) builder.append(", environment=").append(environment);
    return builder.replace(0, 2, "GetTopOfferRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTopOfferRequest, Builder> {
    public String country_code;

    public List<ProductTemplateFilter> product_template_filters;

    public String environment;

    public Builder() {
      // Begins with an empty mutable list because decode adds each filter directly into this
      // field.
      product_template_filters = Internal.newMutableList();
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    public Builder product_template_filters(List<ProductTemplateFilter> product_template_filters) {
      // A list holding a null element is rejected here; otherwise the caller's list is kept by
      // reference until build().
      Internal.checkElementsNotNull(product_template_filters);
      this.product_template_filters = product_template_filters;
      return this;
    }

    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    @Override
    public GetTopOfferRequest build() {
      return new GetTopOfferRequest(country_code, product_template_filters, environment, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTopOfferRequest extends ProtoAdapter<GetTopOfferRequest> {
    public ProtoAdapter_GetTopOfferRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTopOfferRequest.class);
    }

    @Override
    public int encodedSize(GetTopOfferRequest value) {
      int size = value.unknownFields().size();
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code);
      // Each filter is sized as a separate tag-2 entry; the total has to match exactly what encode
      // writes.
      size += ProductTemplateFilter.ADAPTER.asRepeated().encodedSizeWithTag(2, value.product_template_filters);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.environment);
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetTopOfferRequest value) throws IOException {
      // Writes tag 1, then every filter as its own tag-2 entry, then tag 3, and finally the
      // retained unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code);
      ProductTemplateFilter.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.product_template_filters);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.environment);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTopOfferRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 entry is one filter message, appended so the filters keep their wire order;
          // tags 1 and 3 use setters, so if either repeats, the last value read is kept.
          case 2: builder.product_template_filters.add(ProductTemplateFilter.ADAPTER.decode(reader)); break;
          case 3: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read and held by the reader, then returned by
            // endMessageAndGetUnknownFields below, so it survives a decode and re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetTopOfferRequest redact(GetTopOfferRequest value) {
      Builder builder = value.newBuilder();
      // Each filter is redacted by ProductTemplateFilter.ADAPTER; the country code and environment
      // pass through unchanged, and only the outer unknown fields are cleared.
      Internal.redactElements(builder.product_template_filters, ProductTemplateFilter.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
