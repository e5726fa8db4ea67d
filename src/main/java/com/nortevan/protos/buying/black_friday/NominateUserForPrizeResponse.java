/*
 * Represents a Wire protobuf message with no declared fields, so the only state an instance holds
 * is the unknown bytes it was decoded with. The adapter treats every incoming tag as unknown,
 * keeps those bytes, and writes them back unchanged on encode. Equality, hashing and redaction all
 * depend only on that byte string.
 */
package com.nortevan.protos.buying.black_friday;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class NominateUserForPrizeResponse extends Message<NominateUserForPrizeResponse, NominateUserForPrizeResponse.Builder> {
  public static final ProtoAdapter<NominateUserForPrizeResponse> ADAPTER = new ProtoAdapter_NominateUserForPrizeResponse();

  private static final long serialVersionUID = 0L;

  public NominateUserForPrizeResponse() {
    this(ByteString.EMPTY);
  }

  public NominateUserForPrizeResponse(ByteString unknownFields) {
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
    if (!(other instanceof NominateUserForPrizeResponse)) return false;
    NominateUserForPrizeResponse o = (NominateUserForPrizeResponse) other;
    // With no declared fields, equality reduces to comparing the unknown bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages that have fields, this hash is not cached; it comes straight from the
    // unknown bytes on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty, so replace just inserts the prefix and the result is always
    // NominateUserForPrizeResponse{}.
    return builder.replace(0, 2, "NominateUserForPrizeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NominateUserForPrizeResponse, Builder> {
    public Builder() {
    }

    @Override
    public NominateUserForPrizeResponse build() {
      return new NominateUserForPrizeResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NominateUserForPrizeResponse extends ProtoAdapter<NominateUserForPrizeResponse> {
    public ProtoAdapter_NominateUserForPrizeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, NominateUserForPrizeResponse.class);
    }

    @Override
    public int encodedSize(NominateUserForPrizeResponse value) {
      // The encoded size is just the byte length of the kept unknown fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NominateUserForPrizeResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NominateUserForPrizeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag, whatever its number, is stored as unknown.
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NominateUserForPrizeResponse redact(NominateUserForPrizeResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Clearing the unknown fields leaves an empty message, equal to new
      // NominateUserForPrizeResponse().
      return builder.build();
    }
  }
}
