/*
 * Defines a protobuf message holding one optional 64-bit integer at field 1, with a builder to
 * assemble it and an adapter that converts it to and from wire bytes. The adapter's decode fills a
 * Builder from each tag and ends with build, and newBuilder copies the value and unknown bytes
 * back into a fresh Builder. Unrecognised fields survive a decode and re-encode as raw bytes and
 * are part of equality and hashing.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetUserLikesResponse extends Message<GetUserLikesResponse, GetUserLikesResponse.Builder> {
  public static final ProtoAdapter<GetUserLikesResponse> ADAPTER = new ProtoAdapter_GetUserLikesResponse();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_REMAINING_LIKES = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long remaining_likes;

  public GetUserLikesResponse(Long remaining_likes) {
    this(remaining_likes, ByteString.EMPTY);
  }

  public GetUserLikesResponse(Long remaining_likes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.remaining_likes = remaining_likes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.remaining_likes = remaining_likes;
    // Copying the unknown bytes too means building from an unchanged builder yields a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserLikesResponse)) return false;
    GetUserLikesResponse o = (GetUserLikesResponse) other;
    // Internal.equals compares possibly-null values, so a null count and an explicit 0 are not
    // equal even though both leave the same hash contribution.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(remaining_likes, o.remaining_likes);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null count adds 0, and so does 0L, since Long.hashCode folds the high and low halves
      // together; the two differ only through equals.
      result = result * 37 + (remaining_likes != null ? remaining_likes.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A count of 7 prints as "GetUserLikesResponse{remaining_likes=7}", and a null count as
    // "GetUserLikesResponse{}".
    if (remaining_likes != null) builder.append(", remaining_likes=").append(remaining_likes);
    return builder.replace(0, 2, "GetUserLikesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserLikesResponse, Builder> {
    public Long remaining_likes;

    public Builder() {
    }

    public Builder remaining_likes(Long remaining_likes) {
      this.remaining_likes = remaining_likes;
      return this;
    }

    @Override
    public GetUserLikesResponse build() {
      return new GetUserLikesResponse(remaining_likes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserLikesResponse extends ProtoAdapter<GetUserLikesResponse> {
    public ProtoAdapter_GetUserLikesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserLikesResponse.class);
    }

    @Override
    public int encodedSize(GetUserLikesResponse value) {
      // A count of 5 takes one key byte and one varint byte, 2 in all; a negative count takes ten
      // varint bytes because INT64 encodes the full two's-complement value.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.remaining_likes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserLikesResponse value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.remaining_likes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserLikesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The value is read as a varint; a repeated tag 1 overwrites the earlier one in the
          // builder.
          case 1: builder.remaining_likes(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage delimits which skipped bytes belong to this message, and they
      // are attached before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUserLikesResponse redact(GetUserLikesResponse value) {
      Builder builder = value.newBuilder();
      // Redaction removes only the unknown bytes; remaining_likes is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
