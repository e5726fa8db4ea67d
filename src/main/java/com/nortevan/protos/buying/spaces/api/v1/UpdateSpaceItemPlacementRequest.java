/*
 * Represents a protobuf message whose schema here lists no fields, so any bytes received are
 * stored as unknown fields and can be sent back unchanged. Its ADAPTER routes every decoded tag
 * into the unknown-field buffer and encodes by writing that buffer unchanged. equals, hashCode and
 * newBuilder operate on the same bytes, and Builder is the step that turns collected bytes, from
 * decode or from newBuilder, into an instance.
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
public final class UpdateSpaceItemPlacementRequest extends Message<UpdateSpaceItemPlacementRequest, UpdateSpaceItemPlacementRequest.Builder> {
  /**
   * Handed to Message by the constructor, so this one adapter serves every instance for encoding
   * and decoding.
   */
  public static final ProtoAdapter<UpdateSpaceItemPlacementRequest> ADAPTER = new ProtoAdapter_UpdateSpaceItemPlacementRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Starts from ByteString.EMPTY, so the instance carries no unknown bytes and encodes to size 0.
   */
  public UpdateSpaceItemPlacementRequest() {
    this(ByteString.EMPTY);
  }

  public UpdateSpaceItemPlacementRequest(ByteString unknownFields) {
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
    if (!(other instanceof UpdateSpaceItemPlacementRequest)) return false;
    UpdateSpaceItemPlacementRequest o = (UpdateSpaceItemPlacementRequest) other;
    // Only the unknown bytes are compared, byte for byte, so equal content in a different field
    // order is not equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is Message's cached field; a stored 0 means the hash is not yet known, and a buffer
    // hashing to 0 is recomputed each time.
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
    // The builder starts empty, so replace(0, 2, ...) clamps to length 0 and inserts the name,
    // producing "UpdateSpaceItemPlacementRequest{}" without any field bytes.
    return builder.replace(0, 2, "UpdateSpaceItemPlacementRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateSpaceItemPlacementRequest, Builder> {

    public Builder() {
    }

    @Override
    public UpdateSpaceItemPlacementRequest build() {
      // buildUnknownFields hands back what addUnknownFields collected on this builder.
      return new UpdateSpaceItemPlacementRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSpaceItemPlacementRequest extends ProtoAdapter<UpdateSpaceItemPlacementRequest> {
    ProtoAdapter_UpdateSpaceItemPlacementRequest() {
      // LENGTH_DELIMITED means that an enclosing message writes this one as a length prefix and
      // then the bytes that encode produces.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSpaceItemPlacementRequest.class);
    }

    @Override
    public int encodedSize(UpdateSpaceItemPlacementRequest value) {
      // Has to match encode exactly; both rely on the unknown-field buffer, so a 5-byte buffer
      // gives 5.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSpaceItemPlacementRequest value) throws IOException {
      // The buffer already contains encoded tag-and-value pairs, so it is written out without any
      // tag of its own.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSpaceItemPlacementRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties beginMessage to the closing endMessageAndGetUnknownFields call; nextTag
      // signals the end of this message with -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Since no tag is known, readUnknownField takes every field and saves it for the buffer
          // returned after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateSpaceItemPlacementRequest redact(UpdateSpaceItemPlacementRequest value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes leaves nothing, so the redacted result equals a fresh empty
      // instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
