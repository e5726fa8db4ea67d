/*
 * Holds one immutable protobuf message that pairs an id with a point event type, trigger type,
 * trigger field value, description, action type, bonus multiplier, and either a ticket type or a
 * badge type, and converts it to and from the wire format. Instances come from Builder or the
 * constructors, which reject a ticket type and a badge type set together. The nested adapter
 * writes fields in tag order 1 to 9 and decodes them back through a fresh Builder. Enum numbers
 * the local enums do not recognise are kept as unknown varint fields, so a decode followed by a
 * re-encode preserves them. equals and hashCode compare unknown fields along with the declared
 * ones.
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

public final class PointTrigger extends Message<PointTrigger, PointTrigger.Builder> {
  /**
   * Initialised before any instance can exist, because every constructor hands it to the Message
   * base.
   */
  public static final ProtoAdapter<PointTrigger> ADAPTER = new ProtoAdapter_PointTrigger();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors, the builder or decode, so a
   * field absent from the input stays null. Code that needs these fallback values must substitute
   * them itself.
   */
  public static final PointEventType DEFAULT_POINT_EVENT_TYPE = PointEventType.POINT_EVENT_TYPE_INVALID;

  public static final TriggerType DEFAULT_TRIGGER_TYPE = TriggerType.TRIGGER_TYPE_INVALID;

  public static final String DEFAULT_TRIGGER_TYPE_FIELD_VALUE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final ActionType DEFAULT_ACTION_TYPE = ActionType.ACTION_TYPE_INVALID;

  public static final Long DEFAULT_TICKET_BONUS_MULTIPLIER = 0L;

  public static final AchievementTicketType DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  public static final AchievementBadgeType DEFAULT_BADGE_TYPE = AchievementBadgeType.ACHIEVEMENT_BADGE_TYPE_INVALID;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 2,
      adapter = "com.dravalio.achievement_tickets.api.v1.PointEventType#ADAPTER"
  )
  public final PointEventType point_event_type;

  @WireField(
      tag = 3,
      adapter = "com.dravalio.achievement_tickets.api.v1.TriggerType#ADAPTER"
  )
  public final TriggerType trigger_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trigger_type_field_value;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 6,
      adapter = "com.dravalio.achievement_tickets.api.v1.ActionType#ADAPTER"
  )
  public final ActionType action_type;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ticket_bonus_multiplier;

  /**
   * ticket_type and badge_type are mutually exclusive: the constructor rejects both being set, and
   * each builder setter clears the other.
   */
  @WireField(
      tag = 8,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType ticket_type;

  @WireField(
      tag = 9,
      adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER"
  )
  public final AchievementBadgeType badge_type;

  /**
   * id carries tag 1 although it is declared last; encoding, sizing and decoding follow tag
   * numbers, not declaration order.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public PointTrigger(String id, PointEventType point_event_type, TriggerType trigger_type,
      String trigger_type_field_value, String description, ActionType action_type,
      Long ticket_bonus_multiplier, AchievementTicketType ticket_type,
      AchievementBadgeType badge_type) {
    // Starts with no unknown fields, so equals treats this like a message decoded from bytes that
    // held only known tags.
    this(id, point_event_type, trigger_type, trigger_type_field_value, description, action_type, ticket_bonus_multiplier, ticket_type, badge_type, ByteString.EMPTY);
  }

  public PointTrigger(String id, PointEventType point_event_type, TriggerType trigger_type,
      String trigger_type_field_value, String description, ActionType action_type,
      Long ticket_bonus_multiplier, AchievementTicketType ticket_type,
      AchievementBadgeType badge_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull returns how many arguments are non-null. For example, ticket_type set and
    // badge_type null gives 1 and passes, while both set gives 2 and throws. Builder fields are
    // public and can be assigned directly, which bypasses the setters' clearing, so this check can
    // still fire from build().
    if (Internal.countNonNull(ticket_type, badge_type) > 1) {
      throw new IllegalArgumentException("at most one of ticket_type, badge_type may be non-null");
    }
    this.id = id;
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
    // Copies every field and the unknown fields, so calling build() on the result without changes
    // yields a message equal to this one.
    Builder builder = new Builder();
    builder.id = id;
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
    if (!(other instanceof PointTrigger)) return false;
    PointTrigger o = (PointTrigger) other;
    // Unknown fields take part in equality, so two messages with the same declared values differ
    // if one kept an unrecognised enum number.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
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
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that truly comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for a null field, so field
      // order affects the result.
      result = result * 37 + (id != null ? id.hashCode() : 0);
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
    if (id != null) builder.append(", id=").append(id);
    if (point_event_type != null) builder.append(", point_event_type=").append(point_event_type);
    if (trigger_type != null) builder.append(", trigger_type=").append(trigger_type);
    if (trigger_type_field_value != null) builder.append(", trigger_type_field_value=").append(trigger_type_field_value);
    if (description != null) builder.append(", description=").append(description);
    if (action_type != null) builder.append(", action_type=").append(action_type);
    if (ticket_bonus_multiplier != null) builder.append(", ticket_bonus_multiplier=").append(ticket_bonus_multiplier);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (badge_type != null) builder.append(", badge_type=").append(badge_type);
    // Every appended part starts with ", ", and replace swaps the first two characters for the
    // prefix. With only id "a" set, ", id=a" becomes "PointTrigger{id=a}". With nothing set, the
    // empty builder becomes "PointTrigger{}".
    return builder.replace(0, 2, "PointTrigger{").append('}').toString();
  }

  private static final class ProtoAdapter_PointTrigger extends ProtoAdapter<PointTrigger> {
    public ProtoAdapter_PointTrigger() {
      // Length-delimited because a message is embedded in a parent as a byte-length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PointTrigger.class);
    }

    @Override
    public int encodedSize(PointTrigger value) {
      // Wire returns 0 for a null value, so absent fields add nothing. Unknown fields add their
      // raw byte size because encode writes them verbatim.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + PointEventType.ADAPTER.encodedSizeWithTag(2, value.point_event_type)
          + TriggerType.ADAPTER.encodedSizeWithTag(3, value.trigger_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.trigger_type_field_value)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.description)
          + ActionType.ADAPTER.encodedSizeWithTag(6, value.action_type)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.ticket_bonus_multiplier)
          + AchievementTicketType.ADAPTER.encodedSizeWithTag(8, value.ticket_type)
          + AchievementBadgeType.ADAPTER.encodedSizeWithTag(9, value.badge_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PointTrigger value) throws IOException {
      // Writes exactly the fields counted by encodedSize. That size serves as the length prefix
      // when this message is nested, so the two methods must change together.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      PointEventType.ADAPTER.encodeWithTag(writer, 2, value.point_event_type);
      TriggerType.ADAPTER.encodeWithTag(writer, 3, value.trigger_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.trigger_type_field_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
      ActionType.ADAPTER.encodeWithTag(writer, 6, value.action_type);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.ticket_bonus_multiplier);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 8, value.ticket_type);
      AchievementBadgeType.ADAPTER.encodeWithTag(writer, 9, value.badge_type);
      // Unknown fields always go after the known ones, whatever position they had in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PointTrigger decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessageAndGetUnknownFields below, which closes this message's
      // bounds and returns the skipped tags.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that repeats overwrites the earlier
      // value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.point_event_type(PointEventType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number PointEventType does not recognise leaves point_event_type null and
              // is stored as an unknown varint under the same tag. For example, tag 2 with value
              // 42 becomes unknown field (2, 42) and is written back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.trigger_type(TriggerType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.trigger_type_field_value(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.action_type(ActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ticket_bonus_multiplier(ProtoAdapter.INT64.decode(reader)); break;
          case 8: {
            try {
              // The setter clears badge_type, so if tags 8 and 9 both appear, the one read last
              // wins. An unrecognised number under tag 8 skips the setter and leaves badge_type as
              // it was.
              builder.ticket_type(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              builder.badge_type(AchievementBadgeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tags this version does not recognise are consumed here and later collected by
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PointTrigger redact(PointTrigger value) {
      // Only unknown fields are dropped; every declared field, id and description included, is
      // carried over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable accumulator whose public fields start null. The setters return this so calls can be
   * chained.
   */
  public static final class Builder extends Message.Builder<PointTrigger, Builder> {
    public PointEventType point_event_type;

    public TriggerType trigger_type;

    public String trigger_type_field_value;

    public String description;

    public ActionType action_type;

    public Long ticket_bonus_multiplier;

    public AchievementTicketType ticket_type;

    public AchievementBadgeType badge_type;

    public String id;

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

    public Builder ticket_bonus_multiplier(Long ticket_bonus_multiplier) {
      this.ticket_bonus_multiplier = ticket_bonus_multiplier;
      return this;
    }

    /**
     * Clearing badge_type keeps the one-of rule, so the last of ticket_type and badge_type set
     * through setters is the one build() keeps.
     */
    public Builder ticket_type(AchievementTicketType ticket_type) {
      this.ticket_type = ticket_type;
      this.badge_type = null;
      return this;
    }

    /**
     * Mirrors ticket_type: setting a badge type, even null, clears ticket_type.
     */
    public Builder badge_type(AchievementBadgeType badge_type) {
      this.badge_type = badge_type;
      this.ticket_type = null;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public PointTrigger build() {
      // Delegates to the full constructor, so the at-most-one check on ticket_type and badge_type
      // runs here.
      return new PointTrigger(id, point_event_type, trigger_type, trigger_type_field_value, description, action_type, ticket_bonus_multiplier, ticket_type, badge_type, super.buildUnknownFields());
    }
  }
}
