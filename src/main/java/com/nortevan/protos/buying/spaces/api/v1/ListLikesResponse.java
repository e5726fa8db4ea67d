/*
 * Response message holding a repeated Like field at tag 1, built on the Wire runtime. Decoding
 * appends every tag-1 entry, read through Like.ADAPTER, to a builder list and keeps other tags as
 * unknown bytes. build freezes the list into the message. Encoding writes the likes in order and
 * then the unknown bytes, and redaction runs each like through Like's own redact.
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

/**
 * The likes of one space.
 */
public final class ListLikesResponse extends Message<ListLikesResponse, ListLikesResponse.Builder> {
  public static final ProtoAdapter<ListLikesResponse> ADAPTER = new ProtoAdapter_ListLikesResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.Like#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Like> data;

  public ListLikesResponse(List<Like> data) {
    this(data, ByteString.EMPTY);
  }

  public ListLikesResponse(List<Like> data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The constructor's copy shields the message from later changes to the passed list.
    this.data = Internal.immutableCopyOf("data", data);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives a copy, so edits there do not change this message.
    builder.data = Internal.copyOf(data);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListLikesResponse)) return false;
    ListLikesResponse o = (ListLikesResponse) other;
    // Order-sensitive comparison: equal likes in a different order make the responses unequal.
    return unknownFields().equals(o.unknownFields())
        && data.equals(o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Combines the unknown-field hash times 37 with the list hash. The result is cached, and
      // zero means not yet computed.
      result = result * 37 + data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With likes present this gives ListLikesResponse{data=[...]}, where each like prints through
    // its own toString. With none it gives ListLikesResponse{}.
    if (!data.isEmpty()) builder.append(", data=").append(data);
    return builder.replace(0, 2, "ListLikesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListLikesResponse, Builder> {
    /**
     * Starts empty, and the adapter's decode appends to it directly.
     */
    public List<Like> data;

    public Builder() {
      data = Internal.newMutableList();
    }

    public Builder data(List<Like> data) {
      // Throws if the list holds a null like. Otherwise the caller's list is kept uncopied until
      // build.
      Internal.checkElementsNotNull(data);
      this.data = data;
      return this;
    }

    @Override
    public ListLikesResponse build() {
      return new ListLikesResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListLikesResponse extends ProtoAdapter<ListLikesResponse> {
    ProtoAdapter_ListLikesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListLikesResponse.class);
    }

    @Override
    public int encodedSize(ListLikesResponse value) {
      // Each like adds its tag, length prefix and body size. This total must match the bytes
      // encode writes.
      return Like.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListLikesResponse value) throws IOException {
      Like.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListLikesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry decodes one nested Like and is appended, keeping wire order and
          // duplicates.
          case 1: builder.data.add(Like.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListLikesResponse redact(ListLikesResponse value) {
      Builder builder = value.newBuilder();
      // Redacts every like in the builder's copy through Like.ADAPTER and then drops the unknown
      // bytes.
      Internal.redactElements(builder.data, Like.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
