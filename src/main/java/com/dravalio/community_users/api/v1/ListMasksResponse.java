/*
 * Carries one page of Mask results, as repeated field 1, and a pagination token, as string field
 * 2, and converts both to and from protobuf through the Wire runtime. The constructor freezes the
 * mask list, while Builder and newBuilder work on mutable lists that are copied back in at build
 * time. The adapter encodes field 1, then field 2, then any preserved unknown bytes, and its
 * decode reads fields in whatever order they arrive before building once at the end.
 */
package com.dravalio.community_users.api.v1;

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

public final class ListMasksResponse extends Message<ListMasksResponse, ListMasksResponse.Builder> {
  public static final ProtoAdapter<ListMasksResponse> ADAPTER = new ProtoAdapter_ListMasksResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.dravalio.community_users.api.v1.Mask#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Mask> masks;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListMasksResponse(List<Mask> masks, String pagination_token) {
    this(masks, pagination_token, ByteString.EMPTY);
  }

  public ListMasksResponse(List<Mask> masks, String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy keeps the message fixed even if the source list, such as a Builder's list,
    // changes afterwards.
    this.masks = Internal.immutableCopyOf("masks", masks);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copied so that edits made through the builder leave this message's frozen list untouched.
    builder.masks = Internal.copyOf(masks);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListMasksResponse)) return false;
    ListMasksResponse o = (ListMasksResponse) other;
    // Unknown fields, the mask list and the token must all match; the token comparison treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && masks.equals(o.masks)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The fields fold in declaration order: with unknown hash h, list hash M and token hash T
      // the cached value is 37*(37*h + M) + T.
      result = result * 37 + masks.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!masks.isEmpty()) builder.append(", masks=").append(masks);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // Empty masks and a null token are left out; with only token "t" the result is
    // "ListMasksResponse{pagination_token=t}", because replace removes the first leading comma.
    return builder.replace(0, 2, "ListMasksResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListMasksResponse, Builder> {
    public List<Mask> masks;

    public String pagination_token;

    public Builder() {
      masks = Internal.newMutableList();
    }

    public Builder masks(List<Mask> masks) {
      Internal.checkElementsNotNull(masks);
      // The given list is kept by reference, so the caller must not rely on later changes to it
      // being ignored before build.
      this.masks = masks;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListMasksResponse build() {
      return new ListMasksResponse(masks, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListMasksResponse extends ProtoAdapter<ListMasksResponse> {
    public ProtoAdapter_ListMasksResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListMasksResponse.class);
    }

    @Override
    public int encodedSize(ListMasksResponse value) {
      // The sum has to match what encode writes, field for field, or a length prefix written by an
      // enclosing message would be wrong.
      return Mask.ADAPTER.asRepeated().encodedSizeWithTag(1, value.masks)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListMasksResponse value) throws IOException {
      Mask.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.masks);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListMasksResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one Mask to the builder's mutable list, so masks that are split
          // across the input are all kept in order.
          case 1: builder.masks.add(Mask.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier token, so the last one read wins.
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListMasksResponse redact(ListMasksResponse value) {
      Builder builder = value.newBuilder();
      // Each Mask is redacted by Mask.ADAPTER before the unknown fields are cleared, so nested
      // messages follow their own redaction rules.
      Internal.redactElements(builder.masks, Mask.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
