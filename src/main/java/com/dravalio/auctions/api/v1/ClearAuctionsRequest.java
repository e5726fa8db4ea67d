/*
 * An empty request message with no declared fields, holding only the unknown fields that arrive on
 * the wire. The message is immutable: newBuilder copies its unknown fields into a Builder, and
 * build returns a fresh instance. The nested adapter decodes by collecting every tag as unknown,
 * encodes by writing those raw bytes back, and redacts by dropping them. Equality and hashing
 * therefore depend only on those bytes.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ClearAuctionsRequest extends Message<ClearAuctionsRequest, ClearAuctionsRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ClearAuctionsRequest> ADAPTER = new ProtoAdapter_ClearAuctionsRequest();

  public ClearAuctionsRequest() {
    this(ByteString.EMPTY);
  }

  public ClearAuctionsRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClearAuctionsRequest)) return false;
    ClearAuctionsRequest o = (ClearAuctionsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    // Nothing is appended, so replace on the empty builder clamps its end to length 0 and just
    // inserts the prefix, giving "ClearAuctionsRequest{}".
    return sb.replace(0, 2, "ClearAuctionsRequest{").append('}').toString();
  }

  @Override public ClearAuctionsRequest.Builder newBuilder() {
    ClearAuctionsRequest.Builder builder = new ClearAuctionsRequest.Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ClearAuctionsRequest, ClearAuctionsRequest.Builder> {
    @Override public ClearAuctionsRequest build() {
      return new ClearAuctionsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearAuctionsRequest extends ProtoAdapter<ClearAuctionsRequest> {
    public ProtoAdapter_ClearAuctionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearAuctionsRequest.class);
    }

    @Override public ClearAuctionsRequest decode(ProtoReader reader) throws IOException {
      ClearAuctionsRequest.Builder builder = new ClearAuctionsRequest.Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields below. nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag == -1) break;
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override public void encode(ProtoWriter writer, ClearAuctionsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override public int encodedSize(ClearAuctionsRequest value) {
      // This must equal the number of bytes encode writes. With no declared fields, that is just
      // the length of the retained unknown bytes.
      return value.unknownFields().size();
    }

    @Override public ClearAuctionsRequest redact(ClearAuctionsRequest value) {
      ClearAuctionsRequest.Builder builder = value.newBuilder();
      // Redaction keeps nothing, so the result equals a newly built empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
