/*
 * Holds two optional 64-bit counts returned after a contest entry is created, and converts them to
 * and from protobuf bytes. Instances are immutable: the Builder collects values, build() passes
 * them with any retained unknown bytes to the three-argument constructor, and newBuilder() copies
 * them back out for edits. ADAPTER is the path for wire input and output: decode fills a Builder
 * tag by tag, while encode writes field 1, then field 2, then the unknown bytes. encodedSize must
 * agree byte for byte with what encode writes.
 */
package com.nortevan.protos.buying.black_friday;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateContestEntryResponse extends Message<CreateContestEntryResponse, CreateContestEntryResponse.Builder> {
  public static final ProtoAdapter<CreateContestEntryResponse> ADAPTER = new ProtoAdapter_CreateContestEntryResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors or build(); an unset count stays null and is left out when
   * encoded.
   */
  public static final Long DEFAULT_TOTAL_ENTRIES_COUNT = 0L;

  /**
   * Points at the same boxed zero as the total default, so the two defaults are equal.
   */
  public static final Long DEFAULT_AVAILABLE_ENTRIES_COUNT = DEFAULT_TOTAL_ENTRIES_COUNT;

  /**
   * total number of entries
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long total_entries_count;

  /**
   * number of available entries
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long available_entries_count;

  public CreateContestEntryResponse(Long total_entries_count, Long available_entries_count) {
    this(total_entries_count, available_entries_count, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not recognize, so a decoded message
   * can be re-encoded without losing them.
   */
  public CreateContestEntryResponse(Long total_entries_count, Long available_entries_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total_entries_count = total_entries_count;
    this.available_entries_count = available_entries_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total_entries_count = total_entries_count;
    builder.available_entries_count = available_entries_count;
    // Copying the unknown bytes as well means build() on an unchanged builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateContestEntryResponse)) return false;
    CreateContestEntryResponse o = (CreateContestEntryResponse) other;
    // Unknown bytes take part in equality, so two messages with equal counts but different
    // unrecognized fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(total_entries_count, o.total_entries_count)
        && Internal.equals(available_entries_count, o.available_entries_count);
  }

  @Override
  public int hashCode() {
    // The hash cached in Message starts at 0, meaning not yet computed; a message whose hash comes
    // out as exactly 0 is recomputed on every call.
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
    // Each present field is appended with a leading ", ", and those first two characters are then
    // replaced by the class name, so total 5 alone gives
    // "CreateContestEntryResponse{total_entries_count=5}". With no fields set, replace on the
    // empty buffer still yields "CreateContestEntryResponse{}".
    return builder.replace(0, 2, "CreateContestEntryResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateContestEntryResponse, Builder> {
    public Long total_entries_count;

    public Long available_entries_count;

    public Builder() {
    }

    /**
     * total number of entries
     */
    public Builder total_entries_count(Long total_entries_count) {
      this.total_entries_count = total_entries_count;
      return this;
    }

    /**
     * number of available entries
     */
    public Builder available_entries_count(Long available_entries_count) {
      this.available_entries_count = available_entries_count;
      return this;
    }

    @Override
    public CreateContestEntryResponse build() {
      // No validation happens here, so null counts are accepted.
      return new CreateContestEntryResponse(total_entries_count, available_entries_count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateContestEntryResponse extends ProtoAdapter<CreateContestEntryResponse> {
    ProtoAdapter_CreateContestEntryResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateContestEntryResponse.class);
    }

    @Override
    public int encodedSize(CreateContestEntryResponse value) {
      // A null field adds 0 bytes here and writes nothing in encode, which keeps the two in step.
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
      // nextTag returns -1 at the end of this message; if a tag appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total_entries_count(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.available_entries_count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // The reader keeps the bytes of an unrecognized tag, and they are returned by the call
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's bounds and
      // collect the skipped fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateContestEntryResponse redact(CreateContestEntryResponse value) {
      // Only the unknown bytes are dropped; both counts are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
