/*
 * Holds eight optional fields that describe a point trigger to create: five enums (point event,
 * trigger, action, ticket and badge types), two strings and a 64-bit ticket multiplier. It is an
 * immutable protobuf message. The nested Builder collects values, build() passes them to the full
 * constructor, and the nested adapter writes tags 1 to 8 in order and decodes them back through
 * the Builder. The constructor refuses a message with both ticket_type and badge_type set, and the
 * Builder's setters for those two each clear the other so that chained calls keep the rule.
 * Unknown enum numbers and unknown tags are kept as unknown fields and written back after the
 * known ones.
 */
package com.dravalio.achievement_tickets.api.v1;

import buying.achievement_tickets.types.v1.AchievementBadgeType;
import buying.achievement_tickets.types.v1.AchievementTicketType;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreatePointTriggerRequest extends Message<CreatePointTriggerRequest, CreatePointTriggerRequest.Builder> {
  public static final ProtoAdapter<CreatePointTriggerRequest> ADAPTER = new ProtoAdapter_CreatePointTriggerRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding does not assign any of these DEFAULT_ values. An absent tag leaves its field null, so
   * callers that want a fallback must read it from these constants themselves.
   */
  public static final PointEventType DEFAULT_POINT_EVENT_TYPE = PointEventType.POINT_EVENT_TYPE_INVALID;

  public static final TriggerType DEFAULT_TRIGGER_TYPE = TriggerType.TRIGGER_TYPE_INVALID;

  public static final String DEFAULT_TRIGGER_TYPE_FIELD_VALUE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final ActionType DEFAULT_ACTION_TYPE = ActionType.ACTION_TYPE_INVALID;

  /**
   * This is a boxed Long so that it has the same type as the nullable ticket_bonus_multiplier
   * field.
   */
  public static final Long DEFAULT_TICKET_BONUS_MULTIPLIER = 0L;

  public static final AchievementTicketType DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  public static final AchievementBadgeType DEFAULT_BADGE_TYPE = AchievementBadgeType.ACHIEVEMENT_BADGE_TYPE_INVALID;

  /**
   * If the wire carries a number that PointEventType lacks, the number is not stored here. It is
   * kept as an unknown field under tag 1 and this field stays null.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.PointEventType#ADAPTER"
  )
  public final PointEventType point_event_type;

  @WireField(
      tag = 2,
      adapter = "com.dravalio.achievement_tickets.api.v1.TriggerType#ADAPTER"
  )
  public final TriggerType trigger_type;

  /**
   * No check is made on this string, so any value, including an empty one, is accepted and encoded
   * as given.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trigger_type_field_value;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 5,
      adapter = "com.dravalio.achievement_tickets.api.v1.ActionType#ADAPTER"
  )
  public final ActionType action_type;

  /**
   * Multiplier for tickets. Default is 0.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ticket_bonus_multiplier;

  /**
   * Optional ticket type.
   */
  @WireField(
      tag = 7,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType ticket_type;

  /**
   * Optional badge type.
   */
  @WireField(
      tag = 8,
      adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER"
  )
  public final AchievementBadgeType badge_type;

  /**
   * Form for requests built in code, with no unknown fields. It still goes through the full
   * constructor's check on ticket_type and badge_type.
   */
  public CreatePointTriggerRequest(PointEventType point_event_type, TriggerType trigger_type,
      String trigger_type_field_value, String description, ActionType action_type,
      Long ticket_bonus_multiplier, AchievementTicketType ticket_type,
      AchievementBadgeType badge_type) {
    this(point_event_type, trigger_type, trigger_type_field_value, description, action_type, ticket_bonus_multiplier, ticket_type, badge_type, ByteString.EMPTY);
  }

  public CreatePointTriggerRequest(PointEventType point_event_type, TriggerType trigger_type,
      String trigger_type_field_value, String description, ActionType action_type,
      Long ticket_bonus_multiplier, AchievementTicketType ticket_type,
      AchievementBadgeType badge_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull counts the non-null arguments. Passing both ticket_type and badge_type gives 2
    // and throws IllegalArgumentException, while passing one or neither gives 1 or 0 and
    // continues. The check runs before any field is assigned.
    if (Internal.countNonNull(ticket_type, badge_type) > 1) {
      throw new IllegalArgumentException("at most one of ticket_type, badge_type may be non-null");
    }
    this.point_event_type = point_event_type;
    this.trigger_type = trigger_type;
    this.trigger_type_field_value = trigger_type_field_value;
    this.description = description;
    this.action_type = action_type;
    this.ticket_bonus_multiplier = ticket_bonus_multiplier;
    this.ticket_type = ticket_type;
    this.badge_type = badge_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.point_event_type = point_event_type;
    builder.trigger_type = trigger_type;
    builder.trigger_type_field_value = trigger_type_field_value;
    builder.description = description;
    builder.action_type = action_type;
    builder.ticket_bonus_multiplier = ticket_bonus_multiplier;
    builder.ticket_type = ticket_type;
    builder.badge_type = badge_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreatePointTriggerRequest)) return false;
    CreatePointTriggerRequest o = (CreatePointTriggerRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(point_event_type, o.point_event_type)
        && Internal.equals(trigger_type, o.trigger_type)
        && Internal.equals(trigger_type_field_value, o.trigger_type_field_value)
        && Internal.equals(description, o.description)
        && Internal.equals(action_type, o.action_type)
        && Internal.equals(ticket_bonus_multiplier, o.ticket_bonus_multiplier)
        && Internal.equals(ticket_type, o.ticket_type)
        && Internal.equals(badge_type, o.badge_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning uncomputed. All eight fields are
    // folded in at a factor of 37 each, in declaration order, after the unknown fields' hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (point_event_type != null ? point_event_type.hashCode() : 0);
      result = result * 37 + (trigger_type != null ? trigger_type.hashCode() : 0);
      result = result * 37 + (trigger_type_field_value != null ? trigger_type_field_value.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
      result = result * 37 + (ticket_bonus_multiplier != null ? ticket_bonus_multiplier.hashCode() : 0);
      result = result * 37 + (ticket_type != null ? ticket_type.hashCode() : 0);
      result = result * 37 + (badge_type != null ? badge_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (point_event_type != null) builder.append(", point_event_type=").append(point_event_type);
    if (trigger_type != null) builder.append(", trigger_type=").append(trigger_type);
    if (trigger_type_field_value != null) builder.append(", trigger_type_field_value=").append(trigger_type_field_value);
    if (description != null) builder.append(", description=").append(description);
    if (action_type != null) builder.append(", action_type=").append(action_type);
    if (ticket_bonus_multiplier != null) builder.append(", ticket_bonus_multiplier=").append(ticket_bonus_multiplier);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (badge_type != null) builder.append(", badge_type=").append(badge_type);
    // Each present field is appended with a ", " prefix, and the first two characters are then
    // replaced by the class name. With only description d set, the result is
    // "CreatePointTriggerRequest{description=d}". With nothing set, it is
    // "CreatePointTriggerRequest{}".
    return builder.replace(0, 2, "CreatePointTriggerRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreatePointTriggerRequest, Builder> {
    public PointEventType point_event_type;

    public TriggerType trigger_type;

    public String trigger_type_field_value;

    public String description;

    public ActionType action_type;

    public Long ticket_bonus_multiplier;

    public AchievementTicketType ticket_type;

    public AchievementBadgeType badge_type;

    public Builder() {
    }

    public Builder point_event_type(PointEventType point_event_type) {
      this.point_event_type = point_event_type;
      return this;
    }

    public Builder trigger_type(TriggerType trigger_type) {
      this.trigger_type = trigger_type;
      return this;
    }

    public Builder trigger_type_field_value(String trigger_type_field_value) {
      this.trigger_type_field_value = trigger_type_field_value;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder action_type(ActionType action_type) {
      this.action_type = action_type;
      return this;
    }

    /**
     * Multiplier for tickets. Default is 0.
     */
    public Builder ticket_bonus_multiplier(Long ticket_bonus_multiplier) {
      this.ticket_bonus_multiplier = ticket_bonus_multiplier;
      return this;
    }

    /**
     * Optional ticket type. Clears badge_type, as only one of them may be set.
     */
    public Builder ticket_type(AchievementTicketType ticket_type) {
      this.ticket_type = ticket_type;
      // Clearing badge_type here stops build() from reaching the constructor with both fields set.
      // A consequence is that ticket_type(null) clears both fields.
      this.badge_type = null;
      return this;
    }

    /**
     * Optional badge type. Clears ticket_type, as only one of them may be set.
     */
    public Builder badge_type(AchievementBadgeType badge_type) {
      this.badge_type = badge_type;
      // This mirrors ticket_type(): whichever of the two setters is called later wins. For
      // example, ticket_type(T).badge_type(B) builds with badge_type B and ticket_type null.
      this.ticket_type = null;
      return this;
    }

    @Override
    public CreatePointTriggerRequest build() {
      // The Builder's fields are public. Assigning ticket_type and badge_type directly, instead of
      // through the setters, makes this call throw IllegalArgumentException.
      return new CreatePointTriggerRequest(point_event_type, trigger_type, trigger_type_field_value, description, action_type, ticket_bonus_multiplier, ticket_type, badge_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreatePointTriggerRequest extends ProtoAdapter<CreatePointTriggerRequest> {
    public ProtoAdapter_CreatePointTriggerRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreatePointTriggerRequest.class);
    }

    @Override
    public int encodedSize(CreatePointTriggerRequest value) {
      // A null field adds 0 bytes. Because the constructor allows only one of them to be set, at
      // most one of tags 7 and 8 ever contributes to the size.
      return PointEventType.ADAPTER.encodedSizeWithTag(1, value.point_event_type)
          + TriggerType.ADAPTER.encodedSizeWithTag(2, value.trigger_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.trigger_type_field_value)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          + ActionType.ADAPTER.encodedSizeWithTag(5, value.action_type)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.ticket_bonus_multiplier)
          + AchievementTicketType.ADAPTER.encodedSizeWithTag(7, value.ticket_type)
          + AchievementBadgeType.ADAPTER.encodedSizeWithTag(8, value.badge_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreatePointTriggerRequest value) throws IOException {
      PointEventType.ADAPTER.encodeWithTag(writer, 1, value.point_event_type);
      TriggerType.ADAPTER.encodeWithTag(writer, 2, value.trigger_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trigger_type_field_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      ActionType.ADAPTER.encodeWithTag(writer, 5, value.action_type);
      // INT64 writes the long as a plain varint, so a negative multiplier takes the full ten bytes
      // on the wire.
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ticket_bonus_multiplier);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 7, value.ticket_type);
      AchievementBadgeType.ADAPTER.encodeWithTag(writer, 8, value.badge_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreatePointTriggerRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An unrecognised number is moved to the unknown fields under tag 1, and
              // point_event_type stays null. Tags 2, 5, 7 and 8 below handle their enums the same
              // way.
              builder.point_event_type(PointEventType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.trigger_type(TriggerType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Strings are decoded as given. A repeated tag replaces the earlier value rather than
          // appending to it.
          case 3: builder.trigger_type_field_value(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.action_type(ActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ticket_bonus_multiplier(ProtoAdapter.INT64.decode(reader)); break;
          case 7: {
            try {
              // This value goes through the setter, so a later tag 8 clears it, and it clears any
              // badge_type read earlier. When both tags appear, the one read last is kept and
              // build() does not throw. If tag 7 holds an unknown number, the catch branch runs
              // instead and badge_type is left untouched.
              builder.ticket_type(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: {
            try {
              builder.badge_type(AchievementBadgeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This closes the message opened by beginMessage, using the same token. It attaches both the
      // unknown tags the reader skipped and the unknown enum numbers stored by the catch branches.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreatePointTriggerRequest redact(CreatePointTriggerRequest value) {
      // No field is marked for redaction, so all eight values are copied and only the unknown
      // fields are removed. The rebuilt message passes the constructor check because the original
      // already did.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
