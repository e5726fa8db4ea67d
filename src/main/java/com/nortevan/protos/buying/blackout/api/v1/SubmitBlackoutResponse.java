/*
 * Represents an empty reply with no declared fields, so its whole state is whatever unknown bytes
 * it was built or decoded with. Equality, hashing, encoding and size all work on those bytes
 * alone. Decode stores every tag it meets as unknown, so a reply carrying fields this class does
 * not declare can be decoded and re-encoded without loss.
 */
package com.nortevan.protos.buying.blackout.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SubmitBlackoutResponse extends Message<SubmitBlackoutResponse, SubmitBlackoutResponse.Builder> {
  public static final ProtoAdapter<SubmitBlackoutResponse> ADAPTER = new ProtoAdapter_SubmitBlackoutResponse();

  private static final long serialVersionUID = 0L;

  public SubmitBlackoutResponse() {
    this(ByteString.EMPTY);
  }

  public SubmitBlackoutResponse(ByteString unknownFields) {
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
    if (!(other instanceof SubmitBlackoutResponse)) return false;
    SubmitBlackoutResponse o = (SubmitBlackoutResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is not cached here; it is simply the hash of the unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so replace on the empty builder always yields
    // "SubmitBlackoutResponse{}", and unknown bytes never appear.
    return builder.replace(0, 2, "SubmitBlackoutResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitBlackoutResponse, Builder> {
    @Override
    public SubmitBlackoutResponse build() {
      return new SubmitBlackoutResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitBlackoutResponse extends ProtoAdapter<SubmitBlackoutResponse> {
    public ProtoAdapter_SubmitBlackoutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitBlackoutResponse.class);
    }

    @Override
    public int encodedSize(SubmitBlackoutResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitBlackoutResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitBlackoutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag ends up here because the message declares none.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitBlackoutResponse redact(SubmitBlackoutResponse value) {
      Builder builder = value.newBuilder();
      // Once unknown fields are cleared nothing is left, so every redacted response equals new
      // SubmitBlackoutResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
