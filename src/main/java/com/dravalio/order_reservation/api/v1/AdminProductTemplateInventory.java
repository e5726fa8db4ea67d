/*
 * Holds a small Wire protobuf message with a size label and two 64-bit counts, available and
 * remaining, which AdminProductTemplate uses for its repeated inventory entries. It follows the
 * same pattern: an immutable message, a Builder for making or editing copies, and a nested
 * adapter. The adapter encodes the three fields in tag order, decodes them back, and keeps
 * unrecognised tags as raw bytes.
 */
package com.dravalio.order_reservation.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AdminProductTemplateInventory extends Message<AdminProductTemplateInventory, AdminProductTemplateInventory.Builder> {
  public static final ProtoAdapter<AdminProductTemplateInventory> ADAPTER = new ProtoAdapter_AdminProductTemplateInventory();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults, so an unset or absent field stays null.
   */
  public static final String DEFAULT_SIZE = "";

  public static final Long DEFAULT_AVAILABLE = 0L;

  public static final Long DEFAULT_REMAINING = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * Stored as nullable Long and carried as INT64 varints; no check here ties available and
   * remaining to each other.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long available;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long remaining;

  public AdminProductTemplateInventory(String size, Long available, Long remaining) {
    this(size, available, remaining, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes of unrecognised tags, so they can be written back after the three
   * known fields.
   */
  public AdminProductTemplateInventory(String size, Long available, Long remaining,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.size = size;
    this.available = available;
    this.remaining = remaining;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.size = size;
    builder.available = available;
    builder.remaining = remaining;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminProductTemplateInventory)) return false;
    AdminProductTemplateInventory o = (AdminProductTemplateInventory) other;
    // Unknown bytes count toward equality; the three fields are compared null-safely, so two
    // messages that leave the same field unset still match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(size, o.size)
        && Internal.equals(available, o.available)
        && Internal.equals(remaining, o.remaining);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass's hashCode field, with 0 meaning not computed. For example, with
    // unknown bytes hashing to h and only available set to 5, the result is ((h*37)*37+5)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (available != null ? available.hashCode() : 0);
      result = result * 37 + (remaining != null ? remaining.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (size != null) builder.append(", size=").append(size);
    if (available != null) builder.append(", available=").append(available);
    if (remaining != null) builder.append(", remaining=").append(remaining);
    // Drops the leading ", " of the first present field, so remaining 3 alone prints
    // AdminProductTemplateInventory{remaining=3}, and with nothing set it prints
    // AdminProductTemplateInventory{}.
    return builder.replace(0, 2, "AdminProductTemplateInventory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminProductTemplateInventory, Builder> {
    public String size;

    public Long available;

    public Long remaining;

    public Builder() {
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    public Builder available(Long available) {
      this.available = available;
      return this;
    }

    public Builder remaining(Long remaining) {
      this.remaining = remaining;
      return this;
    }

    @Override
    public AdminProductTemplateInventory build() {
      // Passes on unknown bytes added by decode or newBuilder so they survive into the built
      // message.
      return new AdminProductTemplateInventory(size, available, remaining, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminProductTemplateInventory extends ProtoAdapter<AdminProductTemplateInventory> {
    public ProtoAdapter_AdminProductTemplateInventory() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminProductTemplateInventory.class);
    }

    @Override
    public int encodedSize(AdminProductTemplateInventory value) {
      // Must match what encode writes, unknown bytes included, since it sets the length prefix
      // when this entry is embedded in an AdminProductTemplate.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.size)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.available)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.remaining)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminProductTemplateInventory value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.size);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.available);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.remaining);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminProductTemplateInventory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a scalar tag seen twice overwrites the earlier value, and
      // other tags are recorded as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.available(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.remaining(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminProductTemplateInventory redact(AdminProductTemplateInventory value) {
      // No field here has a nested adapter, so redaction only drops the unknown bytes and keeps
      // size, available and remaining.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
