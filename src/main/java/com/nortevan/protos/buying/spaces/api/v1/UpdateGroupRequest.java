/*
 * Holds an immutable request for updating a group and converts it to and from the protobuf wire
 * format using the Wire library. Callers fill a Builder, and build() copies its fields into a new
 * UpdateGroupRequest; newBuilder() copies them back out so a message can be edited. The nested
 * adapter, exposed as ADAPTER, writes a message field by field in tag order and rebuilds one from
 * bytes by feeding each decoded tag into a fresh Builder. Tags it does not recognise, and
 * group_type numbers with no matching constant, are kept as unknown fields so that encoding the
 * message again carries them forward.
 */
package com.nortevan.protos.buying.spaces.api.v1;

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
import java.util.List;

import okio.ByteString;

public final class UpdateGroupRequest extends Message<UpdateGroupRequest, UpdateGroupRequest.Builder> {
  /**
   * One shared adapter serves every instance: the constructor passes it to Message, and other
   * messages that embed this one can use it to encode this field.
   */
  public static final ProtoAdapter<UpdateGroupRequest> ADAPTER = new ProtoAdapter_UpdateGroupRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_COLLECTION_SLUG = "";

  /**
   * Fields that are never set stay null in this class, not these defaults, so toString and
   * encoding skip them.
   */
  public static final Long DEFAULT_MAXIMUM_PUBLISHED_SPACES = 0L;

  public static final String DEFAULT_WATERMARK_URL = "";

  public static final Long DEFAULT_MAXIMUM_SPACE_ITEMS = 0L;

  public static final String DEFAULT_CAMPAIGN_NAME = "";

  public static final String DEFAULT_SHARE_MESSAGE = "";

  public static final Long DEFAULT_TOTAL_WINNERS = 0L;

  public static final String DEFAULT_MAX_ERROR_MESSAGE = "";

  public static final String DEFAULT_REVEALED_SCHEDULE_URL = "";

  public static final String DEFAULT_MYSTERY_SCHEDULE_URL = "";

  public static final GroupType DEFAULT_GROUP_TYPE = GroupType.GROUP_TYPE_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_slug;

  @WireField(
      tag = 6,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset onboarding_asset;

  /**
   * This is the only repeated field. After construction it holds a list and never null, so equals,
   * hashCode and toString use it without a null check.
   */
  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.Background#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Background> backgrounds;

  @WireField(
      tag = 8,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp lock_time;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long maximum_published_spaces;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String watermark_url;

  @WireField(
      tag = 11,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.Mask#ADAPTER"
  )
  public final Mask mask;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long maximum_space_items;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String campaign_name;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_message;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long total_winners;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String max_error_message;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String revealed_schedule_url;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mystery_schedule_url;

  @WireField(
      tag = 19,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.GroupType#ADAPTER"
  )
  public final GroupType group_type;

  /**
   * Takes a snapshot of the builder. Later changes to the builder do not reach this message,
   * because the list is copied and every other field is immutable or a reference stored as is.
   */
  public UpdateGroupRequest(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.description = builder.description;
    this.start_time = builder.start_time;
    this.end_time = builder.end_time;
    this.collection_slug = builder.collection_slug;
    this.onboarding_asset = builder.onboarding_asset;
    // Makes an unmodifiable copy, so callers cannot change the message through the list they
    // passed in or through the builder. The name is used in the error raised when the list is
    // null.
    this.backgrounds = Internal.immutableCopyOf("backgrounds", builder.backgrounds);
    this.lock_time = builder.lock_time;
    this.maximum_published_spaces = builder.maximum_published_spaces;
    this.watermark_url = builder.watermark_url;
    this.mask = builder.mask;
    this.maximum_space_items = builder.maximum_space_items;
    this.campaign_name = builder.campaign_name;
    this.share_message = builder.share_message;
    this.total_winners = builder.total_winners;
    this.max_error_message = builder.max_error_message;
    this.revealed_schedule_url = builder.revealed_schedule_url;
    this.mystery_schedule_url = builder.mystery_schedule_url;
    this.group_type = builder.group_type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateGroupRequest)) return false;
    UpdateGroupRequest o = (UpdateGroupRequest) other;
    // Unknown fields are compared first. Two requests with the same known fields but different
    // preserved unknown tags are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(description, o.description)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(collection_slug, o.collection_slug)
        && Internal.equals(onboarding_asset, o.onboarding_asset)
        && backgrounds.equals(o.backgrounds)
        && Internal.equals(lock_time, o.lock_time)
        && Internal.equals(maximum_published_spaces, o.maximum_published_spaces)
        && Internal.equals(watermark_url, o.watermark_url)
        && Internal.equals(mask, o.mask)
        && Internal.equals(maximum_space_items, o.maximum_space_items)
        && Internal.equals(campaign_name, o.campaign_name)
        && Internal.equals(share_message, o.share_message)
        && Internal.equals(total_winners, o.total_winners)
        && Internal.equals(max_error_message, o.max_error_message)
        && Internal.equals(revealed_schedule_url, o.revealed_schedule_url)
        && Internal.equals(mystery_schedule_url, o.mystery_schedule_url)
        && Internal.equals(group_type, o.group_type);
  }

  @Override
  public int hashCode() {
    // The result is cached in the transient hashCode field that Message inherits, and 0 means "not
    // yet computed". A message whose hash really is 0 gets recomputed on every call, which is
    // harmless because the fields never change.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown fields, then folds in each field with multiplier 37 and uses 0 for
      // null. For example, with every field null and backgrounds empty, each step multiplies by 37
      // and adds 0, except the backgrounds step, which adds 1 because an empty List hashes to 1.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (collection_slug != null ? collection_slug.hashCode() : 0);
      result = result * 37 + (onboarding_asset != null ? onboarding_asset.hashCode() : 0);
      // No null guard is needed here, since the constructor always stores a list.
      result = result * 37 + backgrounds.hashCode();
      result = result * 37 + (lock_time != null ? lock_time.hashCode() : 0);
      result = result * 37 + (maximum_published_spaces != null ? maximum_published_spaces.hashCode() : 0);
      result = result * 37 + (watermark_url != null ? watermark_url.hashCode() : 0);
      result = result * 37 + (mask != null ? mask.hashCode() : 0);
      result = result * 37 + (maximum_space_items != null ? maximum_space_items.hashCode() : 0);
      result = result * 37 + (campaign_name != null ? campaign_name.hashCode() : 0);
      result = result * 37 + (share_message != null ? share_message.hashCode() : 0);
      result = result * 37 + (total_winners != null ? total_winners.hashCode() : 0);
      result = result * 37 + (max_error_message != null ? max_error_message.hashCode() : 0);
      result = result * 37 + (revealed_schedule_url != null ? revealed_schedule_url.hashCode() : 0);
      result = result * 37 + (mystery_schedule_url != null ? mystery_schedule_url.hashCode() : 0);
      result = result * 37 + (group_type != null ? group_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and null fields and an empty backgrounds
    // list are skipped.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (description != null) builder.append(", description=").append(description);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (collection_slug != null) builder.append(", collection_slug=").append(collection_slug);
    if (onboarding_asset != null) builder.append(", onboarding_asset=").append(onboarding_asset);
    if (!backgrounds.isEmpty()) builder.append(", backgrounds=").append(backgrounds);
    if (lock_time != null) builder.append(", lock_time=").append(lock_time);
    if (maximum_published_spaces != null) builder.append(", maximum_published_spaces=").append(maximum_published_spaces);
    if (watermark_url != null) builder.append(", watermark_url=").append(watermark_url);
    if (mask != null) builder.append(", mask=").append(mask);
    if (maximum_space_items != null) builder.append(", maximum_space_items=").append(maximum_space_items);
    if (campaign_name != null) builder.append(", campaign_name=").append(campaign_name);
    if (share_message != null) builder.append(", share_message=").append(share_message);
    if (total_winners != null) builder.append(", total_winners=").append(total_winners);
    if (max_error_message != null) builder.append(", max_error_message=").append(max_error_message);
    if (revealed_schedule_url != null) builder.append(", revealed_schedule_url=").append(revealed_schedule_url);
    if (mystery_schedule_url != null) builder.append(", mystery_schedule_url=").append(mystery_schedule_url);
    if (group_type != null) builder.append(", group_type=").append(group_type);
    // Swaps the first leading ", " for the class name. For example, ", id=g1" becomes
    // "UpdateGroupRequest{id=g1}". With no fields the buffer is empty, replace clamps its end to
    // length 0, and the result is "UpdateGroupRequest{}".
    return builder.replace(0, 2, "UpdateGroupRequest{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Builds the inverse of the constructor, so newBuilder().build() gives a message equal to this
    // one, unknown fields included.
    Builder builder = new Builder();
    builder.id = id;
    builder.description = description;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.collection_slug = collection_slug;
    builder.onboarding_asset = onboarding_asset;
    // Gives the builder its own mutable copy of the list. Adding to builder.backgrounds then
    // leaves this message's list untouched, and edits are possible even though the message holds
    // an unmodifiable list.
    builder.backgrounds = Internal.copyOf(backgrounds);
    builder.lock_time = lock_time;
    builder.maximum_published_spaces = maximum_published_spaces;
    builder.watermark_url = watermark_url;
    builder.mask = mask;
    builder.maximum_space_items = maximum_space_items;
    builder.campaign_name = campaign_name;
    builder.share_message = share_message;
    builder.total_winners = total_winners;
    builder.max_error_message = max_error_message;
    builder.revealed_schedule_url = revealed_schedule_url;
    builder.mystery_schedule_url = mystery_schedule_url;
    builder.group_type = group_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Fields are public and mutable, and setters return this so calls can be chained. The builder is
   * not thread-safe, and one builder can produce several independent messages because build()
   * copies the list each time.
   */
  public static final class Builder extends Message.Builder<UpdateGroupRequest, Builder> {
    public String id;

    public String description;

    public Timestamp start_time;

    public Timestamp end_time;

    public String collection_slug;

    public MediaAsset onboarding_asset;

    public List<Background> backgrounds;

    public Timestamp lock_time;

    public Long maximum_published_spaces;

    public String watermark_url;

    public Mask mask;

    public Long maximum_space_items;

    public String campaign_name;

    public String share_message;

    public Long total_winners;

    public String max_error_message;

    public String revealed_schedule_url;

    public String mystery_schedule_url;

    public GroupType group_type;

    public Builder() {
      // Starts with an empty mutable list so that decode can append each tag-7 element with add
      // without ever creating the list.
      backgrounds = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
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

    public Builder collection_slug(String collection_slug) {
      this.collection_slug = collection_slug;
      return this;
    }

    public Builder onboarding_asset(MediaAsset onboarding_asset) {
      this.onboarding_asset = onboarding_asset;
      return this;
    }

    /**
     * Rejects the list if any element is null, but stores the caller's list itself rather than a
     * copy. Changes the caller makes before build() still show up, and only build() takes a
     * snapshot.
     */
    public Builder backgrounds(List<Background> backgrounds) {
      Internal.checkElementsNotNull(backgrounds);
      this.backgrounds = backgrounds;
      return this;
    }

    public Builder lock_time(Timestamp lock_time) {
      this.lock_time = lock_time;
      return this;
    }

    public Builder maximum_published_spaces(Long maximum_published_spaces) {
      this.maximum_published_spaces = maximum_published_spaces;
      return this;
    }

    public Builder watermark_url(String watermark_url) {
      this.watermark_url = watermark_url;
      return this;
    }

    public Builder mask(Mask mask) {
      this.mask = mask;
      return this;
    }

    public Builder maximum_space_items(Long maximum_space_items) {
      this.maximum_space_items = maximum_space_items;
      return this;
    }

    public Builder campaign_name(String campaign_name) {
      this.campaign_name = campaign_name;
      return this;
    }

    public Builder share_message(String share_message) {
      this.share_message = share_message;
      return this;
    }

    public Builder total_winners(Long total_winners) {
      this.total_winners = total_winners;
      return this;
    }

    public Builder max_error_message(String max_error_message) {
      this.max_error_message = max_error_message;
      return this;
    }

    public Builder revealed_schedule_url(String revealed_schedule_url) {
      this.revealed_schedule_url = revealed_schedule_url;
      return this;
    }

    public Builder mystery_schedule_url(String mystery_schedule_url) {
      this.mystery_schedule_url = mystery_schedule_url;
      return this;
    }

    public Builder group_type(GroupType group_type) {
      this.group_type = group_type;
      return this;
    }

    @Override
    public UpdateGroupRequest build() {
      // Hands over the unknown fields gathered through addUnknownField and addUnknownFields,
      // including those from decode or from newBuilder.
      return new UpdateGroupRequest(this, super.buildUnknownFields());
    }
  }

  /**
   * Encodes as LENGTH_DELIMITED, like any embedded message, so an enclosing message writes its
   * byte length before its fields. That is why encodedSize must match exactly what encode writes.
   */
  private static final class ProtoAdapter_UpdateGroupRequest extends ProtoAdapter<UpdateGroupRequest> {
    public ProtoAdapter_UpdateGroupRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupRequest.class);
    }

    @Override
    public int encodedSize(UpdateGroupRequest value) {
      // Adds up each field's tag-plus-value size, and a null field contributes 0 because Wire's
      // encodedSizeWithTag skips nulls. The repeated adapter counts one tagged entry per element,
      // and an empty list counts 0. Unknown fields are added as raw bytes, because encode writes
      // them unchanged.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.end_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.collection_slug)
          + MediaAsset.ADAPTER.encodedSizeWithTag(6, value.onboarding_asset)
          + Background.ADAPTER.asRepeated().encodedSizeWithTag(7, value.backgrounds)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(8, value.lock_time)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.maximum_published_spaces)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.watermark_url)
          + Mask.ADAPTER.encodedSizeWithTag(11, value.mask)
          + ProtoAdapter.INT64.encodedSizeWithTag(12, value.maximum_space_items)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.campaign_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.share_message)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.total_winners)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.max_error_message)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.revealed_schedule_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.mystery_schedule_url)
          + GroupType.ADAPTER.encodedSizeWithTag(19, value.group_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateGroupRequest value) throws IOException {
      // Fields are written in ascending tag order, with nulls skipped and each background written
      // as its own tag-7 entry. The order in encodedSize and here has to cover the same fields, or
      // a length prefix computed from encodedSize would be wrong.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.end_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.collection_slug);
      MediaAsset.ADAPTER.encodeWithTag(writer, 6, value.onboarding_asset);
      Background.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.backgrounds);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 8, value.lock_time);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.maximum_published_spaces);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.watermark_url);
      Mask.ADAPTER.encodeWithTag(writer, 11, value.mask);
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.maximum_space_items);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.campaign_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.share_message);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.total_winners);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.max_error_message);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.revealed_schedule_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.mystery_schedule_url);
      GroupType.ADAPTER.encodeWithTag(writer, 19, value.group_type);
      // The preserved unknown bytes go last, exactly as they were captured, so a decode followed
      // by an encode round-trips tags this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateGroupRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes start. It must be passed back to
      // endMessageAndGetUnknownFields so the reader stops at this message's boundary and not in an
      // enclosing one.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag that appears more than
      // once overwrites the earlier value for singular fields (last one wins) but appends for
      // backgrounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 5: builder.collection_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.onboarding_asset(MediaAsset.ADAPTER.decode(reader)); break;
          // Elements are appended in the order they arrive, so the decoded list keeps the sender's
          // order.
          case 7: builder.backgrounds.add(Background.ADAPTER.decode(reader)); break;
          case 8: builder.lock_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 9: builder.maximum_published_spaces(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.watermark_url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.mask(Mask.ADAPTER.decode(reader)); break;
          case 12: builder.maximum_space_items(ProtoAdapter.INT64.decode(reader)); break;
          case 13: builder.campaign_name(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.share_message(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.total_winners(ProtoAdapter.INT64.decode(reader)); break;
          case 16: builder.max_error_message(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.revealed_schedule_url(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.mystery_schedule_url(ProtoAdapter.STRING.decode(reader)); break;
          case 19: {
            try {
              // An enum number that has no GroupType constant throws instead of returning a value,
              // so group_type stays as it was (null if never seen).
              builder.group_type(GroupType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unrecognised number as a raw varint under tag 19, so a newer sender's
              // value survives re-encoding. For example, a number 7 with no constant is written
              // back as tag 19, value 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are stored in the reader's buffer rather than dropped, and are
            // collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects every unknown field read since beginMessage and closes this message's scope in
      // the reader before build() copies them into the result.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateGroupRequest redact(UpdateGroupRequest value) {
      // Works on a builder copy, so the message passed in is never changed. Scalar strings and
      // numbers are kept as they are, because none of them is marked redacted.
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, and null checks are needed
      // because those adapters take a message, not null.
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      if (builder.onboarding_asset != null) builder.onboarding_asset = MediaAsset.ADAPTER.redact(builder.onboarding_asset);
      // Replaces each background in place with its redacted form, and an empty list is left empty.
      Internal.redactElements(builder.backgrounds, Background.ADAPTER);
      if (builder.lock_time != null) builder.lock_time = WellKnownAdapters.TIMESTAMP.redact(builder.lock_time);
      if (builder.mask != null) builder.mask = Mask.ADAPTER.redact(builder.mask);
      // Unknown fields are dropped entirely, because their content cannot be inspected for
      // anything to redact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
