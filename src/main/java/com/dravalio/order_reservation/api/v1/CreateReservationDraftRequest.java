/*
 * Immutable protobuf message holding six optional strings (product template slug, size, city,
 * state code, postal code and country code), with a Builder to assemble it and a nested
 * ProtoAdapter to move it to and from the wire format. An instance is created by a constructor, by
 * Builder.build, or by the adapter's decode, which fills a fresh Builder tag by tag. Encoding
 * writes tags 1 to 6 and then appends any unrecognized bytes kept from decoding. Fields are final,
 * so hashCode can cache its result, and any field may be null to mean absent.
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

public final class CreateReservationDraftRequest extends Message<CreateReservationDraftRequest, CreateReservationDraftRequest.Builder> {
  /**
   * Shared codec for this type; the constructor passes it to Message so that serializing and
   * redacting an instance go through the nested adapter class below.
   */
  public static final ProtoAdapter<CreateReservationDraftRequest> ADAPTER = new ProtoAdapter_CreateReservationDraftRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults that neither the constructors nor decode apply, so a field that is never set
   * or is missing on the wire stays null rather than taking this value.
   */
  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_SIZE = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_STATE_CODE = "";

  public static final String DEFAULT_POSTAL_CODE = "";

  public static final String DEFAULT_COUNTRY_CODE = "";

  /**
   * These tag numbers must match the ones used in encodedSize, encode and decode; changing one
   * place without the others breaks round-tripping.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String state_code;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String postal_code;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  public CreateReservationDraftRequest(String product_template_slug, String size, String city,
      String state_code, String postal_code, String country_code) {
    this(product_template_slug, size, city, state_code, postal_code, country_code, ByteString.EMPTY);
  }

  /**
   * Primary constructor: it stores the values as given, with no null check or validation, and
   * hands unknownFields to Message so that unrecognized tags survive re-encoding.
   */
  public CreateReservationDraftRequest(String product_template_slug, String size, String city,
      String state_code, String postal_code, String country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_slug = product_template_slug;
    this.size = size;
    this.city = city;
    this.state_code = state_code;
    this.postal_code = postal_code;
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_slug = product_template_slug;
    builder.size = size;
    builder.city = city;
    builder.state_code = state_code;
    builder.postal_code = postal_code;
    builder.country_code = country_code;
    // Copying the unknown fields means a decoded message rebuilt through newBuilder().build()
    // still carries the bytes it was received with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateReservationDraftRequest)) return false;
    CreateReservationDraftRequest o = (CreateReservationDraftRequest) other;
    // Unknown fields take part in equality, so two requests with the same known fields but
    // different unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(size, o.size)
        && Internal.equals(city, o.city)
        && Internal.equals(state_code, o.state_code)
        && Internal.equals(postal_code, o.postal_code)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the inherited cache is not filled yet, so a message whose real hash is 0 is
    // recomputed on each call. Each step multiplies by 37 and adds the next field's hash, counting
    // null as 0: starting from the unknown-fields hash u, it becomes u*37 + slugHash, then times
    // 37 plus sizeHash, and so on through country_code.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (state_code != null ? state_code.hashCode() : 0);
      result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", ", so the first two characters are always a
    // separator when anything was appended.
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (size != null) builder.append(", size=").append(size);
    if (city != null) builder.append(", city=").append(city);
    if (state_code != null) builder.append(", state_code=").append(state_code);
    if (postal_code != null) builder.append(", postal_code=").append(postal_code);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // Swaps the leading ", " for the type name and brace: with only city set to Oslo, ",
    // city=Oslo" becomes "CreateReservationDraftRequest{city=Oslo}". With every field null the
    // buffer is empty, replace clamps its end to 0, and the result is
    // "CreateReservationDraftRequest{}". Unknown fields are never printed.
    return builder.replace(0, 2, "CreateReservationDraftRequest{").append('}').toString();
  }

  /**
   * Mutable assembly area whose public fields may be set directly or through the chained setters;
   * build does no required-field check, so any field left unset ends up null.
   */
  public static final class Builder extends Message.Builder<CreateReservationDraftRequest, Builder> {
    public String product_template_slug;

    public String size;

    public String city;

    public String state_code;

    public String postal_code;

    public String country_code;

    public Builder() {
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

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

    @Override
    public CreateReservationDraftRequest build() {
      // buildUnknownFields returns the bytes gathered by addUnknownFields, whether from newBuilder
      // or from decode.
      return new CreateReservationDraftRequest(product_template_slug, size, city, state_code, postal_code, country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateReservationDraftRequest extends ProtoAdapter<CreateReservationDraftRequest> {
    public ProtoAdapter_CreateReservationDraftRequest() {
      // LENGTH_DELIMITED makes Wire write this type as a length-prefixed embedded message when it
      // is nested in another one.
      super(FieldEncoding.LENGTH_DELIMITED, CreateReservationDraftRequest.class);
    }

    @Override
    public int encodedSize(CreateReservationDraftRequest value) {
      // Must equal the number of bytes encode writes; a null field adds 0 because the tagged
      // STRING adapter skips nulls.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.size)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.city)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.state_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.postal_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateReservationDraftRequest value) throws IOException {
      // Tags are written in ascending order with null fields omitted, and then the raw
      // unknown-field bytes are appended unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.size);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.city);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.state_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postal_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateReservationDraftRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to close
      // this message's scope; nextTag returns -1 when that scope ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice overwrites the earlier value, so the last one wins: city "A"
          // followed by city "B" decodes as "B".
          case 1: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.state_code(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read and buffered by the reader instead of being dropped, and
            // they are attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateReservationDraftRequest redact(CreateReservationDraftRequest value) {
      // Redaction here only removes unknown fields; all six strings are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
