/*
 * Defines an immutable Wire protobuf message with one optional string field at tag 1. The nested
 * adapter is the path between message and bytes: decode fills a fresh Builder tag by tag and calls
 * build, while encode and encodedSize walk the same field and then add the unknown fields kept
 * from decoding. newBuilder and Builder.build move the field and the unknown fields both ways
 * between the message and its mutable Builder.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ListAuctionsRequest extends Message<ListAuctionsRequest, ListAuctionsRequest.Builder> {
  /**
   * One shared codec; each constructor hands it to the Message superclass, and encode, decode and
   * redact below go through it.
   */
  public static final ProtoAdapter<ListAuctionsRequest> ADAPTER = new ProtoAdapter_ListAuctionsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListAuctionsRequest(String pagination_token) {
    this(pagination_token, ByteString.EMPTY);
  }

  public ListAuctionsRequest(String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pagination_token = pagination_token;
    // Copying the kept unknown fields means newBuilder().build() gives a message equal to this
    // one, unknown bytes included.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListAuctionsRequest)) return false;
    ListAuctionsRequest o = (ListAuctionsRequest) other;
    // Unknown fields count toward equality, so two requests with the same token but different
    // unread bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call.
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
    // Each present field is appended with a leading comma and space, which replace swaps for the
    // prefix: token abc gives ListAuctionsRequest{pagination_token=abc}, and a null token leaves
    // the builder empty and yields ListAuctionsRequest{}.
    return builder.replace(0, 2, "ListAuctionsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ListAuctionsRequest extends ProtoAdapter<ListAuctionsRequest> {
    ProtoAdapter_ListAuctionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListAuctionsRequest.class);
    }

    @Override
    public int encodedSize(ListAuctionsRequest value) {
      // Must match what encode writes: the tagged string (nothing for a null token) plus the raw
      // byte length of the unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListAuctionsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      // Unknown fields are written back verbatim after the known one, so a decoded message
      // re-encodes without losing fields this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListAuctionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites, so the last
      // value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are collected by the reader and returned by
            // endMessageAndGetUnknownFields, which needs the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListAuctionsRequest redact(ListAuctionsRequest value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redacting drops only the unknown fields and keeps the
      // token.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListAuctionsRequest, Builder> {
    public String pagination_token;

    public Builder() {
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListAuctionsRequest build() {
      return new ListAuctionsRequest(pagination_token, super.buildUnknownFields());
    }
  }
}
