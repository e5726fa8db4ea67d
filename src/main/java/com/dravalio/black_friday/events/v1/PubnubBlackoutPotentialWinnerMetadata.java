/*
 * Immutable protobuf message holding six optional strings under tags 1 to 6, with a mutable
 * Builder and a private adapter that converts it to and from tagged wire fields. Callers build
 * instances through a constructor or the Builder; decoding reads tags into a fresh Builder and
 * then calls build(), and encoding writes the set fields in tag order followed by any unknown
 * bytes. Absent fields decode to null, not to the DEFAULT_ constants, and every method here treats
 * null as not set. Bytes under tags outside 1 to 6 are kept, so a decode followed by encode writes
 * them back out.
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

public final class PubnubBlackoutPotentialWinnerMetadata extends Message<PubnubBlackoutPotentialWinnerMetadata, PubnubBlackoutPotentialWinnerMetadata.Builder> {
  /**
   * Passed to the superclass by each constructor, so this single adapter serves every instance for
   * encoding, decoding and size queries.
   */
  public static final ProtoAdapter<PubnubBlackoutPotentialWinnerMetadata> ADAPTER = new ProtoAdapter_PubnubBlackoutPotentialWinnerMetadata();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SPACE_ID = "";

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_LOCATION = "";

  public static final String DEFAULT_SPACE_THUMBNAIL_URL = "";

  public static final String DEFAULT_SPACE_BACKGROUND_URL = "";

  public static final String DEFAULT_ITEM_ID = "";

  /**
   * Tag numbers 1 to 6 on these fields must match those used in encodedSize, encode and the decode
   * switch, or values would be read back into the wrong field.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String space_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String username;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String location;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String space_thumbnail_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String space_background_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String item_id;

  public PubnubBlackoutPotentialWinnerMetadata(String space_id, String username, String location,
      String space_thumbnail_url, String space_background_url, String item_id) {
    // Convenience form with no unknown fields: delegates with ByteString.EMPTY.
    this(space_id, username, location, space_thumbnail_url, space_background_url, item_id, ByteString.EMPTY);
  }

  public PubnubBlackoutPotentialWinnerMetadata(String space_id, String username, String location,
      String space_thumbnail_url, String space_background_url, String item_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.space_id = space_id;
    this.username = username;
    this.location = location;
    this.space_thumbnail_url = space_thumbnail_url;
    this.space_background_url = space_background_url;
    this.item_id = item_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown bytes, so calling build() on the copy right away gives
    // a message equal to this one.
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

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PubnubBlackoutPotentialWinnerMetadata)) return false;
    PubnubBlackoutPotentialWinnerMetadata o = (PubnubBlackoutPotentialWinnerMetadata) other;
    // Unknown bytes take part in equality, so two messages with identical fields but different
    // unknown bytes are not equal; Internal.equals treats two nulls as equal.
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
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; each
    // field is folded in as result * 37 plus its hash, a null field adding 0.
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
    // Each set field was added with a leading ", ", which replace(0, 2, ...) turns into the class
    // name: with username "ana" and location "x" set, the text ", username=ana, location=x"
    // becomes "PubnubBlackoutPotentialWinnerMetadata{username=ana, location=x}"; with none set the
    // result is "PubnubBlackoutPotentialWinnerMetadata{}".
    return builder.replace(0, 2, "PubnubBlackoutPotentialWinnerMetadata{").append('}').toString();
  }

  /**
   * build() checks nothing, so any field may be left null; each setter overwrites the public field
   * and returns this for chaining.
   */
  public static final class Builder extends Message.Builder<PubnubBlackoutPotentialWinnerMetadata, Builder> {
    public String space_id;

    public String username;

    public String location;

    public String space_thumbnail_url;

    public String space_background_url;

    public String item_id;

    public Builder() {
    }

    public Builder space_id(String space_id) {
      this.space_id = space_id;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder location(String location) {
      this.location = location;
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

    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    @Override
    public PubnubBlackoutPotentialWinnerMetadata build() {
      // buildUnknownFields() supplies the bytes added via addUnknownFields, from newBuilder() or
      // decode.
      return new PubnubBlackoutPotentialWinnerMetadata(space_id, username, location, space_thumbnail_url, space_background_url, item_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PubnubBlackoutPotentialWinnerMetadata extends ProtoAdapter<PubnubBlackoutPotentialWinnerMetadata> {
    public ProtoAdapter_PubnubBlackoutPotentialWinnerMetadata() {
      // LENGTH_DELIMITED: when this message sits inside another one, it is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PubnubBlackoutPotentialWinnerMetadata.class);
    }

    @Override
    public int encodedSize(PubnubBlackoutPotentialWinnerMetadata value) {
      // A null field contributes 0 bytes, matching encode, which skips it; this size must equal
      // the bytes encode produces, unknown bytes included.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.space_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.space_thumbnail_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.space_background_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.item_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PubnubBlackoutPotentialWinnerMetadata value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.space_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.space_thumbnail_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.space_background_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.item_id);
      // Raw unknown bytes are appended after the six known fields without being re-parsed.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PubnubBlackoutPotentialWinnerMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs after the loop;
      // nextTag gives -1 once this message's bytes are used up, and a tag seen twice keeps its
      // last value.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.space_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.space_thumbnail_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.space_background_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Reads past the field under a tag this class does not know and stores it for the
            // unknown-field bytes.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PubnubBlackoutPotentialWinnerMetadata redact(PubnubBlackoutPotentialWinnerMetadata value) {
      // No field is changed here; the copy keeps all six strings and only loses its unknown bytes,
      // so the result equals the input whenever the input had none.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
