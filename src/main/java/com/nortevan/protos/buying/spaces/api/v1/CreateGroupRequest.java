/*
 * Defines an immutable protobuf message for a create-group request, with a mutable Builder and the
 * wire adapter that serializes it. Callers fill a Builder and call build() to get a message whose
 * backgrounds list is frozen. newBuilder() reverses this by copying every field back into a new
 * Builder. The nested adapter sizes and writes the message in tag order 1 through 18, reads bytes
 * back into a Builder while keeping unrecognised tags, and makes redacted copies. equals and
 * hashCode cover all eighteen fields plus the unknown fields, and toString lists the set fields,
 * so a new field has to be added to every one of these methods and to the adapter.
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

public final class CreateGroupRequest extends Message<CreateGroupRequest, CreateGroupRequest.Builder> {
  public static final ProtoAdapter<CreateGroupRequest> ADAPTER = new ProtoAdapter_CreateGroupRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The builder never applies these declared defaults. A field that is never set stays null, so it
   * is left out of encoding and of toString, and it compares unequal to a field explicitly set to
   * the default value.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_COLLECTION_SLUG = "";

  public static final Long DEFAULT_MAXIMUM_PUBLISHED_SPACES = 0L;

  public static final String DEFAULT_WATERMARK_URL = "";

  public static final Long DEFAULT_MAXIMUM_SPACE_ITEMS = 0L;

  public static final String DEFAULT_CAMPAIGN_NAME = "";

  public static final String DEFAULT_SHARE_MESSAGE = "";

  public static final Long DEFAULT_TOTAL_WINNERS = 0L;

  public static final String DEFAULT_MAX_ERROR_MESSAGE = "";

  public static final String DEFAULT_REVEALED_SCHEDULE_URL = "";

  public static final String DEFAULT_MYSTERY_SCHEDULE_URL = "";

  /**
   * As with the scalar defaults, group_type stays null rather than GROUP_TYPE_INVALID until it is
   * set or decoded.
   */
  public static final GroupType DEFAULT_GROUP_TYPE = GroupType.GROUP_TYPE_INVALID;

  /**
   * Tag numbers, not declaration order, decide the wire layout. That is why description, with tag
   * 1, is declared last yet is written and compared first.
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_slug;

  @WireField(
      tag = 5,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset onboarding_asset;

  /**
   * equals, hashCode and toString call methods on this list directly, so construction relies on it
   * being non-null.
   */
  @WireField(
      tag = 6,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.Background#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Background> backgrounds;

  @WireField(
      tag = 7,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp lock_time;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long maximum_published_spaces;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String watermark_url;

  @WireField(
      tag = 10,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.Mask#ADAPTER"
  )
  public final Mask mask;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long maximum_space_items;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String campaign_name;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_message;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long total_winners;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String max_error_message;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String revealed_schedule_url;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mystery_schedule_url;

  /**
   * When decoding meets a number GroupType does not know, this field stays unset and the number is
   * kept among the unknown fields instead.
   */
  @WireField(
      tag = 18,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.GroupType#ADAPTER"
  )
  public final GroupType group_type;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Every field is taken from the builder by reference except backgrounds. That list is copied
   * into an unmodifiable list, so later changes to the builder's list cannot reach this message.
   */
  public CreateGroupRequest(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_time = builder.start_time;
    this.end_time = builder.end_time;
    this.collection_slug = builder.collection_slug;
    this.onboarding_asset = builder.onboarding_asset;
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
    this.description = builder.description;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateGroupRequest)) return false;
    CreateGroupRequest o = (CreateGroupRequest) other;
    // Internal.equals treats two nulls as equal, so an unset field only matches another unset
    // field, and a null description differs from an empty one. backgrounds must hold equal
    // elements in the same order.
    return unknownFields().equals(o.unknownFields())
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
    // hashCode is a cache field inherited from Message, where zero means not yet computed. Each
    // step multiplies the running value by 37 and adds the next field's hash, counting null as 0.
    // For example, unknown fields hashing to 1 and description "a" (hash 97) give 1*37+97 = 134
    // before start_time is folded in. Since the fields never change, caching is sound.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (collection_slug != null ? collection_slug.hashCode() : 0);
      result = result * 37 + (onboarding_asset != null ? onboarding_asset.hashCode() : 0);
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
    // Each set field is appended with a leading ", ". The final replace swaps those first two
    // characters for the class name and brace. Unknown fields are never printed.
    StringBuilder builder = new StringBuilder();
    if (description != null) builder.append(", description=").append(description);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (collection_slug != null) builder.append(", collection_slug=").append(collection_slug);
    if (onboarding_asset != null) builder.append(", onboarding_asset=").append(onboarding_asset);
    // backgrounds is never null here, so emptiness rather than null decides whether it is printed.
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
    // With no field set the buffer is empty. replace clamps its end to the length, so the result
    // is "CreateGroupRequest{}".
    return builder.replace(0, 2, "CreateGroupRequest{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.collection_slug = collection_slug;
    builder.onboarding_asset = onboarding_asset;
    // The message's list is unmodifiable, while the builder, decode and redact add to or replace
    // its elements. Internal.copyOf therefore gives the builder its own mutable list.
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
    builder.description = description;
    // Carrying the unknown fields over means an edit-and-rebuild keeps tags this class does not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Fields are public and can be assigned directly or through chained setters that return this
   * same builder. Only the backgrounds setter checks its argument.
   */
  public static final class Builder extends Message.Builder<CreateGroupRequest, Builder> {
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

    public String description;

    public Builder() {
      // The list starts empty and mutable. That lets decode append each tag-6 element with add,
      // and gives build a list to copy even when backgrounds is never set.
      backgrounds = Internal.newMutableList();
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

    public Builder backgrounds(List<Background> backgrounds) {
      // A list containing null elements is rejected here rather than at build. The list itself is
      // stored by reference, so changes the caller makes to it before build() show up in the built
      // message.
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

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public CreateGroupRequest build() {
      // buildUnknownFields gathers the fields added through addUnknownField and addUnknownFields.
      // Because the message copies backgrounds, reusing this builder afterwards does not alter
      // what was built.
      return new CreateGroupRequest(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateGroupRequest extends ProtoAdapter<CreateGroupRequest> {
    public ProtoAdapter_CreateGroupRequest() {
      // LENGTH_DELIMITED means that, inside another message, this one is written as a byte-length
      // prefix followed by its encoded bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CreateGroupRequest.class);
    }

    @Override
    public int encodedSize(CreateGroupRequest value) {
      // The result must equal the byte count encode writes, because an enclosing message uses it
      // as the length prefix. encodedSizeWithTag returns 0 for null, so unset fields cost nothing.
      // Description "ab" takes 1 key byte ((1<<3)|2 = 10), 1 length byte and 2 data bytes, 4 in
      // all. total_winners 5 takes a key byte and a value byte, 2 in all, while a negative int64
      // needs 10 value bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.end_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.collection_slug)
          + MediaAsset.ADAPTER.encodedSizeWithTag(5, value.onboarding_asset)
          + Background.ADAPTER.asRepeated().encodedSizeWithTag(6, value.backgrounds)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(7, value.lock_time)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.maximum_published_spaces)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.watermark_url)
          + Mask.ADAPTER.encodedSizeWithTag(10, value.mask)
          + ProtoAdapter.INT64.encodedSizeWithTag(11, value.maximum_space_items)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.campaign_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.share_message)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.total_winners)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.max_error_message)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.revealed_schedule_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.mystery_schedule_url)
          + GroupType.ADAPTER.encodedSizeWithTag(18, value.group_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateGroupRequest value) throws IOException {
      // Fields go out in ascending tag order, and null fields are skipped. Each background is
      // written as its own tag-6 entry.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.end_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.collection_slug);
      MediaAsset.ADAPTER.encodeWithTag(writer, 5, value.onboarding_asset);
      Background.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.backgrounds);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 7, value.lock_time);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.maximum_published_spaces);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.watermark_url);
      Mask.ADAPTER.encodeWithTag(writer, 10, value.mask);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.maximum_space_items);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.campaign_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.share_message);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.total_winners);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.max_error_message);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.revealed_schedule_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.mystery_schedule_url);
      GroupType.ADAPTER.encodeWithTag(writer, 18, value.group_type);
      // Unknown fields are appended raw at the end, so bytes this class cannot interpret pass
      // through a decode-encode cycle unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateGroupRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message ends and must be handed back to
      // endMessageAndGetUnknownFields once the loop finishes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes rather than the end of the stream,
      // so a nested message stops at its own length.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a singular field that appears more than once, each setter call overwrites the
          // last, so the final value read wins.
          case 1: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 3: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.collection_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.onboarding_asset(MediaAsset.ADAPTER.decode(reader)); break;
          // Each tag-6 entry appends one element, so backgrounds accumulate in the order they
          // appear in the bytes.
          case 6: builder.backgrounds.add(Background.ADAPTER.decode(reader)); break;
          case 7: builder.lock_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 8: builder.maximum_published_spaces(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.watermark_url(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.mask(Mask.ADAPTER.decode(reader)); break;
          case 11: builder.maximum_space_items(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.campaign_name(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.share_message(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.total_winners(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.max_error_message(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.revealed_schedule_url(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.mystery_schedule_url(ProtoAdapter.STRING.decode(reader)); break;
          // The number is recorded with VARINT encoding, the same encoding enum values use on the
          // wire. Re-encoding therefore emits the same tag and value that were read.
          case 18: {
            try {
              builder.group_type(GroupType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep unrecognized enum values as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // readUnknownField consumes the field's bytes and keeps them in the reader. They are
            // then returned by endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // This must follow the loop, so that unknown tags read anywhere in the message are attached
      // before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateGroupRequest redact(CreateGroupRequest value) {
      // newBuilder gives the builder its own copy of backgrounds. redactElements below therefore
      // changes only that copy, never the input message.
      Builder builder = value.newBuilder();
      // Only message-typed fields go through their adapters' redact. Strings, longs and the enum
      // are kept as they are, since none of these fields is marked for redaction in its
      // annotation.
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      if (builder.onboarding_asset != null) builder.onboarding_asset = MediaAsset.ADAPTER.redact(builder.onboarding_asset);
      // Each element is replaced in place with its redacted form, which is why the builder's list
      // has to be mutable.
      Internal.redactElements(builder.backgrounds, Background.ADAPTER);
      if (builder.lock_time != null) builder.lock_time = WellKnownAdapters.TIMESTAMP.redact(builder.lock_time);
      if (builder.mask != null) builder.mask = Mask.ADAPTER.redact(builder.mask);
      // Unknown fields are dropped entirely, since no adapter is available to redact what they
      // hold.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
