/*
 * Immutable protobuf message, built on the Wire library, that carries one points update: the event
 * type and action type that caused it, the item id, the points gained and the running total.
 * Instances are made by the constructors or by the nested Builder; the private adapter turns them
 * into and from protobuf bytes. Reading goes through Builder, and anything the adapter does not
 * recognise is kept as raw unknown-field bytes. Those bytes are written back out on encode, count
 * toward equality and hashing, and are removed only by redact.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserPoint extends Message<UserPoint, UserPoint.Builder> {
  /**
   * Single shared codec for this type, passed to the superclass by every constructor; other
   * messages that embed this one refer to it by this field name.
   */
  public static final ProtoAdapter<UserPoint> ADAPTER = new ProtoAdapter_UserPoint();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values for the fields. The constructors assign arguments directly and never
   * substitute these, so an unset field stays null rather than taking its default.
   */
  public static final PointEventType DEFAULT_POINT_EVENT_TYPE = PointEventType.POINT_EVENT_TYPE_INVALID;

  public static final String DEFAULT_TRIGGER_ITEM_ID = "";

  public static final ActionType DEFAULT_ACTION_TYPE = ActionType.ACTION_TYPE_INVALID;

  public static final Long DEFAULT_POINT = 0L;

  public static final Long DEFAULT_TOTAL_POINTS = 0L;

  /**
   * Event type that triggered this action.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.PointEventType#ADAPTER"
  )
  public final PointEventType point_event_type;

  /**
   * ID of the item on which the action was performed
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trigger_item_id;

  /**
   * Action type taken by the user
   */
  @WireField(
      tag = 3,
      adapter = "com.dravalio.achievement_tickets.api.v1.ActionType#ADAPTER"
  )
  public final ActionType action_type;

  /**
   * Points gained
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long point;

  /**
   * Total points
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long total_points;

  /**
   * Convenience constructor for code that has no unknown fields; it delegates with an empty byte
   * string.
   */
  public UserPoint(PointEventType point_event_type, String trigger_item_id, ActionType action_type,
      Long point, Long total_points) {
    this(point_event_type, trigger_item_id, action_type, point, total_points, ByteString.EMPTY);
  }

  /**
   * Main constructor, reached directly by Builder.build and the decoder. The unknown-field bytes
   * go to the superclass so they survive a later encode.
   */
  public UserPoint(PointEventType point_event_type, String trigger_item_id, ActionType action_type,
      Long point, Long total_points, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.point_event_type = point_event_type;
    this.trigger_item_id = trigger_item_id;
    this.action_type = action_type;
    this.point = point;
    this.total_points = total_points;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on it
   * without changes gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.point_event_type = point_event_type;
    builder.trigger_item_id = trigger_item_id;
    builder.action_type = action_type;
    builder.point = point;
    builder.total_points = total_points;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages with the same five fields but different
   * unrecognised bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserPoint)) return false;
    UserPoint o = (UserPoint) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(point_event_type, o.point_event_type)
        && Internal.equals(trigger_item_id, o.trigger_item_id)
        && Internal.equals(action_type, o.action_type)
        && Internal.equals(point, o.point)
        && Internal.equals(total_points, o.total_points);
  }

  /**
   * Hash is memoised in the inherited hashCode field, which stays 0 until first computed. A result
   * that is itself 0 is never stored, so it is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (point_event_type != null ? point_event_type.hashCode() : 0);
      result = result * 37 + (trigger_item_id != null ? trigger_item_id.hashCode() : 0);
      result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
      result = result * 37 + (point != null ? point.hashCode() : 0);
      result = result * 37 + (total_points != null ? total_points.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields are printed. Each appends a leading ", ", and the first two characters
   * are then swapped for the type name: with only point=5 set, ", point=5" becomes
   * "UserPoint{point=5}", and with no fields set it becomes "UserPoint{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (point_event_type != null) builder.append(", point_event_type=").append(point_event_type);
    if (trigger_item_id != null) builder.append(", trigger_item_id=").append(trigger_item_id);
    if (action_type != null) builder.append(", action_type=").append(action_type);
    if (point != null) builder.append(", point=").append(point);
    if (total_points != null) builder.append(", total_points=").append(total_points);
    return builder.replace(0, 2, "UserPoint{").append('}').toString();
  }

  /**
   * Mutable, non-thread-safe accumulator with public fields and fluent setters. The decoder fills
   * it field by field, and the setters accept null.
   */
  public static final class Builder extends Message.Builder<UserPoint, Builder> {
    public PointEventType point_event_type;

    public String trigger_item_id;

    public ActionType action_type;

    public Long point;

    public Long total_points;

    public Builder() {
    }

    /**
     * Event type that triggered this action.
     */
    public Builder point_event_type(PointEventType point_event_type) {
      this.point_event_type = point_event_type;
      return this;
    }

    /**
     * ID of the item on which the action was performed
     */
    public Builder trigger_item_id(String trigger_item_id) {
      this.trigger_item_id = trigger_item_id;
      return this;
    }

    /**
     * Action type taken by the user
     */
    public Builder action_type(ActionType action_type) {
      this.action_type = action_type;
      return this;
    }

    /**
     * Points gained
     */
    public Builder point(Long point) {
      this.point = point;
      return this;
    }

    /**
     * Total points
     */
    public Builder total_points(Long total_points) {
      this.total_points = total_points;
      return this;
    }

    /**
     * Combines the current fields with any unknown fields gathered through the inherited add
     * methods.
     */
    @Override
    public UserPoint build() {
      return new UserPoint(point_event_type, trigger_item_id, action_type, point, total_points, super.buildUnknownFields());
    }
  }

  /**
   * Codec using length-delimited encoding, as a nested message field is written on the wire. Tags
   * 1 to 5 must match the proto definition, or existing encoded data will be misread.
   */
  private static final class ProtoAdapter_UserPoint extends ProtoAdapter<UserPoint> {
    public ProtoAdapter_UserPoint() {
      super(FieldEncoding.LENGTH_DELIMITED, UserPoint.class);
    }

    /**
     * Sum of each tagged field's size plus the raw unknown bytes; Wire counts a null field as zero
     * bytes, so unset fields cost nothing.
     */
    @Override
    public int encodedSize(UserPoint value) {
      return PointEventType.ADAPTER.encodedSizeWithTag(1, value.point_event_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.trigger_item_id)
          + ActionType.ADAPTER.encodedSizeWithTag(3, value.action_type)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.point)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.total_points)
          + value.unknownFields().size();
    }

    /**
     * Known fields are written in tag order, and the preserved unknown bytes are appended
     * unchanged after them.
     */
    @Override
    public void encode(ProtoWriter writer, UserPoint value) throws IOException {
      PointEventType.ADAPTER.encodeWithTag(writer, 1, value.point_event_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trigger_item_id);
      ActionType.ADAPTER.encodeWithTag(writer, 3, value.action_type);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.point);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.total_points);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag by tag until nextTag returns -1. The token from beginMessage must be passed back
     * to endMessageAndGetUnknownFields to close this nesting level.
     */
    @Override
    public UserPoint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.point_event_type(PointEventType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An enum number this code does not know is stored as an unknown varint under the
              // same tag, so re-encoding reproduces it and the field itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.trigger_item_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.action_type(ActionType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.point(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.total_points(ProtoAdapter.INT64.decode(reader)); break;
          // Tags outside 1 to 5 are consumed here; the reader records their bytes and returns them
          // when the message ends.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Drops only the unknown fields. All five known fields are copied as they are, because none of
     * them is marked for redaction.
     */
    @Override
    public UserPoint redact(UserPoint value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
