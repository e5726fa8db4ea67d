/*
 * Immutable protobuf message describing a prize won, with a nomination type enum at tag 1, an item
 * id string at tag 2 and a credits amount as a 64-bit integer at tag 3. Instances come from the
 * Builder or a constructor. The nested adapter encodes the fields in tag order followed by the
 * retained unknown bytes, and decodes by feeding each tag into a Builder. An enum number that
 * WinnerNominationType does not know is not lost: decode stores it as an unknown varint field so
 * that re-encoding writes it back.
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

public final class PrizeWon extends Message<PrizeWon, PrizeWon.Builder> {
  public static final ProtoAdapter<PrizeWon> ADAPTER = new ProtoAdapter_PrizeWon();

  private static final long serialVersionUID = 0L;

  public static final WinnerNominationType DEFAULT_TYPE = WinnerNominationType.WINNER_NOMINATION_TYPE_INVALID;

  public static final String DEFAULT_ITEM_ID = "";

  public static final Long DEFAULT_CREDITS_WON = 0L;

  /**
   * When a decoded number has no WinnerNominationType constant, this stays null and the number is
   * kept among the unknown fields instead.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.WinnerNominationType#ADAPTER"
  )
  public final WinnerNominationType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  /**
   * A boxed Long, so an absent amount is null and distinct from 0; INT64 writes it as a varint.
   */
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

  /**
   * Copies all three fields and the unknown bytes, so rebuilding gives an equal message.
   */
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
    // Unknown bytes are compared as well, so an unrecognised enum number kept there makes two
    // otherwise equal prizes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(credits_won, o.credits_won);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in Message's hashCode field; each step multiplies by 37 and adds
    // the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (credits_won != null ? credits_won.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With item_id "i7" and credits_won 500, the buffer holds ", item_id=i7, credits_won=500", and
    // replace turns it into "PrizeWon{item_id=i7, credits_won=500}".
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (item_id != null) builder.append(", item_id=").append(item_id);
    if (credits_won != null) builder.append(", credits_won=").append(credits_won);
    return builder.replace(0, 2, "PrizeWon{").append('}').toString();
  }

  /**
   * Public mutable fields with chaining setters; build() snapshots them together with the unknown
   * fields collected by decode.
   */
  public static final class Builder extends Message.Builder<PrizeWon, Builder> {
    public WinnerNominationType type;

    public String item_id;

    public Long credits_won;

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
    ProtoAdapter_PrizeWon() {
      super(FieldEncoding.LENGTH_DELIMITED, PrizeWon.class);
    }

    @Override
    public int encodedSize(PrizeWon value) {
      // Null fields add nothing, so the size covers only the fields that are set plus the raw
      // unknown bytes.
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
        // The try sits inside the loop, so a bad enum number on one tag does not stop the
        // remaining tags from being read.
        try {
          switch (tag) {
            case 1: builder.type(WinnerNominationType.ADAPTER.decode(reader)); break;
            case 2: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.credits_won(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // The varint has already been read when the exception is thrown, so its number is stored
          // under its own tag; tag 1 carrying 9 with no matching constant leaves type null and
          // keeps (1, VARINT, 9) for re-encoding.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      // Adds the bytes of every tag skipped by the default branch, after any enum numbers recorded
      // above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PrizeWon redact(PrizeWon value) {
      // Keeps type, item_id and credits_won and drops only the unknown bytes, including any enum
      // numbers kept there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
