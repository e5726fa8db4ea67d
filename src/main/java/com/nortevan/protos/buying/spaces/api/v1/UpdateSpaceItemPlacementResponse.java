/*
 * Models a protobuf message that declares no fields, so every received byte is kept in its
 * unknown-field buffer and can be re-encoded exactly as received. The static ADAPTER sends each
 * decoded tag into that buffer and encodes by writing the buffer out unchanged. equals, hashCode
 * and newBuilder all derive from those bytes, and Builder carries them from decode or newBuilder
 * into build, which creates the instance.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The app reads no fields of it; received bytes are kept as unknown fields.
 */
public final class UpdateSpaceItemPlacementResponse extends Message<UpdateSpaceItemPlacementResponse, UpdateSpaceItemPlacementResponse.Builder> {
  /**
   * The constructor passes this adapter to Message, so every instance encodes and decodes through
   * it.
   */
  public static final ProtoAdapter<UpdateSpaceItemPlacementResponse> ADAPTER = new ProtoAdapter_UpdateSpaceItemPlacementResponse();

  private static final long serialVersionUID = 0L;

  /**
   * An EMPTY buffer means no unknown fields, so encodedSize for this instance is 0.
   */
  public UpdateSpaceItemPlacementResponse() {
    this(ByteString.EMPTY);
  }

  public UpdateSpaceItemPlacementResponse(ByteString unknownFields) {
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
    if (!(other instanceof UpdateSpaceItemPlacementResponse)) return false;
    UpdateSpaceItemPlacementResponse o = (UpdateSpaceItemPlacementResponse) other;
    // Comparison is purely on the unknown-field bytes; the same fields in another order make the
    // two instances unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Reads Message's cached hashCode field, with 0 meaning not yet computed; if the bytes hash to
    // 0 the value is recomputed every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty builder, replace(0, 2, ...) clamps its end to 0 and simply inserts the name,
    // so the result is "UpdateSpaceItemPlacementResponse{}" and no bytes appear.
    return builder.replace(0, 2, "UpdateSpaceItemPlacementResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateSpaceItemPlacementResponse, Builder> {

    public Builder() {
    }

    @Override
    public UpdateSpaceItemPlacementResponse build() {
      // buildUnknownFields returns everything added to this builder through addUnknownFields.
      return new UpdateSpaceItemPlacementResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSpaceItemPlacementResponse extends ProtoAdapter<UpdateSpaceItemPlacementResponse> {
    ProtoAdapter_UpdateSpaceItemPlacementResponse() {
      // LENGTH_DELIMITED means this message, nested in another, is written as its byte length
      // followed by the output of encode.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSpaceItemPlacementResponse.class);
    }

    @Override
    public int encodedSize(UpdateSpaceItemPlacementResponse value) {
      // Must agree with encode, which writes the same buffer; a 9-byte buffer yields 9.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSpaceItemPlacementResponse value) throws IOException {
      // These bytes are already full tag-and-value pairs, so they are copied out with no extra
      // tags around them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSpaceItemPlacementResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage gives a token that must reach endMessageAndGetUnknownFields for the same
      // message; nextTag returns -1 when the message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No field is declared, so readUnknownField handles every tag and stores it for the
          // buffer collected after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateSpaceItemPlacementResponse redact(UpdateSpaceItemPlacementResponse value) {
      Builder builder = value.newBuilder();
      // After the unknown bytes are cleared nothing is left, so the output equals a new empty
      // instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
