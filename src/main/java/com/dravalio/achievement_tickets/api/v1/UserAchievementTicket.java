/*
 * Models a held ticket with two strings, the AchievementTicketType and AchievementTicketStatus
 * enums, and a 64-bit quantity, each nullable, and converts it to and from protobuf bytes through
 * ADAPTER. Values flow from Builder setters or decode into build(), which calls the six-argument
 * constructor, and newBuilder turns an instance back into a builder for edits. encode writes
 * fields 1 to 5 in tag order and then the retained unknown bytes, which include any enum numbers
 * that have no constant here.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import buying.achievement_tickets.types.v1.AchievementTicketType;

import java.io.IOException;

import okio.ByteString;

/**
 * One kind of achievement ticket a user holds: its id, type, description, status and how many. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class UserAchievementTicket extends Message<UserAchievementTicket, UserAchievementTicket.Builder> {
  public static final ProtoAdapter<UserAchievementTicket> ADAPTER = new ProtoAdapter_UserAchievementTicket();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 4,
      adapter = "com.dravalio.achievement_tickets.api.v1.AchievementTicketStatus#ADAPTER"
  )
  public final AchievementTicketStatus status;

  /**
   * Boxed so that an absent quantity is null and distinct from an explicit 0.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long quantity;

  public UserAchievementTicket(String id, AchievementTicketType type, String description, AchievementTicketStatus status, Long quantity) {
    this(id, type, description, status, quantity, ByteString.EMPTY);
  }

  /**
   * Keeps each argument as given with no range check, so a negative quantity is accepted.
   */
  public UserAchievementTicket(String id, AchievementTicketType type, String description, AchievementTicketStatus status, Long quantity, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.description = description;
    this.status = status;
    this.quantity = quantity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.description = description;
    builder.status = status;
    builder.quantity = quantity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAchievementTicket)) return false;
    UserAchievementTicket o = (UserAchievementTicket) other;
    // Two tickets match only if all five fields and the unknown bytes match. Long compares by
    // value, so two quantities of 5 are equal even when they are distinct objects.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(description, o.description)
        && Internal.equals(status, o.status)
        && Internal.equals(quantity, o.quantity);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      // quantity.hashCode() folds the 64 bits into 32 as (int)(v ^ (v >>> 32)), so 5 hashes to 5.
      // The int arithmetic here wraps on overflow without error.
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (description != null) builder.append(", description=").append(description);
    if (status != null) builder.append(", status=").append(status);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    // With only id "t1" and quantity 3 set, the result is "UserAchievementTicket{id=t1,
    // quantity=3}".
    return builder.replace(0, 2, "UserAchievementTicket{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserAchievementTicket, Builder> {
    public String id;

    public AchievementTicketType type;

    public String description;

    public AchievementTicketStatus status;

    public Long quantity;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder type(AchievementTicketType type) {
      this.type = type;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder status(AchievementTicketStatus status) {
      this.status = status;
      return this;
    }

    public Builder quantity(Long quantity) {
      this.quantity = quantity;
      return this;
    }

    @Override
    public UserAchievementTicket build() {
      return new UserAchievementTicket(id, type, description, status, quantity, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserAchievementTicket extends ProtoAdapter<UserAchievementTicket> {
    ProtoAdapter_UserAchievementTicket() {
      super(FieldEncoding.LENGTH_DELIMITED, UserAchievementTicket.class);
    }

    @Override
    public int encodedSize(UserAchievementTicket value) {
      // INT64 is written as a varint, so a quantity of 5 takes 1 byte plus its 1-byte tag, while
      // any negative quantity takes 10 bytes plus the tag. A null quantity adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + AchievementTicketType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + AchievementTicketStatus.ADAPTER.encodedSizeWithTag(4, value.status)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.quantity)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserAchievementTicket value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      AchievementTicketStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.quantity);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserAchievementTicket decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised type number leaves type null and is kept as a varint unknown field
              // under tag 2.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.status(AchievementTicketStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The same applies to status: an unknown number is kept as raw bytes under tag 4.
              // Re-encoding moves it after field 5 but does not lose it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A second field-5 record replaces the first, so the last quantity read wins.
          case 5: builder.quantity(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserAchievementTicket redact(UserAchievementTicket value) {
      Builder builder = value.newBuilder();
      // Only the retained unknown bytes are dropped, including any unrecognised enum numbers; the
      // five declared fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
