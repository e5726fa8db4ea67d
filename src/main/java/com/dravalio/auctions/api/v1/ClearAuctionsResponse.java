/*
 * An empty response message with no declared fields; an instance holds only unknown fields kept
 * from decoding. The Builder carries those bytes through newBuilder and build. The adapter reads
 * every tag into them, writes them back verbatim on encode, and reports their length as the
 * encoded size. Redaction discards them, and equals and hashCode compare only them.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ClearAuctionsResponse extends Message<ClearAuctionsResponse, ClearAuctionsResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ClearAuctionsResponse> ADAPTER = new ProtoAdapter_ClearAuctionsResponse();

  public ClearAuctionsResponse() {
    this(ByteString.EMPTY);
  }

  public ClearAuctionsResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClearAuctionsResponse)) return false;
    ClearAuctionsResponse o = (ClearAuctionsResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override public int hashCode() {
    // Unlike messages with declared fields, no hash is cached here, so the unknown-field bytes are
    // rehashed on each call.
    return unknownFields().hashCode();
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    // Replacing range 0..2 of an empty builder just inserts the prefix, so the output is always
    // "ClearAuctionsResponse{}".
    return sb.replace(0, 2, "ClearAuctionsResponse{").append('}').toString();
  }

  @Override public ClearAuctionsResponse.Builder newBuilder() {
    ClearAuctionsResponse.Builder builder = new ClearAuctionsResponse.Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ClearAuctionsResponse, ClearAuctionsResponse.Builder> {
    @Override public ClearAuctionsResponse build() {
      return new ClearAuctionsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearAuctionsResponse extends ProtoAdapter<ClearAuctionsResponse> {
    public ProtoAdapter_ClearAuctionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearAuctionsResponse.class);
    }

    @Override public ClearAuctionsResponse decode(ProtoReader reader) throws IOException {
      ClearAuctionsResponse.Builder builder = new ClearAuctionsResponse.Builder();
      long token = reader.beginMessage();
      while (true) {
        // Each tag, whatever its number, is read as unknown and kept. A value of -1 marks the end
        // of this message's bytes.
        int tag = reader.nextTag();
        if (tag == -1) break;
        reader.readUnknownField(tag);
      }
      // Closes the message opened with the token above and attaches the collected bytes, so a
      // later encode reproduces them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override public void encode(ProtoWriter writer, ClearAuctionsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override public int encodedSize(ClearAuctionsResponse value) {
      return value.unknownFields().size();
    }

    @Override public ClearAuctionsResponse redact(ClearAuctionsResponse value) {
      ClearAuctionsResponse.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
