/*
 * A response message with no declared fields whose only content is the unknown fields kept from
 * the wire. Decoding puts every tag into those bytes, encoding writes them back unchanged, and
 * encodedSize returns their length to match. newBuilder and build copy the bytes between the
 * immutable message and its Builder. Redact produces an instance with no unknown fields, which
 * equals new DeleteAuctionResponse().
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DeleteAuctionResponse extends Message<DeleteAuctionResponse, DeleteAuctionResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<DeleteAuctionResponse> ADAPTER = new ProtoAdapter_DeleteAuctionResponse();

  public DeleteAuctionResponse() {
    this(ByteString.EMPTY);
  }

  public DeleteAuctionResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteAuctionResponse)) return false;
    DeleteAuctionResponse o = (DeleteAuctionResponse) other;
    // Equality comes down to comparing unknown-field bytes, so any two instances decoded from an
    // empty payload are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    // The builder starts empty, so replace inserts the prefix and the result is always
    // "DeleteAuctionResponse{}".
    return sb.replace(0, 2, "DeleteAuctionResponse{").append('}').toString();
  }

  @Override public DeleteAuctionResponse.Builder newBuilder() {
    DeleteAuctionResponse.Builder builder = new DeleteAuctionResponse.Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<DeleteAuctionResponse, DeleteAuctionResponse.Builder> {
    @Override public DeleteAuctionResponse build() {
      return new DeleteAuctionResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteAuctionResponse extends ProtoAdapter<DeleteAuctionResponse> {
    public ProtoAdapter_DeleteAuctionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteAuctionResponse.class);
    }

    @Override public DeleteAuctionResponse decode(ProtoReader reader) throws IOException {
      DeleteAuctionResponse.Builder builder = new DeleteAuctionResponse.Builder();
      long token = reader.beginMessage();
      while (true) {
        // nextTag returns -1 at the end of this message. Every other tag is read as unknown so its
        // bytes survive re-encoding.
        int tag = reader.nextTag();
        if (tag == -1) break;
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override public void encode(ProtoWriter writer, DeleteAuctionResponse value) throws IOException {
      // Writes the retained bytes as they are, so a message that is decoded and re-encoded
      // reproduces its unknown fields byte for byte.
      writer.writeBytes(value.unknownFields());
    }

    @Override public int encodedSize(DeleteAuctionResponse value) {
      return value.unknownFields().size();
    }

    @Override public DeleteAuctionResponse redact(DeleteAuctionResponse value) {
      DeleteAuctionResponse.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
