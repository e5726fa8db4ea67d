/*
 * Defines an immutable Wire protobuf message with two optional strings, space_id at tag 1 and
 * group_id at tag 2, and keeps unrecognized fields as raw bytes. The nested adapter decodes by
 * filling a Builder and calling build. It encodes both strings in tag order and then writes the
 * saved unknown bytes back, so those bytes round-trip intact. The two strings are independent:
 * either, both or neither may be null, and no check relates them.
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

public final class SelectWinningSpaceRequest extends Message<SelectWinningSpaceRequest, SelectWinningSpaceRequest.Builder> {
  public static final ProtoAdapter<SelectWinningSpaceRequest> ADAPTER = new ProtoAdapter_SelectWinningSpaceRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SPACE_ID = "";

  public static final String DEFAULT_GROUP_ID = "";

  /**
   * Null when absent or unset. A null value adds nothing to encoding, size or toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  public SelectWinningSpaceRequest(String space_id, String group_id) {
    this(space_id, group_id, ByteString.EMPTY);
  }

  public SelectWinningSpaceRequest(String space_id, String group_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.space_id = space_id;
    this.group_id = group_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.space_id = space_id;
    builder.group_id = group_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectWinningSpaceRequest)) return false;
    SelectWinningSpaceRequest o = (SelectWinningSpaceRequest) other;
    // Unknown fields take part in equality, so two requests with the same strings but different
    // extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(space_id, o.space_id)
        && Internal.equals(group_id, o.group_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (space_id != null ? space_id.hashCode() : 0);
      // With h as the hash of the unknown fields, a space_id of "a" and a null group_id hash to (h
      // * 37 + 97) * 37 + 0, since "a".hashCode() is 97. The result is cached unless it comes out
      // as 0.
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (space_id != null) builder.append(", space_id=").append(space_id);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    // The leading ", " of the first present field is swapped for the prefix, so a group_id of "g"
    // alone gives "SelectWinningSpaceRequest{group_id=g}".
    return builder.replace(0, 2, "SelectWinningSpaceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectWinningSpaceRequest, Builder> {
    public String space_id;

    public String group_id;

    public Builder() {
    }

    public Builder space_id(String space_id) {
      this.space_id = space_id;
      return this;
    }

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    @Override
    public SelectWinningSpaceRequest build() {
      return new SelectWinningSpaceRequest(space_id, group_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectWinningSpaceRequest extends ProtoAdapter<SelectWinningSpaceRequest> {
    ProtoAdapter_SelectWinningSpaceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectWinningSpaceRequest.class);
    }

    @Override
    public int encodedSize(SelectWinningSpaceRequest value) {
      // A set string costs one tag byte, a varint length and its UTF-8 bytes. A space_id of "abc"
      // with a null group_id therefore adds 1 + 1 + 3 = 5, plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.space_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectWinningSpaceRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.space_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelectWinningSpaceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag keeps the last value read, and any tag other than 1 or 2 is buffered as
          // unknown.
          case 1: builder.space_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SelectWinningSpaceRequest redact(SelectWinningSpaceRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
