/*
 * Holds one optional string field, pagination_token at tag 1, as an immutable Wire protobuf
 * message. A nested ProtoAdapter converts it to and from the protobuf wire format. Decoding fills
 * a fresh Builder tag by tag and calls build(), and newBuilder() turns a message back into a
 * Builder for edits. Encoding writes tag 1 and then the unknown-field bytes the message kept.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AdminListBadgeTypesRequest extends Message<AdminListBadgeTypesRequest, AdminListBadgeTypesRequest.Builder> {
  public static final ProtoAdapter<AdminListBadgeTypesRequest> ADAPTER = new ProtoAdapter_AdminListBadgeTypesRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * Null when the token was never set, and also after decoding input that had no tag 1; equals,
   * hashCode and toString all accept null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public AdminListBadgeTypesRequest(String pagination_token) {
    this(pagination_token, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes hold tags this class does not model; encode writes them back after
   * field 1, so they survive a decode and re-encode.
   */
  public AdminListBadgeTypesRequest(String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListBadgeTypesRequest)) return false;
    AdminListBadgeTypesRequest o = (AdminListBadgeTypesRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result and 0 means not yet computed, so a message
    // whose hash works out to 0 is recomputed on every call; the fields are final, so the cache
    // cannot go stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // Each present field appends a fragment that starts with ", ", and replace(0, 2, ...) swaps
    // that leading separator for the class prefix. Token abc gives
    // AdminListBadgeTypesRequest{pagination_token=abc}, and a null token gives
    // AdminListBadgeTypesRequest{} because replace clamps its end to the empty length.
    return builder.replace(0, 2, "AdminListBadgeTypesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListBadgeTypesRequest, Builder> {
    public String pagination_token;

    public Builder() {
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public AdminListBadgeTypesRequest build() {
      return new AdminListBadgeTypesRequest(pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListBadgeTypesRequest extends ProtoAdapter<AdminListBadgeTypesRequest> {
    ProtoAdapter_AdminListBadgeTypesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListBadgeTypesRequest.class);
    }

    @Override
    public int encodedSize(AdminListBadgeTypesRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListBadgeTypesRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListBadgeTypesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value, so the last one wins, and any other tag is read as an unknown field rather than
      // failing.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.pagination_token(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be handed back here to close the message and collect the
      // unknown fields read in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListBadgeTypesRequest redact(AdminListBadgeTypesRequest value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; the token is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
