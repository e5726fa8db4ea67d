/*
 * Carries an update about a possible prize winner in a round as an immutable protobuf message with
 * nine optional fields. They hold a user name and location, the round theme, a prize expiration
 * timestamp, two space image URLs, and the space, round and item identifiers. Messages are built
 * through the constructors or the Builder and copied back with newBuilder. The private adapter
 * encodes tags 1 to 9 in order, appends unknown fields last, and collects unrecognised tags when
 * decoding so they survive a round trip. round_id and item_id sit under tags 8 and 9 here but
 * under tags 2 and 1 in the item-called message, so the same identifier has a different tag number
 * in each message.
 */
package com.dravalio.black_friday.events.v1;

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

public final class BlackoutPotentialWinnerUpdate extends Message<BlackoutPotentialWinnerUpdate, BlackoutPotentialWinnerUpdate.Builder> {
  /**
   * Shared codec passed to the superclass by both constructors; serialisation, parsing and
   * redaction all go through this one instance.
   */
  public static final ProtoAdapter<BlackoutPotentialWinnerUpdate> ADAPTER = new ProtoAdapter_BlackoutPotentialWinnerUpdate();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_LOCATION = "";

  public static final String DEFAULT_ROUND_THEME = "";

  public static final String DEFAULT_SPACE_THUMBNAIL_URL = "";

  public static final String DEFAULT_SPACE_BACKGROUND_URL = "";

  public static final String DEFAULT_SPACE_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_ITEM_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_theme;

  /**
   * The only non-string field. It is encoded as a nested Timestamp message under tag 4 through
   * WellKnownAdapters, and it is the one field that redact changes.
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp prize_expiration;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_thumbnail_url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_background_url;

  /**
   * The three identifier fields at tags 7 to 9 are plain strings; nothing in this class checks
   * their format or whether they are empty.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  public BlackoutPotentialWinnerUpdate(String username, String location, String round_theme,
      Timestamp prize_expiration, String space_thumbnail_url, String space_background_url, String space_id,
      String round_id, String item_id) {
    // Constructor for new messages: it passes an empty unknown-field buffer, so encoding writes
    // only the nine known fields.
    this(username, location, round_theme, prize_expiration, space_thumbnail_url, space_background_url, space_id, round_id, item_id, okio.ByteString.EMPTY);
  }

  public BlackoutPotentialWinnerUpdate(String username, String location, String round_theme,
      Timestamp prize_expiration, String space_thumbnail_url, String space_background_url, String space_id,
      String round_id, String item_id, okio.ByteString unknownFields) {
    // The superclass must receive the adapter and unknown bytes before the fields are set; each
    // argument is stored as given, with null meaning absent.
    super(ADAPTER, unknownFields);
    this.username = username;
    this.location = location;
    this.round_theme = round_theme;
    this.prize_expiration = prize_expiration;
    this.space_thumbnail_url = space_thumbnail_url;
    this.space_background_url = space_background_url;
    this.space_id = space_id;
    this.round_id = round_id;
    this.item_id = item_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.username = username;
    builder.location = location;
    builder.round_theme = round_theme;
    builder.prize_expiration = prize_expiration;
    builder.space_thumbnail_url = space_thumbnail_url;
    builder.space_background_url = space_background_url;
    builder.space_id = space_id;
    builder.round_id = round_id;
    builder.item_id = item_id;
    // Carrying the unknown fields into the builder keeps them through a newBuilder and build
    // cycle, and redact relies on that cycle too.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackoutPotentialWinnerUpdate)) return false;
    BlackoutPotentialWinnerUpdate o = (BlackoutPotentialWinnerUpdate) other;
    // Unknown fields are compared first and count toward equality; each named field is then
    // compared null-safely, so two nulls match but null and "" do not.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location)
        && Internal.equals(round_theme, o.round_theme)
        && Internal.equals(prize_expiration, o.prize_expiration)
        && Internal.equals(space_thumbnail_url, o.space_thumbnail_url)
        && Internal.equals(space_background_url, o.space_background_url)
        && Internal.equals(space_id, o.space_id)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(item_id, o.item_id);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // field is folded in as result * 37 plus its hash, or 0 when null, so field order matters. A
    // total of exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (round_theme != null ? round_theme.hashCode() : 0);
      result = result * 37 + (prize_expiration != null ? prize_expiration.hashCode() : 0);
      result = result * 37 + (space_thumbnail_url != null ? space_thumbnail_url.hashCode() : 0);
      result = result * 37 + (space_background_url != null ? space_background_url.hashCode() : 0);
      result = result * 37 + (space_id != null ? space_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (round_theme != null) builder.append(", round_theme=").append(round_theme);
    if (prize_expiration != null) builder.append(", prize_expiration=").append(prize_expiration);
    if (space_thumbnail_url != null) builder.append(", space_thumbnail_url=").append(space_thumbnail_url);
    if (space_background_url != null) builder.append(", space_background_url=").append(space_background_url);
    if (space_id != null) builder.append(", space_id=").append(space_id);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (item_id != null) builder.append(", item_id=").append(item_id);
    // Dropping the first two characters removes the ", " before the first present field. For
    // example, with only username set to "u1" the buffer is ", username=u1" and the result is
    // "BlackoutPotentialWinnerUpdate{username=u1}". With all fields null it is
    // "BlackoutPotentialWinnerUpdate{}".
    return builder.replace(0, 2, "BlackoutPotentialWinnerUpdate{").append('}').toString();
  }

  /**
   * Mutable staging object: setters return this so calls can be chained, and the public fields may
   * also be assigned directly, as newBuilder and redact do.
   */
  public static final class Builder extends Message.Builder<BlackoutPotentialWinnerUpdate, Builder> {
    public String username;

    public String location;

    public String round_theme;

    public Timestamp prize_expiration;

    public String space_thumbnail_url;

    public String space_background_url;

    public String space_id;

    public String round_id;

    public String item_id;

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder round_theme(String round_theme) {
      this.round_theme = round_theme;
      return this;
    }

    public Builder prize_expiration(Timestamp prize_expiration) {
      this.prize_expiration = prize_expiration;
      return this;
    }

    public Builder space_thumbnail_url(String space_thumbnail_url) {
      this.space_thumbnail_url = space_thumbnail_url;
      return this;
    }

    public Builder space_background_url(String space_background_url) {
      this.space_background_url = space_background_url;
      return this;
    }

    public Builder space_id(String space_id) {
      this.space_id = space_id;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    @Override
    public BlackoutPotentialWinnerUpdate build() {
      // Does no validation and allows any field to be null; unknown fields gathered in the builder
      // go into the new message.
      return new BlackoutPotentialWinnerUpdate(username, location, round_theme, prize_expiration, space_thumbnail_url, space_background_url, space_id, round_id, item_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackoutPotentialWinnerUpdate extends ProtoAdapter<BlackoutPotentialWinnerUpdate> {
    public ProtoAdapter_BlackoutPotentialWinnerUpdate() {
      // LENGTH_DELIMITED makes this message length-prefixed when it is nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, BlackoutPotentialWinnerUpdate.class);
    }

    @Override
    public int encodedSize(BlackoutPotentialWinnerUpdate value) {
      // Must match what encode writes. A set string field costs its tag byte, a varint length and
      // its UTF-8 bytes; for example, tag 1 with "abc" is 1 + 1 + 3 = 5 bytes. A null field costs
      // nothing, and the unknown bytes add their raw size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_theme)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.prize_expiration)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.space_thumbnail_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.space_background_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.space_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.round_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.item_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackoutPotentialWinnerUpdate value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_theme);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.prize_expiration);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.space_thumbnail_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.space_background_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.space_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.round_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.item_id);
      // Unknown fields are written after tag 9, so extra data from a newer sender comes back out
      // after the known fields on re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackoutPotentialWinnerUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; if a tag occurs more than once,
      // the later value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.round_theme(ProtoAdapter.STRING.decode(reader)); break;
          // prize_expiration is decoded as a nested Timestamp message, not as a string.
          case 4: builder.prize_expiration(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 5: builder.space_thumbnail_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.space_background_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.space_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 9 are skipped over by the reader but kept, and
            // endMessageAndGetUnknownFields returns them below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage has to be handed back to end this message's scope and collect
      // the skipped unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BlackoutPotentialWinnerUpdate redact(BlackoutPotentialWinnerUpdate value) {
      Builder builder = value.newBuilder();
      // Only the timestamp goes through redaction; the user name, location and other string fields
      // are copied into the redacted message unchanged.
      if (builder.prize_expiration != null) builder.prize_expiration = WellKnownAdapters.TIMESTAMP.redact(builder.prize_expiration);
      // Unknown fields are cleared, so the redacted message carries only the nine known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
