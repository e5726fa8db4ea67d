/*
 * Carries a list of UserDrop entries in repeated protobuf field 1 and converts it to and from wire
 * bytes with Wire. A Builder collects the drops and build hands them to the constructor, which
 * freezes the list. The nested adapter decodes by appending each field-1 entry to a Builder, and
 * encodes each drop under tag 1 followed by the unknown bytes kept from decoding. equals, hashCode
 * and toString all consider only the drops and those unknown bytes.
 */
package com.nortevan.protos.buying.drops.api.v1;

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
 * The scheduled drops as the signed-in user sees them.
 */
public final class ListDropScheduleResponse extends Message<ListDropScheduleResponse, ListDropScheduleResponse.Builder> {
  public static final ProtoAdapter<ListDropScheduleResponse> ADAPTER = new ProtoAdapter_ListDropScheduleResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.drops.api.v1.UserDrop#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserDrop> drops;

  public ListDropScheduleResponse(List<UserDrop> drops) {
    this(drops, ByteString.EMPTY);
  }

  public ListDropScheduleResponse(List<UserDrop> drops, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf keeps a read-only copy, so neither the builder's list nor a
    // caller's list can change this message afterwards.
    this.drops = Internal.immutableCopyOf("drops", drops);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy, so edits through the builder never touch this frozen message.
    builder.drops = Internal.copyOf(drops);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListDropScheduleResponse)) return false;
    ListDropScheduleResponse o = (ListDropScheduleResponse) other;
    // Unknown fields are compared first, so equal drop lists with different unknown bytes still
    // make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && drops.equals(o.drops);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result; zero counts as unset, so a real hash of zero
    // is simply recomputed each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + drops.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!drops.isEmpty()) builder.append(", drops=").append(drops);
    // The leading ", " of the first appended field is overwritten by the prefix; drops [a, b]
    // gives "ListDropScheduleResponse{drops=[a, b]}", and no drops gives
    // "ListDropScheduleResponse{}".
    return builder.replace(0, 2, "ListDropScheduleResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListDropScheduleResponse, Builder> {
    public List<UserDrop> drops;

    public Builder() {
      drops = Internal.newMutableList();
    }

    public Builder drops(List<UserDrop> drops) {
      Internal.checkElementsNotNull(drops);
      // The caller's list is kept itself, not a copy, so it must not change before build unless
      // those changes are wanted.
      this.drops = drops;
      return this;
    }

    @Override
    public ListDropScheduleResponse build() {
      return new ListDropScheduleResponse(drops, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListDropScheduleResponse extends ProtoAdapter<ListDropScheduleResponse> {
    ProtoAdapter_ListDropScheduleResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListDropScheduleResponse.class);
    }

    @Override
    public int encodedSize(ListDropScheduleResponse value) {
      // Kept in step with encode: each drop is one length-delimited entry under tag 1, and the
      // unknown bytes follow. An empty list counts as zero bytes.
      return UserDrop.ADAPTER.asRepeated().encodedSizeWithTag(1, value.drops)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListDropScheduleResponse value) throws IOException {
      UserDrop.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.drops);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListDropScheduleResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. Each field-1 entry adds one drop in wire order, and
      // any other tag is kept as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.drops.add(UserDrop.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Hands back the unknown fields read since beginMessage, so a decode-then-encode round trip
      // keeps them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListDropScheduleResponse redact(ListDropScheduleResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each drop in place in the builder's copy, then clears unknown bytes, whose content
      // cannot be checked.
      Internal.redactElements(builder.drops, UserDrop.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
