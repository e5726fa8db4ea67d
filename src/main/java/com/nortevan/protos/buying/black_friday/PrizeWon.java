/*
 * Records a nomination type, an item id and a 64-bit credit count at tags 1 to 3 as an immutable
 * Wire protobuf message. Instances are made through a Builder or decoded by ADAPTER, which sends
 * each tag to its setter. WinnerNominationType.ADAPTER reads and writes the enum by its number.
 * Enum numbers this build does not know are kept as unknown fields rather than failing, and encode
 * writes those back after the known fields.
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

public final class PrizeWon extends Message<PrizeWon, PrizeWon.Builder> {
  public static final ProtoAdapter<PrizeWon> ADAPTER = new ProtoAdapter_PrizeWon();

  private static final long serialVersionUID = 0L;

  public static final WinnerNominationType DEFAULT_TYPE = WinnerNominationType.WINNER_NOMINATION_TYPE_INVALID;

  public static final String DEFAULT_ITEM_ID = "";

  /**
   * The field is a boxed Long, so a missing value is null rather than this 0; decode does not
   * substitute it.
   */
  public static final Long DEFAULT_CREDITS_WON = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.black_friday.WinnerNominationType#ADAPTER"
  )
  public final WinnerNominationType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long credits_won;

  public PrizeWon(WinnerNominationType type, String item_id, Long credits_won) {
    this(type, item_id, credits_won, ByteString.EMPTY);
  }

  public PrizeWon(WinnerNominationType type, String item_id, Long credits_won, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.item_id = item_id;
    this.credits_won = credits_won;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.item_id = item_id;
    builder.credits_won = credits_won;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrizeWon)) return false;
    PrizeWon o = (PrizeWon) other;
    // The enum is compared by identity through Internal.equals, and credits_won is compared
    // through Long.equals, so 5L equals 5L even across separate boxes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(credits_won, o.credits_won);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Enum hashCode is identity-based, so the cached value can differ between JVM runs even for
      // equal messages.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (credits_won != null ? credits_won.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (item_id != null) builder.append(", item_id=").append(item_id);
    if (credits_won != null) builder.append(", credits_won=").append(credits_won);
    // Example: type GRAND_PRIZE-style constant and credits_won 100 with no item id print as
    // PrizeWon{type=<constant>, credits_won=100}; null fields are omitted.
    return builder.replace(0, 2, "PrizeWon{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PrizeWon, Builder> {
    public WinnerNominationType type;

    public String item_id;

    public Long credits_won;

    public Builder() {
    }

    public Builder type(WinnerNominationType type) {
      this.type = type;
      return this;
    }

    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    public Builder credits_won(Long credits_won) {
      this.credits_won = credits_won;
      return this;
    }

    @Override
    public PrizeWon build() {
      return new PrizeWon(type, item_id, credits_won, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PrizeWon extends ProtoAdapter<PrizeWon> {
    public ProtoAdapter_PrizeWon() {
      super(FieldEncoding.LENGTH_DELIMITED, PrizeWon.class);
    }

    @Override
    public int encodedSize(PrizeWon value) {
      // INT64 is written as a varint. Small non-negative counts take few bytes, but a negative
      // count takes the full 10-byte varint.
      return WinnerNominationType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.credits_won)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrizeWon value) throws IOException {
      WinnerNominationType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.credits_won);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrizeWon decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // The enum is decoded inside try because an unrecognized number throws instead of
            // returning null.
            try {
              builder.type(WinnerNominationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as a VARINT unknown field under tag 1, so re-encoding
              // still writes it and type itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.item_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            // A later occurrence of tag 3 replaces an earlier one.
            builder.credits_won(ProtoAdapter.INT64.decode(reader));
            break;
          }
          default: {
            // Tags beyond 3 are kept by the reader and added after the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields must be added after the loop, because endMessageAndGetUnknownFields closes
      // the message opened by beginMessage with the same token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PrizeWon redact(PrizeWon value) {
      Builder builder = value.newBuilder();
      // Redaction keeps type, item_id and credits_won and strips only unknown fields, including
      // any unrecognized enum number saved during decode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
