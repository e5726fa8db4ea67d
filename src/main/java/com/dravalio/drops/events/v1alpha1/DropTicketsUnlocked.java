/*
 * Immutable protobuf message that pairs an environment, a drop id and a user id, each a nullable
 * string under tags 1 to 3, plus unrecognised fields kept as raw bytes. Instances come from
 * Builder or the constructors. The nested adapter encodes fields in tag order followed by the
 * unknown bytes, and decode rebuilds a message through a Builder. equals, hashCode, toString,
 * newBuilder and the adapter all list the same three fields, so they must change together.
 */
package com.dravalio.drops.events.v1alpha1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DropTicketsUnlocked extends Message<DropTicketsUnlocked, DropTicketsUnlocked.Builder> {
  /**
   * Shared by every instance and passed to the Message base class by the constructors.
   */
  public static final ProtoAdapter<DropTicketsUnlocked> ADAPTER = new ProtoAdapter_DropTicketsUnlocked();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENVIRONMENT = "";

  public static final String DEFAULT_DROP_ID = "";

  public static final String DEFAULT_USER_ID = "";

  /**
   * A null field is left out of encoding and toString and counts as 0 in hashCode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String drop_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  public DropTicketsUnlocked(String environment, String drop_id, String user_id) {
    // Starts with no unrecognised data.
    this(environment, drop_id, user_id, ByteString.EMPTY);
  }

  public DropTicketsUnlocked(String environment, String drop_id, String user_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.drop_id = drop_id;
    this.user_id = user_id;
  }

  @Override
  public Builder newBuilder() {
    // Carries the unknown bytes along, so a rebuilt copy equals the original.
    Builder builder = new Builder();
    builder.environment = environment;
    builder.drop_id = drop_id;
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DropTicketsUnlocked)) return false;
    DropTicketsUnlocked o = (DropTicketsUnlocked) other;
    // Unknown bytes are part of equality as well as the three strings.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(drop_id, o.drop_id)
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // A 0 in the cache means not yet computed. Example: unknown hash 0, environment null, drop_id
    // "b" (98) and user_id null give 0, then 98, then 98*37 = 3626.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With only user_id "u" set the result is "DropTicketsUnlocked{user_id=u}"; with nothing set
    // it is "DropTicketsUnlocked{}".
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    return builder.replace(0, 2, "DropTicketsUnlocked{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DropTicketsUnlocked, Builder> {
    public String environment;

    public String drop_id;

    public String user_id;

    public Builder() {
    }

    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder drop_id(String drop_id) {
      this.drop_id = drop_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public DropTicketsUnlocked build() {
      // Unknown bytes collected by newBuilder or decode go into the new message.
      return new DropTicketsUnlocked(environment, drop_id, user_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DropTicketsUnlocked extends ProtoAdapter<DropTicketsUnlocked> {
    public ProtoAdapter_DropTicketsUnlocked() {
      super(FieldEncoding.LENGTH_DELIMITED, DropTicketsUnlocked.class);
    }

    @Override
    public int encodedSize(DropTicketsUnlocked value) {
      // Must agree with encode; user_id "u1" adds 1 key byte + 1 length byte + 2 = 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.drop_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DropTicketsUnlocked value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drop_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      // Appending the retained bytes keeps fields this class does not know through a decode and
      // encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DropTicketsUnlocked decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag signals the end with -1; a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are buffered by the reader and returned with the end-of-message token.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DropTicketsUnlocked redact(DropTicketsUnlocked value) {
      // Removes only the unknown bytes; the three strings are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
