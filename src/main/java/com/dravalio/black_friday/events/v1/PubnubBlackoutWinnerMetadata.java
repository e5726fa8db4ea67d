/*
 * Defines an immutable protobuf message about a blackout winner: six optional string fields with
 * tags 1 through 6, plus any unrecognized fields kept as raw bytes. Instances come from a
 * constructor or from the nested Builder via build(), and newBuilder() copies an instance back
 * into a Builder for editing. The nested adapter converts instances to protobuf bytes and back.
 * Decode fills a Builder tag by tag, and encodedSize and encode walk the same six tags and then
 * append the preserved unknown bytes. Equality, hashing and toString treat a null field as absent.
 */
package com.dravalio.black_friday.events.v1;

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
 * Blackout winner
 */
public final class PubnubBlackoutWinnerMetadata extends Message<PubnubBlackoutWinnerMetadata, PubnubBlackoutWinnerMetadata.Builder> {
  /**
   * Shared codec for this message; both constructors hand it to the superclass, so every instance
   * encodes and decodes through it.
   */
  public static final ProtoAdapter<PubnubBlackoutWinnerMetadata> ADAPTER = new ProtoAdapter_PubnubBlackoutWinnerMetadata();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults; decode never applies them, so a tag missing from the input leaves the
   * matching field null.
   */
  public static final String DEFAULT_SPACE_ID = "";

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_LOCATION = "";

  public static final String DEFAULT_SPACE_THUMBNAIL_URL = "";

  public static final String DEFAULT_SPACE_BACKGROUND_URL = "";

  public static final String DEFAULT_ITEM_ID = "";

  /**
   * ID of the blackout space on which the winner won
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_id;

  /**
   * Username of the winner
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  /**
   * Space thumbnail url
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_thumbnail_url;

  /**
   * Space background url
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_background_url;

  /**
   * ID of the item that won
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  /**
   * Passes ByteString.EMPTY, so a message built from values alone carries no unknown fields.
   */
  public PubnubBlackoutWinnerMetadata(String space_id, String username, String location, String space_thumbnail_url, String space_background_url, String item_id) {
    this(space_id, username, location, space_thumbnail_url, space_background_url, item_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognize, so re-encoding a
   * decoded message keeps them; the strings are stored as given, null included.
   */
  public PubnubBlackoutWinnerMetadata(String space_id, String username, String location, String space_thumbnail_url, String space_background_url, String item_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.space_id = space_id;
    this.username = username;
    this.location = location;
    this.space_thumbnail_url = space_thumbnail_url;
    this.space_background_url = space_background_url;
    this.item_id = item_id;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on the result without changes
   * yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.space_id = space_id;
    builder.username = username;
    builder.location = location;
    builder.space_thumbnail_url = space_thumbnail_url;
    builder.space_background_url = space_background_url;
    builder.item_id = item_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only if the unknown bytes match and every field matches under Internal.equals, which
   * treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PubnubBlackoutWinnerMetadata)) return false;
    PubnubBlackoutWinnerMetadata o = (PubnubBlackoutWinnerMetadata) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(space_id, o.space_id)
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location)
        && Internal.equals(space_thumbnail_url, o.space_thumbnail_url)
        && Internal.equals(space_background_url, o.space_background_url)
        && Internal.equals(item_id, o.item_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and zero means not yet computed. The value
    // is built once: each step multiplies by 37 and adds the next field's hash, and a null field
    // adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (space_id != null ? space_id.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (space_thumbnail_url != null ? space_thumbnail_url.hashCode() : 0);
      result = result * 37 + (space_background_url != null ? space_background_url.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (space_id != null) builder.append(", space_id=").append(space_id);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (space_thumbnail_url != null) builder.append(", space_thumbnail_url=").append(space_thumbnail_url);
    if (space_background_url != null) builder.append(", space_background_url=").append(space_background_url);
    if (item_id != null) builder.append(", item_id=").append(item_id);
    // Swaps the leading ", " for the class name, e.g. only username "x" set gives
    // PubnubBlackoutWinnerMetadata{username=x}; with every field null the buffer is empty and the
    // result is PubnubBlackoutWinnerMetadata{}.
    return builder.replace(0, 2, "PubnubBlackoutWinnerMetadata{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Fields may be set directly or through the chaining
   * setters, and build() copies what they hold at that moment, so a builder can be reused.
   */
  public static final class Builder extends Message.Builder<PubnubBlackoutWinnerMetadata, Builder> {
    public String space_id;

    public String username;

    public String location;

    public String space_thumbnail_url;

    public String space_background_url;

    public String item_id;

    public Builder() {
    }

    /**
     * ID of the blackout space on which the winner won
     */
    public Builder space_id(String space_id) {
      this.space_id = space_id;
      return this;
    }

    /**
     * Username of the winner
     */
    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    /**
     * Space thumbnail url
     */
    public Builder space_thumbnail_url(String space_thumbnail_url) {
      this.space_thumbnail_url = space_thumbnail_url;
      return this;
    }

    /**
     * Space background url
     */
    public Builder space_background_url(String space_background_url) {
      this.space_background_url = space_background_url;
      return this;
    }

    /**
     * ID of the item that won
     */
    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    @Override
    public PubnubBlackoutWinnerMetadata build() {
      // buildUnknownFields() returns the bytes gathered through addUnknownFields, which is how
      // decode and newBuilder carry them over.
      return new PubnubBlackoutWinnerMetadata(space_id, username, location, space_thumbnail_url, space_background_url, item_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PubnubBlackoutWinnerMetadata extends ProtoAdapter<PubnubBlackoutWinnerMetadata> {
    public ProtoAdapter_PubnubBlackoutWinnerMetadata() {
      // LENGTH_DELIMITED means that, when nested as a field of another message, this message is
      // written as a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PubnubBlackoutWinnerMetadata.class);
    }

    @Override
    public int encodedSize(PubnubBlackoutWinnerMetadata value) {
      // Wire counts a null field as 0 bytes. Example: space_id "ab" alone costs one key byte, one
      // length byte and two data bytes, 4 in all, plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.space_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.space_thumbnail_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.space_background_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.item_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PubnubBlackoutWinnerMetadata value) throws IOException {
      // Null fields are skipped. Every field counted in encodedSize must be written here, or the
      // length prefix would disagree with the bytes written.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.space_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.space_thumbnail_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.space_background_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.item_id);
      // Unknown bytes are already in tagged wire form, so they are written after the known fields
      // and round-trip unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PubnubBlackoutWinnerMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds; nextTag returns -1 once the end is reached, which
      // stops the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag occurs more than once, each setter call overwrites the previous value, so the
          // last occurrence wins.
          case 1: builder.space_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.space_thumbnail_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.space_background_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          // The reader buffers an unrecognized tag instead of dropping it, so fields from a newer
          // schema survive.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PubnubBlackoutWinnerMetadata redact(PubnubBlackoutWinnerMetadata value) {
      // No field is redacted here; all six values are kept and only the unknown bytes are
      // stripped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
