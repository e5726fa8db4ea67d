/*
 * A request message naming one auction by a string id in field 1, plus any unknown fields.
 * Instances are immutable: newBuilder copies the id and unknown fields into a Builder whose id
 * setter chains, and build creates the new message. The adapter reads tag 1 as a string and keeps
 * other tags as unknown bytes. It writes the id before those bytes and sizes both parts the same
 * way encode writes them.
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

public final class DeleteAuctionRequest extends Message<DeleteAuctionRequest, DeleteAuctionRequest.Builder> {
  public static final String DEFAULT_ID = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<DeleteAuctionRequest> ADAPTER = new ProtoAdapter_DeleteAuctionRequest();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public DeleteAuctionRequest(String id) {
    this(id, ByteString.EMPTY);
  }

  public DeleteAuctionRequest(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteAuctionRequest)) return false;
    DeleteAuctionRequest o = (DeleteAuctionRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override public int hashCode() {
    // Cached in Message.hashCode; 0 means not computed yet.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Mixes the unknown-field hash and the id hash with multiplier 37 and caches the result in
      // the inherited hashCode field. A null id contributes 0.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    // A null id is left out entirely, giving "DeleteAuctionRequest{}". Otherwise id "a1" prints as
    // "DeleteAuctionRequest{id=a1}" once the leading ", " is replaced.
    if (id != null) sb.append(", id=").append(id);
    return sb.replace(0, 2, "DeleteAuctionRequest{").append('}').toString();
  }

  @Override public DeleteAuctionRequest.Builder newBuilder() {
    DeleteAuctionRequest.Builder builder = new DeleteAuctionRequest.Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<DeleteAuctionRequest, DeleteAuctionRequest.Builder> {
    public String id;

    public DeleteAuctionRequest.Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override public DeleteAuctionRequest build() {
      return new DeleteAuctionRequest(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteAuctionRequest extends ProtoAdapter<DeleteAuctionRequest> {
    public ProtoAdapter_DeleteAuctionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteAuctionRequest.class);
    }

    @Override public DeleteAuctionRequest decode(ProtoReader reader) throws IOException {
      DeleteAuctionRequest.Builder builder = new DeleteAuctionRequest.Builder();
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag == -1) break;
        switch (tag) {
          // A repeated tag 1 overwrites the id, so the last occurrence wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override public void encode(ProtoWriter writer, DeleteAuctionRequest value) throws IOException {
      // The id is written before the unknown bytes, so the known field comes first in the output
      // wherever unknown tags sat in the input.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override public int encodedSize(DeleteAuctionRequest value) {
      // This must match encode exactly. For id "a1" it is one tag byte, one length byte and two
      // data bytes, 4 in total, plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + value.unknownFields().size();
    }

    @Override public DeleteAuctionRequest redact(DeleteAuctionRequest value) {
      DeleteAuctionRequest.Builder builder = value.newBuilder();
      // Only unknown fields are stripped; the id is copied through unchanged by newBuilder.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
