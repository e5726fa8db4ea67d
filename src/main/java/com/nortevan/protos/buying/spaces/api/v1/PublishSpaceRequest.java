/*
 * Defines an immutable Wire protobuf message that carries one optional string at tag 1, and keeps
 * any unrecognized fields as raw bytes. Instances come from the constructors, from Builder, or
 * from the nested adapter's decode, which fills a Builder field by field and then calls build.
 * Every instance is handed the static ADAPTER, which the Message base class uses to encode it.
 * Encode writes the known field first and then the saved unknown bytes unchanged, so fields this
 * class does not declare survive a decode and re-encode.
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

public final class PublishSpaceRequest extends Message<PublishSpaceRequest, PublishSpaceRequest.Builder> {
  public static final ProtoAdapter<PublishSpaceRequest> ADAPTER = new ProtoAdapter_PublishSpaceRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SPACE_ID = "";

  /**
   * Null when the field was absent on the wire or never set. A null value is left out of encoding,
   * size and toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_id;

  public PublishSpaceRequest(String space_id) {
    this(space_id, ByteString.EMPTY);
  }

  public PublishSpaceRequest(String space_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.space_id = space_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.space_id = space_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishSpaceRequest)) return false;
    PublishSpaceRequest o = (PublishSpaceRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(space_id, o.space_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. A computed value of exactly 0 looks
    // the same as "not cached", so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (space_id != null ? space_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (space_id != null) builder.append(", space_id=").append(space_id);
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the class prefix. A space_id of "abc" gives
    // "PublishSpaceRequest{space_id=abc}", and a null field leaves the buffer empty, so the result
    // is "PublishSpaceRequest{}".
    return builder.replace(0, 2, "PublishSpaceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PublishSpaceRequest, Builder> {
    public String space_id;

    public Builder() {
    }

    public Builder space_id(String space_id) {
      this.space_id = space_id;
      return this;
    }

    @Override
    public PublishSpaceRequest build() {
      return new PublishSpaceRequest(space_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PublishSpaceRequest extends ProtoAdapter<PublishSpaceRequest> {
    ProtoAdapter_PublishSpaceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PublishSpaceRequest.class);
    }

    @Override
    public int encodedSize(PublishSpaceRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.space_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublishSpaceRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.space_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublishSpaceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value, so the last one wins, and any other tag is buffered by readUnknownField for
      // endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.space_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PublishSpaceRequest redact(PublishSpaceRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped. space_id is copied through as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
