/*
 * Protobuf reply to a prize nomination that declares no fields of its own. Everything it decodes
 * ends up in its unknown-field bytes and is written back unchanged on encoding, so its size,
 * equality and hash depend on those bytes alone.
 */
package com.nortevan.protos.buying.raffle.api.v1;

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

  /**
   * An empty reply, which encodes to zero bytes.
   */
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
    // Two replies are equal only when their unknown bytes match exactly.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // The buffer is always empty here, so replace just inserts the prefix and the result is always
    // "NominateUserForPrizeResponse{}".
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "NominateUserForPrizeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NominateUserForPrizeResponse, Builder> {
    @Override
    public NominateUserForPrizeResponse build() {
      return new NominateUserForPrizeResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NominateUserForPrizeResponse extends ProtoAdapter<NominateUserForPrizeResponse> {
    ProtoAdapter_NominateUserForPrizeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, NominateUserForPrizeResponse.class);
    }

    @Override
    public int encodedSize(NominateUserForPrizeResponse value) {
      // Having no declared fields, the encoded size is the length of the retained unknown bytes,
      // which is 0 for an empty reply.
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
      // The switch has only a default branch, so every tag is read as an unknown field and
      // collected until nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token ties this call to the beginMessage above, and the bytes it returns become the
      // message's entire content.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NominateUserForPrizeResponse redact(NominateUserForPrizeResponse value) {
      // Clearing the unknown fields leaves an empty reply, because there is nothing else to keep.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
