/*
 * Defines an immutable protobuf message on the Wire runtime, holding eleven optional fields (ids,
 * a nomination type, two flags, a credit count and a slug) plus any wire fields it did not
 * recognise. Instances are made through Builder, either fresh or via newBuilder from an existing
 * message, and build passes every value to the full constructor. ADAPTER converts between
 * instances and bytes: encode and encodedSize walk the fields in tag order 1 to 11 and then add
 * the preserved unknown bytes, while decode fills a Builder tag by tag. Every field may be null,
 * and equals, hashCode and toString each check for that, with equals and hashCode also covering
 * the unknown bytes.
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

public final class WinnerNomination extends Message<WinnerNomination, WinnerNomination.Builder> {
  /**
   * The DEFAULT_ constants give a zero or empty value per field, but neither constructor nor build
   * substitutes them, so a field left unset stays null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_PRODUCT_ID = "";

  public static final String DEFAULT_PRODUCT_SLUG = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_SIZE = "";

  public static final String DEFAULT_USER_ID = "";

  public static final WinnerNominationType DEFAULT_TYPE = WinnerNominationType.WINNER_NOMINATION_TYPE_INVALID;

  public static final Boolean DEFAULT_CONFIRMED = false;

  public static final Long DEFAULT_CREDITS_WON = 0L;

  /**
   * Holds the same false value as DEFAULT_CONFIRMED, by referring to it.
   */
  public static final Boolean DEFAULT_REVIEWER_APPROVED = DEFAULT_CONFIRMED;

  private static final long serialVersionUID = 0L;

  /**
   * The constructor hands this single shared adapter to Message, so serialising any instance goes
   * through it.
   */
  public static final ProtoAdapter<WinnerNomination> ADAPTER = new ProtoAdapter_WinnerNomination();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * A wire number with no matching enum constant never lands in this field; decode keeps such a
   * number among the unknown fields instead.
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.black_friday.WinnerNominationType#ADAPTER"
  )
  public final WinnerNominationType type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean confirmed;

  /**
   * Encoded as a signed 64-bit varint, so a negative value takes the full ten bytes on the wire.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long credits_won;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean reviewer_approved;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_slug;

  public WinnerNomination(String id, WinnerNominationType type, String round_id, String item_id,
      String size, String user_id, String product_id, Boolean confirmed, Long credits_won,
      Boolean reviewer_approved, String product_slug) {
    // For callers with no unknown fields; delegates with an empty ByteString.
    this(id, type, round_id, item_id, size, user_id, product_id, confirmed, credits_won, reviewer_approved, product_slug, ByteString.EMPTY);
  }

  public WinnerNomination(String id, WinnerNominationType type, String round_id, String item_id,
      String size, String user_id, String product_id, Boolean confirmed, Long credits_won,
      Boolean reviewer_approved, String product_slug, ByteString unknownFields) {
    // Stores every argument as given, with no null checks or defaults; Message keeps unknownFields
    // for re-encoding and equality.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.round_id = round_id;
    this.item_id = item_id;
    this.size = size;
    this.user_id = user_id;
    this.product_id = product_id;
    this.confirmed = confirmed;
    this.credits_won = credits_won;
    this.reviewer_approved = reviewer_approved;
    this.product_slug = product_slug;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so editing and rebuilding yields a message that
    // still carries fields this class does not know.
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.round_id = round_id;
    builder.item_id = item_id;
    builder.size = size;
    builder.user_id = user_id;
    builder.product_id = product_id;
    builder.confirmed = confirmed;
    builder.credits_won = credits_won;
    builder.reviewer_approved = reviewer_approved;
    builder.product_slug = product_slug;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WinnerNomination)) return false;
    WinnerNomination o = (WinnerNomination) other;
    // Unknown bytes are compared first, so two messages with equal known fields but different
    // unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(size, o.size)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(confirmed, o.confirmed)
        && Internal.equals(credits_won, o.credits_won)
        && Internal.equals(reviewer_approved, o.reviewer_approved)
        && Internal.equals(product_slug, o.product_slug);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field, where 0 means not yet computed; a message whose hash
    // really is 0 is recomputed on every call but still gets the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 when null; with only id
      // set to "a" (hash 97), the id step adds 97 and each of the ten later steps just multiplies
      // by 37.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      result = result * 37 + (confirmed != null ? confirmed.hashCode() : 0);
      result = result * 37 + (credits_won != null ? credits_won.hashCode() : 0);
      result = result * 37 + (reviewer_approved != null ? reviewer_approved.hashCode() : 0);
      result = result * 37 + (product_slug != null ? product_slug.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is prefixed with ", " and null fields are skipped.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (item_id != null) builder.append(", item_id=").append(item_id);
    if (size != null) builder.append(", size=").append(size);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (confirmed != null) builder.append(", confirmed=").append(confirmed);
    if (credits_won != null) builder.append(", credits_won=").append(credits_won);
    if (reviewer_approved != null) builder.append(", reviewer_approved=").append(reviewer_approved);
    if (product_slug != null) builder.append(", product_slug=").append(product_slug);
    // Replacing the first two characters drops the leading ", ": id="a" alone gives ", id=a" and
    // then "WinnerNomination{id=a}"; with nothing set, replace clamps its end to the empty buffer
    // and the result is "WinnerNomination{}".
    return builder.replace(0, 2, "WinnerNomination{").append('}').toString();
  }

  /**
   * Mutable accumulator whose public fields can be set directly or through the chained setters,
   * each of which returns this.
   */
  public static final class Builder extends Message.Builder<WinnerNomination, Builder> {
    public String id;

    public WinnerNominationType type;

    public String round_id;

    public String item_id;

    public String size;

    public String user_id;

    public String product_id;

    public Boolean confirmed;

    public Long credits_won;

    public Boolean reviewer_approved;

    public String product_slug;

    public Builder() {
    }

    public Builder confirmed(Boolean confirmed) {
      this.confirmed = confirmed;
      return this;
    }

    public Builder credits_won(Long credits_won) {
      this.credits_won = credits_won;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    public Builder product_id(String product_id) {
      this.product_id = product_id;
      return this;
    }

    public Builder product_slug(String product_slug) {
      this.product_slug = product_slug;
      return this;
    }

    public Builder reviewer_approved(Boolean reviewer_approved) {
      this.reviewer_approved = reviewer_approved;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    public Builder type(WinnerNominationType type) {
      this.type = type;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public WinnerNomination build() {
      // Performs no validation, so any field may be null in the result; buildUnknownFields
      // collects whatever addUnknownField or addUnknownFields gathered.
      return new WinnerNomination(id, type, round_id, item_id, size, user_id, product_id, confirmed, credits_won, reviewer_approved, product_slug, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WinnerNomination extends ProtoAdapter<WinnerNomination> {
    public ProtoAdapter_WinnerNomination() {
      // LENGTH_DELIMITED because a WinnerNomination embedded in another message is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, WinnerNomination.class);
    }

    @Override
    public int encodedSize(WinnerNomination value) {
      // Must stay in step with encode, field for field, because Wire sizes the length prefix from
      // this before writing; a null field counts 0 here, just as encode writes nothing for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + WinnerNominationType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.item_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.size)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.product_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.confirmed)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.credits_won)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.reviewer_approved)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.product_slug)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WinnerNomination value) throws IOException {
      // Fields go out in tag order with the unknown bytes last; a null field writes no tag at all.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      WinnerNominationType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.size);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.product_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.confirmed);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.credits_won);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.reviewer_approved);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.product_slug);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WinnerNomination decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs beginMessage with endMessageAndGetUnknownFields, marking where this
      // message's bytes end and which unknown fields belong to it; nextTag returns -1 at that end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A tag seen twice overwrites the earlier value, since each case just calls the setter.
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(WinnerNominationType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Raised for an enum number with no constant; its raw value is kept as a varint
              // unknown field under tag 2 so re-encoding writes it back, while type keeps whatever
              // it held before, null if nothing.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.confirmed(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.credits_won(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.reviewer_approved(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.product_slug(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips a field this class does not know and records it, so it joins the unknown
            // fields collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public WinnerNomination redact(WinnerNomination value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; no field here is marked redacted, so every known value,
      // ids included, survives.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
