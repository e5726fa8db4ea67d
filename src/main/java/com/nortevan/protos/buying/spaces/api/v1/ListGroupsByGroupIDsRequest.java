/*
 * Request message holding a repeated string field of group ids at tag 1, built on the Wire
 * runtime. Callers fill the public list in a Builder, and build copies that list into an immutable
 * one on the message. newBuilder copies it back out for edits. The adapter writes each id under
 * tag 1 followed by any unknown bytes kept from decoding. Decoding appends ids in the order they
 * arrive and keeps unrecognised tags as raw bytes.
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
 * The ids of the groups asked for.
 */
public final class ListGroupsByGroupIDsRequest extends Message<ListGroupsByGroupIDsRequest, ListGroupsByGroupIDsRequest.Builder> {
  public static final ProtoAdapter<ListGroupsByGroupIDsRequest> ADAPTER = new ProtoAdapter_ListGroupsByGroupIDsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> group_ids;

  public ListGroupsByGroupIDsRequest(List<String> group_ids) {
    this(group_ids, ByteString.EMPTY);
  }

  public ListGroupsByGroupIDsRequest(List<String> group_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list do not reach this message.
    this.group_ids = Internal.immutableCopyOf("group_ids", group_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own copy, so adding ids to it leaves this message unchanged.
    builder.group_ids = Internal.copyOf(group_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListGroupsByGroupIDsRequest)) return false;
    ListGroupsByGroupIDsRequest o = (ListGroupsByGroupIDsRequest) other;
    // List equality is ordered and counts duplicates, so ["a","b"] differs from ["b","a"] and from
    // ["a","b","b"].
    return unknownFields().equals(o.unknownFields())
        && group_ids.equals(o.group_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before adding the list hash keeps the unknown-field part and the id part
      // from cancelling out.
      result = result * 37 + group_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is later replaced by the class name. With ids [a, b] the result is
    // ListGroupsByGroupIDsRequest{group_ids=[a, b]}, and with no ids it is
    // ListGroupsByGroupIDsRequest{}.
    if (!group_ids.isEmpty()) builder.append(", group_ids=").append(group_ids);
    return builder.replace(0, 2, "ListGroupsByGroupIDsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListGroupsByGroupIDsRequest, Builder> {
    /**
     * Starts as an empty mutable list, and decode appends to it directly.
     */
    public List<String> group_ids;

    public Builder() {
      group_ids = Internal.newMutableList();
    }

    public Builder group_ids(List<String> group_ids) {
      // Rejects a list that contains a null element. The builder then holds the caller's list
      // itself, so changes made to that list before build() are included, and build makes the
      // copy.
      Internal.checkElementsNotNull(group_ids);
      this.group_ids = group_ids;
      return this;
    }

    @Override
    public ListGroupsByGroupIDsRequest build() {
      return new ListGroupsByGroupIDsRequest(group_ids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListGroupsByGroupIDsRequest extends ProtoAdapter<ListGroupsByGroupIDsRequest> {
    ProtoAdapter_ListGroupsByGroupIDsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListGroupsByGroupIDsRequest.class);
    }

    @Override
    public int encodedSize(ListGroupsByGroupIDsRequest value) {
      // Each id gets its own tag and length prefix. An empty list adds zero bytes, so an id-less
      // request can encode to nothing at all.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.group_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListGroupsByGroupIDsRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.group_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListGroupsByGroupIDsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one id, so ids keep their wire order and duplicates are
          // kept.
          case 1: builder.group_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListGroupsByGroupIDsRequest redact(ListGroupsByGroupIDsRequest value) {
      Builder builder = value.newBuilder();
      // Redaction keeps every id and drops only the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
