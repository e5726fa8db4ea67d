/*
 * Holds one trivia game's configuration as an immutable protobuf message and converts it to and
 * from the wire format. Values enter through the constructors or through Builder, whose build
 * passes every field plus the collected unknown bytes to the full constructor. newBuilder goes the
 * other way, so a copy can be edited and rebuilt. The nested adapter sizes, writes and reads the
 * thirteen tagged fields in tag order and keeps unrecognised tags as unknown bytes. Its redact
 * rebuilds a copy with nested messages redacted and unknown bytes dropped.
 */
package com.dravalio.trivia.api.v1;

import com.google.protobuf.Duration;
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

import okio.ByteString;

public final class RedactedGameConfig extends Message<RedactedGameConfig, RedactedGameConfig.Builder> {
  /**
   * The adapter is created during class initialisation and handed to every instance through
   * super(ADAPTER, ...), so all encoding and decoding of this type goes through this single
   * object.
   */
  public static final ProtoAdapter<RedactedGameConfig> ADAPTER = new ProtoAdapter_RedactedGameConfig();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the optional fields. Neither the constructors nor decode substitute them: an
   * absent field stays null, so a caller that needs a concrete value has to fall back to these
   * itself.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_HOST = "";

  public static final String DEFAULT_THEME = "";

  public static final Boolean DEFAULT_IS_PUBLISHED = false;

  public static final Boolean DEFAULT_PLAYED = false;

  /**
   * The tag numbers in these annotations must match the numbers used in encodedSize, encode and
   * decode below. Changing one without the others would write or read a field under the wrong
   * number.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String id;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String title;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
  public final String host;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
  public final String theme;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
  public final Boolean is_published;

  /**
   * Timestamp and Duration are protobuf well-known types handled by WellKnownAdapters. Nothing in
   * this class checks that the start bound precedes either end bound, or that non_live_duration is
   * non-negative.
   */
  @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 6)
  public final Timestamp live_start_time_inclusive_bound;

  @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 7)
  public final Timestamp live_end_time_exclusive_bound;

  @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION", tag = 8)
  public final Duration non_live_duration;

  @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 9)
  public final Timestamp non_live_end_time_exclusive_bound;

  /**
   * Asset values are nested messages, sized, written, read and redacted through Asset.ADAPTER.
   */
  @WireField(adapter = "com.dravalio.trivia.api.v1.Asset#ADAPTER", tag = 10)
  public final Asset lobby_asset;

  @WireField(adapter = "com.dravalio.trivia.api.v1.Asset#ADAPTER", tag = 11)
  public final Asset schedule_asset;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
  public final Boolean played;

  @WireField(adapter = "com.dravalio.trivia.api.v1.Asset#ADAPTER", tag = 13)
  public final Asset live_how_to_asset;

  /**
   * Convenience constructor for values built in code. It supplies empty unknown bytes, so the
   * result encodes only its known fields.
   */
  public RedactedGameConfig(String id, String title, String host, String theme, Boolean is_published, Timestamp live_start_time_inclusive_bound, Timestamp live_end_time_exclusive_bound, Duration non_live_duration, Timestamp non_live_end_time_exclusive_bound, Asset lobby_asset, Asset schedule_asset, Boolean played, Asset live_how_to_asset) {
    this(id, title, host, theme, is_published, live_start_time_inclusive_bound, live_end_time_exclusive_bound, non_live_duration, non_live_end_time_exclusive_bound, lobby_asset, schedule_asset, played, live_how_to_asset, ByteString.EMPTY);
  }

  /**
   * Any field may be null, meaning absent: null fields are skipped when encoding and left out of
   * toString. The unknown bytes go to the superclass, which serves them back through
   * unknownFields().
   */
  public RedactedGameConfig(String id, String title, String host, String theme, Boolean is_published, Timestamp live_start_time_inclusive_bound, Timestamp live_end_time_exclusive_bound, Duration non_live_duration, Timestamp non_live_end_time_exclusive_bound, Asset lobby_asset, Asset schedule_asset, Boolean played, Asset live_how_to_asset, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.host = host;
    this.theme = theme;
    this.is_published = is_published;
    this.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
    this.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
    this.non_live_duration = non_live_duration;
    this.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
    this.lobby_asset = lobby_asset;
    this.schedule_asset = schedule_asset;
    this.played = played;
    this.live_how_to_asset = live_how_to_asset;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field reference and the unknown bytes into a fresh Builder, so calling build()
    // on an unchanged builder yields a message equal to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.host = host;
    builder.theme = theme;
    builder.is_published = is_published;
    builder.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
    builder.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
    builder.non_live_duration = non_live_duration;
    builder.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
    builder.lobby_asset = lobby_asset;
    builder.schedule_asset = schedule_asset;
    builder.played = played;
    builder.live_how_to_asset = live_how_to_asset;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedactedGameConfig)) return false;
    RedactedGameConfig o = (RedactedGameConfig) other;
    // Unknown bytes are compared first, so two configs with identical known fields but different
    // unrecognised wire data are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(title, o.title)
        && Internal.equals(host, o.host)
        && Internal.equals(theme, o.theme)
        && Internal.equals(is_published, o.is_published)
        && Internal.equals(live_start_time_inclusive_bound, o.live_start_time_inclusive_bound)
        && Internal.equals(live_end_time_exclusive_bound, o.live_end_time_exclusive_bound)
        && Internal.equals(non_live_duration, o.non_live_duration)
        && Internal.equals(non_live_end_time_exclusive_bound, o.non_live_end_time_exclusive_bound)
        && Internal.equals(lobby_asset, o.lobby_asset)
        && Internal.equals(schedule_asset, o.schedule_asset)
        && Internal.equals(played, o.played)
        && Internal.equals(live_how_to_asset, o.live_how_to_asset);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass's hashCode field, and zero doubles as "not computed
    // yet", so a message whose hash really comes out as zero is recomputed on each call. Each step
    // multiplies by 37 and adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (host != null ? host.hashCode() : 0);
      result = result * 37 + (theme != null ? theme.hashCode() : 0);
      result = result * 37 + (is_published != null ? is_published.hashCode() : 0);
      result = result * 37 + (live_start_time_inclusive_bound != null ? live_start_time_inclusive_bound.hashCode() : 0);
      result = result * 37 + (live_end_time_exclusive_bound != null ? live_end_time_exclusive_bound.hashCode() : 0);
      result = result * 37 + (non_live_duration != null ? non_live_duration.hashCode() : 0);
      result = result * 37 + (non_live_end_time_exclusive_bound != null ? non_live_end_time_exclusive_bound.hashCode() : 0);
      result = result * 37 + (lobby_asset != null ? lobby_asset.hashCode() : 0);
      result = result * 37 + (schedule_asset != null ? schedule_asset.hashCode() : 0);
      result = result * 37 + (played != null ? played.hashCode() : 0);
      result = result * 37 + (live_how_to_asset != null ? live_how_to_asset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name. For example, id="g1" and played=true give ", id=g1, played=true", which
    // becomes RedactedGameConfig{id=g1, played=true}. With every field null, the empty buffer
    // becomes RedactedGameConfig{}.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (title != null) builder.append(", title=").append(title);
    if (host != null) builder.append(", host=").append(host);
    if (theme != null) builder.append(", theme=").append(theme);
    if (is_published != null) builder.append(", is_published=").append(is_published);
    if (live_start_time_inclusive_bound != null) builder.append(", live_start_time_inclusive_bound=").append(live_start_time_inclusive_bound);
    if (live_end_time_exclusive_bound != null) builder.append(", live_end_time_exclusive_bound=").append(live_end_time_exclusive_bound);
    if (non_live_duration != null) builder.append(", non_live_duration=").append(non_live_duration);
    if (non_live_end_time_exclusive_bound != null) builder.append(", non_live_end_time_exclusive_bound=").append(non_live_end_time_exclusive_bound);
    if (lobby_asset != null) builder.append(", lobby_asset=").append(lobby_asset);
    if (schedule_asset != null) builder.append(", schedule_asset=").append(schedule_asset);
    if (played != null) builder.append(", played=").append(played);
    if (live_how_to_asset != null) builder.append(", live_how_to_asset=").append(live_how_to_asset);
    return builder.replace(0, 2, "RedactedGameConfig{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields and chaining setters. The setters do no validation, and
   * passing null clears a field.
   */
  public static final class Builder extends Message.Builder<RedactedGameConfig, Builder> {
    public String id;

    public String title;

    public String host;

    public String theme;

    public Boolean is_published;

    public Timestamp live_start_time_inclusive_bound;

    public Timestamp live_end_time_exclusive_bound;

    public Duration non_live_duration;

    public Timestamp non_live_end_time_exclusive_bound;

    public Asset lobby_asset;

    public Asset schedule_asset;

    public Boolean played;

    public Asset live_how_to_asset;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      return this;
    }

    public Builder theme(String theme) {
      this.theme = theme;
      return this;
    }

    public Builder is_published(Boolean is_published) {
      this.is_published = is_published;
      return this;
    }

    public Builder live_start_time_inclusive_bound(Timestamp live_start_time_inclusive_bound) {
      this.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
      return this;
    }

    public Builder live_end_time_exclusive_bound(Timestamp live_end_time_exclusive_bound) {
      this.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
      return this;
    }

    public Builder non_live_duration(Duration non_live_duration) {
      this.non_live_duration = non_live_duration;
      return this;
    }

    public Builder non_live_end_time_exclusive_bound(Timestamp non_live_end_time_exclusive_bound) {
      this.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
      return this;
    }

    public Builder lobby_asset(Asset lobby_asset) {
      this.lobby_asset = lobby_asset;
      return this;
    }

    public Builder schedule_asset(Asset schedule_asset) {
      this.schedule_asset = schedule_asset;
      return this;
    }

    public Builder played(Boolean played) {
      this.played = played;
      return this;
    }

    public Builder live_how_to_asset(Asset live_how_to_asset) {
      this.live_how_to_asset = live_how_to_asset;
      return this;
    }

    @Override
    public RedactedGameConfig build() {
      // buildUnknownFields() returns the bytes gathered by addUnknownFields, which newBuilder and
      // decode use to carry unrecognised data into the new message.
      return new RedactedGameConfig(id, title, host, theme, is_published, live_start_time_inclusive_bound, live_end_time_exclusive_bound, non_live_duration, non_live_end_time_exclusive_bound, lobby_asset, schedule_asset, played, live_how_to_asset, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedactedGameConfig extends ProtoAdapter<RedactedGameConfig> {
    public ProtoAdapter_RedactedGameConfig() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by the bytes counted by encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, RedactedGameConfig.class);
    }

    @Override
    public int encodedSize(RedactedGameConfig value) {
      // Sums each field's tagged size, which is zero for a null field, plus the raw unknown bytes.
      // It must stay in step with encode, because this figure becomes the length prefix when the
      // message is nested. For example, a message with only is_published=true costs 1 tag byte
      // plus 1 value byte, 2 bytes in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.host)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.theme)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_published)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(6, value.live_start_time_inclusive_bound)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(7, value.live_end_time_exclusive_bound)
          + WellKnownAdapters.DURATION.encodedSizeWithTag(8, value.non_live_duration)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(9, value.non_live_end_time_exclusive_bound)
          + Asset.ADAPTER.encodedSizeWithTag(10, value.lobby_asset)
          + Asset.ADAPTER.encodedSizeWithTag(11, value.schedule_asset)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.played)
          + Asset.ADAPTER.encodedSizeWithTag(13, value.live_how_to_asset)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RedactedGameConfig value) throws IOException {
      // Fields are written in ascending tag order, then the unknown bytes are appended as they
      // are. Data under tags this class does not know is therefore passed on unchanged when
      // re-encoded.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.host);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.theme);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_published);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 6, value.live_start_time_inclusive_bound);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 7, value.live_end_time_exclusive_bound);
      WellKnownAdapters.DURATION.encodeWithTag(writer, 8, value.non_live_duration);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 9, value.non_live_end_time_exclusive_bound);
      Asset.ADAPTER.encodeWithTag(writer, 10, value.lobby_asset);
      Asset.ADAPTER.encodeWithTag(writer, 11, value.schedule_asset);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.played);
      Asset.ADAPTER.encodeWithTag(writer, 13, value.live_how_to_asset);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RedactedGameConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be passed back to endMessageAndGetUnknownFields
      // once nextTag reports -1 for end of message. In between, the reader records every field
      // skipped by readUnknownField.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter simply overwrites it, so the last
          // occurrence wins. This includes the Asset, Timestamp and Duration fields, which are
          // replaced rather than merged.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.host(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.theme(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.is_published(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.live_start_time_inclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 7: builder.live_end_time_exclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 8: builder.non_live_duration(WellKnownAdapters.DURATION.decode(reader)); break;
          case 9: builder.non_live_end_time_exclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 10: builder.lobby_asset(Asset.ADAPTER.decode(reader)); break;
          case 11: builder.schedule_asset(Asset.ADAPTER.decode(reader)); break;
          case 12: builder.played(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.live_how_to_asset(Asset.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed and buffered rather than dropped, so they survive a
            // decode-then-encode round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RedactedGameConfig redact(RedactedGameConfig value) {
      // Starts from a full copy and passes each non-null nested message through its own adapter's
      // redact. The string and Boolean fields are kept as they are. Unknown bytes are cleared,
      // since they cannot be inspected field by field.
      Builder builder = value.newBuilder();
      if (builder.live_start_time_inclusive_bound != null) builder.live_start_time_inclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.live_start_time_inclusive_bound);
      if (builder.live_end_time_exclusive_bound != null) builder.live_end_time_exclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.live_end_time_exclusive_bound);
      if (builder.non_live_duration != null) builder.non_live_duration = WellKnownAdapters.DURATION.redact(builder.non_live_duration);
      if (builder.non_live_end_time_exclusive_bound != null) builder.non_live_end_time_exclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.non_live_end_time_exclusive_bound);
      if (builder.lobby_asset != null) builder.lobby_asset = Asset.ADAPTER.redact(builder.lobby_asset);
      if (builder.schedule_asset != null) builder.schedule_asset = Asset.ADAPTER.redact(builder.schedule_asset);
      if (builder.live_how_to_asset != null) builder.live_how_to_asset = Asset.ADAPTER.redact(builder.live_how_to_asset);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
