/*
 * Carries two 64-bit counts, total and available entries, as an immutable protobuf message and
 * converts it to and from wire bytes. Values enter through the constructors or the Builder, whose
 * build() passes them and any collected unknown fields to the full constructor; newBuilder()
 * copies them back out for edits. The nested adapter writes tag 1, then tag 2, then the retained
 * unknown bytes, and decode feeds each parsed tag into a Builder, so a count missing from the
 * input stays null.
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

import okio.ByteString;

/**
 * Response returned by CreateContestEntry.
 */
public final class CreateContestEntryResponse extends Message<CreateContestEntryResponse, CreateContestEntryResponse.Builder> {
  /**
   * Shared adapter instance; the full constructor hands it to the superclass, so every instance
   * encodes and decodes through it.
   */
  public static final ProtoAdapter<CreateContestEntryResponse> ADAPTER = new ProtoAdapter_CreateContestEntryResponse();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTAL_ENTRIES_COUNT = 0L;

  public static final Long DEFAULT_AVAILABLE_ENTRIES_COUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long total_entries_count;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long available_entries_count;

  /**
   * Convenience form with no unknown fields; either count may be null, and a null count is left
   * out when encoded.
   */
  public CreateContestEntryResponse(Long total_entries_count, Long available_entries_count) {
    this(total_entries_count, available_entries_count, ByteString.EMPTY);
  }

  public CreateContestEntryResponse(Long total_entries_count, Long available_entries_count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total_entries_count = total_entries_count;
    this.available_entries_count = available_entries_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total_entries_count = total_entries_count;
    builder.available_entries_count = available_entries_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateContestEntryResponse)) return false;
    CreateContestEntryResponse o = (CreateContestEntryResponse) other;
    // Unknown bytes take part, so two messages with equal counts but different retained unknown
    // fields are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(total_entries_count, o.total_entries_count)
        && Internal.equals(available_entries_count, o.available_entries_count);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out 0 is recomputed on each call. Example: with unknown hash h, total
    // 5 and available 3, the result is (h*37+5)*37+3.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total_entries_count != null ? total_entries_count.hashCode() : 0);
      result = result * 37 + (available_entries_count != null ? available_entries_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total_entries_count != null) builder.append(", total_entries_count=").append(total_entries_count);
    if (available_entries_count != null) builder.append(", available_entries_count=").append(available_entries_count);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class name and brace: total 5 alone gives CreateContestEntryResponse{total_entries_count=5},
    // and with no fields set the empty buffer becomes CreateContestEntryResponse{}.
    return builder.replace(0, 2, "CreateContestEntryResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateContestEntryResponse, Builder> {
    public Long total_entries_count;

    public Long available_entries_count;

    public Builder() {
    }

    public Builder total_entries_count(Long total_entries_count) {
      this.total_entries_count = total_entries_count;
      return this;
    }

    public Builder available_entries_count(Long available_entries_count) {
      this.available_entries_count = available_entries_count;
      return this;
    }

    @Override
    public CreateContestEntryResponse build() {
      // No checks are made, so fields never set stay null.
      return new CreateContestEntryResponse(total_entries_count, available_entries_count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateContestEntryResponse extends ProtoAdapter<CreateContestEntryResponse> {
    public ProtoAdapter_CreateContestEntryResponse() {
      // LENGTH_DELIMITED means that when this message is nested inside another it is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, CreateContestEntryResponse.class);
    }

    @Override
    public int encodedSize(CreateContestEntryResponse value) {
      // Must equal the number of bytes encode writes; a null field adds 0 here and is skipped
      // there.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.total_entries_count)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.available_entries_count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateContestEntryResponse value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_entries_count);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.available_entries_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateContestEntryResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag calls the setter
      // again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total_entries_count(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.available_entries_count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Skipped tags are kept by the reader and returned by endMessageAndGetUnknownFields,
            // so re-encoding the result keeps them, placed after the known fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateContestEntryResponse redact(CreateContestEntryResponse value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; both counts stay because neither field is marked as
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
