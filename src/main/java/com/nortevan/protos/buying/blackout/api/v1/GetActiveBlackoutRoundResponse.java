/*
 * Carries the current blackout round and a completion flag as an immutable Wire protobuf message
 * with a Builder and a private adapter. The adapter writes and reads the nested BlackoutRound
 * through that type's own adapter. Decode fills a Builder before build(), and unknown fields are
 * written back after the known ones. Both fields are null when the sender leaves them out.
 */
package com.nortevan.protos.buying.blackout.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * The answer to the active-blackout-round request: the round running now and whether the user has completed it. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class GetActiveBlackoutRoundResponse extends Message<GetActiveBlackoutRoundResponse, GetActiveBlackoutRoundResponse.Builder> {
  public static final ProtoAdapter<GetActiveBlackoutRoundResponse> ADAPTER = new ProtoAdapter_GetActiveBlackoutRoundResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.blackout.api.v1.BlackoutRound#ADAPTER"
  )
  public final BlackoutRound data;

  /**
   * Boxed so that an absent flag (null) stays distinct from an explicit false. encode writes false
   * but skips null, and equals treats the two as different.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_complete;

  public GetActiveBlackoutRoundResponse(BlackoutRound data, Boolean is_complete) {
    this(data, is_complete, ByteString.EMPTY);
  }

  public GetActiveBlackoutRoundResponse(BlackoutRound data, Boolean is_complete, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
    this.is_complete = is_complete;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = data;
    builder.is_complete = is_complete;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetActiveBlackoutRoundResponse)) return false;
    GetActiveBlackoutRoundResponse o = (GetActiveBlackoutRoundResponse) other;
    // Unknown fields take part in equality, so two responses with the same round and flag but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data)
        && Internal.equals(is_complete, o.is_complete);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded into the hash with multiplier 37, and a null field contributes 0.
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (is_complete != null ? is_complete.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (data != null) builder.append(", data=").append(data);
    if (is_complete != null) builder.append(", is_complete=").append(is_complete);
    return builder.replace(0, 2, "GetActiveBlackoutRoundResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetActiveBlackoutRoundResponse, Builder> {
    public BlackoutRound data;

    public Boolean is_complete;

    public Builder() {
    }

    public Builder data(BlackoutRound data) {
      this.data = data;
      return this;
    }

    public Builder is_complete(Boolean is_complete) {
      this.is_complete = is_complete;
      return this;
    }

    @Override
    public GetActiveBlackoutRoundResponse build() {
      return new GetActiveBlackoutRoundResponse(data, is_complete, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetActiveBlackoutRoundResponse extends ProtoAdapter<GetActiveBlackoutRoundResponse> {
    ProtoAdapter_GetActiveBlackoutRoundResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetActiveBlackoutRoundResponse.class);
    }

    @Override
    public int encodedSize(GetActiveBlackoutRoundResponse value) {
      // A present flag costs two bytes: the key (2 << 3 | 0 = 16) and a one-byte varint. A present
      // round costs its key, a length prefix and its own encoded size.
      return BlackoutRound.ADAPTER.encodedSizeWithTag(1, value.data)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_complete)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetActiveBlackoutRoundResponse value) throws IOException {
      BlackoutRound.ADAPTER.encodeWithTag(writer, 1, value.data);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_complete);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetActiveBlackoutRoundResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tag by tag until nextTag() returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last round read wins, because the setter
          // overwrites.
          case 1: builder.data(BlackoutRound.ADAPTER.decode(reader)); break;
          case 2: builder.is_complete(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetActiveBlackoutRoundResponse redact(GetActiveBlackoutRoundResponse value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested round through its adapter, so any redacted fields inside
      // it are cleared too. The flag is kept as it is.
      if (builder.data != null) builder.data = BlackoutRound.ADAPTER.redact(builder.data);
      // Unknown fields are dropped on every redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
