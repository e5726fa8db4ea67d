/*
 * Holds an immutable protobuf message with a nullable int64 limit (tag 1) and two nullable
 * strings, page_token (tag 2) and slug_starts_with (tag 3), along with any unrecognized wire
 * bytes. Values flow into the message through the constructors or through Builder.build(), and
 * newBuilder() copies them out again for edits. The nested adapter in ADAPTER reads and writes the
 * protobuf wire format: decode gathers tags into a Builder, and encode writes the three tags
 * followed by the stored unknown bytes. encodedSize has to agree byte for byte with encode.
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

public final class AdminListProductTemplatesRequest extends Message<AdminListProductTemplatesRequest, AdminListProductTemplatesRequest.Builder> {
  public static final ProtoAdapter<AdminListProductTemplatesRequest> ADAPTER = new ProtoAdapter_AdminListProductTemplatesRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LIMIT = 0L;

  public static final String DEFAULT_PAGE_TOKEN = "";

  public static final String DEFAULT_SLUG_STARTS_WITH = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long limit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String slug_starts_with;

  public AdminListProductTemplatesRequest(Long limit, String page_token, String slug_starts_with) {
    this(limit, page_token, slug_starts_with, ByteString.EMPTY);
  }

  public AdminListProductTemplatesRequest(Long limit, String page_token, String slug_starts_with,
      ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes, which equals, hashCode, encode and
    // redact read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.page_token = page_token;
    this.slug_starts_with = slug_starts_with;
  }

  /**
   * Every field and the unknown bytes are carried over, so building the builder unchanged yields a
   * message equal to this one.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.page_token = page_token;
    builder.slug_starts_with = slug_starts_with;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListProductTemplatesRequest)) return false;
    AdminListProductTemplatesRequest o = (AdminListProductTemplatesRequest) other;
    // Internal.equals is used because any field may be null, and the unknown bytes are compared
    // first as part of equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(page_token, o.page_token)
        && Internal.equals(slug_starts_with, o.slug_starts_with);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null; if the unknown
      // bytes hash to h, limit=5 with both strings null gives ((h*37+5)*37)*37.
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (page_token != null ? page_token.hashCode() : 0);
      result = result * 37 + (slug_starts_with != null ? slug_starts_with.hashCode() : 0);
      // Caching is sound only because every field is final and the object never changes after
      // construction.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (page_token != null) builder.append(", page_token=").append(page_token);
    if (slug_starts_with != null) builder.append(", slug_starts_with=").append(slug_starts_with);
    // If slug_starts_with="ab" is the only field set, the leading ", " is replaced and the result
    // is AdminListProductTemplatesRequest{slug_starts_with=ab}.
    return builder.replace(0, 2, "AdminListProductTemplatesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListProductTemplatesRequest, Builder> {
    public Long limit;

    public String page_token;

    public String slug_starts_with;

    public Builder() {
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder page_token(String page_token) {
      this.page_token = page_token;
      return this;
    }

    public Builder slug_starts_with(String slug_starts_with) {
      this.slug_starts_with = slug_starts_with;
      return this;
    }

    @Override
    public AdminListProductTemplatesRequest build() {
      // buildUnknownFields() returns the bytes gathered through addUnknownFields, as newBuilder
      // and decode supply them.
      return new AdminListProductTemplatesRequest(limit, page_token, slug_starts_with, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListProductTemplatesRequest extends ProtoAdapter<AdminListProductTemplatesRequest> {
    public ProtoAdapter_AdminListProductTemplatesRequest() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // byte length followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, AdminListProductTemplatesRequest.class);
    }

    @Override
    public int encodedSize(AdminListProductTemplatesRequest value) {
      // This sum becomes the length prefix when the message is nested, so it must count exactly
      // what encode writes, unknown bytes included.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.slug_starts_with)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListProductTemplatesRequest value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.slug_starts_with);
      // Unknown bytes are appended last, so fields this class doesn't know survive a decode and
      // re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListProductTemplatesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.page_token(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 3 shows up twice, the second value replaces the first through the setter.
          case 3: builder.slug_starts_with(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are skipped here but kept by the reader, and they return as
            // bytes from endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListProductTemplatesRequest redact(AdminListProductTemplatesRequest value) {
      // No field is marked for redaction, so the redacted copy keeps limit, page_token and
      // slug_starts_with and loses only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
