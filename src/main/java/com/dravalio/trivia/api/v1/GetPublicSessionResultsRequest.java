/*
 * Defines an immutable protobuf request message with two optional strings: a game id at tag 1 and
 * a user id at tag 2. The static ADAPTER decodes bytes into a nested Builder and builds the
 * message. Encoding writes the two tags in order, followed by any unknown fields kept from
 * decoding. Values that are not set stay null, and null fields are left out of the encoding, its
 * size and toString.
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

public final class GetPublicSessionResultsRequest extends Message<GetPublicSessionResultsRequest, GetPublicSessionResultsRequest.Builder> {
  public static final ProtoAdapter<GetPublicSessionResultsRequest> ADAPTER = new ProtoAdapter_GetPublicSessionResultsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_USER_ID = "";

  /**
   * Null unless set; the builder and the constructors do not substitute DEFAULT_GAME_ID.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  public GetPublicSessionResultsRequest(String game_id, String user_id) {
    this(game_id, user_id, ByteString.EMPTY);
  }

  /**
   * Both build() and decode reach this constructor; unknownFields keeps the bytes of any tag other
   * than 1 or 2.
   */
  public GetPublicSessionResultsRequest(String game_id, String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.user_id = user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPublicSessionResultsRequest)) return false;
    GetPublicSessionResultsRequest o = (GetPublicSessionResultsRequest) other;
    // Unknown fields count toward equality, so two requests with equal ids but different preserved
    // extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; each id
    // folds in after multiplying by 37, and a null id adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // With game_id = "g1" and user_id null, the buffer holds ", game_id=g1", and replacing its
    // first two characters gives GetPublicSessionResultsRequest{game_id=g1}.
    return builder.replace(0, 2, "GetPublicSessionResultsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPublicSessionResultsRequest extends ProtoAdapter<GetPublicSessionResultsRequest> {
    public ProtoAdapter_GetPublicSessionResultsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPublicSessionResultsRequest.class);
    }

    @Override
    public int encodedSize(GetPublicSessionResultsRequest value) {
      // Has to equal the bytes encode writes, because this count is the length prefix when the
      // message is embedded. game_id = "g1" alone gives 4 bytes: key, length and two characters.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPublicSessionResultsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPublicSessionResultsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1; a repeated tag 1 or 2 replaces the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips the field but keeps its bytes for endMessageAndGetUnknownFields, so they
            // survive a re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetPublicSessionResultsRequest redact(GetPublicSessionResultsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters overwrite the current value and return the builder for chaining; build() accepts any
   * field left null.
   */
  public static final class Builder extends Message.Builder<GetPublicSessionResultsRequest, Builder> {
    public String game_id;

    public String user_id;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public GetPublicSessionResultsRequest build() {
      return new GetPublicSessionResultsRequest(game_id, user_id, super.buildUnknownFields());
    }
  }
}
