/*
 * Holds one page of earning entries plus a continuation string as an immutable protobuf message
 * and converts it to and from bytes. Each entry is a ContestEarning coded by
 * ContestEarning.ADAPTER; the constructor freezes the list and newBuilder() copies it back into a
 * mutable one. Builder collects values, including entries appended one per tag-1 field during
 * decode, and build() passes them with the unknown fields to the full constructor.
 */
package com.nortevan.protos.buying.raffle.api.v1;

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
 * One page of the tickets the user has earned in the contest, with the token of the next page. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class ListContestEarningsResponse extends Message<ListContestEarningsResponse, ListContestEarningsResponse.Builder> {
  public static final ProtoAdapter<ListContestEarningsResponse> ADAPTER = new ProtoAdapter_ListContestEarningsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated: each earning is its own tag-1 entry on the wire, and encode and decode keep the
   * order.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.ContestEarning#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ContestEarning> history;

  /**
   * null means no token was sent; an empty string is a different value and is written as a tag
   * with zero length.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListContestEarningsResponse(List<ContestEarning> history, String pagination_token) {
    this(history, pagination_token, ByteString.EMPTY);
  }

  public ListContestEarningsResponse(List<ContestEarning> history, String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Unmodifiable copy, so the message cannot change through the caller's or a builder's list; a
    // null list is rejected with a message naming "history".
    this.history = Internal.immutableCopyOf("history", history);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy so appends and redaction on the builder do not touch this message.
    builder.history = Internal.copyOf(history);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListContestEarningsResponse)) return false;
    ListContestEarningsResponse o = (ListContestEarningsResponse) other;
    // history is never null here, so List.equals compares it element by element in order.
    return unknownFields().equals(o.unknownFields())
        && history.equals(o.history)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + history.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty history is omitted, e.g. a page holding only a token prints
    // "ListContestEarningsResponse{pagination_token=t}".
    if (!history.isEmpty()) builder.append(", history=").append(history);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "ListContestEarningsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListContestEarningsResponse, Builder> {
    /**
     * Non-null and mutable from the start so decode can append entries directly.
     */
    public List<ContestEarning> history = Internal.newMutableList();

    public String pagination_token;

    public Builder() {
    }

    /**
     * Rejects null elements but keeps the caller's list object; the copy is taken in build().
     */
    public Builder history(List<ContestEarning> history) {
      Internal.checkElementsNotNull(history);
      this.history = history;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListContestEarningsResponse build() {
      return new ListContestEarningsResponse(history, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListContestEarningsResponse extends ProtoAdapter<ListContestEarningsResponse> {
    ProtoAdapter_ListContestEarningsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListContestEarningsResponse.class);
    }

    @Override
    public int encodedSize(ListContestEarningsResponse value) {
      // Must match encode byte for byte since it becomes the length prefix when this message is
      // nested; an empty history and a null token each add 0.
      return ContestEarning.ADAPTER.asRepeated().encodedSizeWithTag(1, value.history)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListContestEarningsResponse value) throws IOException {
      ContestEarning.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.history);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListContestEarningsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends, so tag-1 fields spread across the input end up in one list in input order.
          case 1: builder.history.add(ContestEarning.ADAPTER.decode(reader)); break;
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
    public ListContestEarningsResponse redact(ListContestEarningsResponse value) {
      Builder builder = value.newBuilder();
      // Each earning is replaced by ContestEarning.ADAPTER.redact of it on the builder's copy; the
      // token is kept and unknown fields are dropped next.
      Internal.redactElements(builder.history, ContestEarning.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
