/*
 * Holds the two inputs for creating a badge, a badge type and a user id, as an immutable protobuf
 * message that also keeps any fields it does not recognise. Callers fill the nested Builder or
 * call a constructor directly. The nested adapter writes type under tag 1 and user_id under tag 2,
 * then any unknown fields. It decodes by filling a fresh Builder and building it. Unrecognised
 * tags and unknown enum numbers survive a decode-then-encode round trip because they are held as
 * unknown fields and written back after the known ones.
 */
package com.dravalio.achievement_tickets.api.v1;

import buying.achievement_tickets.types.v1.AchievementBadgeType;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateBadgeRequest extends Message<CreateBadgeRequest, CreateBadgeRequest.Builder> {
  /**
   * A single serializer serves every instance, and the constructor hands it to the superclass so
   * the message can encode itself.
   */
  public static final ProtoAdapter<CreateBadgeRequest> ADAPTER = new ProtoAdapter_CreateBadgeRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding does not assign this value: an absent tag 1 leaves type null, so a reader that wants
   * the fallback must apply it.
   */
  public static final AchievementBadgeType DEFAULT_TYPE = AchievementBadgeType.ACHIEVEMENT_BADGE_TYPE_INVALID;

  public static final String DEFAULT_USER_ID = "";

  /**
   * Badge type.
   */
  @WireField(
      tag = 1,
      adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER"
  )
  public final AchievementBadgeType type;

  /**
   * User id.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Form for messages made in code, with no unknown fields to carry.
   */
  public CreateBadgeRequest(AchievementBadgeType type, String user_id) {
    this(type, user_id, ByteString.EMPTY);
  }

  /**
   * Builder.build() calls this constructor, so decoding and redaction both arrive here with
   * whatever unknown fields the builder collected.
   */
  public CreateBadgeRequest(AchievementBadgeType type, String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.user_id = user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateBadgeRequest)) return false;
    CreateBadgeRequest o = (CreateBadgeRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that really sums to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // Each present field is prefixed with ", " and the first two characters are then replaced by
    // the class name. With type X and user_id u1, ", type=X, user_id=u1" becomes
    // "CreateBadgeRequest{type=X, user_id=u1}". With both fields null the result is
    // "CreateBadgeRequest{}".
    return builder.replace(0, 2, "CreateBadgeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateBadgeRequest, Builder> {
    public AchievementBadgeType type;

    public String user_id;

    public Builder() {
    }

    /**
     * Badge type.
     */
    public Builder type(AchievementBadgeType type) {
      this.type = type;
      return this;
    }

    /**
     * User id.
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public CreateBadgeRequest build() {
      return new CreateBadgeRequest(type, user_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateBadgeRequest extends ProtoAdapter<CreateBadgeRequest> {
    public ProtoAdapter_CreateBadgeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateBadgeRequest.class);
    }

    @Override
    public int encodedSize(CreateBadgeRequest value) {
      // A null field adds 0 bytes, so an empty request sizes to just its unknown fields.
      return AchievementBadgeType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateBadgeRequest value) throws IOException {
      AchievementBadgeType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      // Unknown fields are written after the known tags, so bytes kept from an earlier decode are
      // emitted again unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateBadgeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(AchievementBadgeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no AchievementBadgeType constant is kept as a varint unknown field
              // under tag 1. The type field stays null, but the number is still there when the
              // message is re-encoded.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read past and buffered by the reader, and the next step collects
            // it.
            reader.readUnknownField(tag);
          }
        }
      }
      // This call must come after the loop. It closes the message opened by beginMessage with the
      // same token and returns what readUnknownField buffered.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateBadgeRequest redact(CreateBadgeRequest value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so type and user_id are copied as they are and only
      // the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
