/*
 * Defines an immutable event message about a blackout winner: a username, a location, a round
 * theme, a prize expiration timestamp, two space image URLs, and round, space and item
 * identifiers, plus any unrecognised wire fields. Instances come from the constructors, from
 * Builder, or from ADAPTER.decode, which reads tags into a Builder and then calls build.
 * ADAPTER.encode writes fields in tag order 1 to 9 and then the preserved unknown bytes.
 * encodedSize must add up exactly the same pieces so that length prefixes match the bytes actually
 * written. newBuilder and redact both pass an instance through Builder to produce modified copies.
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
import okio.ByteString;

import java.io.IOException;

public final class BlackoutWinnerUpdate extends Message<BlackoutWinnerUpdate, BlackoutWinnerUpdate.Builder> {
  /**
   * Shared codec for this message, created during class initialisation and handed to the Message
   * superclass by every constructor.
   */
  public static final ProtoAdapter<BlackoutWinnerUpdate> ADAPTER = new ProtoAdapter_BlackoutWinnerUpdate();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors, Builder or decode, so a field
   * missing from the wire stays null rather than becoming the empty string.
   */
  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_LOCATION = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_ROUND_THEME = "";

  public static final String DEFAULT_SPACE_BACKGROUND_URL = "";

  public static final String DEFAULT_SPACE_ID = "";

  public static final String DEFAULT_SPACE_THUMBNAIL_URL = "";

  public static final String DEFAULT_USERNAME = "";

  /**
   * Each tag number here must match the one used in encodedSize, encode and decode; changing it in
   * only some of those places breaks round-tripping.
   */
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
   * Read and written through WellKnownAdapters.TIMESTAMP rather than a built-in Wire adapter, and
   * it is the only field that redact alters.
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

  /**
   * Convenience constructor for instances with no unknown fields; passing ByteString.EMPTY makes
   * equals and hashCode treat them like decoded messages that carried no extra tags.
   */
  public BlackoutWinnerUpdate(String username, String location, String round_theme,
      Timestamp prize_expiration, String space_thumbnail_url, String space_background_url,
      String space_id, String round_id, String item_id) {
    this(username, location, round_theme, prize_expiration, space_thumbnail_url, space_background_url, space_id, round_id, item_id, ByteString.EMPTY);
  }

  public BlackoutWinnerUpdate(String username, String location, String round_theme,
      Timestamp prize_expiration, String space_thumbnail_url, String space_background_url,
      String space_id, String round_id, String item_id, ByteString unknownFields) {
    // The adapter and unknown bytes go to Message before the fields are set; every argument may be
    // null and none is checked.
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

  /**
   * Returns a mutable copy: each field reference and the unknown-field bytes go into a new
   * Builder, so changing the builder and building again leaves this instance untouched.
   */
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackoutWinnerUpdate)) return false;
    BlackoutWinnerUpdate o = (BlackoutWinnerUpdate) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // extra tags are not equal; Internal.equals handles null on either side.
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
    // The hash is cached in the superclass field hashCode, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on every call and still gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null counted as 0, so order
      // matters: swapping the username and location values changes the result.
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
    // Only non-null fields are written, and each one is prefixed with ", ".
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
    // replace(0, 2, ...) swaps the first ", " for the class name, so username "ann" alone gives
    // BlackoutWinnerUpdate{username=ann}. With every field null, the empty buffer becomes
    // BlackoutWinnerUpdate{} because replace clamps the end to the length.
    return builder.replace(0, 2, "BlackoutWinnerUpdate{").append('}').toString();
  }

  /**
   * Mutable holder with public fields whose setters return this for chaining; build copies the
   * current values, so one Builder can build several instances.
   */
  public static final class Builder extends Message.Builder<BlackoutWinnerUpdate, Builder> {
    public String username;

    public String location;

    public String round_theme;

    public Timestamp prize_expiration;

    public String space_thumbnail_url;

    public String space_background_url;

    public String space_id;

    public String round_id;

    public String item_id;

    public Builder() {
    }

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
    public BlackoutWinnerUpdate build() {
      // No field is required or validated here; any field left unset becomes null in the message,
      // and the unknown fields gathered through addUnknownFields are attached.
      return new BlackoutWinnerUpdate(username, location, round_theme, prize_expiration, space_thumbnail_url, space_background_url, space_id, round_id, item_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackoutWinnerUpdate extends ProtoAdapter<BlackoutWinnerUpdate> {
    public ProtoAdapter_BlackoutWinnerUpdate() {
      // LENGTH_DELIMITED tells Wire that this message, when nested in another, is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BlackoutWinnerUpdate.class);
    }

    @Override
    public int encodedSize(BlackoutWinnerUpdate value) {
      // The sum must match exactly what encode writes, field for field and including the raw
      // unknown bytes, because a parent message uses this size as the length prefix.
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
    public void encode(ProtoWriter writer, BlackoutWinnerUpdate value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_theme);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.prize_expiration);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.space_thumbnail_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.space_background_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.space_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.round_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.item_id);
      // Unknown bytes are appended unchanged after the known fields, so tags this code does not
      // recognise survive a decode followed by an encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackoutWinnerUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes begin. It must be passed back to
      // endMessageAndGetUnknownFields so the reader can close the length-delimited region and
      // return the skipped fields.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag that appears twice is decoded
      // twice, and the later value replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.round_theme(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.prize_expiration(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 5: builder.space_thumbnail_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.space_background_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.space_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 9 are kept by the reader and later returned by
            // endMessageAndGetUnknownFields rather than dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BlackoutWinnerUpdate redact(BlackoutWinnerUpdate value) {
      // Produces a copy in which only the prize expiration goes through the timestamp adapter's
      // redact and all unknown fields are removed; the string fields are copied as they are.
      Builder builder = value.newBuilder();
      if (builder.prize_expiration != null) builder.prize_expiration = WellKnownAdapters.TIMESTAMP.redact(builder.prize_expiration);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
