/*
 * Defines an immutable protobuf message holding an optional message string, an optional deeplink
 * string and at most one of seven metadata payloads, plus any unrecognised wire fields. The nested
 * adapter turns instances into bytes and back, field by field in tag order, and keeps unknown tags
 * so they survive a decode-then-encode round trip. The Builder is the mutable side: decode fills
 * one and build() hands its fields to the full constructor, which enforces the one-payload rule.
 * newBuilder() goes the other way, so a copy-and-modify starts from an instance and ends in
 * build(). redact() rebuilds a copy with each nested payload redacted and unknown fields dropped.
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

public final class PubnubEvent extends Message<PubnubEvent, PubnubEvent.Builder> {
  /**
   * Single shared codec for this type; the constructor passes it to the base class, and the
   * metadata fields name the matching adapters of their nested types by string.
   */
  public static final ProtoAdapter<PubnubEvent> ADAPTER = new ProtoAdapter_PubnubEvent();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MESSAGE = "";

  public static final String DEFAULT_DEEPLINK = "";

  /**
   * Tags 1 and 2 are plain strings outside the one-payload group; null means the field is absent
   * and is neither encoded nor printed.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deeplink;

  /**
   * Tags 3 to 9 are the payload group checked in the constructor, so for any built instance at
   * most one of these seven fields is non-null.
   */
  @WireField(
      tag = 3,
      adapter = "com.dravalio.black_friday.events.v1.PubnubDropMetadata#ADAPTER"
  )
  public final PubnubDropMetadata drop_metadata;

  @WireField(
      tag = 4,
      adapter = "com.dravalio.black_friday.events.v1.PubnubRaffleMetadata#ADAPTER"
  )
  public final PubnubRaffleMetadata raffle_metadata;

  @WireField(
      tag = 5,
      adapter = "com.dravalio.black_friday.events.v1.PubnubBlackoutItemMetadata#ADAPTER"
  )
  public final PubnubBlackoutItemMetadata blackout_item_metadata;

  @WireField(
      tag = 6,
      adapter = "com.dravalio.black_friday.events.v1.PubnubBlackoutWinnerMetadata#ADAPTER"
  )
  public final PubnubBlackoutWinnerMetadata blackout_winner_metadata;

  @WireField(
      tag = 7,
      adapter = "com.dravalio.black_friday.events.v1.PubnubSpacesMetadata#ADAPTER"
  )
  public final PubnubSpacesMetadata spaces_metadata;

  @WireField(
      tag = 8,
      adapter = "com.dravalio.black_friday.events.v1.PubnubBlackoutPotentialWinnerMetadata#ADAPTER"
  )
  public final PubnubBlackoutPotentialWinnerMetadata blackout_potential_winner_metadata;

  @WireField(
      tag = 9,
      adapter = "com.dravalio.black_friday.events.v1.PubnubRoundEndedMetadata#ADAPTER"
  )
  public final PubnubRoundEndedMetadata blackout_round_ended_metadata;

  /**
   * Convenience form for callers with no unknown fields to carry; it delegates with an empty byte
   * string.
   */
  public PubnubEvent(String message, String deeplink, PubnubDropMetadata drop_metadata,
      PubnubRaffleMetadata raffle_metadata, PubnubBlackoutItemMetadata blackout_item_metadata,
      PubnubBlackoutWinnerMetadata blackout_winner_metadata,
      PubnubSpacesMetadata spaces_metadata,
      PubnubBlackoutPotentialWinnerMetadata blackout_potential_winner_metadata,
      PubnubRoundEndedMetadata blackout_round_ended_metadata) {
    this(message, deeplink, drop_metadata, raffle_metadata, blackout_item_metadata, blackout_winner_metadata, spaces_metadata, blackout_potential_winner_metadata, blackout_round_ended_metadata, ByteString.EMPTY);
  }

  public PubnubEvent(String message, String deeplink, PubnubDropMetadata drop_metadata,
      PubnubRaffleMetadata raffle_metadata, PubnubBlackoutItemMetadata blackout_item_metadata,
      PubnubBlackoutWinnerMetadata blackout_winner_metadata,
      PubnubSpacesMetadata spaces_metadata,
      PubnubBlackoutPotentialWinnerMetadata blackout_potential_winner_metadata,
      PubnubRoundEndedMetadata blackout_round_ended_metadata, ByteString unknownFields) {
    // The base class receives the adapter and unknown bytes before validation, so a rejected
    // argument set still throws before any field is assigned.
    super(ADAPTER, unknownFields);
    // The metadata fields form a oneof: at most one may be set.
    if (Internal.countNonNull(drop_metadata, raffle_metadata, blackout_item_metadata, blackout_winner_metadata, spaces_metadata, blackout_potential_winner_metadata, blackout_round_ended_metadata) > 1) {
      throw new IllegalArgumentException("at most one of drop_metadata, raffle_metadata, blackout_item_metadata, blackout_winner_metadata, spaces_metadata, blackout_potential_winner_metadata, blackout_round_ended_metadata may be non-null");
    }
    this.message = message;
    this.deeplink = deeplink;
    this.drop_metadata = drop_metadata;
    this.raffle_metadata = raffle_metadata;
    this.blackout_item_metadata = blackout_item_metadata;
    this.blackout_winner_metadata = blackout_winner_metadata;
    this.spaces_metadata = spaces_metadata;
    this.blackout_potential_winner_metadata = blackout_potential_winner_metadata;
    this.blackout_round_ended_metadata = blackout_round_ended_metadata;
  }

  @Override
  public Builder newBuilder() {
    // Fields are assigned directly rather than through the setters; the instance already satisfies
    // the one-payload rule, so nothing needs clearing.
    Builder builder = new Builder();
    builder.message = message;
    builder.deeplink = deeplink;
    builder.drop_metadata = drop_metadata;
    builder.raffle_metadata = raffle_metadata;
    builder.blackout_item_metadata = blackout_item_metadata;
    builder.blackout_winner_metadata = blackout_winner_metadata;
    builder.spaces_metadata = spaces_metadata;
    builder.blackout_potential_winner_metadata = blackout_potential_winner_metadata;
    builder.blackout_round_ended_metadata = blackout_round_ended_metadata;
    // Carrying unknown fields over means a rebuilt copy still re-encodes tags this class does not
    // know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PubnubEvent)) return false;
    PubnubEvent o = (PubnubEvent) other;
    // Unknown fields take part in equality, so two instances with the same known fields but
    // different unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(message, o.message)
        && Internal.equals(deeplink, o.deeplink)
        && Internal.equals(drop_metadata, o.drop_metadata)
        && Internal.equals(raffle_metadata, o.raffle_metadata)
        && Internal.equals(blackout_item_metadata, o.blackout_item_metadata)
        && Internal.equals(blackout_winner_metadata, o.blackout_winner_metadata)
        && Internal.equals(spaces_metadata, o.spaces_metadata)
        && Internal.equals(blackout_potential_winner_metadata, o.blackout_potential_winner_metadata)
        && Internal.equals(blackout_round_ended_metadata, o.blackout_round_ended_metadata);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running total by 37 and adds the field's hash, with 0 for a null
      // field, so field order matters and must match equals.
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (deeplink != null ? deeplink.hashCode() : 0);
      result = result * 37 + (drop_metadata != null ? drop_metadata.hashCode() : 0);
      result = result * 37 + (raffle_metadata != null ? raffle_metadata.hashCode() : 0);
      result = result * 37 + (blackout_item_metadata != null ? blackout_item_metadata.hashCode() : 0);
      result = result * 37 + (blackout_winner_metadata != null ? blackout_winner_metadata.hashCode() : 0);
      result = result * 37 + (spaces_metadata != null ? spaces_metadata.hashCode() : 0);
      result = result * 37 + (blackout_potential_winner_metadata != null ? blackout_potential_winner_metadata.hashCode() : 0);
      result = result * 37 + (blackout_round_ended_metadata != null ? blackout_round_ended_metadata.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field adds a ", name=value" piece, so only set fields appear.
    if (message != null) builder.append(", message=").append(message);
    if (deeplink != null) builder.append(", deeplink=").append(deeplink);
    if (drop_metadata != null) builder.append(", drop_metadata=").append(drop_metadata);
    if (raffle_metadata != null) builder.append(", raffle_metadata=").append(raffle_metadata);
    if (blackout_item_metadata != null) builder.append(", blackout_item_metadata=").append(blackout_item_metadata);
    if (blackout_winner_metadata != null) builder.append(", blackout_winner_metadata=").append(blackout_winner_metadata);
    if (spaces_metadata != null) builder.append(", spaces_metadata=").append(spaces_metadata);
    if (blackout_potential_winner_metadata != null) builder.append(", blackout_potential_winner_metadata=").append(blackout_potential_winner_metadata);
    if (blackout_round_ended_metadata != null) builder.append(", blackout_round_ended_metadata=").append(blackout_round_ended_metadata);
    // The leading ", " of the first piece is swapped for the type name. With only message set to
    // "hi", ", message=hi" becomes "PubnubEvent{message=hi}". With nothing set the buffer is
    // empty, replace clamps its end index, and the result is "PubnubEvent{}".
    return builder.replace(0, 2, "PubnubEvent{").append('}').toString();
  }

  private static final class ProtoAdapter_PubnubEvent extends ProtoAdapter<PubnubEvent> {
    public ProtoAdapter_PubnubEvent() {
      // Length-delimited encoding is what lets an instance be embedded as a nested field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, PubnubEvent.class);
    }

    @Override
    public int encodedSize(PubnubEvent value) {
      // Must agree byte for byte with encode(); null fields add 0 because encodedSizeWithTag skips
      // null values, and the raw unknown bytes are counted as they are.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
          + PubnubDropMetadata.ADAPTER.encodedSizeWithTag(3, value.drop_metadata)
          + PubnubRaffleMetadata.ADAPTER.encodedSizeWithTag(4, value.raffle_metadata)
          + PubnubBlackoutItemMetadata.ADAPTER.encodedSizeWithTag(5, value.blackout_item_metadata)
          + PubnubBlackoutWinnerMetadata.ADAPTER.encodedSizeWithTag(6, value.blackout_winner_metadata)
          + PubnubSpacesMetadata.ADAPTER.encodedSizeWithTag(7, value.spaces_metadata)
          + PubnubBlackoutPotentialWinnerMetadata.ADAPTER.encodedSizeWithTag(8, value.blackout_potential_winner_metadata)
          + PubnubRoundEndedMetadata.ADAPTER.encodedSizeWithTag(9, value.blackout_round_ended_metadata)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PubnubEvent value) throws IOException {
      // Fields go out in ascending tag order and null ones are skipped by encodeWithTag, so an
      // instance with only deeplink set writes just tag 2 plus any unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink);
      PubnubDropMetadata.ADAPTER.encodeWithTag(writer, 3, value.drop_metadata);
      PubnubRaffleMetadata.ADAPTER.encodeWithTag(writer, 4, value.raffle_metadata);
      PubnubBlackoutItemMetadata.ADAPTER.encodeWithTag(writer, 5, value.blackout_item_metadata);
      PubnubBlackoutWinnerMetadata.ADAPTER.encodeWithTag(writer, 6, value.blackout_winner_metadata);
      PubnubSpacesMetadata.ADAPTER.encodeWithTag(writer, 7, value.spaces_metadata);
      PubnubBlackoutPotentialWinnerMetadata.ADAPTER.encodeWithTag(writer, 8, value.blackout_potential_winner_metadata);
      PubnubRoundEndedMetadata.ADAPTER.encodeWithTag(writer, 9, value.blackout_round_ended_metadata);
      // Unknown fields are written back verbatim after the known ones, preserving tags read by
      // decode().
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PubnubEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts; it must be handed back to
      // endMessageAndGetUnknownFields so the reader can close this nested scope.
      long token = reader.beginMessage();
      // nextTag() returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.deeplink(ProtoAdapter.STRING.decode(reader)); break;
          // Decoding goes through the builder setters, so if the input carries several payload
          // tags each one clears the others and the last wins. For example, tag 3 followed by tag
          // 4 leaves only raffle_metadata set, and build() does not throw.
          case 3: builder.drop_metadata(PubnubDropMetadata.ADAPTER.decode(reader)); break;
          case 4: builder.raffle_metadata(PubnubRaffleMetadata.ADAPTER.decode(reader)); break;
          case 5: builder.blackout_item_metadata(PubnubBlackoutItemMetadata.ADAPTER.decode(reader)); break;
          case 6: builder.blackout_winner_metadata(PubnubBlackoutWinnerMetadata.ADAPTER.decode(reader)); break;
          case 7: builder.spaces_metadata(PubnubSpacesMetadata.ADAPTER.decode(reader)); break;
          case 8: builder.blackout_potential_winner_metadata(PubnubBlackoutPotentialWinnerMetadata.ADAPTER.decode(reader)); break;
          case 9: builder.blackout_round_ended_metadata(PubnubRoundEndedMetadata.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read rather than skipped blindly so the reader can collect
            // them for the unknown-field bytes.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields gathered while reading are attached before build(), which is what keeps
      // them for a later encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PubnubEvent redact(PubnubEvent value) {
      // Starts from a full copy so message and deeplink pass through unchanged; only the nested
      // payloads are handed to their own redact.
      Builder builder = value.newBuilder();
      // Direct field assignment is used here, not the setters, so the copy's already-valid payload
      // is replaced in place without clearing anything.
      if (builder.drop_metadata != null) builder.drop_metadata = PubnubDropMetadata.ADAPTER.redact(builder.drop_metadata);
      if (builder.raffle_metadata != null) builder.raffle_metadata = PubnubRaffleMetadata.ADAPTER.redact(builder.raffle_metadata);
      if (builder.blackout_item_metadata != null) builder.blackout_item_metadata = PubnubBlackoutItemMetadata.ADAPTER.redact(builder.blackout_item_metadata);
      if (builder.blackout_winner_metadata != null) builder.blackout_winner_metadata = PubnubBlackoutWinnerMetadata.ADAPTER.redact(builder.blackout_winner_metadata);
      if (builder.spaces_metadata != null) builder.spaces_metadata = PubnubSpacesMetadata.ADAPTER.redact(builder.spaces_metadata);
      if (builder.blackout_potential_winner_metadata != null) builder.blackout_potential_winner_metadata = PubnubBlackoutPotentialWinnerMetadata.ADAPTER.redact(builder.blackout_potential_winner_metadata);
      if (builder.blackout_round_ended_metadata != null) builder.blackout_round_ended_metadata = PubnubRoundEndedMetadata.ADAPTER.redact(builder.blackout_round_ended_metadata);
      // Redacted output drops unknown fields, since their content cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be assigned directly, which bypasses the clearing done by the
   * payload setters; setting two payload fields that way makes build() throw.
   */
  public static final class Builder extends Message.Builder<PubnubEvent, Builder> {
    public String message;

    public String deeplink;

    public PubnubDropMetadata drop_metadata;

    public PubnubRaffleMetadata raffle_metadata;

    public PubnubBlackoutItemMetadata blackout_item_metadata;

    public PubnubBlackoutWinnerMetadata blackout_winner_metadata;

    public PubnubSpacesMetadata spaces_metadata;

    public PubnubBlackoutPotentialWinnerMetadata blackout_potential_winner_metadata;

    public PubnubRoundEndedMetadata blackout_round_ended_metadata;

    public Builder() {
    }

    /**
     * The string setters touch only their own field and do not affect the payload group.
     */
    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder deeplink(String deeplink) {
      this.deeplink = deeplink;
      return this;
    }

    // Each metadata setter clears the other metadata fields of the oneof.
    public Builder drop_metadata(PubnubDropMetadata drop_metadata) {
      // The new value is stored before the others are cleared; passing null leaves no payload set
      // at all.
      this.drop_metadata = drop_metadata;
      this.raffle_metadata = null;
      this.blackout_item_metadata = null;
      this.blackout_winner_metadata = null;
      this.spaces_metadata = null;
      this.blackout_potential_winner_metadata = null;
      this.blackout_round_ended_metadata = null;
      return this;
    }

    /**
     * Same pattern as drop_metadata: store this payload, then null the six others.
     */
    public Builder raffle_metadata(PubnubRaffleMetadata raffle_metadata) {
      this.raffle_metadata = raffle_metadata;
      this.drop_metadata = null;
      this.blackout_item_metadata = null;
      this.blackout_winner_metadata = null;
      this.spaces_metadata = null;
      this.blackout_potential_winner_metadata = null;
      this.blackout_round_ended_metadata = null;
      return this;
    }

    /**
     * Same pattern: keeps only blackout_item_metadata in the payload group.
     */
    public Builder blackout_item_metadata(PubnubBlackoutItemMetadata blackout_item_metadata) {
      this.blackout_item_metadata = blackout_item_metadata;
      this.drop_metadata = null;
      this.raffle_metadata = null;
      this.blackout_winner_metadata = null;
      this.spaces_metadata = null;
      this.blackout_potential_winner_metadata = null;
      this.blackout_round_ended_metadata = null;
      return this;
    }

    public Builder blackout_winner_metadata(
        PubnubBlackoutWinnerMetadata blackout_winner_metadata) {
      // Same pattern: keeps only blackout_winner_metadata in the payload group.
      this.blackout_winner_metadata = blackout_winner_metadata;
      this.drop_metadata = null;
      this.raffle_metadata = null;
      this.blackout_item_metadata = null;
      this.spaces_metadata = null;
      this.blackout_potential_winner_metadata = null;
      this.blackout_round_ended_metadata = null;
      return this;
    }

    public Builder spaces_metadata(PubnubSpacesMetadata spaces_metadata) {
      // Same pattern: keeps only spaces_metadata in the payload group.
      this.spaces_metadata = spaces_metadata;
      this.drop_metadata = null;
      this.raffle_metadata = null;
      this.blackout_item_metadata = null;
      this.blackout_winner_metadata = null;
      this.blackout_potential_winner_metadata = null;
      this.blackout_round_ended_metadata = null;
      return this;
    }

    public Builder blackout_potential_winner_metadata(
        PubnubBlackoutPotentialWinnerMetadata blackout_potential_winner_metadata) {
      // Same pattern: keeps only blackout_potential_winner_metadata in the payload group.
      this.blackout_potential_winner_metadata = blackout_potential_winner_metadata;
      this.drop_metadata = null;
      this.raffle_metadata = null;
      this.blackout_item_metadata = null;
      this.blackout_winner_metadata = null;
      this.spaces_metadata = null;
      this.blackout_round_ended_metadata = null;
      return this;
    }

    public Builder blackout_round_ended_metadata(
        PubnubRoundEndedMetadata blackout_round_ended_metadata) {
      // Same pattern: keeps only blackout_round_ended_metadata in the payload group.
      this.blackout_round_ended_metadata = blackout_round_ended_metadata;
      this.drop_metadata = null;
      this.raffle_metadata = null;
      this.blackout_item_metadata = null;
      this.blackout_winner_metadata = null;
      this.spaces_metadata = null;
      this.blackout_potential_winner_metadata = null;
      return this;
    }

    @Override
    public PubnubEvent build() {
      // Delegates to the validating constructor, so the one-payload rule is checked here as well;
      // buildUnknownFields supplies whatever unknown bytes were added to this builder.
      return new PubnubEvent(message, deeplink, drop_metadata, raffle_metadata, blackout_item_metadata, blackout_winner_metadata, spaces_metadata, blackout_potential_winner_metadata, blackout_round_ended_metadata, super.buildUnknownFields());
    }
  }
}
