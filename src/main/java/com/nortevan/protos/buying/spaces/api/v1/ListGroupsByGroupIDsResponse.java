/*
 * Response message carrying a repeated Group field at tag 1, built on the Wire runtime. Decoding
 * reads each tag-1 entry as a nested Group through Group.ADAPTER and appends it to a builder list.
 * build then freezes that list into the message. Encoding writes the groups in list order and then
 * any unknown bytes. Redaction passes every group through Group's own redact and drops unknown
 * bytes.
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
 * The groups found for the asked ids.
 */
public final class ListGroupsByGroupIDsResponse extends Message<ListGroupsByGroupIDsResponse, ListGroupsByGroupIDsResponse.Builder> {
  public static final ProtoAdapter<ListGroupsByGroupIDsResponse> ADAPTER = new ProtoAdapter_ListGroupsByGroupIDsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.Group#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Group> data;

  public ListGroupsByGroupIDsResponse(List<Group> data) {
    this(data, ByteString.EMPTY);
  }

  public ListGroupsByGroupIDsResponse(List<Group> data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copy means later edits to the caller's list are not seen here.
    this.data = Internal.immutableCopyOf("data", data);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying lets the builder be changed without touching this message.
    builder.data = Internal.copyOf(data);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListGroupsByGroupIDsResponse)) return false;
    ListGroupsByGroupIDsResponse o = (ListGroupsByGroupIDsResponse) other;
    // Compares the groups pairwise in order through Group.equals, so the same groups in a
    // different order are unequal.
    return unknownFields().equals(o.unknownFields())
        && data.equals(o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each group prints through its own toString. With no groups the result is
    // ListGroupsByGroupIDsResponse{}.
    if (!data.isEmpty()) builder.append(", data=").append(data);
    return builder.replace(0, 2, "ListGroupsByGroupIDsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListGroupsByGroupIDsResponse, Builder> {
    /**
     * Mutable and initially empty. The adapter's decode adds to it in place.
     */
    public List<Group> data;

    public Builder() {
      data = Internal.newMutableList();
    }

    public Builder data(List<Group> data) {
      // Throws when any element is null. Otherwise the caller's list itself is kept until build
      // copies it.
      Internal.checkElementsNotNull(data);
      this.data = data;
      return this;
    }

    @Override
    public ListGroupsByGroupIDsResponse build() {
      return new ListGroupsByGroupIDsResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListGroupsByGroupIDsResponse extends ProtoAdapter<ListGroupsByGroupIDsResponse> {
    ProtoAdapter_ListGroupsByGroupIDsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListGroupsByGroupIDsResponse.class);
    }

    @Override
    public int encodedSize(ListGroupsByGroupIDsResponse value) {
      // Each group costs its tag, a length prefix and Group's encoded size. This sum must match
      // what encode writes.
      return Group.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListGroupsByGroupIDsResponse value) throws IOException {
      Group.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListGroupsByGroupIDsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 entry becomes one nested Group in arrival order. Repeated groups are all
          // kept.
          case 1: builder.data.add(Group.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListGroupsByGroupIDsResponse redact(ListGroupsByGroupIDsResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each group in the builder's copy with its redacted form, so the original message
      // is not changed.
      Internal.redactElements(builder.data, Group.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
