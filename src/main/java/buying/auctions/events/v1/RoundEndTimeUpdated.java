/*
 * Defines the protobuf message announcing a new end time for an auction, built the same way as the
 * other event classes on the Wire runtime: an immutable value class, a private adapter for the
 * binary form and a mutable builder. Decoding fills a new builder and calls build(), and
 * newBuilder() reverses that for edits. The end time uses the protobuf Timestamp type through a
 * separate well-known-types adapter rather than a built-in scalar adapter. Static options route
 * the event to an AUCTION channel keyed by auction_id and carry a fixed notification text, with no
 * deeplink.
 */
package buying.auctions.events.v1;

import com.google.protobuf.Timestamp;
import com.google.protobuf.MessageOptions;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Arrays;

import okio.ByteString;
import pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder;
import pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder;
import pubnub.channels.v1alpha1.ChannelKind;

public final class RoundEndTimeUpdated extends Message<RoundEndTimeUpdated, RoundEndTimeUpdated.RoundEndTimeUpdatedBuilder> {
  public static final ProtoAdapter<RoundEndTimeUpdated> ADAPTER = new RoundEndTimeUpdatedAdapter();

  /**
   * Per-class metadata built once at class load: one AUCTION channel definition keyed by the
   * "auction_id" identifier plus a fixed notification text.
   */
  public static final MessageOptions CHANNEL_OPTIONS = new MessageOptions.Builder().channelDefinitions(
      new ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(
              new ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.AUCTION)
                  .setIdentifiers(Arrays.asList("auction_id"))
                  .build()
          ))
          .build()
  ).notificationText("Auction end time updated").build();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_id;

  /**
   * The adapter string names the Timestamp adapter by class and field, so moving or renaming that
   * adapter breaks the lookup through this annotation.
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp updated_end_time;

  public RoundEndTimeUpdated(String environment, String auction_id, Timestamp updated_end_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.updated_end_time = updated_end_time;
  }

  @Override
  public RoundEndTimeUpdatedBuilder newBuilder() {
    // The builder gets the same references, which is fine because the Timestamp is replaced as a
    // whole rather than modified in place; unknown fields are carried over so a rebuild keeps
    // them.
    RoundEndTimeUpdatedBuilder builder = new RoundEndTimeUpdatedBuilder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.updated_end_time = updated_end_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoundEndTimeUpdated)) return false;
    RoundEndTimeUpdated o = (RoundEndTimeUpdated) other;
    // Unknown fields take part in equality, so otherwise identical events that differ only in
    // unrecognised bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(updated_end_time, o.updated_end_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; each step
    // multiplies by 37 so field order changes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (updated_end_time != null ? updated_end_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (updated_end_time != null) builder.append(", updated_end_time=").append(updated_end_time);
    // The leading ", " of the first printed field is replaced by the class prefix; with every
    // field null nothing was appended and the output is "RoundEndTimeUpdated{}".
    return builder.replace(0, 2, "RoundEndTimeUpdated{").append('}').toString();
  }

  private static final class RoundEndTimeUpdatedAdapter extends ProtoAdapter<RoundEndTimeUpdated> {
    public RoundEndTimeUpdatedAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RoundEndTimeUpdated.class);
    }

    @Override
    public int encodedSize(RoundEndTimeUpdated value) {
      // This sum must match what encode() writes, since the writer uses it for length prefixes; a
      // null end time adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.updated_end_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoundEndTimeUpdated value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.updated_end_time);
      // Unrecognised bytes kept from decoding are written after the known fields, so unmodelled
      // data survives a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoundEndTimeUpdated decode(ProtoReader reader) throws IOException {
      RoundEndTimeUpdatedBuilder builder = new RoundEndTimeUpdatedBuilder();
      // The token ties this message's start to endMessageAndGetUnknownFields(), which closes it
      // and returns the bytes of skipped tags.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          // The Timestamp comes from its own adapter; if tag 3 appears twice, the later value
          // replaces the earlier one.
          case 3: builder.setUpdatedEndTime(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Unknown tags are read and kept instead of rejected, so fields added by newer senders
            // do not break this reader.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoundEndTimeUpdated redact(RoundEndTimeUpdated value) {
      RoundEndTimeUpdatedBuilder builder = value.newBuilder();
      // The end time is redacted through its own adapter only when present, because a null one has
      // nothing to redact; the string fields are kept and the unknown fields dropped.
      if (builder.updated_end_time != null) builder.updated_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.updated_end_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class RoundEndTimeUpdatedBuilder extends Message.Builder<RoundEndTimeUpdated, RoundEndTimeUpdatedBuilder> {
    public String environment;

    public String auction_id;

    public Timestamp updated_end_time;

    /**
     * The constructor is empty because every field is a single value whose default is null, with
     * no list to prepare.
     */
    public RoundEndTimeUpdatedBuilder() {
    }

    public RoundEndTimeUpdatedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public RoundEndTimeUpdatedBuilder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public RoundEndTimeUpdatedBuilder setUpdatedEndTime(Timestamp updated_end_time) {
      this.updated_end_time = updated_end_time;
      return this;
    }

    @Override
    public RoundEndTimeUpdated build() {
      // Unknown fields collected by the builder are handed to the new instance so they stay with
      // the message.
      return new RoundEndTimeUpdated(environment, auction_id, updated_end_time, super.buildUnknownFields());
    }
  }
}
