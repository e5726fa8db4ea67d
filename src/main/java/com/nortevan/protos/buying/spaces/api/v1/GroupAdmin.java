/*
 * Defines an immutable protobuf message holding one group's admin settings, a mutable Builder that
 * assembles it, and a ProtoAdapter that converts it to and from wire bytes. Values flow from
 * Builder setters, or from the decoder filling a fresh Builder tag by tag, through build() into
 * the constructor, which freezes the repeated list. newBuilder() runs the reverse path so a
 * message can be copied and changed, and redact() uses that path to produce a reduced copy. Scalar
 * and message fields that are never set stay null. The tags 1 to 20 in the annotations, size
 * function, encoder and decoder must agree, and bytes under unrecognized tags survive a
 * decode-encode round trip as unknown fields.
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
import okio.ByteString;

import java.io.IOException;
import java.util.List;

/**
 * Instances are read-only after construction, so equal-valued messages can be shared, and the hash
 * cached in hashCode() stays valid.
 */
public final class GroupAdmin extends Message<GroupAdmin, GroupAdmin.Builder> {
  /**
   * Single adapter shared by every instance: it is handed to the superclass in the constructor and
   * does all size, encode, decode and redact work below.
   */
  public static final ProtoAdapter<GroupAdmin> ADAPTER = new ProtoAdapter_GroupAdmin();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_COLLECTION_SLUG = "";

  public static final Long DEFAULT_MAXIMUM_PUBLISHED_SPACES = 0L;

  public static final String DEFAULT_WATERMARK_URL = "";

  /**
   * Chained from the constant above, so it is also 0L.
   */
  public static final Long DEFAULT_MAXIMUM_SPACE_ITEMS = DEFAULT_MAXIMUM_PUBLISHED_SPACES;

  public static final String DEFAULT_CAMPAIGN_NAME = "";

  public static final String DEFAULT_SHARE_MESSAGE = "";

  /**
   * Resolves through two constants to 0L.
   */
  public static final Long DEFAULT_TOTAL_WINNERS = DEFAULT_MAXIMUM_SPACE_ITEMS;

  public static final String DEFAULT_MAX_ERROR_MESSAGE = "";

  public static final String DEFAULT_REVEALED_SCHEDULE_URL = "";

  public static final String DEFAULT_MYSTERY_SCHEDULE_URL = "";

  /**
   * Enum defaults use each enum's INVALID constant rather than null.
   */
  public static final GroupState DEFAULT_GROUP_STATE = GroupState.GROUP_STATE_INVALID;

  public static final GroupType DEFAULT_GROUP_TYPE = GroupType.GROUP_TYPE_INVALID;

  /**
   * ID of the group.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * A description of the group.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Timestamps go through the adapter named in the annotation, and all three timestamp fields at
   * tags 3, 4 and 8 use it.
   */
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

  /**
   * The collection for this group.
   */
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
   * Unlike the other fields, this one is never null after construction; with no backgrounds it is
   * an empty list, which lets equals, hashCode and toString use it without null checks.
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

  /**
   * Boxed Long, so null (unset) and 0 are different values here; encoding writes a value under tag
   * 9 only when it is non-null.
   */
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

  /**
   * When the wire carries a number this enum does not define, decode leaves this field null and
   * keeps the raw number in unknown fields instead.
   */
  @WireField(
      tag = 19,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.GroupState#ADAPTER"
  )
  public final GroupState group_state;

  @WireField(
      tag = 20,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.GroupType#ADAPTER"
  )
  public final GroupType group_type;

  /**
   * Unknown fields go to the superclass so they can be re-emitted by encode and compared by
   * equals.
   */
  public GroupAdmin(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.description = builder.description;
    this.start_time = builder.start_time;
    this.end_time = builder.end_time;
    this.collection_slug = builder.collection_slug;
    this.onboarding_asset = builder.onboarding_asset;
    // Takes an immutable copy of the builder's list, named for error reporting, so later edits to
    // the builder cannot change this message.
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
    this.group_state = builder.group_state;
    this.group_type = builder.group_type;
  }

  @Override
  public boolean equals(Object other) {
    // Reference equality is the fast path; the instanceof check also rejects null.
    if (other == this) return true;
    if (!(other instanceof GroupAdmin)) return false;
    GroupAdmin o = (GroupAdmin) other;
    // Unknown fields take part, so two messages with identical known fields but different
    // unrecognized bytes are not equal.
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
        && Internal.equals(group_state, o.group_state)
        && Internal.equals(group_type, o.group_type);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means "not computed yet". A message
    // whose real hash is 0 is recomputed on every call, which is still correct because the fields
    // never change.
    int result = hashCode;
    if (result == 0) {
      // Each step folds one field in as result * 37 + fieldHash, with null counting as 0. For
      // example, a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (collection_slug != null ? collection_slug.hashCode() : 0);
      result = result * 37 + (onboarding_asset != null ? onboarding_asset.hashCode() : 0);
      // No null guard is needed because the constructor never leaves backgrounds null.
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
      result = result * 37 + (group_state != null ? group_state.hashCode() : 0);
      result = result * 37 + (group_type != null ? group_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", " separator, and the first separator is
    // swapped for the class name at the end.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (description != null) builder.append(", description=").append(description);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (collection_slug != null) builder.append(", collection_slug=").append(collection_slug);
    if (onboarding_asset != null) builder.append(", onboarding_asset=").append(onboarding_asset);
    // An empty list is skipped, so "backgrounds=[]" never appears.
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
    if (group_state != null) builder.append(", group_state=").append(group_state);
    if (group_type != null) builder.append(", group_type=").append(group_type);
    // Replacing characters 0 to 2 removes the leading ", ". For id "g1" alone, ", id=g1" becomes
    // "GroupAdmin{id=g1}". With nothing set the buffer is empty, the end index is clamped to its
    // length, and the result is "GroupAdmin{}".
    return builder.replace(0, 2, "GroupAdmin{").append('}').toString();
  }

  /**
   * Produces a builder prefilled with this message's values, so one field can be changed and
   * rebuilt while the original stays untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.description = description;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.collection_slug = collection_slug;
    builder.onboarding_asset = onboarding_asset;
    // Copies into a mutable list because the message holds an immutable one; otherwise
    // builder.backgrounds.add would fail and redact could not rewrite elements.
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
    builder.group_state = group_state;
    builder.group_type = group_type;
    // Carries unrecognized bytes forward so a modified copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable accumulator with public fields; each setter returns this so calls chain, and build()
   * snapshots the current state into a new message.
   */
  public static final class Builder extends Message.Builder<GroupAdmin, Builder> {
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

    public GroupState group_state;

    public GroupType group_type;

    public Builder() {
      // Starts with an empty mutable list so decode can append tag-7 elements directly without a
      // setter, and build() never sees null here.
      backgrounds = Internal.newMutableList();
    }

    /**
     * ID of the group.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * A description of the group.
     */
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

    /**
     * The collection for this group.
     */
    public Builder collection_slug(String collection_slug) {
      this.collection_slug = collection_slug;
      return this;
    }

    public Builder onboarding_asset(MediaAsset onboarding_asset) {
      this.onboarding_asset = onboarding_asset;
      return this;
    }

    public Builder backgrounds(List<Background> backgrounds) {
      // Rejects a list containing null elements before storing it. The list itself is kept by
      // reference until build() copies it, so changes the caller makes to it before build() are
      // still picked up.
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

    public Builder group_state(GroupState group_state) {
      this.group_state = group_state;
      return this;
    }

    public Builder group_type(GroupType group_type) {
      this.group_type = group_type;
      return this;
    }

    /**
     * Builds from the current fields plus any unknown fields gathered through the inherited
     * builder methods.
     */
    @Override
    public GroupAdmin build() {
      return new GroupAdmin(this, super.buildUnknownFields());
    }
  }

  /**
   * Uses length-delimited encoding, so when embedded in another message this one is written as a
   * length prefix followed by its field bytes.
   */
  private static final class ProtoAdapter_GroupAdmin extends ProtoAdapter<GroupAdmin> {
    ProtoAdapter_GroupAdmin() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupAdmin.class);
    }

    /**
     * Sums each field's tagged size; a null field contributes 0 and the repeated field contributes
     * one tagged entry per element. The total must match exactly what encode writes, since the
     * writer relies on it for length prefixes.
     */
    @Override
    public int encodedSize(GroupAdmin value) {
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
          + GroupState.ADAPTER.encodedSizeWithTag(19, value.group_state)
          + GroupType.ADAPTER.encodedSizeWithTag(20, value.group_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupAdmin value) throws IOException {
      // Writes in ascending tag order, and each call writes nothing when its value is null.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.end_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.collection_slug);
      MediaAsset.ADAPTER.encodeWithTag(writer, 6, value.onboarding_asset);
      // Each background is written as its own tag-7 entry, one per element in list order.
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
      GroupState.ADAPTER.encodeWithTag(writer, 19, value.group_state);
      GroupType.ADAPTER.encodeWithTag(writer, 20, value.group_type);
      // Unknown bytes are appended verbatim after the known fields, preserving data from newer
      // senders.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupAdmin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be handed back to
      // endMessageAndGetUnknownFields once reading stops.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag repeats for a singular
      // field, the later value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 5: builder.collection_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.onboarding_asset(MediaAsset.ADAPTER.decode(reader)); break;
          // Repeated entries accumulate, so three tag-7 records yield a three-element list in wire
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
          // A number with no matching GroupState constant throws instead of returning. For
          // example, 99 on tag 19 leaves group_state null and records varint 99 under tag 19 as
          // unknown, so encoding the result writes 99 back.
          case 19: {
            try {
              builder.group_state(GroupState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same handling as tag 19, applied to GroupType.
          case 20: {
            try {
              builder.group_type(GroupType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognized tags are skipped and buffered by the reader rather than dropped; they
            // are collected right after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop ends so every skipped field is included before the message is
      // built.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GroupAdmin redact(GroupAdmin value) {
      Builder builder = value.newBuilder();
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      if (builder.onboarding_asset != null) builder.onboarding_asset = MediaAsset.ADAPTER.redact(builder.onboarding_asset);
      // Replaces each element of the builder's own copied list in place, not the message's
      // immutable list.
      Internal.redactElements(builder.backgrounds, Background.ADAPTER);
      if (builder.lock_time != null) builder.lock_time = WellKnownAdapters.TIMESTAMP.redact(builder.lock_time);
      if (builder.mask != null) builder.mask = Mask.ADAPTER.redact(builder.mask);
      // Drops all unrecognized bytes, since their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
