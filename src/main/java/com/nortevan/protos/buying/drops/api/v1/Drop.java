/*
 * Holds one drop record as an immutable Wire protobuf message with 34 tagged fields: strings,
 * boxed booleans, timestamps, nested MediaAsset and CaptchaAsset messages, three repeated message
 * lists and two enum-typed fields. A Drop is built from a Builder, and newBuilder turns it back
 * into one for editing. ProtoAdapter_Drop converts between Drop and protobuf bytes. decode feeds
 * each tag it reads into a Builder, then calls build. encode and encodedSize walk the fields in
 * the same tag order, and redact returns a copy with nested values passed through their own
 * adapters and the unknown-field bytes dropped. Bytes the adapter cannot map to a field travel
 * along as unknownFields, so a decode followed by an encode writes them back out.
 */
package com.nortevan.protos.buying.drops.api.v1;

import buying.achievement_tickets.types.v1.AchievementBadgeType;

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
 * Every field is public and final, and any of the single-valued ones may be null, meaning "not
 * set". The four list fields are never null after construction, because the constructor copies
 * them from Builder lists that start empty. Two Drops are equal only when every field and the raw
 * unknown-field bytes match.
 */
public final class Drop extends Message<Drop, Drop.Builder> {
  public static final ProtoAdapter<Drop> ADAPTER = new ProtoAdapter_Drop();

  /**
   * Fixed serial version for Java serialization of the message object. Changing it makes earlier
   * serialized Drop objects unreadable.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the protobuf default for each field. Nothing in this class applies
   * them: an unset field stays null in both the Builder and the Drop, so callers that need a
   * non-null value must fall back to these themselves.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_SIZE_DESCRIPTION = "";

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_SHARE_LINK = "";

  public static final String DEFAULT_CAPTCHA_CAPTION = "";

  public static final String DEFAULT_RELEASE_YEAR = "";

  /**
   * Boxed, like the field it belongs to, so it can be compared directly against apple_pay_only
   * without unboxing a possibly null value.
   */
  public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

  public static final String DEFAULT_SEGMENT_ID = "";

  public static final Boolean DEFAULT_IS_PUBLISHED = false;

  public static final String DEFAULT_PRODUCT_CONDITION = "";

  public static final String DEFAULT_BOX_CONDITION = "";

  public static final String DEFAULT_LOCATION_SEGMENT_ID = "";

  /**
   * Default for the enum field. Like the string and boolean defaults, build never fills it in, so
   * drop_classification reads as null, not this constant, when it was never set or decoded.
   */
  public static final DropClassification DEFAULT_DROP_CLASSIFICATION = DropClassification.DROP_CLASSIFICATION_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size_description;

  /**
   * Each of the five Timestamp fields goes through WellKnownAdapters.TIMESTAMP in every adapter
   * method, not through a message's own ADAPTER field.
   */
  @WireField(
      tag = 7,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  @WireField(
      tag = 8,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 9,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp warm_up_time;

  @WireField(
      tag = 10,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  /**
   * A single nested message. It is encoded length-delimited under its tag, and null means the
   * field is absent from the encoding.
   */
  @WireField(
      tag = 11,
      adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset mystery_asset;

  /**
   * Repeated field: on the wire each MediaAsset is written as its own tag-12 entry, and decode
   * appends entries in the order they arrive.
   */
  @WireField(
      tag = 12,
      adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MediaAsset> product_assets;

  @WireField(
      tag = 13,
      adapter = "com.nortevan.protos.buying.drops.api.v1.CaptchaAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CaptchaAsset> captcha_assets;

  @WireField(
      tag = 14,
      adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset share_asset;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  @WireField(
      tag = 17,
      adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset carousel_background;

  @WireField(
      tag = 18,
      adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset captcha_background;

  @WireField(
      tag = 19,
      adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset waiting_room_background;

  @WireField(
      tag = 20,
      adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset sold_out_asset;

  @WireField(
      tag = 21,
      adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset entering_drop_asset;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String captcha_caption;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String release_year;

  /**
   * Three states: null (not set, nothing encoded), false and true. With a non-null false the field
   * is still written, because only null is skipped.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean apple_pay_only;

  @WireField(
      tag = 25,
      adapter = "com.nortevan.protos.buying.drops.api.v1.EntryTickets#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EntryTickets> entry_tickets;

  @WireField(
      tag = 26,
      adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset community_share_asset;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String segment_id;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_published;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_condition;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String box_condition;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_segment_id;

  @WireField(
      tag = 32,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp event_time;

  /**
   * Enum field. When decode meets a number with no DropClassification constant, this stays unset
   * and the raw number is kept among the unknown fields (see decode, case 33).
   */
  @WireField(
      tag = 33,
      adapter = "com.nortevan.protos.buying.drops.api.v1.DropClassification#ADAPTER"
  )
  public final DropClassification drop_classification;

  /**
   * Repeated enum. An element with an unrecognised number is left out of this list and kept as an
   * unknown field instead, so the list can hold fewer badges than the encoded input carried.
   */
  @WireField(
      tag = 34,
      adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AchievementBadgeType> entry_badges;

  /**
   * Copies every Builder field into the final fields. Single values are shared by reference. The
   * four lists go through Internal.immutableCopyOf, so later edits to the Builder's lists cannot
   * change this message. unknownFields is stored by Message for equals, hashCode and re-encoding.
   */
  public Drop(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.product_template_id = builder.product_template_id;
    this.product_template_slug = builder.product_template_slug;
    this.name = builder.name;
    this.description = builder.description;
    this.size_description = builder.size_description;
    this.pre_start_time = builder.pre_start_time;
    this.start_time = builder.start_time;
    this.warm_up_time = builder.warm_up_time;
    this.end_time = builder.end_time;
    this.mystery_asset = builder.mystery_asset;
    // The first argument is only the field name used in the error Wire raises for a bad list, for
    // example a null list assigned directly to the public Builder field.
    this.product_assets = Internal.immutableCopyOf("product_assets", builder.product_assets);
    this.captcha_assets = Internal.immutableCopyOf("captcha_assets", builder.captcha_assets);
    this.share_asset = builder.share_asset;
    this.share_text = builder.share_text;
    this.share_link = builder.share_link;
    this.carousel_background = builder.carousel_background;
    this.captcha_background = builder.captcha_background;
    this.waiting_room_background = builder.waiting_room_background;
    this.sold_out_asset = builder.sold_out_asset;
    this.entering_drop_asset = builder.entering_drop_asset;
    this.captcha_caption = builder.captcha_caption;
    this.release_year = builder.release_year;
    this.apple_pay_only = builder.apple_pay_only;
    this.entry_tickets = Internal.immutableCopyOf("entry_tickets", builder.entry_tickets);
    this.community_share_asset = builder.community_share_asset;
    this.segment_id = builder.segment_id;
    this.is_published = builder.is_published;
    this.product_condition = builder.product_condition;
    this.box_condition = builder.box_condition;
    this.location_segment_id = builder.location_segment_id;
    this.event_time = builder.event_time;
    this.drop_classification = builder.drop_classification;
    this.entry_badges = Internal.immutableCopyOf("entry_badges", builder.entry_badges);
  }

  /**
   * Returns a Builder holding this message's values, for making a changed copy. Single values are
   * shared, which is harmless because they are immutable messages, strings, boxed values or enum
   * constants. Lists get fresh copies and unknown fields are carried over, so build() on the
   * untouched Builder gives a Drop equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.product_template_id = product_template_id;
    builder.product_template_slug = product_template_slug;
    builder.name = name;
    builder.description = description;
    builder.size_description = size_description;
    builder.pre_start_time = pre_start_time;
    builder.start_time = start_time;
    builder.warm_up_time = warm_up_time;
    builder.end_time = end_time;
    builder.mystery_asset = mystery_asset;
    // Internal.copyOf gives the Builder a mutable list of its own, so adds and removes on the
    // Builder never reach this message's immutable list.
    builder.product_assets = Internal.copyOf(product_assets);
    builder.captcha_assets = Internal.copyOf(captcha_assets);
    builder.share_asset = share_asset;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.carousel_background = carousel_background;
    builder.captcha_background = captcha_background;
    builder.waiting_room_background = waiting_room_background;
    builder.sold_out_asset = sold_out_asset;
    builder.entering_drop_asset = entering_drop_asset;
    builder.captcha_caption = captcha_caption;
    builder.release_year = release_year;
    builder.apple_pay_only = apple_pay_only;
    builder.entry_tickets = Internal.copyOf(entry_tickets);
    builder.community_share_asset = community_share_asset;
    builder.segment_id = segment_id;
    builder.is_published = is_published;
    builder.product_condition = product_condition;
    builder.box_condition = box_condition;
    builder.location_segment_id = location_segment_id;
    builder.event_time = event_time;
    builder.drop_classification = drop_classification;
    builder.entry_badges = Internal.copyOf(entry_badges);
    // Without this step, unrecognised bytes read during decode would be lost when a decoded Drop
    // is edited through its Builder and encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Identity check first, then type check, then unknownFields and every field in tag order,
   * stopping at the first difference. Internal.equals treats two nulls as equal. The four lists
   * are compared with List.equals directly, which is safe because the constructor never leaves
   * them null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Drop)) return false;
    Drop o = (Drop) other;
    // Unknown fields take part in equality. Two Drops whose known fields match but whose
    // unrecognised bytes differ, for example an unknown enum number kept from decode, are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(size_description, o.size_description)
        && Internal.equals(pre_start_time, o.pre_start_time)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(warm_up_time, o.warm_up_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(mystery_asset, o.mystery_asset)
        && product_assets.equals(o.product_assets)
        && captcha_assets.equals(o.captcha_assets)
        && Internal.equals(share_asset, o.share_asset)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(carousel_background, o.carousel_background)
        && Internal.equals(captcha_background, o.captcha_background)
        && Internal.equals(waiting_room_background, o.waiting_room_background)
        && Internal.equals(sold_out_asset, o.sold_out_asset)
        && Internal.equals(entering_drop_asset, o.entering_drop_asset)
        && Internal.equals(captcha_caption, o.captcha_caption)
        && Internal.equals(release_year, o.release_year)
        && Internal.equals(apple_pay_only, o.apple_pay_only)
        && entry_tickets.equals(o.entry_tickets)
        && Internal.equals(community_share_asset, o.community_share_asset)
        && Internal.equals(segment_id, o.segment_id)
        && Internal.equals(is_published, o.is_published)
        && Internal.equals(product_condition, o.product_condition)
        && Internal.equals(box_condition, o.box_condition)
        && Internal.equals(location_segment_id, o.location_segment_id)
        && Internal.equals(event_time, o.event_time)
        && Internal.equals(drop_classification, o.drop_classification)
        && entry_badges.equals(o.entry_badges);
  }

  /**
   * Folds unknownFields and then every field, in tag order, into a 37-based polynomial hash, and
   * caches it in Message's hashCode slot. Any field that equals compares must also feed in here,
   * or equal messages could hash differently.
   */
  @Override
  public int hashCode() {
    // A cached value of 0 means "not computed yet". A message whose hash really comes out to 0 is
    // recomputed on every call, but the result is the same each time.
    int result = super.hashCode;
    // Worked example with assumed hashes: unknownFields hashing to 2 and id hashing to 5 give
    // 2*37+5 = 79. A null product_template_id then adds 0, giving 79*37 = 2923, and so on for each
    // field. Overflow simply wraps, as int arithmetic does.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (size_description != null ? size_description.hashCode() : 0);
      result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (warm_up_time != null ? warm_up_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (mystery_asset != null ? mystery_asset.hashCode() : 0);
      result = result * 37 + product_assets.hashCode();
      result = result * 37 + captcha_assets.hashCode();
      result = result * 37 + (share_asset != null ? share_asset.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (carousel_background != null ? carousel_background.hashCode() : 0);
      result = result * 37 + (captcha_background != null ? captcha_background.hashCode() : 0);
      result = result * 37 + (waiting_room_background != null ? waiting_room_background.hashCode() : 0);
      result = result * 37 + (sold_out_asset != null ? sold_out_asset.hashCode() : 0);
      result = result * 37 + (entering_drop_asset != null ? entering_drop_asset.hashCode() : 0);
      result = result * 37 + (captcha_caption != null ? captcha_caption.hashCode() : 0);
      result = result * 37 + (release_year != null ? release_year.hashCode() : 0);
      result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
      result = result * 37 + entry_tickets.hashCode();
      result = result * 37 + (community_share_asset != null ? community_share_asset.hashCode() : 0);
      result = result * 37 + (segment_id != null ? segment_id.hashCode() : 0);
      result = result * 37 + (is_published != null ? is_published.hashCode() : 0);
      result = result * 37 + (product_condition != null ? product_condition.hashCode() : 0);
      result = result * 37 + (box_condition != null ? box_condition.hashCode() : 0);
      result = result * 37 + (location_segment_id != null ? location_segment_id.hashCode() : 0);
      result = result * 37 + (event_time != null ? event_time.hashCode() : 0);
      result = result * 37 + (drop_classification != null ? drop_classification.hashCode() : 0);
      result = result * 37 + entry_badges.hashCode();
      // The message is immutable, so caching without any lock is fine: two threads that race here
      // compute and store the same number.
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the set fields: non-null singles and non-empty lists. Each part is written with a
   * leading ", ", and the last step turns the first separator into the class name. Unknown fields
   * are not shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (size_description != null) builder.append(", size_description=").append(size_description);
    if (pre_start_time != null) builder.append(", pre_start_time=").append(pre_start_time);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (warm_up_time != null) builder.append(", warm_up_time=").append(warm_up_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (mystery_asset != null) builder.append(", mystery_asset=").append(mystery_asset);
    // Empty lists are left out the same way as null singles, so "not set" and "set to empty" print
    // the same.
    if (!product_assets.isEmpty()) builder.append(", product_assets=").append(product_assets);
    if (!captcha_assets.isEmpty()) builder.append(", captcha_assets=").append(captcha_assets);
    if (share_asset != null) builder.append(", share_asset=").append(share_asset);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (carousel_background != null) builder.append(", carousel_background=").append(carousel_background);
    if (captcha_background != null) builder.append(", captcha_background=").append(captcha_background);
    if (waiting_room_background != null) builder.append(", waiting_room_background=").append(waiting_room_background);
    if (sold_out_asset != null) builder.append(", sold_out_asset=").append(sold_out_asset);
    if (entering_drop_asset != null) builder.append(", entering_drop_asset=").append(entering_drop_asset);
    if (captcha_caption != null) builder.append(", captcha_caption=").append(captcha_caption);
    if (release_year != null) builder.append(", release_year=").append(release_year);
    if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
    if (!entry_tickets.isEmpty()) builder.append(", entry_tickets=").append(entry_tickets);
    if (community_share_asset != null) builder.append(", community_share_asset=").append(community_share_asset);
    if (segment_id != null) builder.append(", segment_id=").append(segment_id);
    if (is_published != null) builder.append(", is_published=").append(is_published);
    if (product_condition != null) builder.append(", product_condition=").append(product_condition);
    if (box_condition != null) builder.append(", box_condition=").append(box_condition);
    if (location_segment_id != null) builder.append(", location_segment_id=").append(location_segment_id);
    if (event_time != null) builder.append(", event_time=").append(event_time);
    if (drop_classification != null) builder.append(", drop_classification=").append(drop_classification);
    if (!entry_badges.isEmpty()) builder.append(", entry_badges=").append(entry_badges);
    // replace(0, 2, "Drop{") overwrites the leading ", " of the first part. With only id = "a"
    // set, ", id=a" becomes "Drop{id=a}". With nothing set the buffer is empty: StringBuilder
    // clamps the end index to the length 0, and the output is "Drop{}".
    return builder.replace(0, 2, "Drop{").append('}').toString();
  }

  private static final class ProtoAdapter_Drop extends ProtoAdapter<Drop> {
    public ProtoAdapter_Drop() {
      // LENGTH_DELIMITED is how a Drop is framed when it is nested in another message: a length
      // prefix followed by the bytes that encode writes.
      super(FieldEncoding.LENGTH_DELIMITED, Drop.class);
    }

    /**
     * Must equal exactly the number of bytes encode writes, since a parent message writes this
     * number as Drop's length prefix. A field added to encode but not here corrupts every parent
     * encoding.
     */
    @Override
    public int encodedSize(Drop value) {
      // Each term is 0 for a null value. Otherwise it is key plus payload: id = "abc" under tag 1
      // costs a 1-byte key ((1<<3)|2 = 10), a 1-byte length and 3 bytes, so 5. Tags from 16 up
      // need a 2-byte key: apple_pay_only = false under tag 24 has key (24<<3)|0 = 192, which
      // takes two varint bytes, plus one value byte, for a total of 3. Repeated terms sum one
      // keyed entry per element.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.size_description)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(7, value.pre_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(8, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(9, value.warm_up_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(10, value.end_time)
          + MediaAsset.ADAPTER.encodedSizeWithTag(11, value.mystery_asset)
          + MediaAsset.ADAPTER.asRepeated().encodedSizeWithTag(12, value.product_assets)
          + CaptchaAsset.ADAPTER.asRepeated().encodedSizeWithTag(13, value.captcha_assets)
          + MediaAsset.ADAPTER.encodedSizeWithTag(14, value.share_asset)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.share_link)
          + MediaAsset.ADAPTER.encodedSizeWithTag(17, value.carousel_background)
          + MediaAsset.ADAPTER.encodedSizeWithTag(18, value.captcha_background)
          + MediaAsset.ADAPTER.encodedSizeWithTag(19, value.waiting_room_background)
          + MediaAsset.ADAPTER.encodedSizeWithTag(20, value.sold_out_asset)
          + MediaAsset.ADAPTER.encodedSizeWithTag(21, value.entering_drop_asset)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.captcha_caption)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.release_year)
          + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.apple_pay_only)
          + EntryTickets.ADAPTER.asRepeated().encodedSizeWithTag(25, value.entry_tickets)
          + MediaAsset.ADAPTER.encodedSizeWithTag(26, value.community_share_asset)
          + ProtoAdapter.STRING.encodedSizeWithTag(27, value.segment_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.is_published)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.product_condition)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.box_condition)
          + ProtoAdapter.STRING.encodedSizeWithTag(31, value.location_segment_id)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(32, value.event_time)
          + DropClassification.ADAPTER.encodedSizeWithTag(33, value.drop_classification)
          + AchievementBadgeType.ADAPTER.asRepeated().encodedSizeWithTag(34, value.entry_badges)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order. encodeWithTag skips null values, so only set fields
     * appear, and a non-null empty string or false is still written because the DEFAULT_ constants
     * are not checked here.
     */
    @Override
    public void encode(ProtoWriter writer, Drop value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.size_description);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 7, value.pre_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 8, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 9, value.warm_up_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 10, value.end_time);
      MediaAsset.ADAPTER.encodeWithTag(writer, 11, value.mystery_asset);
      // asRepeated writes each list element as its own keyed entry under tag 12 rather than one
      // packed block. An empty list writes nothing.
      MediaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.product_assets);
      CaptchaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.captcha_assets);
      MediaAsset.ADAPTER.encodeWithTag(writer, 14, value.share_asset);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.share_link);
      MediaAsset.ADAPTER.encodeWithTag(writer, 17, value.carousel_background);
      MediaAsset.ADAPTER.encodeWithTag(writer, 18, value.captcha_background);
      MediaAsset.ADAPTER.encodeWithTag(writer, 19, value.waiting_room_background);
      MediaAsset.ADAPTER.encodeWithTag(writer, 20, value.sold_out_asset);
      MediaAsset.ADAPTER.encodeWithTag(writer, 21, value.entering_drop_asset);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.captcha_caption);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.release_year);
      ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.apple_pay_only);
      EntryTickets.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.entry_tickets);
      MediaAsset.ADAPTER.encodeWithTag(writer, 26, value.community_share_asset);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, value.segment_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.is_published);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.product_condition);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.box_condition);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.location_segment_id);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 32, value.event_time);
      DropClassification.ADAPTER.encodeWithTag(writer, 33, value.drop_classification);
      AchievementBadgeType.ADAPTER.asRepeated().encodeWithTag(writer, 34, value.entry_badges);
      // Unknown fields come last, after every known field. An unrecognised entry_badges element
      // decoded from the middle of the list therefore ends up after all the known badges when
      // re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag after tag until the message ends, routing each one to the Builder, and builds once
     * at the end. Fields missing from the input stay null, and their lists stay empty.
     */
    @Override
    public Drop decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end. It must be passed to
      // endMessageAndGetUnknownFields so the reader returns to the enclosing message's position.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Tags may arrive in any order and
      // may repeat.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For singular fields, a repeated tag calls the setter again, so the last occurrence
          // wins. For message fields such as mystery_asset, the later value replaces the earlier
          // one; the two are not merged.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.size_description(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 8: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 9: builder.warm_up_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 10: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 11: builder.mystery_asset(MediaAsset.ADAPTER.decode(reader)); break;
          // Repeated tags append to the Builder's list instead of replacing, so three tag-12
          // entries become a three-element product_assets list in arrival order.
          case 12: builder.product_assets.add(MediaAsset.ADAPTER.decode(reader)); break;
          case 13: builder.captcha_assets.add(CaptchaAsset.ADAPTER.decode(reader)); break;
          case 14: builder.share_asset(MediaAsset.ADAPTER.decode(reader)); break;
          case 15: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.carousel_background(MediaAsset.ADAPTER.decode(reader)); break;
          case 18: builder.captcha_background(MediaAsset.ADAPTER.decode(reader)); break;
          case 19: builder.waiting_room_background(MediaAsset.ADAPTER.decode(reader)); break;
          case 20: builder.sold_out_asset(MediaAsset.ADAPTER.decode(reader)); break;
          case 21: builder.entering_drop_asset(MediaAsset.ADAPTER.decode(reader)); break;
          case 22: builder.captcha_caption(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.release_year(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
          case 25: builder.entry_tickets.add(EntryTickets.ADAPTER.decode(reader)); break;
          case 26: builder.community_share_asset(MediaAsset.ADAPTER.decode(reader)); break;
          case 27: builder.segment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.is_published(ProtoAdapter.BOOL.decode(reader)); break;
          case 29: builder.product_condition(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.box_condition(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.location_segment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.event_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // If the number read, call it n, has no DropClassification constant, drop_classification
          // is left as it was and field 33 with varint n goes into the Builder's unknown fields.
          // encode later writes that back, so the value survives a round trip through this code.
          case 33: {
            // Unrecognized enum values are kept as unknown fields
            try {
              builder.drop_classification(DropClassification.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The tag and VARINT encoding are recorded along with the number, so the saved bytes
              // are a valid field 33 entry that any reader can parse again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same fallback for the repeated enum: only the unrecognised element goes to unknown
          // fields, and the elements before and after it are still added to entry_badges.
          case 34: {
            try {
              builder.entry_badges.add(AchievementBadgeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tags this class does not know are skipped past, and their bytes are kept by the reader
          // until the message ends.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds, after any enum values saved in the catch blocks, the raw unknown bytes the reader
      // gathered for this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build copies the Builder's lists into immutable ones and attaches the gathered unknown
      // bytes.
      return builder.build();
    }

    /**
     * Returns a copy in which every Timestamp, nested message and message list has been passed
     * through its own adapter's redact. Strings, booleans and enums are copied unchanged. The
     * input Drop is not modified, because all changes go to a fresh Builder.
     */
    @Override
    public Drop redact(Drop value) {
      // Starting from newBuilder gives fresh mutable lists, so redactElements below changes those
      // copies and never the lists of the value passed in.
      Builder builder = value.newBuilder();
      // The null check is needed because redact is only called on values that are present; an
      // absent timestamp stays null.
      if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.warm_up_time != null) builder.warm_up_time = WellKnownAdapters.TIMESTAMP.redact(builder.warm_up_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      if (builder.mystery_asset != null) builder.mystery_asset = MediaAsset.ADAPTER.redact(builder.mystery_asset);
      // Replaces each list element in place with its redacted form. An empty list is left as it
      // is.
      Internal.redactElements(builder.product_assets, MediaAsset.ADAPTER);
      Internal.redactElements(builder.captcha_assets, CaptchaAsset.ADAPTER);
      if (builder.share_asset != null) builder.share_asset = MediaAsset.ADAPTER.redact(builder.share_asset);
      if (builder.carousel_background != null) builder.carousel_background = MediaAsset.ADAPTER.redact(builder.carousel_background);
      if (builder.captcha_background != null) builder.captcha_background = MediaAsset.ADAPTER.redact(builder.captcha_background);
      if (builder.waiting_room_background != null) builder.waiting_room_background = MediaAsset.ADAPTER.redact(builder.waiting_room_background);
      if (builder.sold_out_asset != null) builder.sold_out_asset = MediaAsset.ADAPTER.redact(builder.sold_out_asset);
      if (builder.entering_drop_asset != null) builder.entering_drop_asset = MediaAsset.ADAPTER.redact(builder.entering_drop_asset);
      Internal.redactElements(builder.entry_tickets, EntryTickets.ADAPTER);
      if (builder.community_share_asset != null) builder.community_share_asset = MediaAsset.ADAPTER.redact(builder.community_share_asset);
      if (builder.event_time != null) builder.event_time = WellKnownAdapters.TIMESTAMP.redact(builder.event_time);
      // Unknown fields are dropped because their contents cannot be checked for parts that
      // redaction should remove, so the redacted copy may encode to fewer bytes than the original.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder for building a Drop. Fields can be set through the chaining setters or assigned
   * directly, since they are public. Nothing is checked until build. A Builder can be reused, and
   * each build makes a separate Drop.
   */
  public static final class Builder extends Message.Builder<Drop, Builder> {
    /**
     * Every single-valued field starts as null, meaning "not set". build keeps that null and does
     * not swap in the matching DEFAULT_ constant.
     */
    public String id;

    public String product_template_id;

    public String product_template_slug;

    public String name;

    public String description;

    public String size_description;

    public Timestamp pre_start_time;

    public Timestamp start_time;

    public Timestamp warm_up_time;

    public Timestamp end_time;

    public MediaAsset mystery_asset;

    /**
     * Starts as an empty mutable list from the constructor. decode appends to it directly with
     * add, and the product_assets setter replaces it.
     */
    public List<MediaAsset> product_assets;

    public List<CaptchaAsset> captcha_assets;

    public MediaAsset share_asset;

    public String share_text;

    public String share_link;

    public MediaAsset carousel_background;

    public MediaAsset captcha_background;

    public MediaAsset waiting_room_background;

    public MediaAsset sold_out_asset;

    public MediaAsset entering_drop_asset;

    public String captcha_caption;

    public String release_year;

    public Boolean apple_pay_only;

    public List<EntryTickets> entry_tickets;

    public MediaAsset community_share_asset;

    public String segment_id;

    public Boolean is_published;

    public String product_condition;

    public String box_condition;

    public String location_segment_id;

    public Timestamp event_time;

    public DropClassification drop_classification;

    public List<AchievementBadgeType> entry_badges;

    /**
     * The four lists are created here so that decode and callers can add to them right away, and
     * so that the Drop constructor never receives null from a Builder that was only created and
     * built.
     */
    public Builder() {
      product_assets = Internal.newMutableList();
      captcha_assets = Internal.newMutableList();
      entry_tickets = Internal.newMutableList();
      entry_badges = Internal.newMutableList();
    }

    /**
     * Each setter stores the value as given, null included, and returns this so calls can be
     * chained, for example new Builder().id("a").name("b").build().
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder size_description(String size_description) {
      this.size_description = size_description;
      return this;
    }

    public Builder pre_start_time(Timestamp pre_start_time) {
      this.pre_start_time = pre_start_time;
      return this;
    }

    public Builder start_time(Timestamp start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder warm_up_time(Timestamp warm_up_time) {
      this.warm_up_time = warm_up_time;
      return this;
    }

    public Builder end_time(Timestamp end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder mystery_asset(MediaAsset mystery_asset) {
      this.mystery_asset = mystery_asset;
      return this;
    }

    /**
     * Rejects a null list or a list holding null before storing it, so build does not fail later
     * on a bad element. The given list itself is kept, not copied, so changes the caller makes to
     * it before build still show up in the built message.
     */
    public Builder product_assets(List<MediaAsset> product_assets) {
      Internal.checkElementsNotNull(product_assets);
      this.product_assets = product_assets;
      return this;
    }

    public Builder captcha_assets(List<CaptchaAsset> captcha_assets) {
      Internal.checkElementsNotNull(captcha_assets);
      this.captcha_assets = captcha_assets;
      return this;
    }

    public Builder share_asset(MediaAsset share_asset) {
      this.share_asset = share_asset;
      return this;
    }

    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public Builder share_link(String share_link) {
      this.share_link = share_link;
      return this;
    }

    public Builder carousel_background(MediaAsset carousel_background) {
      this.carousel_background = carousel_background;
      return this;
    }

    public Builder captcha_background(MediaAsset captcha_background) {
      this.captcha_background = captcha_background;
      return this;
    }

    public Builder waiting_room_background(MediaAsset waiting_room_background) {
      this.waiting_room_background = waiting_room_background;
      return this;
    }

    public Builder sold_out_asset(MediaAsset sold_out_asset) {
      this.sold_out_asset = sold_out_asset;
      return this;
    }

    public Builder entering_drop_asset(MediaAsset entering_drop_asset) {
      this.entering_drop_asset = entering_drop_asset;
      return this;
    }

    public Builder captcha_caption(String captcha_caption) {
      this.captcha_caption = captcha_caption;
      return this;
    }

    public Builder release_year(String release_year) {
      this.release_year = release_year;
      return this;
    }

    public Builder apple_pay_only(Boolean apple_pay_only) {
      this.apple_pay_only = apple_pay_only;
      return this;
    }

    /**
     * Same check as the other list setters. Assigning the public entry_tickets field directly
     * skips it, and a null list or element is then only caught when build copies the list.
     */
    public Builder entry_tickets(List<EntryTickets> entry_tickets) {
      Internal.checkElementsNotNull(entry_tickets);
      this.entry_tickets = entry_tickets;
      return this;
    }

    public Builder community_share_asset(MediaAsset community_share_asset) {
      this.community_share_asset = community_share_asset;
      return this;
    }

    public Builder segment_id(String segment_id) {
      this.segment_id = segment_id;
      return this;
    }

    public Builder is_published(Boolean is_published) {
      this.is_published = is_published;
      return this;
    }

    public Builder product_condition(String product_condition) {
      this.product_condition = product_condition;
      return this;
    }

    public Builder box_condition(String box_condition) {
      this.box_condition = box_condition;
      return this;
    }

    public Builder location_segment_id(String location_segment_id) {
      this.location_segment_id = location_segment_id;
      return this;
    }

    public Builder event_time(Timestamp event_time) {
      this.event_time = event_time;
      return this;
    }

    public Builder drop_classification(DropClassification drop_classification) {
      this.drop_classification = drop_classification;
      return this;
    }

    /**
     * The enum list gets the same null checks. An element must be an AchievementBadgeType
     * constant; raw unknown numbers can only come in through decode's unknown-field path.
     */
    public Builder entry_badges(List<AchievementBadgeType> entry_badges) {
      Internal.checkElementsNotNull(entry_badges);
      this.entry_badges = entry_badges;
      return this;
    }

    /**
     * Creates an immutable Drop from the current state. buildUnknownFields joins the unknown bytes
     * added through addUnknownField and addUnknownFields, so a Drop built from decode keeps fields
     * it did not recognise.
     */
    @Override
    public Drop build() {
      return new Drop(this, super.buildUnknownFields());
    }
  }
}
