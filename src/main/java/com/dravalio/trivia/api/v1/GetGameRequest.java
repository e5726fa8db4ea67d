/*
 * Wraps an optional string, game_id, in an immutable protobuf message and reads and writes it
 * through the nested adapter. Decode builds via a Builder, and newBuilder copies an instance into
 * one. Unrecognised tags survive as unknown bytes that affect equals and hashCode and are
 * re-emitted after game_id.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGameRequest extends Message<GetGameRequest, GetGameRequest.Builder> {
  public static final ProtoAdapter<GetGameRequest> ADAPTER = new ProtoAdapter_GetGameRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Unused by the constructors and decode, so a missing tag 1 yields a null game_id.
   */
  public static final String DEFAULT_GAME_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String game_id;

  public GetGameRequest(String game_id) {
    this(game_id, ByteString.EMPTY);
  }

  public GetGameRequest(String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared before game_id, so equal ids with different unrecognised fields are
   * not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGameRequest)) return false;
    GetGameRequest o = (GetGameRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id);
  }

  /**
   * Stored in the inherited hashCode field, and a 0 result is recomputed on every call. The value
   * is u*37 + g for unknown-bytes hash u and game_id hash g, with g taken as 0 for null.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * replace(0, 2, ...) removes the leading ", ", giving GetGameRequest{game_id=abc}, or
   * GetGameRequest{} when unset.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    return builder.replace(0, 2, "GetGameRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGameRequest, Builder> {
    public String game_id;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public GetGameRequest build() {
      return new GetGameRequest(game_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGameRequest extends ProtoAdapter<GetGameRequest> {
    public ProtoAdapter_GetGameRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameRequest.class);
    }

    /**
     * Must stay equal to what encode writes: tag 1 and then the unknown bytes.
     */
    @Override
    public int encodedSize(GetGameRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Stops when nextTag returns -1, and the last tag 1 wins. Other tags are kept by the reader
     * and attached via endMessageAndGetUnknownFields.
     */
    @Override
    public GetGameRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Redaction drops only the unknown bytes; game_id is kept.
     */
    @Override
    public GetGameRequest redact(GetGameRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
