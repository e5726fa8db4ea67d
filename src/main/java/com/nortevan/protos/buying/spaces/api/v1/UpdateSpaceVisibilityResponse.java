/*
 * Carries the reply to a space visibility update as an immutable protobuf message with a string id
 * (tag 1), a boolean banned (tag 2) and any unrecognized fields kept as raw bytes. Messages come
 * from Builder.build() or from ADAPTER, which decodes tags into a Builder and then builds it.
 * newBuilder() goes the other way, so a message can be copied, edited and rebuilt.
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

public final class UpdateSpaceVisibilityResponse extends Message<UpdateSpaceVisibilityResponse, UpdateSpaceVisibilityResponse.Builder> {
  /**
   * This is the single codec for the type and is handed to the superclass, so encoding, sizing,
   * decoding and redaction all run through it.
   */
  public static final ProtoAdapter<UpdateSpaceVisibilityResponse> ADAPTER = new ProtoAdapter_UpdateSpaceVisibilityResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * The builder and adapter never apply this constant, so an unset banned stays null rather than
   * false.
   */
  public static final Boolean DEFAULT_BANNED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean banned;

  public UpdateSpaceVisibilityResponse(String id, Boolean banned) {
    this(id, banned, ByteString.EMPTY);
  }

  public UpdateSpaceVisibilityResponse(String id, Boolean banned, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.banned = banned;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.banned = banned;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateSpaceVisibilityResponse)) return false;
    UpdateSpaceVisibilityResponse o = (UpdateSpaceVisibilityResponse) other;
    // Unknown bytes take part in equality, so two messages with the same id and banned but
    // different unknown fields are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(banned, o.banned);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, and 0 means it has not been computed yet, so a hash that
    // really comes out 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (banned != null ? banned.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (banned != null) builder.append(", banned=").append(banned);
    // Each set field adds a leading ", ", and replace swaps the first two characters for the
    // prefix. For example, id="a" with banned=true gives "UpdateSpaceVisibilityResponse{id=a,
    // banned=true}", and with nothing set the result is "UpdateSpaceVisibilityResponse{}".
    return builder.replace(0, 2, "UpdateSpaceVisibilityResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateSpaceVisibilityResponse, Builder> {
    public String id;

    public Boolean banned;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder banned(Boolean banned) {
      this.banned = banned;
      return this;
    }

    @Override
    public UpdateSpaceVisibilityResponse build() {
      return new UpdateSpaceVisibilityResponse(id, banned, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSpaceVisibilityResponse extends ProtoAdapter<UpdateSpaceVisibilityResponse> {
    public ProtoAdapter_UpdateSpaceVisibilityResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSpaceVisibilityResponse.class);
    }

    @Override
    public int encodedSize(UpdateSpaceVisibilityResponse value) {
      // This must match encode byte for byte. For example, id "abc" costs 1 key byte, 1 length
      // byte and 3 data bytes, which is 5, and a set banned costs 2 more, for 7 plus the unknown
      // fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.banned)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSpaceVisibilityResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.banned);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSpaceVisibilityResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. When a tag repeats, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.banned(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognized tags are buffered by the reader and attached to the builder once the
          // message ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateSpaceVisibilityResponse redact(UpdateSpaceVisibilityResponse value) {
      Builder builder = value.newBuilder();
      // No field here gets redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
