/*
 * Holds one blackout round as an immutable protobuf message with twelve tagged fields, one of
 * which is a repeated list of items. The nested adapter turns a round into wire bytes and back:
 * decoding reads tags into a Builder, and build() then makes the finished message. newBuilder()
 * copies a message back into a Builder, so a copy can be changed and rebuilt. Tags that the
 * decoder does not know are kept as raw bytes in every step, so they are written out again on
 * re-encode. Equality and hashing cover those bytes too.
 */
package com.nortevan.protos.buying.blackout.api.v1;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;
import java.util.List;

/**
 * Details of a blackout round.
 */
public final class BlackoutRound extends Message<BlackoutRound, BlackoutRound.Builder> {
  /**
   * One shared adapter instance. Each constructor passes it to the base class, and encode, decode
   * and redact for every round go through it.
   */
  public static final ProtoAdapter<BlackoutRound> ADAPTER = new ProtoAdapter_BlackoutRound();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_THEME = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final Long DEFAULT_NUMBER_OF_ITEM_TAPS_TO_WIN = 0L;

  public static final Long DEFAULT_NUMBER_OF_WINNERS = 0L;

  public static final String DEFAULT_ITEM_STICKER_URL = "";

  public static final String DEFAULT_SPACE_STICKER_URL = "";

  /**
   * ID of a round
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  /**
   * Overall theme for Blackout round
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme;

  /**
   * Round Name for Blackout round
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Round description
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Number of taps on an item needed to win the round
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long number_of_item_taps_to_win;

  /**
   * Number of winners for a round
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long number_of_winners;

  /**
   * Round starts at
   */
  @WireField(
      tag = 7,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp round_start_time;

  /**
   * List of items to be called in the round
   */
  @WireField(
      tag = 8,
      adapter = "com.nortevan.protos.buying.blackout.api.v1.BlackoutItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BlackoutItem> items_to_be_called;

  /**
   * Promo code of a blackout round
   */
  @WireField(
      tag = 9,
      adapter = "com.nortevan.protos.buying.blackout.api.v1.PromoCode#ADAPTER"
  )
  public final PromoCode promo_code;

  /**
   * Item sticker URL of a blackout round
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_sticker_url;

  /**
   * Space sticker URL of a blackout round
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_sticker_url;

  /**
   * Time of the first call
   */
  @WireField(
      tag = 12,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp first_call_time;

  public BlackoutRound(String round_id, String theme, String name, String description,
      Long number_of_item_taps_to_win, Long number_of_winners, Timestamp round_start_time,
      List<BlackoutItem> items_to_be_called, PromoCode promo_code, String item_sticker_url,
      String space_sticker_url, Timestamp first_call_time) {
    // Delegates with empty unknown bytes, so a round created directly in code carries no unknown
    // fields.
    this(round_id, theme, name, description, number_of_item_taps_to_win, number_of_winners, round_start_time, items_to_be_called, promo_code, item_sticker_url, space_sticker_url, first_call_time, ByteString.EMPTY);
  }

  public BlackoutRound(String round_id, String theme, String name, String description,
      Long number_of_item_taps_to_win, Long number_of_winners, Timestamp round_start_time,
      List<BlackoutItem> items_to_be_called, PromoCode promo_code, String item_sticker_url,
      String space_sticker_url, Timestamp first_call_time, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes, and these back unknownFields() and
    // serialization.
    super(ADAPTER, unknownFields);
    this.round_id = round_id;
    this.theme = theme;
    this.name = name;
    this.description = description;
    this.number_of_item_taps_to_win = number_of_item_taps_to_win;
    this.number_of_winners = number_of_winners;
    this.round_start_time = round_start_time;
    // The list is copied into an unmodifiable one, so the message stays fixed even if the passed
    // list changes later. Unlike the other fields, this one is never null after construction, and
    // equals, hashCode and toString rely on that.
    this.items_to_be_called = Internal.immutableCopyOf("items_to_be_called", items_to_be_called);
    this.promo_code = promo_code;
    this.item_sticker_url = item_sticker_url;
    this.space_sticker_url = space_sticker_url;
    this.first_call_time = first_call_time;
  }

  @Override
  public Builder newBuilder() {
    // Each field is copied back into a fresh Builder. Scalars and nested messages are shared,
    // because they are immutable.
    Builder builder = new Builder();
    builder.round_id = round_id;
    builder.theme = theme;
    builder.name = name;
    builder.description = description;
    builder.number_of_item_taps_to_win = number_of_item_taps_to_win;
    builder.number_of_winners = number_of_winners;
    builder.round_start_time = round_start_time;
    // The list gets a mutable copy, so adding to or changing the builder's list never touches this
    // message.
    builder.items_to_be_called = Internal.copyOf(items_to_be_called);
    builder.promo_code = promo_code;
    builder.item_sticker_url = item_sticker_url;
    builder.space_sticker_url = space_sticker_url;
    builder.first_call_time = first_call_time;
    // Carries the unknown bytes over, so a round that goes through newBuilder() and build() keeps
    // fields this version does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackoutRound)) return false;
    BlackoutRound o = (BlackoutRound) other;
    // The unknown bytes count toward equality, so two rounds with the same known fields but
    // different unknown tags are not equal. The list is compared directly because it is never
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(theme, o.theme)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(number_of_item_taps_to_win, o.number_of_item_taps_to_win)
        && Internal.equals(number_of_winners, o.number_of_winners)
        && Internal.equals(round_start_time, o.round_start_time)
        && items_to_be_called.equals(o.items_to_be_called)
        && Internal.equals(promo_code, o.promo_code)
        && Internal.equals(item_sticker_url, o.item_sticker_url)
        && Internal.equals(space_sticker_url, o.space_sticker_url)
        && Internal.equals(first_call_time, o.first_call_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in a field inherited from the base class, which is sound because every
    // field is final and immutable. Zero means "not yet computed", so a hash whose true value is
    // zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown bytes' hash, then for each field multiplies by 37 and adds that
      // field's hash, or 0 when it is null. For example, a running value of 5 followed by a null
      // theme gives 5*37+0 = 185.
      result = unknownFields().hashCode();
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (theme != null ? theme.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (number_of_item_taps_to_win != null ? number_of_item_taps_to_win.hashCode() : 0);
      result = result * 37 + (number_of_winners != null ? number_of_winners.hashCode() : 0);
      result = result * 37 + (round_start_time != null ? round_start_time.hashCode() : 0);
      result = result * 37 + items_to_be_called.hashCode();
      result = result * 37 + (promo_code != null ? promo_code.hashCode() : 0);
      result = result * 37 + (item_sticker_url != null ? item_sticker_url.hashCode() : 0);
      result = result * 37 + (space_sticker_url != null ? space_sticker_url.hashCode() : 0);
      result = result * 37 + (first_call_time != null ? first_call_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field is appended with a leading ", ". An empty item list is skipped in the
    // same way, so unset fields do not clutter the output.
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (theme != null) builder.append(", theme=").append(theme);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (number_of_item_taps_to_win != null) builder.append(", number_of_item_taps_to_win=").append(number_of_item_taps_to_win);
    if (number_of_winners != null) builder.append(", number_of_winners=").append(number_of_winners);
    if (round_start_time != null) builder.append(", round_start_time=").append(round_start_time);
    if (!items_to_be_called.isEmpty()) builder.append(", items_to_be_called=").append(items_to_be_called);
    if (promo_code != null) builder.append(", promo_code=").append(promo_code);
    if (item_sticker_url != null) builder.append(", item_sticker_url=").append(item_sticker_url);
    if (space_sticker_url != null) builder.append(", space_sticker_url=").append(space_sticker_url);
    if (first_call_time != null) builder.append(", first_call_time=").append(first_call_time);
    // Replaces the first ", " with the opening brace text. If only name is "A", the buffer ",
    // name=A" becomes "BlackoutRound{name=A}". If nothing is set, the empty buffer gives
    // "BlackoutRound{}".
    return builder.replace(0, 2, "BlackoutRound{").append('}').toString();
  }

  private static final class ProtoAdapter_BlackoutRound extends ProtoAdapter<BlackoutRound> {
    public ProtoAdapter_BlackoutRound() {
      // A round nested in another message is written as a length-prefixed run of bytes, hence
      // length-delimited encoding.
      super(FieldEncoding.LENGTH_DELIMITED, BlackoutRound.class);
    }

    @Override
    public int encodedSize(BlackoutRound value) {
      // Adds up the tagged size of each field, where a null field adds nothing, plus the raw
      // length of the unknown bytes. This sum must match exactly what encode writes, because
      // enclosing messages use it as their length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.round_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.theme)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.number_of_item_taps_to_win)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.number_of_winners)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(7, value.round_start_time)
          + BlackoutItem.ADAPTER.asRepeated().encodedSizeWithTag(8, value.items_to_be_called)
          + PromoCode.ADAPTER.encodedSizeWithTag(9, value.promo_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.item_sticker_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.space_sticker_url)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(12, value.first_call_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackoutRound value) throws IOException {
      // Fields are written in tag order, and null fields are left out. The unknown bytes go last,
      // written back as they were read.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.round_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.theme);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.number_of_item_taps_to_win);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.number_of_winners);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 7, value.round_start_time);
      // Each list element is written as its own tag-8 entry, so an empty list adds no bytes.
      BlackoutItem.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.items_to_be_called);
      PromoCode.ADAPTER.encodeWithTag(writer, 9, value.promo_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.item_sticker_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.space_sticker_url);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 12, value.first_call_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackoutRound decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks where this message's bytes begin. It must be handed back
      // to endMessageAndGetUnknownFields once every tag has been read.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, not at the end of the whole stream.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that appears more than once overwrites the earlier value, so the last one
          // on the wire wins.
          case 1: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.theme(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.number_of_item_taps_to_win(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.number_of_winners(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.round_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // Each tag-8 entry is appended rather than replacing the list, so the items keep their
          // wire order.
          case 8: builder.items_to_be_called.add(BlackoutItem.ADAPTER.decode(reader)); break;
          case 9: builder.promo_code(PromoCode.ADAPTER.decode(reader)); break;
          case 10: builder.item_sticker_url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.space_sticker_url(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.first_call_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Tags with no case are read and buffered by the reader rather than dropped, and are
            // attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build() makes an immutable copy of the list that decode has been filling.
      return builder.build();
    }

    @Override
    public BlackoutRound redact(BlackoutRound value) {
      // Redaction works on a builder copy and leaves the input message unchanged. The string and
      // integer fields are kept as they are, while each nested message is passed to its own
      // adapter's redact.
      Builder builder = value.newBuilder();
      if (builder.round_start_time != null) builder.round_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.round_start_time);
      // Each element in the builder's list is replaced in place with its redacted form. This
      // relies on newBuilder having given a mutable copy of the list.
      Internal.redactElements(builder.items_to_be_called, BlackoutItem.ADAPTER);
      if (builder.promo_code != null) builder.promo_code = PromoCode.ADAPTER.redact(builder.promo_code);
      if (builder.first_call_time != null) builder.first_call_time = WellKnownAdapters.TIMESTAMP.redact(builder.first_call_time);
      // Unknown bytes are dropped, since their meaning is not known and so they cannot be
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and changeable with no checks. Setting a field directly bypasses the
   * null-element check that the list setter performs.
   */
  public static final class Builder extends Message.Builder<BlackoutRound, Builder> {
    public String round_id;

    public String theme;

    public String name;

    public String description;

    public Long number_of_item_taps_to_win;

    public Long number_of_winners;

    public Timestamp round_start_time;

    public List<BlackoutItem> items_to_be_called;

    public PromoCode promo_code;

    public String item_sticker_url;

    public String space_sticker_url;

    public Timestamp first_call_time;

    public Builder() {
      // Starts with an empty mutable list rather than null, so decode can append items and build
      // gets a list even when none were set.
      items_to_be_called = Internal.newMutableList();
    }

    /**
     * ID of a round
     */
    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    /**
     * Overall theme for Blackout round
     */
    public Builder theme(String theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Round Name for Blackout round
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Round description
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Number of taps on an item needed to win the round
     */
    public Builder number_of_item_taps_to_win(Long number_of_item_taps_to_win) {
      this.number_of_item_taps_to_win = number_of_item_taps_to_win;
      return this;
    }

    /**
     * Number of winners for a round
     */
    public Builder number_of_winners(Long number_of_winners) {
      this.number_of_winners = number_of_winners;
      return this;
    }

    /**
     * Round starts at
     */
    public Builder round_start_time(Timestamp round_start_time) {
      this.round_start_time = round_start_time;
      return this;
    }

    /**
     * List of items to be called in the round
     */
    public Builder items_to_be_called(List<BlackoutItem> items_to_be_called) {
      // Rejects a list that holds null elements. The list itself is kept by reference until build
      // copies it, so later changes to it by the caller are seen until then.
      Internal.checkElementsNotNull(items_to_be_called);
      this.items_to_be_called = items_to_be_called;
      return this;
    }

    /**
     * Promo code of a blackout round
     */
    public Builder promo_code(PromoCode promo_code) {
      this.promo_code = promo_code;
      return this;
    }

    /**
     * Item sticker URL of a blackout round
     */
    public Builder item_sticker_url(String item_sticker_url) {
      this.item_sticker_url = item_sticker_url;
      return this;
    }

    /**
     * Space sticker URL of a blackout round
     */
    public Builder space_sticker_url(String space_sticker_url) {
      this.space_sticker_url = space_sticker_url;
      return this;
    }

    /**
     * Time of the first call
     */
    public Builder first_call_time(Timestamp first_call_time) {
      this.first_call_time = first_call_time;
      return this;
    }

    @Override
    public BlackoutRound build() {
      // buildUnknownFields returns the unknown bytes gathered through addUnknownFields, or empty
      // bytes if none were added.
      return new BlackoutRound(round_id, theme, name, description, number_of_item_taps_to_win, number_of_winners, round_start_time, items_to_be_called, promo_code, item_sticker_url, space_sticker_url, first_call_time, super.buildUnknownFields());
    }
  }
}
