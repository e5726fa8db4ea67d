/*
 * Holds an immutable protobuf message with three nullable fields and converts it to and from the
 * wire format: an int64 limit (tag 1), and two strings, page_token (tag 2) and product_id (tag 3).
 * It also keeps any unrecognized wire bytes in unknownFields. Instances come from the constructors
 * or from the mutable Builder via build(), and newBuilder() copies an instance back into a Builder
 * for edits. The nested adapter in ADAPTER does the conversion: decode fills a Builder tag by tag,
 * encode writes tags 1 to 3 and then the unknown bytes, and encodedSize must match what encode
 * writes.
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

public final class AdminListProductActionsRequest extends Message<AdminListProductActionsRequest, AdminListProductActionsRequest.Builder> {
  public static final ProtoAdapter<AdminListProductActionsRequest> ADAPTER = new ProtoAdapter_AdminListProductActionsRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LIMIT = 0L;

  public static final String DEFAULT_PAGE_TOKEN = "";

  public static final String DEFAULT_PRODUCT_ID = "";

  /**
   * The tag numbers in these annotations must match the ones used in encodedSize, encode and
   * decode below, or fields will be read back into the wrong slot.
   */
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
  public final String product_id;

  public AdminListProductActionsRequest(Long limit, String page_token, String product_id) {
    this(limit, page_token, product_id, ByteString.EMPTY);
  }

  public AdminListProductActionsRequest(Long limit, String page_token, String product_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.page_token = page_token;
    this.product_id = product_id;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.page_token = page_token;
    builder.product_id = product_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListProductActionsRequest)) return false;
    AdminListProductActionsRequest o = (AdminListProductActionsRequest) other;
    // Unknown bytes count toward equality, so two requests with the same three fields differ if
    // one was decoded from input carrying an extra tag.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(page_token, o.page_token)
        && Internal.equals(product_id, o.product_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (page_token != null ? page_token.hashCode() : 0);
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for
    // the class name. For example, limit=10 alone gives AdminListProductActionsRequest{limit=10},
    // and no fields at all gives AdminListProductActionsRequest{}.
    if (limit != null) builder.append(", limit=").append(limit);
    if (page_token != null) builder.append(", page_token=").append(page_token);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    return builder.replace(0, 2, "AdminListProductActionsRequest{").append('}').toString();
  }

  /**
   * Nothing is validated here, so any field left unset stays null in the built message.
   */
  public static final class Builder extends Message.Builder<AdminListProductActionsRequest, Builder> {
    public Long limit;

    public String page_token;

    public String product_id;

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

    public Builder product_id(String product_id) {
      this.product_id = product_id;
      return this;
    }

    @Override
    public AdminListProductActionsRequest build() {
      return new AdminListProductActionsRequest(limit, page_token, product_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListProductActionsRequest extends ProtoAdapter<AdminListProductActionsRequest> {
    public ProtoAdapter_AdminListProductActionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListProductActionsRequest.class);
    }

    @Override
    public int encodedSize(AdminListProductActionsRequest value) {
      // An enclosing writer uses this sum as the length prefix, so adding a field means changing
      // encodedSize, encode and decode together.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListProductActionsRequest value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id);
      // Unknown bytes go after the known tags, so a decoded message re-encodes with its
      // unrecognized fields kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListProductActionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
      // loop, and nextTag returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites through the setter, so the last value wins: limit 5 followed
          // by limit 8 decodes as 8.
          case 1: builder.limit(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.page_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListProductActionsRequest redact(AdminListProductActionsRequest value) {
      // No field here is marked for redaction, so redacting only drops the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
