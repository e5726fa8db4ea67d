/*
 * Carries a single string id in an immutable Wire protobuf request message. A Builder constructs
 * it, and a private adapter exposed as ADAPTER writes the id under tag 1 and decodes it back while
 * keeping unrecognised tags as unknown fields.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetContestRoundRequest extends Message<GetContestRoundRequest, GetContestRoundRequest.Builder> {
  public static final ProtoAdapter<GetContestRoundRequest> ADAPTER = new ProtoAdapter_GetContestRoundRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for id. An unset id stays null on the message rather than taking this value.
   */
  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Convenience constructor for a request with no unknown fields.
   */
  public GetContestRoundRequest(String id) {
    this(id, ByteString.EMPTY);
  }

  public GetContestRoundRequest(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetContestRoundRequest)) return false;
    GetContestRoundRequest o = (GetContestRoundRequest) other;
    // Unknown bytes count toward equality, so two requests with the same id can still be unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class after the first call; 0 means not yet computed.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // For id 7 this gives GetContestRoundRequest{id=7}. When id is null the builder is empty,
    // replace clamps to its length, and the result is GetContestRoundRequest{}.
    return builder.replace(0, 2, "GetContestRoundRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetContestRoundRequest extends ProtoAdapter<GetContestRoundRequest> {
    public ProtoAdapter_GetContestRoundRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetContestRoundRequest.class);
    }

    @Override
    public int encodedSize(GetContestRoundRequest value) {
      // A null id adds nothing, so an unset request with no unknown fields encodes to zero bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetContestRoundRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetContestRoundRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value is kept.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are buffered by the reader and attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetContestRoundRequest redact(GetContestRoundRequest value) {
      // Only the unknown fields are removed; the id is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetContestRoundRequest, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public GetContestRoundRequest build() {
      // Passes the id and the accumulated unknown bytes to the two-argument constructor, so each
      // call yields a new message.
      return new GetContestRoundRequest(id, super.buildUnknownFields());
    }
  }
}
