/*
 * Defines an immutable Wire protobuf message holding a repeated string field, user_ids, at tag 1.
 * The nested adapter writes each string as its own tagged record followed by the kept unknown
 * fields, and decode appends each tag-1 string to a fresh Builder's list before calling build.
 * newBuilder and Builder.build carry the list and the unknown fields between the message and its
 * mutable Builder.
 */
package com.dravalio.auctions.api.v1;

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

public final class ListMarkedBiddersResponse extends Message<ListMarkedBiddersResponse, ListMarkedBiddersResponse.Builder> {
  /**
   * Shared codec passed to the superclass by both constructors.
   */
  public static final ProtoAdapter<ListMarkedBiddersResponse> ADAPTER = new ProtoAdapter_ListMarkedBiddersResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> user_ids;

  public ListMarkedBiddersResponse(List<String> user_ids) {
    this(user_ids, ByteString.EMPTY);
  }

  public ListMarkedBiddersResponse(List<String> user_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf rejects a null list, so user_ids is never null and the methods
    // below call it directly.
    this.user_ids = Internal.immutableCopyOf("user_ids", user_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_ids = Internal.copyOf(user_ids);
    // Unknown fields are handed to the builder as well, so rebuilding keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListMarkedBiddersResponse)) return false;
    ListMarkedBiddersResponse o = (ListMarkedBiddersResponse) other;
    // List equality is order-sensitive: ids a then b differ from b then a; unknown fields also
    // have to match.
    return unknownFields().equals(o.unknownFields())
        && user_ids.equals(o.user_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field, where 0 means not yet computed; the order of ids
      // changes the value.
      result = result * 37 + user_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as ListMarkedBiddersResponse{}; ids a and b print as
    // ListMarkedBiddersResponse{user_ids=[a, b]}.
    if (!user_ids.isEmpty()) builder.append(", user_ids=").append(user_ids);
    return builder.replace(0, 2, "ListMarkedBiddersResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ListMarkedBiddersResponse extends ProtoAdapter<ListMarkedBiddersResponse> {
    ProtoAdapter_ListMarkedBiddersResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListMarkedBiddersResponse.class);
    }

    @Override
    public int encodedSize(ListMarkedBiddersResponse value) {
      // Sums each string's tagged size, so an empty list adds 0; this must match encode byte for
      // byte.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.user_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListMarkedBiddersResponse value) throws IOException {
      // Strings are written one tagged record each in list order, and decode appends them back in
      // that same order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.user_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListMarkedBiddersResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one id, so duplicates are kept; the list is the mutable one
          // made by the Builder constructor.
          case 1: builder.user_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListMarkedBiddersResponse redact(ListMarkedBiddersResponse value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so the ids stay and only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListMarkedBiddersResponse, Builder> {
    public List<String> user_ids;

    public Builder() {
      // An empty mutable list lets decode append at once and keeps build from seeing null.
      user_ids = Internal.newMutableList();
    }

    public Builder user_ids(List<String> user_ids) {
      // A list with a null element is rejected here; otherwise the caller's own list object is
      // stored, so edits made to it before build are included.
      Internal.checkElementsNotNull(user_ids);
      this.user_ids = user_ids;
      return this;
    }

    @Override
    public ListMarkedBiddersResponse build() {
      return new ListMarkedBiddersResponse(user_ids, super.buildUnknownFields());
    }
  }
}
