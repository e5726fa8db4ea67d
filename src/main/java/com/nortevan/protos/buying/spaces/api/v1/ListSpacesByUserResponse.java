/*
 * Holds one page of a user's spaces as a Wire protobuf message: a repeated list of UserSpace
 * entries under tag 1 and a pagination token string under tag 2. The nested adapter turns the
 * message into bytes and back, and hands each list element to UserSpace.ADAPTER. During decoding
 * or hand assembly the Builder collects fields, and build() produces the immutable message.
 * Unrecognized tags read from the wire are kept as unknown fields and are written back out on
 * encode.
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
import java.util.List;

import okio.ByteString;

public final class ListSpacesByUserResponse extends Message<ListSpacesByUserResponse, ListSpacesByUserResponse.Builder> {
  /**
   * Shared adapter that both constructors pass to the superclass, and the one used to encode,
   * decode and redact this type.
   */
  public static final ProtoAdapter<ListSpacesByUserResponse> ADAPTER = new ProtoAdapter_ListSpacesByUserResponse();

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field, so each UserSpace is its own tag-1 record on the wire; a list of three spaces
   * encodes as three separate length-delimited records.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.UserSpace#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserSpace> data;

  /**
   * Null means the token was absent: toString omits it, and equals and hashCode treat null as
   * different from the empty DEFAULT_PAGINATION_TOKEN.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListSpacesByUserResponse(List<UserSpace> data, String pagination_token) {
    // Starts with no unknown fields, for messages assembled in code rather than decoded.
    this(data, pagination_token, ByteString.EMPTY);
  }

  public ListSpacesByUserResponse(List<UserSpace> data, String pagination_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = Internal.immutableCopyOf("data", data);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = Internal.copyOf(data);
    builder.pagination_token = pagination_token;
    // Unknown fields are carried over too, because equals compares them, and a copy built without
    // changes must still match.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListSpacesByUserResponse)) return false;
    ListSpacesByUserResponse o = (ListSpacesByUserResponse) other;
    // Unknown fields take part in equality, so two responses with the same spaces and token but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && data.equals(o.data)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // Uses the inherited cache slot, where 0 means not yet computed; a hash that happens to be 0
    // is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + data.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!data.isEmpty()) builder.append(", data=").append(data);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // Each present field is appended with a leading ", " and replace(0, 2, ...) swaps the first
    // one for the class prefix. With an empty list and a null token the builder is empty, so
    // replace clamps to length zero and the result is ListSpacesByUserResponse{}.
    return builder.replace(0, 2, "ListSpacesByUserResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ListSpacesByUserResponse extends ProtoAdapter<ListSpacesByUserResponse> {
    ProtoAdapter_ListSpacesByUserResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListSpacesByUserResponse.class);
    }

    @Override
    public int encodedSize(ListSpacesByUserResponse value) {
      // Must count exactly what encode writes: the list records, the token record and the raw
      // unknown bytes.
      return UserSpace.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListSpacesByUserResponse value) throws IOException {
      UserSpace.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListSpacesByUserResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tag 1 appends one element per occurrence,
      // while a repeated tag 2 overwrites, so the last token wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.data.add(UserSpace.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and collected after the loop, so they
            // survive a decode followed by an encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListSpacesByUserResponse redact(ListSpacesByUserResponse value) {
      Builder builder = value.newBuilder();
      // Redacts inside each UserSpace element and drops unknown fields; pagination_token is kept
      // as is.
      Internal.redactElements(builder.data, UserSpace.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListSpacesByUserResponse, Builder> {
    public List<UserSpace> data;

    public String pagination_token;

    public Builder() {
      data = Internal.newMutableList();
    }

    /**
     * Rejects null elements up front, then stores the caller's list itself, so it is only read
     * when build() runs.
     */
    public Builder data(List<UserSpace> data) {
      Internal.checkElementsNotNull(data);
      this.data = data;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListSpacesByUserResponse build() {
      return new ListSpacesByUserResponse(data, pagination_token, super.buildUnknownFields());
    }
  }
}
