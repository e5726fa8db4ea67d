/*
 * Holds an immutable request made of an ordered list of product id strings, an environment string
 * and a country code string, and converts it to and from protobuf wire bytes. Callers either fill
 * a Builder and call build() or use a constructor directly. The nested adapter, published as
 * ADAPTER, writes the fields under tags 1 to 3 and reads them back by filling a fresh Builder.
 * Bytes under tags this class does not recognize are kept as unknown fields, carried through
 * newBuilder, counted in equals and hashCode, and written back after the known fields.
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

public final class GetProductTopOfferRequest extends Message<GetProductTopOfferRequest, GetProductTopOfferRequest.Builder> {
  /**
   * One adapter is shared by every instance; both constructors hand it to the Message superclass,
   * and sizing, encoding, decoding and redaction for this type all run through it.
   */
  public static final ProtoAdapter<GetProductTopOfferRequest> ADAPTER = new ProtoAdapter_GetProductTopOfferRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENVIRONMENT = "";

  public static final String DEFAULT_COUNTRY_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> product_ids;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  /**
   * Passes ByteString.EMPTY, so a message made this way carries no unknown fields.
   */
  public GetProductTopOfferRequest(List<String> product_ids, String environment, String country_code) {
    this(product_ids, environment, country_code, ByteString.EMPTY);
  }

  public GetProductTopOfferRequest(List<String> product_ids, String environment, String country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_ids = Internal.immutableCopyOf("product_ids", product_ids);
    this.environment = environment;
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_ids = Internal.copyOf(this.product_ids);
    builder.environment = environment;
    builder.country_code = country_code;
    // Unknown fields are carried over as well, so building an untouched builder gives a request
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProductTopOfferRequest)) return false;
    GetProductTopOfferRequest o = (GetProductTopOfferRequest) other;
    // Unknown fields take part in equality, so two requests with the same ids, environment and
    // country code but different unrecognized bytes are not equal; Internal.equals lets either
    // string be null on both sides.
    return unknownFields().equals(o.unknownFields())
        && product_ids.equals(o.product_ids)
        && Internal.equals(environment, o.environment)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that happens to come out as 0 is recomputed on every call; with unknown-field hash u,
    // list hash p and both strings null, the result is ((u*37+p)*37+0)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + product_ids.hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part that is present starts with ", ", and replace(0, 2, ...) swaps the first such
    // prefix for the class name. For example, ids [a] and country US give
    // GetProductTopOfferRequest{product_ids=[a], country_code=US}, and with nothing present the
    // output is GetProductTopOfferRequest{}. An empty string is still printed; only null strings
    // are left out.
    if (!product_ids.isEmpty()) builder.append(", product_ids=").append(product_ids);
    if (environment != null) builder.append(", environment=").append(environment);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    return builder.replace(0, 2, "GetProductTopOfferRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProductTopOfferRequest, Builder> {
    public List<String> product_ids;

    public String environment;

    public String country_code;

    public Builder() {
      // Starts with an empty mutable list because decode adds each id straight into this field
      // without calling the setter.
      product_ids = Internal.newMutableList();
    }

    public Builder product_ids(List<String> product_ids) {
      // A list holding a null element is rejected here; otherwise the caller's list itself is
      // kept, so changes made to it before build() end up in the request.
      Internal.checkElementsNotNull(product_ids);
      this.product_ids = product_ids;
      return this;
    }

    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public GetProductTopOfferRequest build() {
      return new GetProductTopOfferRequest(product_ids, environment, country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetProductTopOfferRequest extends ProtoAdapter<GetProductTopOfferRequest> {
    public ProtoAdapter_GetProductTopOfferRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProductTopOfferRequest.class);
    }

    @Override
    public int encodedSize(GetProductTopOfferRequest value) {
      // Must equal the byte count that encode writes: the retained unknown bytes plus each tagged
      // field.
      int size = value.unknownFields().size();
      size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.product_ids);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.environment);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code);
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetProductTopOfferRequest value) throws IOException {
      // Fields are written in tag order 1, 2, 3, with each id written as its own tag-1 entry, and
      // the retained unknown bytes come last.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.product_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProductTopOfferRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
      // loop; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one id, so the ids keep their wire order; tags 2 and 3
          // go through setters, so if one of them repeats, the last value read wins.
          case 1: builder.product_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is consumed and kept by the reader rather than dropped, and the
            // kept bytes reach the builder below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetProductTopOfferRequest redact(GetProductTopOfferRequest value) {
      // Only the unknown fields are removed; the ids, environment and country code come through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
