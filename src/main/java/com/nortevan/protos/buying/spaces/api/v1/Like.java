/*
 * Immutable Wire protobuf message with two optional strings, username (field 1) and location
 * (field 2). It is built through Builder or decoded by ADAPTER, and newBuilder reopens it for
 * edits. Unrecognized fields are kept as raw bytes so they are written back out on encode.
 * Equality and hashing cover both strings plus those unknown bytes.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Like extends Message<Like, Like.Builder> {
  public static final ProtoAdapter<Like> ADAPTER = new ProtoAdapter_Like();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults for the two strings; the constructors do not apply them, so an unset field
   * is null, not empty.
   */
  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_LOCATION = "";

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

  public Like(String username, String location) {
    this(username, location, ByteString.EMPTY);
  }

  public Like(String username, String location, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.username = username;
    this.location = location;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.username = username;
    builder.location = location;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Like)) return false;
    Like o = (Like) other;
    // Unknown bytes are compared first, so messages that differ only in unrecognized fields are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 marks "not computed", so a hash of exactly 0 is
    // recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    // With username "u1" and no location, the buffer is ", username=u1", and replacing its first
    // two characters gives "Like{username=u1}".
    return builder.replace(0, 2, "Like{").append('}').toString();
  }

  /**
   * Mutable counterpart of Like. The setters can be chained in any order, and build copies the
   * current values plus the collected unknown fields into a new message.
   */
  public static final class Builder extends Message.Builder<Like, Builder> {
    public String username;

    public String location;

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    @Override
    public Like build() {
      return new Like(username, location, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Like extends ProtoAdapter<Like> {
    public ProtoAdapter_Like() {
      super(FieldEncoding.LENGTH_DELIMITED, Like.class);
    }

    @Override
    public int encodedSize(Like value) {
      // For example, username "u1" with location null gives 4 bytes: one tag byte, one length byte
      // and two characters; the null location adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.location)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Like value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Like decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1; fields outside tags 1 and 2 are skipped and
      // kept by the reader.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.username(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.location(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, since it closes the message opened by beginMessage and returns
      // the skipped fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Like redact(Like value) {
      // Only unknown fields are removed; username and location are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
