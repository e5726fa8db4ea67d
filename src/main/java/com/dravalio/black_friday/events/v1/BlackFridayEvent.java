/*
 * Defines an immutable protobuf message on the Wire runtime that carries an environment string
 * plus at most one of seven event payloads, on tags 2 through 8, which act as a oneof group.
 * Instances come from the Builder, whose payload setters null the other six payloads, or straight
 * from the constructors, which reject more than one non-null payload. The nested adapter decodes
 * bytes into a Builder and then a message, and on encode writes each field under its tag, carrying
 * unrecognized fields through as raw bytes. Equality and hashing cover all eight fields plus those
 * unknown bytes, and the hash is cached after its first computation.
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

public final class BlackFridayEvent extends Message<BlackFridayEvent, BlackFridayEvent.Builder> {
  public static final ProtoAdapter<BlackFridayEvent> ADAPTER = new ProtoAdapter_BlackFridayEvent();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENVIRONMENT = "";

  /**
   * Plain string on tag 1. It sits outside the payload group, so it may be set alone or together
   * with any one payload.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  /**
   * Tags 2 through 8 form a mutually exclusive group. The constructor check and the Builder
   * setters keep at most one of these seven references non-null, and all of them may be null when
   * no payload is carried.
   */
  @WireField(
      tag = 2,
      adapter = "com.dravalio.black_friday.events.v1.BlackoutItemCalled#ADAPTER"
  )
  public final BlackoutItemCalled blackout_item_called;

  @WireField(
      tag = 3,
      adapter = "com.dravalio.black_friday.events.v1.DropUpdate#ADAPTER"
  )
  public final DropUpdate drop_update;

  @WireField(
      tag = 4,
      adapter = "com.dravalio.black_friday.events.v1.BlackoutRoundUpdate#ADAPTER"
  )
  public final BlackoutRoundUpdate blackout_round_update;

  @WireField(
      tag = 5,
      adapter = "com.dravalio.black_friday.events.v1.RaffleUpdate#ADAPTER"
  )
  public final RaffleUpdate raffle_update;

  @WireField(
      tag = 6,
      adapter = "com.dravalio.black_friday.events.v1.BlackoutWinnerUpdate#ADAPTER"
  )
  public final BlackoutWinnerUpdate blackout_winner_update;

  @WireField(
      tag = 7,
      adapter = "com.dravalio.black_friday.events.v1.SpacesUpdate#ADAPTER"
  )
  public final SpacesUpdate spaces_update;

  @WireField(
      tag = 8,
      adapter = "com.dravalio.black_friday.events.v1.BlackoutPotentialWinnerUpdate#ADAPTER"
  )
  public final BlackoutPotentialWinnerUpdate blackout_potential_winner_update;

  /**
   * Convenience form with no unknown fields; it delegates so the single-payload check below still
   * runs.
   */
  public BlackFridayEvent(String environment, BlackoutItemCalled blackout_item_called,
      DropUpdate drop_update, BlackoutRoundUpdate blackout_round_update, RaffleUpdate raffle_update,
      BlackoutWinnerUpdate blackout_winner_update, SpacesUpdate spaces_update,
      BlackoutPotentialWinnerUpdate blackout_potential_winner_update) {
    this(environment, blackout_item_called, drop_update, blackout_round_update, raffle_update, blackout_winner_update, spaces_update, blackout_potential_winner_update, ByteString.EMPTY);
  }

  public BlackFridayEvent(String environment, BlackoutItemCalled blackout_item_called,
      DropUpdate drop_update, BlackoutRoundUpdate blackout_round_update, RaffleUpdate raffle_update,
      BlackoutWinnerUpdate blackout_winner_update, SpacesUpdate spaces_update,
      BlackoutPotentialWinnerUpdate blackout_potential_winner_update, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the payload rule before any field is assigned. With drop_update and raffle_update
    // both non-null the count is 2 and construction fails, while all seven null gives 0 and is
    // accepted; environment is not counted.
    if (Internal.countNonNull(blackout_item_called, drop_update, blackout_round_update, raffle_update, blackout_winner_update, spaces_update, blackout_potential_winner_update) > 1) {
      throw new IllegalArgumentException("at most one of blackout_item_called, drop_update, blackout_round_update, raffle_update, blackout_winner_update, spaces_update, blackout_potential_winner_update may be non-null");
    }
    this.environment = environment;
    this.blackout_item_called = blackout_item_called;
    this.drop_update = drop_update;
    this.blackout_round_update = blackout_round_update;
    this.raffle_update = raffle_update;
    this.blackout_winner_update = blackout_winner_update;
    this.spaces_update = spaces_update;
    this.blackout_potential_winner_update = blackout_potential_winner_update;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field into a fresh Builder, so edits to the builder never touch this immutable
    // instance; redact in the adapter relies on this copy.
    Builder builder = new Builder();
    builder.environment = environment;
    builder.blackout_item_called = blackout_item_called;
    builder.drop_update = drop_update;
    builder.blackout_round_update = blackout_round_update;
    builder.raffle_update = raffle_update;
    builder.blackout_winner_update = blackout_winner_update;
    builder.spaces_update = spaces_update;
    builder.blackout_potential_winner_update = blackout_potential_winner_update;
    // Unknown fields are carried across so a rebuilt message encodes the same unrecognized bytes
    // it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackFridayEvent)) return false;
    BlackFridayEvent o = (BlackFridayEvent) other;
    // Unknown bytes are compared first, so two events with the same known fields but different
    // preserved unknown fields are not equal. Internal.equals handles fields that may be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(blackout_item_called, o.blackout_item_called)
        && Internal.equals(drop_update, o.drop_update)
        && Internal.equals(blackout_round_update, o.blackout_round_update)
        && Internal.equals(raffle_update, o.raffle_update)
        && Internal.equals(blackout_winner_update, o.blackout_winner_update)
        && Internal.equals(spaces_update, o.spaces_update)
        && Internal.equals(blackout_potential_winner_update, o.blackout_potential_winner_update);
  }

  @Override
  public int hashCode() {
    // Reads the cache field inherited from Message. 0 means not yet computed, so a hash that
    // really comes out as 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, or 0 when null. With only
      // environment set, the result is (u * 37 + e) * 37^7, where u is the unknown-fields hash and
      // e the environment hash, because each of the seven null payloads adds one multiply and a
      // zero. The int arithmetic wraps on overflow.
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (blackout_item_called != null ? blackout_item_called.hashCode() : 0);
      result = result * 37 + (drop_update != null ? drop_update.hashCode() : 0);
      result = result * 37 + (blackout_round_update != null ? blackout_round_update.hashCode() : 0);
      result = result * 37 + (raffle_update != null ? raffle_update.hashCode() : 0);
      result = result * 37 + (blackout_winner_update != null ? blackout_winner_update.hashCode() : 0);
      result = result * 37 + (spaces_update != null ? spaces_update.hashCode() : 0);
      result = result * 37 + (blackout_potential_winner_update != null ? blackout_potential_winner_update.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading comma and space, so fields left null simply
    // do not appear.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (blackout_item_called != null) builder.append(", blackout_item_called=").append(blackout_item_called);
    if (drop_update != null) builder.append(", drop_update=").append(drop_update);
    if (blackout_round_update != null) builder.append(", blackout_round_update=").append(blackout_round_update);
    if (raffle_update != null) builder.append(", raffle_update=").append(raffle_update);
    if (blackout_winner_update != null) builder.append(", blackout_winner_update=").append(blackout_winner_update);
    if (spaces_update != null) builder.append(", spaces_update=").append(spaces_update);
    if (blackout_potential_winner_update != null) builder.append(", blackout_potential_winner_update=").append(blackout_potential_winner_update);
    // Replacing the first two characters turns the leading separator into the type prefix: ",
    // environment=prod" becomes BlackFridayEvent{environment=prod}. With every field null the text
    // is empty, replace clamps its end to the length, and the result is BlackFridayEvent{}.
    return builder.replace(0, 2, "BlackFridayEvent{").append('}').toString();
  }

  /**
   * Mutable staging area. Its fields are public, so assigning two payload fields directly skips
   * the clearing done by the setters and makes build() throw from the constructor check.
   */
  public static final class Builder extends Message.Builder<BlackFridayEvent, Builder> {
    public String environment;

    public BlackoutItemCalled blackout_item_called;

    public DropUpdate drop_update;

    public BlackoutRoundUpdate blackout_round_update;

    public RaffleUpdate raffle_update;

    public BlackoutWinnerUpdate blackout_winner_update;

    public SpacesUpdate spaces_update;

    public BlackoutPotentialWinnerUpdate blackout_potential_winner_update;

    public Builder() {
    }

    /**
     * Touches no payload field, so it can be called before or after any payload setter.
     */
    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    /**
     * Sets this payload and nulls the other six, so a builder changed only through setters holds
     * at most one payload. Passing null therefore clears all seven. Each payload setter below
     * follows the same pattern, and the last payload set wins.
     */
    public Builder blackout_item_called(BlackoutItemCalled blackout_item_called) {
      this.blackout_item_called = blackout_item_called;
      this.drop_update = null;
      this.blackout_round_update = null;
      this.raffle_update = null;
      this.blackout_winner_update = null;
      this.spaces_update = null;
      this.blackout_potential_winner_update = null;
      return this;
    }

    public Builder drop_update(DropUpdate drop_update) {
      this.drop_update = drop_update;
      this.blackout_item_called = null;
      this.blackout_round_update = null;
      this.raffle_update = null;
      this.blackout_winner_update = null;
      this.spaces_update = null;
      this.blackout_potential_winner_update = null;
      return this;
    }

    public Builder blackout_round_update(BlackoutRoundUpdate blackout_round_update) {
      this.blackout_round_update = blackout_round_update;
      this.blackout_item_called = null;
      this.drop_update = null;
      this.raffle_update = null;
      this.blackout_winner_update = null;
      this.spaces_update = null;
      this.blackout_potential_winner_update = null;
      return this;
    }

    public Builder raffle_update(RaffleUpdate raffle_update) {
      this.raffle_update = raffle_update;
      this.blackout_item_called = null;
      this.drop_update = null;
      this.blackout_round_update = null;
      this.blackout_winner_update = null;
      this.spaces_update = null;
      this.blackout_potential_winner_update = null;
      return this;
    }

    public Builder blackout_winner_update(BlackoutWinnerUpdate blackout_winner_update) {
      this.blackout_winner_update = blackout_winner_update;
      this.blackout_item_called = null;
      this.drop_update = null;
      this.blackout_round_update = null;
      this.raffle_update = null;
      this.spaces_update = null;
      this.blackout_potential_winner_update = null;
      return this;
    }

    public Builder spaces_update(SpacesUpdate spaces_update) {
      this.spaces_update = spaces_update;
      this.blackout_item_called = null;
      this.drop_update = null;
      this.blackout_round_update = null;
      this.raffle_update = null;
      this.blackout_winner_update = null;
      this.blackout_potential_winner_update = null;
      return this;
    }

    public Builder blackout_potential_winner_update(
        BlackoutPotentialWinnerUpdate blackout_potential_winner_update) {
      this.blackout_potential_winner_update = blackout_potential_winner_update;
      this.blackout_item_called = null;
      this.drop_update = null;
      this.blackout_round_update = null;
      this.raffle_update = null;
      this.blackout_winner_update = null;
      this.spaces_update = null;
      return this;
    }

    @Override
    public BlackFridayEvent build() {
      // Passes the accumulated unknown fields along. The constructor re-checks the one-payload
      // rule, which fails here only if payload fields were assigned directly.
      return new BlackFridayEvent(environment, blackout_item_called, drop_update, blackout_round_update, raffle_update, blackout_winner_update, spaces_update, blackout_potential_winner_update, super.buildUnknownFields());
    }
  }

  /**
   * Wire adapter for the whole message. It sizes, writes, reads and redacts using tags 1 to 8 as
   * declared on the fields.
   */
  private static final class ProtoAdapter_BlackFridayEvent extends ProtoAdapter<BlackFridayEvent> {
    public ProtoAdapter_BlackFridayEvent() {
      // LENGTH_DELIMITED because a message of this type is written as a length prefix followed by
      // its bytes when embedded.
      super(FieldEncoding.LENGTH_DELIMITED, BlackFridayEvent.class);
    }

    @Override
    public int encodedSize(BlackFridayEvent value) {
      // Sum of each field's tagged size plus the raw unknown bytes. Wire's tagged-size helpers
      // count a null field as 0, so at most one payload term is non-zero. This total must agree
      // field for field with what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + BlackoutItemCalled.ADAPTER.encodedSizeWithTag(2, value.blackout_item_called)
          + DropUpdate.ADAPTER.encodedSizeWithTag(3, value.drop_update)
          + BlackoutRoundUpdate.ADAPTER.encodedSizeWithTag(4, value.blackout_round_update)
          + RaffleUpdate.ADAPTER.encodedSizeWithTag(5, value.raffle_update)
          + BlackoutWinnerUpdate.ADAPTER.encodedSizeWithTag(6, value.blackout_winner_update)
          + SpacesUpdate.ADAPTER.encodedSizeWithTag(7, value.spaces_update)
          + BlackoutPotentialWinnerUpdate.ADAPTER.encodedSizeWithTag(8, value.blackout_potential_winner_update)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackFridayEvent value) throws IOException {
      // Fields are written in tag order, and encodeWithTag skips null fields, so a message with
      // only environment set emits just tag 1 plus any unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      BlackoutItemCalled.ADAPTER.encodeWithTag(writer, 2, value.blackout_item_called);
      DropUpdate.ADAPTER.encodeWithTag(writer, 3, value.drop_update);
      BlackoutRoundUpdate.ADAPTER.encodeWithTag(writer, 4, value.blackout_round_update);
      RaffleUpdate.ADAPTER.encodeWithTag(writer, 5, value.raffle_update);
      BlackoutWinnerUpdate.ADAPTER.encodeWithTag(writer, 6, value.blackout_winner_update);
      SpacesUpdate.ADAPTER.encodeWithTag(writer, 7, value.spaces_update);
      BlackoutPotentialWinnerUpdate.ADAPTER.encodeWithTag(writer, 8, value.blackout_potential_winner_update);
      // Unknown fields go last, byte for byte as they were read, so tags not declared here survive
      // a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackFridayEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed back to endMessageAndGetUnknownFields after the
      // loop to close this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Because each case goes through the payload
      // setter, a stream that carries tag 3 and then tag 5 yields only raffle_update, since the
      // later setter nulls drop_update.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.blackout_item_called(BlackoutItemCalled.ADAPTER.decode(reader)); break;
          case 3: builder.drop_update(DropUpdate.ADAPTER.decode(reader)); break;
          case 4: builder.blackout_round_update(BlackoutRoundUpdate.ADAPTER.decode(reader)); break;
          case 5: builder.raffle_update(RaffleUpdate.ADAPTER.decode(reader)); break;
          case 6: builder.blackout_winner_update(BlackoutWinnerUpdate.ADAPTER.decode(reader)); break;
          case 7: builder.spaces_update(SpacesUpdate.ADAPTER.decode(reader)); break;
          case 8: builder.blackout_potential_winner_update(BlackoutPotentialWinnerUpdate.ADAPTER.decode(reader)); break;
          // Unrecognized tags are not dropped; readUnknownField records them so they reach the
          // builder below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the recorded unknown bytes before build, so equals, hashCode and encode all see
      // them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BlackFridayEvent redact(BlackFridayEvent value) {
      // Starts from a copy so the input value is not altered; environment passes through
      // unchanged.
      Builder builder = value.newBuilder();
      // Each present payload is replaced by its own adapter's redacted form. The fields are
      // assigned directly, not through the setters, and the other payloads stay null because only
      // the one present payload is replaced.
      if (builder.blackout_item_called != null) builder.blackout_item_called = BlackoutItemCalled.ADAPTER.redact(builder.blackout_item_called);
      if (builder.drop_update != null) builder.drop_update = DropUpdate.ADAPTER.redact(builder.drop_update);
      if (builder.blackout_round_update != null) builder.blackout_round_update = BlackoutRoundUpdate.ADAPTER.redact(builder.blackout_round_update);
      if (builder.raffle_update != null) builder.raffle_update = RaffleUpdate.ADAPTER.redact(builder.raffle_update);
      if (builder.blackout_winner_update != null) builder.blackout_winner_update = BlackoutWinnerUpdate.ADAPTER.redact(builder.blackout_winner_update);
      if (builder.spaces_update != null) builder.spaces_update = SpacesUpdate.ADAPTER.redact(builder.spaces_update);
      if (builder.blackout_potential_winner_update != null) builder.blackout_potential_winner_update = BlackoutPotentialWinnerUpdate.ADAPTER.redact(builder.blackout_potential_winner_update);
      // Unknown fields are discarded entirely, so a redacted event never carries the raw
      // unrecognized bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
