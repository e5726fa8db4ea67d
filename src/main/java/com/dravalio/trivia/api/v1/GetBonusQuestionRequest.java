/*
 * Carries one optional string, game_id, as an immutable protobuf message and moves it to and from
 * the wire format through the nested adapter. Decode fills a Builder and builds from it, while
 * newBuilder copies an instance back into a Builder for editing. Bytes under any tag other than 1
 * are kept as unknown fields, count in equals and hashCode, and are written after game_id on
 * encode.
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

public final class GetBonusQuestionRequest extends Message<GetBonusQuestionRequest, GetBonusQuestionRequest.Builder> {
  public static final ProtoAdapter<GetBonusQuestionRequest> ADAPTER = new ProtoAdapter_GetBonusQuestionRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors or decode, so a request without tag 1 has a null game_id, not
   * "".
   */
  public static final String DEFAULT_GAME_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String game_id;

  public GetBonusQuestionRequest(String game_id) {
    this(game_id, ByteString.EMPTY);
  }

  public GetBonusQuestionRequest(String game_id, ByteString unknownFields) {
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

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBonusQuestionRequest)) return false;
    GetBonusQuestionRequest o = (GetBonusQuestionRequest) other;
    // Unknown bytes are compared before game_id, so equal ids with different unrecognised fields
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id);
  }

  /**
   * Cached in the inherited hashCode field and recomputed whenever it comes out 0. With
   * unknown-bytes hash u and game_id hash g the value is u*37 + g, or u*37 when game_id is null.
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
   * Drops the leading ", " via replace(0, 2, ...), so game_id "g1" prints as
   * GetBonusQuestionRequest{game_id=g1} and a null one as GetBonusQuestionRequest{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    return builder.replace(0, 2, "GetBonusQuestionRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBonusQuestionRequest, Builder> {
    public String game_id;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public GetBonusQuestionRequest build() {
      return new GetBonusQuestionRequest(game_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBonusQuestionRequest extends ProtoAdapter<GetBonusQuestionRequest> {
    public ProtoAdapter_GetBonusQuestionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBonusQuestionRequest.class);
    }

    /**
     * Has to match what encode writes: tag 1's size plus the stored unknown bytes.
     */
    @Override
    public int encodedSize(GetBonusQuestionRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBonusQuestionRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1, and a repeated tag 1 leaves the last string. Other tags are
     * collected by the reader and attached through endMessageAndGetUnknownFields.
     */
    @Override
    public GetBonusQuestionRequest decode(ProtoReader reader) throws IOException {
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
     * Only the unknown bytes are removed; game_id is copied as is.
     */
    @Override
    public GetBonusQuestionRequest redact(GetBonusQuestionRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
