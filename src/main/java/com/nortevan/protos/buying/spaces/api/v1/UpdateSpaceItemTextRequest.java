/*
 * Holds a protobuf message with no declared fields; all incoming bytes are retained as unknown
 * fields so they can be encoded again unchanged. ADAPTER decodes by routing each tag into the
 * unknown-field buffer and encodes by writing that buffer directly. equals, hashCode and
 * newBuilder use the same bytes, and Builder moves them from decode or newBuilder into the
 * instance made by build.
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
 * The app sends no fields of it; received bytes are kept as unknown fields.
 */
public final class UpdateSpaceItemTextRequest extends Message<UpdateSpaceItemTextRequest, UpdateSpaceItemTextRequest.Builder> {
  /**
   * Given to Message by the constructor, making this adapter the one used to encode and decode
   * every instance.
   */
  public static final ProtoAdapter<UpdateSpaceItemTextRequest> ADAPTER = new ProtoAdapter_UpdateSpaceItemTextRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Uses an empty buffer, so the instance has no unknown fields and an encoded size of 0.
   */
  public UpdateSpaceItemTextRequest() {
    this(ByteString.EMPTY);
  }

  public UpdateSpaceItemTextRequest(ByteString unknownFields) {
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
    if (!(other instanceof UpdateSpaceItemTextRequest)) return false;
    UpdateSpaceItemTextRequest o = (UpdateSpaceItemTextRequest) other;
    // Equality depends only on the unknown bytes matching exactly, so reordered fields compare
    // unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is the field Message caches; 0 stands for not computed, so a buffer whose hash is 0
    // is hashed again on each call.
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
    // replace(0, 2, ...) on the empty builder clamps to 0 and inserts the name, so the string is
    // always "UpdateSpaceItemTextRequest{}".
    return builder.replace(0, 2, "UpdateSpaceItemTextRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateSpaceItemTextRequest, Builder> {

    public Builder() {
    }

    @Override
    public UpdateSpaceItemTextRequest build() {
      // buildUnknownFields supplies the bytes gathered by addUnknownFields.
      return new UpdateSpaceItemTextRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSpaceItemTextRequest extends ProtoAdapter<UpdateSpaceItemTextRequest> {
    ProtoAdapter_UpdateSpaceItemTextRequest() {
      // LENGTH_DELIMITED: inside another message this one is written as a length prefix and then
      // the encoded bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSpaceItemTextRequest.class);
    }

    @Override
    public int encodedSize(UpdateSpaceItemTextRequest value) {
      // Kept equal to what encode writes, since both use the buffer; 4 stored bytes give 4.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSpaceItemTextRequest value) throws IOException {
      // The buffer is already encoded tag-and-value data, so it goes out raw without any added
      // tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSpaceItemTextRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields for this
      // message; nextTag returns -1 at the end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag is unknown here, so readUnknownField saves each one for the buffer gathered
          // after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateSpaceItemTextRequest redact(UpdateSpaceItemTextRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes empties the message, so the redacted copy equals a new empty
      // instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
