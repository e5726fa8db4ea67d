/*
 * Holds the empty reply to a batched submission. It declares no fields, so everything it carries
 * is unknown bytes, and its equality, hash, encoding and size all come from those bytes. Decode
 * keeps each tag it reads as unknown, so a reply with undeclared fields passes through decode and
 * encode unchanged. Its code mirrors SubmitBlackoutResponse, but equals checks for this exact
 * type, so instances of the two never compare equal even with the same bytes.
 */
package com.nortevan.protos.buying.blackout.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SubmitBlackoutTapsResponse extends Message<SubmitBlackoutTapsResponse, SubmitBlackoutTapsResponse.Builder> {
  public static final ProtoAdapter<SubmitBlackoutTapsResponse> ADAPTER = new ProtoAdapter_SubmitBlackoutTapsResponse();

  private static final long serialVersionUID = 0L;

  public SubmitBlackoutTapsResponse() {
    this(ByteString.EMPTY);
  }

  public SubmitBlackoutTapsResponse(ByteString unknownFields) {
    // The unknown bytes are kept as given; the no-argument constructor passes ByteString.EMPTY.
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
    if (!(other instanceof SubmitBlackoutTapsResponse)) return false;
    SubmitBlackoutTapsResponse o = (SubmitBlackoutTapsResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Nothing is ever appended, so the result is always "SubmitBlackoutTapsResponse{}" whatever
    // unknown bytes are held.
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "SubmitBlackoutTapsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitBlackoutTapsResponse, Builder> {
    @Override
    public SubmitBlackoutTapsResponse build() {
      return new SubmitBlackoutTapsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitBlackoutTapsResponse extends ProtoAdapter<SubmitBlackoutTapsResponse> {
    public ProtoAdapter_SubmitBlackoutTapsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitBlackoutTapsResponse.class);
    }

    @Override
    public int encodedSize(SubmitBlackoutTapsResponse value) {
      // The size is just the unknown byte count, so an empty reply has size 0 and encodes to
      // nothing.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitBlackoutTapsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitBlackoutTapsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No tags are declared, so every tag lands here and is kept by the reader as unknown.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitBlackoutTapsResponse redact(SubmitBlackoutTapsResponse value) {
      Builder builder = value.newBuilder();
      // The result always equals new SubmitBlackoutTapsResponse(), since clearing unknown fields
      // leaves no state.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
