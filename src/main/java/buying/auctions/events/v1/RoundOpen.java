/*
 * Defines an immutable Wire protobuf message announcing that an auction round has opened, with
 * three optional string fields: environment, auction_id and round_number. Construction goes
 * through the Builder, which decode fills tag by tag before calling build(). encode and
 * encodedSize write the same three tags in order and append unknown bytes kept from decoding,
 * while equals, hashCode and toString cover the same fields, so all of them must change together.
 */
package buying.auctions.events.v1;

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
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;

public final class RoundOpen extends Message<RoundOpen, RoundOpen.Builder> {
  public static final ProtoAdapter<RoundOpen> ADAPTER = new ProtoAdapter_RoundOpen();

  private static final long serialVersionUID = 0L;

  /**
   * Options built when the class loads: one channel of kind AUCTION whose identifier list names
   * auction_id, and notification text containing a {{round_number}} token that matches this
   * message's round_number field name.
   */
  public static final com.google.protobuf.MessageOptions CHANNEL_CONFIG = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.AUCTION).setIdentifiers(Arrays.asList("auction_id")).build())).build()).notificationText("Round {{round_number}} is open").build();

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
   * Kept as a string on the wire, so a value such as "2" is stored verbatim; nothing here parses
   * or checks it.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_number;

  public RoundOpen(String environment, String auction_id, String round_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.round_number = round_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.round_number = round_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoundOpen)) return false;
    RoundOpen o = (RoundOpen) other;
    // Unknown bytes must match too, so a message decoded from a newer schema can be unequal to one
    // built locally with the same three fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(round_number, o.round_number);
  }

  @Override
  public int hashCode() {
    // Zero marks the cache as empty. For example, with only auction_id set to a and the unknown
    // bytes hashing to u, the result is (u*37^2 + a.hashCode())*37, wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (round_number != null ? round_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (round_number != null) builder.append(", round_number=").append(round_number);
    // Dropping the first two characters removes the leading ", " of the first present field; with
    // all three fields null the output is RoundOpen{}.
    return builder.replace(0, 2, "RoundOpen{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoundOpen, Builder> {
    public String environment;

    public String auction_id;

    public String round_number;

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public Builder setRoundNumber(String round_number) {
      this.round_number = round_number;
      return this;
    }

    @Override
    public RoundOpen build() {
      return new RoundOpen(environment, auction_id, round_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoundOpen extends ProtoAdapter<RoundOpen> {
    public ProtoAdapter_RoundOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, RoundOpen.class);
    }

    @Override
    public int encodedSize(RoundOpen value) {
      // Must count the same fields that encode writes, since this size is the length prefix when
      // RoundOpen is nested; null fields contribute 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoundOpen value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoundOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. Repeated tags overwrite, so the last occurrence wins, and
      // unknown tags are buffered and reattached after the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setRoundNumber(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoundOpen redact(RoundOpen value) {
      // Only the unknown fields are dropped; the three known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
