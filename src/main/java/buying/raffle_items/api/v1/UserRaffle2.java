/*
 * An immutable Wire protobuf message describing a raffle as seen by one user: text and share
 * fields, three timestamps, a prize, repeated entry tickets, the user's own UserEntry, a state, a
 * ticket type and repeated available sizes. UserRaffleAdapter decodes the wire format into a
 * UserRaffleBuilder field by field, and build passes the builder plus unknown fields to the
 * constructor, which copies both lists into unmodifiable ones. newBuilder reverses this with
 * mutable list copies, so edits to a builder never reach the message it came from. encode and
 * encodedSize walk tags 1 to 19 in the same order and must agree byte for byte. redact rebuilds
 * the message with nested messages redacted and unknown fields removed.
 */
package buying.raffle_items.api.v1;

import buying.achievement_tickets.types.v1.AchievementTicketType;
import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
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

public final class UserRaffle2 extends Message<UserRaffle2, UserRaffle2.UserRaffleBuilder> {
  public static final ProtoAdapter<UserRaffle2> ADAPTER = new UserRaffleAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults for the two enum fields; decode does not apply them, so an absent tag 16 or
   * 18 leaves the field null.
   */
  public static final RaffleState DEFAULT_STATE = RaffleState.RAFFLE_STATE_INVALID;

  public static final AchievementTicketType DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_image_asset_url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_video_asset_url;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_url;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String banner_txt;

  @WireField(
      tag = 10,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  @WireField(
      tag = 11,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 12,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  @WireField(
      tag = 13,
      adapter = "buying.raffle_items.api.v1.RafflePrize#ADAPTER"
  )
  public final RafflePrize prize;

  /**
   * Repeated fields are never null in a built message; an absent tag gives an empty list.
   */
  @WireField(
      tag = 14,
      adapter = "buying.raffle_items.api.v1.EntryTickets2#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EntryTickets2> entry_tickets;

  @WireField(
      tag = 15,
      adapter = "buying.raffle_items.api.v1.UserEntry#ADAPTER"
  )
  public final UserEntry user_entry;

  @WireField(
      tag = 16,
      adapter = "buying.raffle_items.api.v1.RaffleState#ADAPTER"
  )
  public final RaffleState state;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String price_asset_url;

  @WireField(
      tag = 18,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType ticket_type;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> available_sizes;

  /**
   * Each scalar field is taken straight from the builder. Each list goes through
   * Internal.immutableCopyOf, so adding to the builder's lists after build leaves this message
   * unchanged.
   */
  public UserRaffle2(UserRaffleBuilder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.name = builder.name;
    this.description = builder.description;
    this.note = builder.note;
    this.share_image_asset_url = builder.share_image_asset_url;
    this.share_video_asset_url = builder.share_video_asset_url;
    this.share_text = builder.share_text;
    this.share_url = builder.share_url;
    this.banner_txt = builder.banner_txt;
    this.pre_start_time = builder.pre_start_time;
    this.start_time = builder.start_time;
    this.end_time = builder.end_time;
    this.prize = builder.prize;
    this.entry_tickets = Internal.immutableCopyOf("entry_tickets", builder.entry_tickets);
    this.user_entry = builder.user_entry;
    this.state = builder.state;
    this.price_asset_url = builder.price_asset_url;
    this.ticket_type = builder.ticket_type;
    this.available_sizes = Internal.immutableCopyOf("available_sizes", builder.available_sizes);
  }

  @Override
  public UserRaffleBuilder newBuilder() {
    UserRaffleBuilder builder = new UserRaffleBuilder();
    builder.id = id;
    builder.name = name;
    builder.description = description;
    builder.note = note;
    builder.share_image_asset_url = share_image_asset_url;
    builder.share_video_asset_url = share_video_asset_url;
    builder.share_text = share_text;
    builder.share_url = share_url;
    builder.banner_txt = banner_txt;
    builder.pre_start_time = pre_start_time;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.prize = prize;
    // Internal.copyOf gives the builder mutable lists of its own, so calls such as
    // builder.entry_tickets.add(...) work and do not touch this message's unmodifiable lists.
    builder.entry_tickets = Internal.copyOf(entry_tickets);
    builder.user_entry = user_entry;
    builder.state = state;
    builder.price_asset_url = price_asset_url;
    builder.ticket_type = ticket_type;
    builder.available_sizes = Internal.copyOf(available_sizes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRaffle2)) return false;
    UserRaffle2 o = (UserRaffle2) other;
    // The two list fields are compared without null checks because the constructor always stores a
    // copy of each; all other fields go through Internal.equals, so two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(note, o.note)
        && Internal.equals(share_image_asset_url, o.share_image_asset_url)
        && Internal.equals(share_video_asset_url, o.share_video_asset_url)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_url, o.share_url)
        && Internal.equals(banner_txt, o.banner_txt)
        && Internal.equals(pre_start_time, o.pre_start_time)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(prize, o.prize)
        && entry_tickets.equals(o.entry_tickets)
        && Internal.equals(user_entry, o.user_entry)
        && Internal.equals(state, o.state)
        && Internal.equals(price_asset_url, o.price_asset_url)
        && Internal.equals(ticket_type, o.ticket_type)
        && available_sizes.equals(o.available_sizes);
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order with multiplier 37: starting from h, a null field
    // gives h*37 and a present one gives h*37 plus that field's hash, with int overflow simply
    // wrapping. The result is cached in the inherited hashCode field, and a computed 0 is
    // recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (share_image_asset_url != null ? share_image_asset_url.hashCode() : 0);
      result = result * 37 + (share_video_asset_url != null ? share_video_asset_url.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_url != null ? share_url.hashCode() : 0);
      result = result * 37 + (banner_txt != null ? banner_txt.hashCode() : 0);
      result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (prize != null ? prize.hashCode() : 0);
      result = result * 37 + entry_tickets.hashCode();
      result = result * 37 + (user_entry != null ? user_entry.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (price_asset_url != null ? price_asset_url.hashCode() : 0);
      result = result * 37 + (ticket_type != null ? ticket_type.hashCode() : 0);
      result = result * 37 + available_sizes.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (note != null) builder.append(", note=").append(note);
    if (share_image_asset_url != null) builder.append(", share_image_asset_url=").append(share_image_asset_url);
    if (share_video_asset_url != null) builder.append(", share_video_asset_url=").append(share_video_asset_url);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_url != null) builder.append(", share_url=").append(share_url);
    if (banner_txt != null) builder.append(", banner_txt=").append(banner_txt);
    if (pre_start_time != null) builder.append(", pre_start_time=").append(pre_start_time);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (prize != null) builder.append(", prize=").append(prize);
    if (!entry_tickets.isEmpty()) builder.append(", entry_tickets=").append(entry_tickets);
    if (user_entry != null) builder.append(", user_entry=").append(user_entry);
    if (state != null) builder.append(", state=").append(state);
    if (price_asset_url != null) builder.append(", price_asset_url=").append(price_asset_url);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (!available_sizes.isEmpty()) builder.append(", available_sizes=").append(available_sizes);
    // Lists appear only when non-empty and other fields only when non-null; the first ", " becomes
    // the prefix, so a message with nothing set prints "UserRaffle{}".
    return builder.replace(0, 2, "UserRaffle{").append('}').toString();
  }

  private static final class UserRaffleAdapter extends ProtoAdapter<UserRaffle2> {
    public UserRaffleAdapter() {
      // LENGTH_DELIMITED means an embedded UserRaffle2 is written as a length prefix followed by
      // its fields.
      super(FieldEncoding.LENGTH_DELIMITED, UserRaffle2.class);
    }

    @Override
    public UserRaffle2 decode(ProtoReader reader) throws IOException {
      UserRaffleBuilder builder = new UserRaffleBuilder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message. Scalar and
      // single-message tags overwrite on repeat, so the last occurrence wins, while tags 14 and 19
      // append.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setDescription(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setNote(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setShareImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setShareVideoAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setShareUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setBannerTxt(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.setPreStartTime(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 11: builder.setStartTime(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 12: builder.setEndTime(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 13: builder.setPrize(RafflePrize.ADAPTER.decode(reader)); break;
          // Each tag-14 occurrence decodes one EntryTickets2 and appends it, so the list keeps
          // wire order; two tag-14 fields give a list of two.
          case 14: builder.entry_tickets.add(EntryTickets2.ADAPTER.decode(reader)); break;
          case 15: builder.setUserEntry(UserEntry.ADAPTER.decode(reader)); break;
          case 16: {
            try {
              // An enum number with no RaffleState constant is caught and stored as an unknown
              // varint under tag 16 instead of failing the decode, and state stays at its previous
              // value (null if unset). Re-encoding writes that number back out, after the known
              // fields.
              builder.setState(RaffleState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: builder.setPriceAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 18: {
            try {
              // Same rule as tag 16: an unrecognised AchievementTicketType number is kept as an
              // unknown varint under tag 18.
              builder.setTicketType(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Strings are appended one per occurrence, so duplicates are kept.
          case 19: builder.available_sizes.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown fields gathered by readUnknownField are added after any enum values stored
      // above, and build then freezes them into the message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, UserRaffle2 value) throws IOException {
      // Fields are written in tag order; a null scalar or message writes nothing for its tag, so
      // an unset field costs no bytes on the wire.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.note);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.share_image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.share_video_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.banner_txt);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 10, value.pre_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 11, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 12, value.end_time);
      RafflePrize.ADAPTER.encodeWithTag(writer, 13, value.prize);
      // asRepeated writes one tagged entry per list element, so an empty list writes nothing and a
      // two-element list writes tag 14 twice.
      EntryTickets2.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.entry_tickets);
      UserEntry.ADAPTER.encodeWithTag(writer, 15, value.user_entry);
      RaffleState.ADAPTER.encodeWithTag(writer, 16, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.price_asset_url);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 18, value.ticket_type);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.available_sizes);
      // The unknown bytes are appended raw, which is why they always come after the known fields
      // after a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(UserRaffle2 value) {
      // This must equal the byte count encode produces, since the enclosing writer's length prefix
      // depends on it; a field added to encode needs the matching term here.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.note)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.share_image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.share_video_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.banner_txt)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(10, value.pre_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(11, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(12, value.end_time)
          + RafflePrize.ADAPTER.encodedSizeWithTag(13, value.prize)
          + EntryTickets2.ADAPTER.asRepeated().encodedSizeWithTag(14, value.entry_tickets)
          + UserEntry.ADAPTER.encodedSizeWithTag(15, value.user_entry)
          + RaffleState.ADAPTER.encodedSizeWithTag(16, value.state)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.price_asset_url)
          + AchievementTicketType.ADAPTER.encodedSizeWithTag(18, value.ticket_type)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.available_sizes)
          + value.unknownFields().size();
    }

    @Override
    public UserRaffle2 redact(UserRaffle2 value) {
      // newBuilder gives a separate builder with its own list copies, so the redaction below never
      // changes the input message.
      UserRaffleBuilder builder = value.newBuilder();
      // Each nested message is replaced by its adapter's redacted copy; null fields are skipped,
      // since there is nothing to redact.
      if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      if (builder.prize != null) builder.prize = RafflePrize.ADAPTER.redact(builder.prize);
      // Replaces each element of the builder's list with its redacted form. Strings, timestamps
      // aside, and the enum fields are kept unchanged.
      Internal.redactElements(builder.entry_tickets, EntryTickets2.ADAPTER);
      if (builder.user_entry != null) builder.user_entry = UserEntry.ADAPTER.redact(builder.user_entry);
      // Unknown fields are dropped because their contents cannot be checked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, unsynchronized staging area for a UserRaffle2. Fields are public, and the two lists
   * have no setters, so callers add to entry_tickets and available_sizes directly.
   */
  public static final class UserRaffleBuilder extends Message.Builder<UserRaffle2, UserRaffleBuilder> {
    public String id;

    public String name;

    public String description;

    public String note;

    public String share_image_asset_url;

    public String share_video_asset_url;

    public String share_text;

    public String share_url;

    public String banner_txt;

    public Timestamp pre_start_time;

    public Timestamp start_time;

    public Timestamp end_time;

    public RafflePrize prize;

    public List<EntryTickets2> entry_tickets;

    public UserEntry user_entry;

    public RaffleState state;

    public String price_asset_url;

    public AchievementTicketType ticket_type;

    public List<String> available_sizes;

    /**
     * The lists start empty and mutable so decode can append to them at once and build never
     * receives null, unless a caller assigns null to a public list field.
     */
    public UserRaffleBuilder() {
      entry_tickets = Internal.newMutableList();
      available_sizes = Internal.newMutableList();
    }

    /**
     * Each setter only stores its argument, null included, and returns this for chaining; no value
     * is checked.
     */
    public UserRaffleBuilder setId(String id) {
      this.id = id;
      return this;
    }

    public UserRaffleBuilder setName(String name) {
      this.name = name;
      return this;
    }

    public UserRaffleBuilder setDescription(String description) {
      this.description = description;
      return this;
    }

    public UserRaffleBuilder setNote(String note) {
      this.note = note;
      return this;
    }

    public UserRaffleBuilder setShareImageAssetUrl(String share_image_asset_url) {
      this.share_image_asset_url = share_image_asset_url;
      return this;
    }

    public UserRaffleBuilder setShareVideoAssetUrl(String share_video_asset_url) {
      this.share_video_asset_url = share_video_asset_url;
      return this;
    }

    public UserRaffleBuilder setShareText(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public UserRaffleBuilder setShareUrl(String share_url) {
      this.share_url = share_url;
      return this;
    }

    public UserRaffleBuilder setBannerTxt(String banner_txt) {
      this.banner_txt = banner_txt;
      return this;
    }

    public UserRaffleBuilder setPreStartTime(Timestamp pre_start_time) {
      this.pre_start_time = pre_start_time;
      return this;
    }

    public UserRaffleBuilder setStartTime(Timestamp start_time) {
      this.start_time = start_time;
      return this;
    }

    public UserRaffleBuilder setEndTime(Timestamp end_time) {
      this.end_time = end_time;
      return this;
    }

    public UserRaffleBuilder setPrize(RafflePrize prize) {
      this.prize = prize;
      return this;
    }

    public UserRaffleBuilder setUserEntry(UserEntry user_entry) {
      this.user_entry = user_entry;
      return this;
    }

    public UserRaffleBuilder setState(RaffleState state) {
      this.state = state;
      return this;
    }

    public UserRaffleBuilder setPriceAssetUrl(String price_asset_url) {
      this.price_asset_url = price_asset_url;
      return this;
    }

    public UserRaffleBuilder setTicketType(AchievementTicketType ticket_type) {
      this.ticket_type = ticket_type;
      return this;
    }

    @Override
    public UserRaffle2 build() {
      // The constructor reads every field from this builder, so later changes to the builder do
      // not reach the built message.
      return new UserRaffle2(this, super.buildUnknownFields());
    }
  }
}
