/*
 * Records whether one shared item is eligible, as an immutable protobuf message. It carries an id,
 * a share type, an item type, the eligible flag, a start and an end timestamp, a user id and an
 * update timestamp. Builder assembles instances, and ADAPTER converts them to and from bytes.
 * Decoding fills a fresh Builder tag by tag and keeps unrecognised tags and unrecognised enum
 * numbers as raw unknown fields. Encoding writes the eight fields and then those bytes. A null
 * field is simply absent on the wire.
 */
package com.dravalio.community_sharing.api.v1;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ShareItemEligibilityUpdateEvent extends Message<ShareItemEligibilityUpdateEvent, ShareItemEligibilityUpdateEvent.Builder> {
  /**
   * Single shared codec used for encode, decode and redact; the constructor also passes it to the
   * superclass.
   */
  public static final ProtoAdapter<ShareItemEligibilityUpdateEvent> ADAPTER = new ProtoAdapter_ShareItemEligibilityUpdateEvent();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final ShareType DEFAULT_TYPE = ShareType.SHARE_TYPE_INVALID;

  public static final ShareItemType DEFAULT_ITEM_TYPE = ShareItemType.SHARE_ITEM_TYPE_INVALID;

  /**
   * Constructors never apply this default. Because only null is skipped on encode, eligible set to
   * false writes a tag 4 entry, while null writes nothing, so the two states stay distinct after a
   * round trip.
   */
  public static final Boolean DEFAULT_ELIGIBLE = false;

  public static final String DEFAULT_USER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.dravalio.community_sharing.api.v1.ShareType#ADAPTER"
  )
  public final ShareType type;

  @WireField(
      tag = 3,
      adapter = "com.dravalio.community_sharing.api.v1.ShareItemType#ADAPTER"
  )
  public final ShareItemType item_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean eligible;

  @WireField(
      tag = 5,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 6,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 8,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp updated_at;

  public ShareItemEligibilityUpdateEvent(String id, ShareType type, ShareItemType item_type,
      Boolean eligible, Timestamp start_time, Timestamp end_time, String user_id,
      Timestamp updated_at) {
    // Convenience form that starts the message with no unknown fields.
    this(id, type, item_type, eligible, start_time, end_time, user_id, updated_at, ByteString.EMPTY);
  }

  public ShareItemEligibilityUpdateEvent(String id, ShareType type, ShareItemType item_type,
      Boolean eligible, Timestamp start_time, Timestamp end_time, String user_id,
      Timestamp updated_at, ByteString unknownFields) {
    // The superclass holds the adapter and the unknown-field bytes that equals, hashCode,
    // newBuilder and encode read.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.item_type = item_type;
    this.eligible = eligible;
    this.start_time = start_time;
    this.end_time = end_time;
    this.user_id = user_id;
    this.updated_at = updated_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.item_type = item_type;
    builder.eligible = eligible;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.user_id = user_id;
    builder.updated_at = updated_at;
    // Carrying the unknown fields into the builder keeps unrecognised data when a caller changes
    // one field and rebuilds.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShareItemEligibilityUpdateEvent)) return false;
    ShareItemEligibilityUpdateEvent o = (ShareItemEligibilityUpdateEvent) other;
    // Unknown fields are compared too. Two events with equal known fields but different unknown
    // bytes, for instance one holding an unrecognised type number, are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(item_type, o.item_type)
        && Internal.equals(eligible, o.eligible)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(updated_at, o.updated_at);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. Each step multiplies
    // by 37 and adds the next field's hash, with 0 for null, starting from the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (item_type != null ? item_type.hashCode() : 0);
      result = result * 37 + (eligible != null ? eligible.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (item_type != null) builder.append(", item_type=").append(item_type);
    if (eligible != null) builder.append(", eligible=").append(eligible);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    // Each present field adds ", name=value", and replacing the first two characters turns the
    // leading ", " into the prefix. With every field null the empty buffer becomes
    // "ShareItemEligibilityUpdateEvent{}". Unknown fields are not shown.
    return builder.replace(0, 2, "ShareItemEligibilityUpdateEvent{").append('}').toString();
  }

  /**
   * Mutable holder with no checks: any field may stay null, and the setters return the builder for
   * chaining.
   */
  public static final class Builder extends Message.Builder<ShareItemEligibilityUpdateEvent, Builder> {
    public String id;

    public ShareType type;

    public ShareItemType item_type;

    public Boolean eligible;

    public Timestamp start_time;

    public Timestamp end_time;

    public String user_id;

    public Timestamp updated_at;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder type(ShareType type) {
      this.type = type;
      return this;
    }

    public Builder item_type(ShareItemType item_type) {
      this.item_type = item_type;
      return this;
    }

    public Builder eligible(Boolean eligible) {
      this.eligible = eligible;
      return this;
    }

    public Builder start_time(Timestamp start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder end_time(Timestamp end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder updated_at(Timestamp updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    @Override
    public ShareItemEligibilityUpdateEvent build() {
      // buildUnknownFields supplies the bytes gathered through addUnknownField and
      // addUnknownFields.
      return new ShareItemEligibilityUpdateEvent(id, type, item_type, eligible, start_time, end_time, user_id, updated_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShareItemEligibilityUpdateEvent extends ProtoAdapter<ShareItemEligibilityUpdateEvent> {
    public ProtoAdapter_ShareItemEligibilityUpdateEvent() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ShareItemEligibilityUpdateEvent.class);
    }

    @Override
    public int encodedSize(ShareItemEligibilityUpdateEvent value) {
      // A null field counts 0 because encode skips it. This sum must stay in step with encode,
      // term for term, or the length prefix written for an embedded copy would be wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ShareType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ShareItemType.ADAPTER.encodedSizeWithTag(3, value.item_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.eligible)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(5, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(6, value.end_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_id)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(8, value.updated_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShareItemEligibilityUpdateEvent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ShareType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ShareItemType.ADAPTER.encodeWithTag(writer, 3, value.item_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.eligible);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 5, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 6, value.end_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_id);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 8, value.updated_at);
      // Unknown fields always follow the known ones, so after a round trip their original position
      // among the known tags is not preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShareItemEligibilityUpdateEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessageAndGetUnknownFields to finish this nested read.
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the end of the message. A repeated tag overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(ShareType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised share type number is kept as a VARINT unknown field under tag 2 so
              // it is written back on encode, while type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.item_type(ShareItemType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The same handling for item_type under tag 3: its unknown number survives in the
              // unknown fields, and item_type is left null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.eligible(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 6: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 7: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.updated_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Skips an unrecognised field's value and records it for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ShareItemEligibilityUpdateEvent redact(ShareItemEligibilityUpdateEvent value) {
      // Works on a copy, so the input message is unchanged. The three timestamps go through the
      // timestamp adapter's redact, while id, type, item_type, eligible and user_id are kept as
      // they are.
      Builder builder = value.newBuilder();
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      if (builder.updated_at != null) builder.updated_at = WellKnownAdapters.TIMESTAMP.redact(builder.updated_at);
      // Dropping unknown fields keeps unrecognised data, including unknown enum numbers, out of
      // the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
