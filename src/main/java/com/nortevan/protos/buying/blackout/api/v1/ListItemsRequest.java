/*
 * Holds the inputs for listing a round's items, a round id and an optional pagination token, as an
 * immutable protobuf message with a builder and a wire adapter. Callers fill a Builder and call
 * build(), or use newBuilder() to edit a copy. ADAPTER turns messages into bytes and back,
 * decoding into a Builder field by field. Tags this type does not know are kept as unknown bytes,
 * written back on encode and counted by equals and hashCode.
 */
package com.nortevan.protos.buying.blackout.api.v1;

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
 * ListItemsRequest represents the request parameters for listing the items of a round
 */
public final class ListItemsRequest extends Message<ListItemsRequest, ListItemsRequest.Builder> {
  public static final ProtoAdapter<ListItemsRequest> ADAPTER = new ProtoAdapter_ListItemsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * round id to list items from
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  /**
   * optional pagination token
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListItemsRequest(String round_id, String pagination_token) {
    this(round_id, pagination_token, ByteString.EMPTY);
  }

  /**
   * Either field may be null; a null field is not encoded or printed, and Internal.equals treats
   * null and "" as different values.
   */
  public ListItemsRequest(String round_id, String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.round_id = round_id;
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.round_id = round_id;
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListItemsRequest)) return false;
    ListItemsRequest o = (ListItemsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field of the Message base where 0 means not computed yet, so a hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // Each appended part starts with ", ", so replacing the first two characters drops the extra
    // separator: round_id "r1" alone gives "ListItemsRequest{round_id=r1}", and with both fields
    // null, replace on the empty builder yields "ListItemsRequest{}".
    return builder.replace(0, 2, "ListItemsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListItemsRequest, Builder> {
    public String round_id;

    public String pagination_token;

    public Builder() {
    }

    /**
     * round id to list items from
     */
    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    /**
     * optional pagination token
     */
    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListItemsRequest build() {
      return new ListItemsRequest(round_id, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListItemsRequest extends ProtoAdapter<ListItemsRequest> {
    public ProtoAdapter_ListItemsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListItemsRequest.class);
    }

    @Override
    public int encodedSize(ListItemsRequest value) {
      // Must match the bytes encode writes, because this size becomes the length prefix when the
      // message is nested; a null string adds 0, and "abc" under tag 1 adds one key byte, one
      // length byte and 3 bytes, 5 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.round_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListItemsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.round_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListItemsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a repeated tag 1 or 2 overwrites the earlier
      // value, and other tags are kept by readUnknownField until endMessageAndGetUnknownFields
      // returns them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListItemsRequest redact(ListItemsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
