/*
 * An empty protobuf message whose only content is the unknown-field bytes it receives, which the
 * adapter reads, keeps and writes back so that fields a sender adds pass through unchanged.
 * Equality, hash code, encoded size and encoding all depend on those bytes alone.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class MarkBidderResponse extends Message<MarkBidderResponse, MarkBidderResponse.Builder> {
  public static final ProtoAdapter<MarkBidderResponse> ADAPTER = new ProtoAdapter_MarkBidderResponse();

  private static final long serialVersionUID = 0L;

  public MarkBidderResponse() {
    this(ByteString.EMPTY);
  }

  public MarkBidderResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MarkBidderResponse)) return false;
    MarkBidderResponse o = (MarkBidderResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Derived solely from the unknown bytes, so any two responses without unknown fields share one
    // hash.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace just inserts the prefix and the result is
    // always MarkBidderResponse{}.
    return builder.replace(0, 2, "MarkBidderResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MarkBidderResponse, Builder> {
    public Builder() {
    }

    @Override
    public MarkBidderResponse build() {
      return new MarkBidderResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MarkBidderResponse extends ProtoAdapter<MarkBidderResponse> {
    public ProtoAdapter_MarkBidderResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, MarkBidderResponse.class);
    }

    @Override
    public int encodedSize(MarkBidderResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarkBidderResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarkBidderResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, every field read goes through readUnknownField, so the built response
      // holds all of the message body's field bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MarkBidderResponse redact(MarkBidderResponse value) {
      // Clearing the unknown fields leaves nothing, so the redacted result equals new
      // MarkBidderResponse().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
