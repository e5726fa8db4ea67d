/*
 * Holds the immutable set of values for creating an auction and turns it to and from protobuf
 * bytes with the Wire library. Callers fill the nested Builder, whose lists start empty, and
 * build() hands it to the constructor, which freezes every list; newBuilder() goes the other way,
 * copying a message back into an editable Builder. The private adapter writes each field under its
 * own tag in ascending tag order and reads tags back into a Builder. It carries any tag it does
 * not know as unknown bytes, which encode re-emits and newBuilder keeps. equals, hashCode and
 * toString treat a null single value or an empty list as an absent field, and redact passes every
 * message-typed field through its own adapter while dropping the unknown bytes.
 */
package com.dravalio.auctions.api.v1;

import com.google.protobuf.BoolValue;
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
 * Every field is public and final and may be read directly; a single value is null when absent,
 * and a list is empty but never null because the constructor copies each list. Adding a field
 * means touching the field list, the constructor, equals, hashCode, toString, newBuilder,
 * encodedSize, encode, the decode switch, and the Builder field and setter, plus redact when the
 * type is a message. A field written by encode but left out of encodedSize would give a wrong
 * length prefix for any message that nests this one.
 */
public final class CreateAuctionRequest extends Message<CreateAuctionRequest, CreateAuctionRequest.Builder> {
  /**
   * The one adapter for this type; every instance hands it to Message's constructor, so encoding
   * an instance through Message goes through the private adapter class below.
   */
  public static final ProtoAdapter<CreateAuctionRequest> ADAPTER = new ProtoAdapter_CreateAuctionRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ITEM_FACTS = "";

  public static final String DEFAULT_PRODUCT_ID = "";

  public static final Long DEFAULT_MINIMUM_BID_AMOUNT_CENTS = 0L;

  public static final String DEFAULT_AUCTION_VIDEO_URL = "";

  public static final String DEFAULT_AUCTION_AUDIO_URL = "";

  public static final String DEFAULT_AUCTION_BACKGROUND_IMAGE_URL = "";

  public static final String DEFAULT_AUCTION_AUDIO_TRACK_URL = "";

  public static final String DEFAULT_ITEM_IMAGE_URL = "";

  public static final String DEFAULT_ITEM_VIDEO_URL = "";

  public static final String DEFAULT_ITEM_3D_ASSET_URL = "";

  public static final String DEFAULT_USER_BID_SOUND_URL = "";

  public static final String DEFAULT_BID_SUBMITTED_SOUND_URL = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_NAME = "";

  public static final String DEFAULT_PRODUCT_SIZE_US = "";

  public static final String DEFAULT_RELEASE_YEAR = "";

  public static final String DEFAULT_ITEM_STORY = "";

  public static final Long DEFAULT_MAXIMUM_PARTICIPANTS = 0L;

  public static final String DEFAULT_ESTIMATED_VALUE = "";

  public static final String DEFAULT_WAITING_ROOM_AUDIO_URL = "";

  public static final String DEFAULT_ITEM_AUDIO_URL = "";

  public static final String DEFAULT_USER_JOINED_SOUND_URL = "";

  public static final String DEFAULT_WINNER_SHARE_IMAGE_URL = "";

  public static final String DEFAULT_TOP_FIVE_SHARE_IMAGE_URL = "";

  public static final String DEFAULT_NON_WINNER_SHARE_IMAGE_URL = "";

  public static final Integer DEFAULT_STORY_LENGTH_SECONDS = 0;

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_SHARE_LINK = "";

  public static final Long DEFAULT_RESERVED_AMOUNT_CENTS = 0L;

  public static final Long DEFAULT_LOT_NUMBER = 0L;

  public static final String DEFAULT_PRODUCT_CONDITION = "";

  public static final String DEFAULT_PRODUCT_SELLER_NAME = "";

  public static final String DEFAULT_BRAND_NAME = "";

  public static final Long DEFAULT_MIN_ESTIMATED_VALUE_CENTS = 0L;

  public static final Long DEFAULT_MAX_ESTIMATED_VALUE_CENTS = 0L;

  public static final String DEFAULT_TIME_EXPIRING_SOUND_URL = "";

  public static final Long DEFAULT_THRESHOLD_ALERT_PRICE_CENTS = 0L;

  /**
   * Tag 1, a protobuf Timestamp message; null means the field was not set or was not present in
   * the decoded bytes, and if tag 1 repeats in the input only the last value decoded is kept.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  /**
   * Tag 2, repeated: each Timestamp is written as its own tag-2 field in list order, and decode
   * appends in arrival order, so order survives a round trip and takes part in equals.
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP",
      label = WireField.Label.REPEATED
  )
  public final List<Timestamp> round_start_times;

  /**
   * Tag 3, a Timestamp; nothing in this class checks that it falls after pre_start_time or after
   * any of the round times.
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  /**
   * Tag 4, a UTF-8 string; an empty string stays distinct from null, so it is still printed and
   * compared as set. Example: "abc" costs one key byte (4 << 3 | 2 = 34), one length byte and
   * three data bytes, five in all.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_facts;

  /**
   * Tag 5, repeated EntryTickets messages; redact replaces each element with
   * EntryTickets.ADAPTER's redacted copy, and the constructor freezes the list.
   */
  @WireField(
      tag = 5,
      adapter = "com.dravalio.auctions.api.v1.EntryTickets#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EntryTickets> entry_tickets;

  /**
   * Tag 6, a string; decode keeps the last occurrence, so bytes carrying tag 6 twice with "a" and
   * then "b" yield "b".
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_id;

  /**
   * Tag 7, a protobuf int64 held as a boxed Long so that null can mean absent. Example: 150
   * encodes as the varint bytes 0x96 0x01 behind a one-byte key (7 << 3 = 56), three bytes in all;
   * a negative value takes the full ten varint bytes, because int64 is not zigzag-encoded.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long minimum_bid_amount_cents;

  /**
   * Tags 8 through 14 are independent strings, each read, written, compared and printed on its
   * own, with no check of format or of one value against another.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_video_url;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_audio_url;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_background_image_url;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_audio_track_url;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_image_url;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_video_url;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_3d_asset_url;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_bid_sound_url;

  /**
   * Tag 16 is the first whose key needs two bytes: 16 << 3 | 2 = 130, which is above 127, so every
   * field from here up costs one byte more on the wire than a field with a tag from 1 to 15.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bid_submitted_sound_url;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_name;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_size_us;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String release_year;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_story;

  /**
   * Tag 21, repeated int64 written through asRepeated, so each value carries its own key rather
   * than sharing one packed length-delimited block. Example: [3, 5] costs a two-byte key (21 << 3
   * = 168) plus a one-byte value, twice, six bytes in all.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> maximum_round_winners;

  /**
   * Tag 22, a single int64; this class enforces no relation between it and the sizes or values of
   * the lists around it.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long maximum_participants;

  /**
   * Tag 23, a nested MediaAsset message; when tag 23 repeats in the input it is replaced whole,
   * not merged, and redact passes it through MediaAsset.ADAPTER.
   */
  @WireField(
      tag = 23,
      adapter = "com.dravalio.auctions.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset auction_asset;

  /**
   * Tag 24 is a free-form string, unlike the int64 fields at tags 50 and 51; nothing here parses
   * it or keeps it in step with them.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String estimated_value;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String waiting_room_audio_url;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_audio_url;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_joined_sound_url;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String winner_share_image_url;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String top_five_share_image_url;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String non_winner_share_image_url;

  /**
   * Tag 31, protobuf int32 held as a boxed Integer; a negative value is sign-extended and so
   * encodes as ten varint bytes, the same as an int64.
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer story_length_seconds;

  /**
   * Tag 32, a Timestamp; no check here ties it to story_length_seconds or to the other times.
   */
  @WireField(
      tag = 32,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp story_start_time;

  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Tag 35, a nested TransparentAsset message, redacted through its own adapter when set.
   */
  @WireField(
      tag = 35,
      adapter = "com.dravalio.auctions.api.v1.TransparentAsset#ADAPTER"
  )
  public final TransparentAsset transparent_asset;

  /**
   * Tag 36, an int64; the decode switch has no case for tag 37, so a tag-37 field in the input
   * ends up in the unknown bytes.
   */
  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long reserved_amount_cents;

  /**
   * Pre-Registration start time
   */
  @WireField(
      tag = 38,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_registration_time;

  /**
   * Tag 39, repeated int64 with one key per element. Example: [100, 200] costs 2 + 1 bytes for 100
   * and 2 + 2 bytes for 200, since 200 exceeds 127 and needs two varint bytes, seven bytes in all.
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> max_bid_cap_cents;

  /**
   * Tag 40, an int64; a lot number of 0 set explicitly is non-null, so in equals it differs from
   * one left unset.
   */
  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lot_number;

  @WireField(
      tag = 41,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp lobby_start_time;

  /**
   * Tag 42, a Timestamp stored and encoded on its own, separately from end_time at tag 3.
   */
  @WireField(
      tag = 42,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp ultimate_end_time;

  /**
   * Tag 43, repeated Timestamps frozen by the constructor; nothing here checks their count against
   * round_start_times or their order in time.
   */
  @WireField(
      tag = 43,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP",
      label = WireField.Label.REPEATED
  )
  public final List<Timestamp> lobby_round_transition_times;

  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_condition;

  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_seller_name;

  /**
   * Tag 46, a BoolValue wrapper message rather than a plain bool. This gives three states that
   * equals, hashCode and toString keep apart: null, a wrapper holding false, and a wrapper holding
   * true.
   */
  @WireField(
      tag = 46,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_absentee_auction;

  @WireField(
      tag = 47,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand_name;

  /**
   * Tag 48, another three-state BoolValue; redact sends it through WellKnownAdapters.BOOL_VALUE
   * like the other wrappers.
   */
  @WireField(
      tag = 48,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_published;

  /**
   * Tag 49, a Timestamp; like every Timestamp field here, redact passes it through
   * WellKnownAdapters.TIMESTAMP.
   */
  @WireField(
      tag = 49,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp event_time;

  /**
   * Minimum estimated monetary value in cents
   */
  @WireField(
      tag = 50,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long min_estimated_value_cents;

  /**
   * Maximum estimated monetary value in cents
   */
  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long max_estimated_value_cents;

  /**
   * ADP assets
   */
  @WireField(
      tag = 52,
      adapter = "com.dravalio.auctions.api.v1.AdpAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AdpAsset> adp_assets;

  /**
   * Tag 53, a string; because encode walks the tags in ascending order, it is written after the
   * AdpAsset list at tag 52.
   */
  @WireField(
      tag = 53,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_expiring_sound_url;

  /**
   * Product IDs for the absentee auction
   */
  @WireField(
      tag = 54,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> absentee_auction_product_ids;

  /**
   * Tags 55 and 56 are three-state BoolValue wrappers, each redacted on its own when non-null.
   */
  @WireField(
      tag = 55,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue payment_registration_enabled;

  @WireField(
      tag = 56,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_black_friday_auction;

  /**
   * Tag 57, a string with a two-byte key (57 << 3 | 2 = 458), read, compared and printed like the
   * other strings.
   */
  @WireField(
      tag = 57,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String segment_id;

  /**
   * Tag 58, an int64 with no range check and no ordering check against the other cents fields in
   * this class.
   */
  @WireField(
      tag = 58,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long threshold_alert_price_cents;

  /**
   * Tag 59, repeated strings and the highest tag in use. Each element is written with its own key,
   * so ["ab", "cd", "ef"] costs 3 × (2 key + 1 length + 2 data) = 15 bytes.
   */
  @WireField(
      tag = 59,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> supported_countries;

  /**
   * Snapshots a Builder: single values are shared by reference, and each list goes through
   * Internal.immutableCopyOf. Later changes to the builder's lists therefore do not reach the
   * message, and the message's lists cannot be changed. Wire's immutableCopyOf throws
   * NullPointerException naming the field if a builder list was set to null.
   */
  public CreateAuctionRequest(Builder builder, ByteString unknownFields) {
    // Stores the adapter and the unknown bytes in Message; equals, hashCode, newBuilder and encode
    // read those bytes back through unknownFields().
    super(ADAPTER, unknownFields);
    this.pre_start_time = builder.pre_start_time;
    this.round_start_times = Internal.immutableCopyOf("round_start_times", builder.round_start_times);
    this.end_time = builder.end_time;
    this.item_facts = builder.item_facts;
    this.entry_tickets = Internal.immutableCopyOf("entry_tickets", builder.entry_tickets);
    this.product_id = builder.product_id;
    this.minimum_bid_amount_cents = builder.minimum_bid_amount_cents;
    this.auction_video_url = builder.auction_video_url;
    this.auction_audio_url = builder.auction_audio_url;
    this.auction_background_image_url = builder.auction_background_image_url;
    this.auction_audio_track_url = builder.auction_audio_track_url;
    this.item_image_url = builder.item_image_url;
    this.item_video_url = builder.item_video_url;
    this.item_3d_asset_url = builder.item_3d_asset_url;
    this.user_bid_sound_url = builder.user_bid_sound_url;
    this.bid_submitted_sound_url = builder.bid_submitted_sound_url;
    this.product_template_name = builder.product_template_name;
    this.product_size_us = builder.product_size_us;
    this.release_year = builder.release_year;
    this.item_story = builder.item_story;
    this.maximum_round_winners = Internal.immutableCopyOf("maximum_round_winners", builder.maximum_round_winners);
    this.maximum_participants = builder.maximum_participants;
    this.auction_asset = builder.auction_asset;
    this.estimated_value = builder.estimated_value;
    this.waiting_room_audio_url = builder.waiting_room_audio_url;
    this.item_audio_url = builder.item_audio_url;
    this.user_joined_sound_url = builder.user_joined_sound_url;
    this.winner_share_image_url = builder.winner_share_image_url;
    this.top_five_share_image_url = builder.top_five_share_image_url;
    this.non_winner_share_image_url = builder.non_winner_share_image_url;
    this.story_length_seconds = builder.story_length_seconds;
    this.story_start_time = builder.story_start_time;
    this.share_text = builder.share_text;
    this.share_link = builder.share_link;
    this.transparent_asset = builder.transparent_asset;
    this.reserved_amount_cents = builder.reserved_amount_cents;
    this.pre_registration_time = builder.pre_registration_time;
    this.max_bid_cap_cents = Internal.immutableCopyOf("max_bid_cap_cents", builder.max_bid_cap_cents);
    this.lot_number = builder.lot_number;
    this.lobby_start_time = builder.lobby_start_time;
    this.ultimate_end_time = builder.ultimate_end_time;
    this.lobby_round_transition_times = Internal.immutableCopyOf("lobby_round_transition_times", builder.lobby_round_transition_times);
    this.product_condition = builder.product_condition;
    this.product_seller_name = builder.product_seller_name;
    this.is_absentee_auction = builder.is_absentee_auction;
    this.brand_name = builder.brand_name;
    this.is_published = builder.is_published;
    this.event_time = builder.event_time;
    this.min_estimated_value_cents = builder.min_estimated_value_cents;
    this.max_estimated_value_cents = builder.max_estimated_value_cents;
    this.adp_assets = Internal.immutableCopyOf("adp_assets", builder.adp_assets);
    this.time_expiring_sound_url = builder.time_expiring_sound_url;
    this.absentee_auction_product_ids = Internal.immutableCopyOf("absentee_auction_product_ids", builder.absentee_auction_product_ids);
    this.payment_registration_enabled = builder.payment_registration_enabled;
    this.is_black_friday_auction = builder.is_black_friday_auction;
    this.segment_id = builder.segment_id;
    this.threshold_alert_price_cents = builder.threshold_alert_price_cents;
    this.supported_countries = Internal.immutableCopyOf("supported_countries", builder.supported_countries);
  }

  /**
   * Equal only to another CreateAuctionRequest with the same unknown bytes and the same value in
   * every field. Single values compare through Internal.equals, which treats two nulls as equal,
   * and lists compare element by element in order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateAuctionRequest)) return false;
    CreateAuctionRequest o = (CreateAuctionRequest) other;
    // Unknown bytes are compared first, so two requests with identical known fields but different
    // unrecognized tags are not equal. Lists are called directly because the constructor makes
    // sure they are non-null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pre_start_time, o.pre_start_time)
        && round_start_times.equals(o.round_start_times)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(item_facts, o.item_facts)
        && entry_tickets.equals(o.entry_tickets)
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(minimum_bid_amount_cents, o.minimum_bid_amount_cents)
        && Internal.equals(auction_video_url, o.auction_video_url)
        && Internal.equals(auction_audio_url, o.auction_audio_url)
        && Internal.equals(auction_background_image_url, o.auction_background_image_url)
        && Internal.equals(auction_audio_track_url, o.auction_audio_track_url)
        && Internal.equals(item_image_url, o.item_image_url)
        && Internal.equals(item_video_url, o.item_video_url)
        && Internal.equals(item_3d_asset_url, o.item_3d_asset_url)
        && Internal.equals(user_bid_sound_url, o.user_bid_sound_url)
        && Internal.equals(bid_submitted_sound_url, o.bid_submitted_sound_url)
        && Internal.equals(product_template_name, o.product_template_name)
        && Internal.equals(product_size_us, o.product_size_us)
        && Internal.equals(release_year, o.release_year)
        && Internal.equals(item_story, o.item_story)
        && maximum_round_winners.equals(o.maximum_round_winners)
        && Internal.equals(maximum_participants, o.maximum_participants)
        && Internal.equals(auction_asset, o.auction_asset)
        && Internal.equals(estimated_value, o.estimated_value)
        && Internal.equals(waiting_room_audio_url, o.waiting_room_audio_url)
        && Internal.equals(item_audio_url, o.item_audio_url)
        && Internal.equals(user_joined_sound_url, o.user_joined_sound_url)
        && Internal.equals(winner_share_image_url, o.winner_share_image_url)
        && Internal.equals(top_five_share_image_url, o.top_five_share_image_url)
        && Internal.equals(non_winner_share_image_url, o.non_winner_share_image_url)
        && Internal.equals(story_length_seconds, o.story_length_seconds)
        && Internal.equals(story_start_time, o.story_start_time)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(transparent_asset, o.transparent_asset)
        && Internal.equals(reserved_amount_cents, o.reserved_amount_cents)
        && Internal.equals(pre_registration_time, o.pre_registration_time)
        && max_bid_cap_cents.equals(o.max_bid_cap_cents)
        && Internal.equals(lot_number, o.lot_number)
        && Internal.equals(lobby_start_time, o.lobby_start_time)
        && Internal.equals(ultimate_end_time, o.ultimate_end_time)
        && lobby_round_transition_times.equals(o.lobby_round_transition_times)
        && Internal.equals(product_condition, o.product_condition)
        && Internal.equals(product_seller_name, o.product_seller_name)
        && Internal.equals(is_absentee_auction, o.is_absentee_auction)
        && Internal.equals(brand_name, o.brand_name)
        && Internal.equals(is_published, o.is_published)
        && Internal.equals(event_time, o.event_time)
        && Internal.equals(min_estimated_value_cents, o.min_estimated_value_cents)
        && Internal.equals(max_estimated_value_cents, o.max_estimated_value_cents)
        && adp_assets.equals(o.adp_assets)
        && Internal.equals(time_expiring_sound_url, o.time_expiring_sound_url)
        && absentee_auction_product_ids.equals(o.absentee_auction_product_ids)
        && Internal.equals(payment_registration_enabled, o.payment_registration_enabled)
        && Internal.equals(is_black_friday_auction, o.is_black_friday_auction)
        && Internal.equals(segment_id, o.segment_id)
        && Internal.equals(threshold_alert_price_cents, o.threshold_alert_price_cents)
        && supported_countries.equals(o.supported_countries);
  }

  @Override
  public int hashCode() {
    // super.hashCode is a cache field inherited from Message, and 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    int result = super.hashCode;
    if (result == 0) {
      // Starts from the unknown bytes and folds in each field as result * 37 + field hash, with
      // null counting as 0. For example, a running value of 10 followed by a null pre_start_time
      // gives 370; the int arithmetic wraps silently on overflow.
      result = unknownFields().hashCode();
      result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      result = result * 37 + round_start_times.hashCode();
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (item_facts != null ? item_facts.hashCode() : 0);
      result = result * 37 + entry_tickets.hashCode();
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      result = result * 37 + (minimum_bid_amount_cents != null ? minimum_bid_amount_cents.hashCode() : 0);
      result = result * 37 + (auction_video_url != null ? auction_video_url.hashCode() : 0);
      result = result * 37 + (auction_audio_url != null ? auction_audio_url.hashCode() : 0);
      result = result * 37 + (auction_background_image_url != null ? auction_background_image_url.hashCode() : 0);
      result = result * 37 + (auction_audio_track_url != null ? auction_audio_track_url.hashCode() : 0);
      result = result * 37 + (item_image_url != null ? item_image_url.hashCode() : 0);
      result = result * 37 + (item_video_url != null ? item_video_url.hashCode() : 0);
      result = result * 37 + (item_3d_asset_url != null ? item_3d_asset_url.hashCode() : 0);
      result = result * 37 + (user_bid_sound_url != null ? user_bid_sound_url.hashCode() : 0);
      result = result * 37 + (bid_submitted_sound_url != null ? bid_submitted_sound_url.hashCode() : 0);
      result = result * 37 + (product_template_name != null ? product_template_name.hashCode() : 0);
      result = result * 37 + (product_size_us != null ? product_size_us.hashCode() : 0);
      result = result * 37 + (release_year != null ? release_year.hashCode() : 0);
      result = result * 37 + (item_story != null ? item_story.hashCode() : 0);
      result = result * 37 + maximum_round_winners.hashCode();
      result = result * 37 + (maximum_participants != null ? maximum_participants.hashCode() : 0);
      result = result * 37 + (auction_asset != null ? auction_asset.hashCode() : 0);
      result = result * 37 + (estimated_value != null ? estimated_value.hashCode() : 0);
      result = result * 37 + (waiting_room_audio_url != null ? waiting_room_audio_url.hashCode() : 0);
      result = result * 37 + (item_audio_url != null ? item_audio_url.hashCode() : 0);
      result = result * 37 + (user_joined_sound_url != null ? user_joined_sound_url.hashCode() : 0);
      result = result * 37 + (winner_share_image_url != null ? winner_share_image_url.hashCode() : 0);
      result = result * 37 + (top_five_share_image_url != null ? top_five_share_image_url.hashCode() : 0);
      result = result * 37 + (non_winner_share_image_url != null ? non_winner_share_image_url.hashCode() : 0);
      result = result * 37 + (story_length_seconds != null ? story_length_seconds.hashCode() : 0);
      result = result * 37 + (story_start_time != null ? story_start_time.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (transparent_asset != null ? transparent_asset.hashCode() : 0);
      result = result * 37 + (reserved_amount_cents != null ? reserved_amount_cents.hashCode() : 0);
      result = result * 37 + (pre_registration_time != null ? pre_registration_time.hashCode() : 0);
      result = result * 37 + max_bid_cap_cents.hashCode();
      result = result * 37 + (lot_number != null ? lot_number.hashCode() : 0);
      result = result * 37 + (lobby_start_time != null ? lobby_start_time.hashCode() : 0);
      result = result * 37 + (ultimate_end_time != null ? ultimate_end_time.hashCode() : 0);
      result = result * 37 + lobby_round_transition_times.hashCode();
      result = result * 37 + (product_condition != null ? product_condition.hashCode() : 0);
      result = result * 37 + (product_seller_name != null ? product_seller_name.hashCode() : 0);
      result = result * 37 + (is_absentee_auction != null ? is_absentee_auction.hashCode() : 0);
      result = result * 37 + (brand_name != null ? brand_name.hashCode() : 0);
      result = result * 37 + (is_published != null ? is_published.hashCode() : 0);
      result = result * 37 + (event_time != null ? event_time.hashCode() : 0);
      result = result * 37 + (min_estimated_value_cents != null ? min_estimated_value_cents.hashCode() : 0);
      result = result * 37 + (max_estimated_value_cents != null ? max_estimated_value_cents.hashCode() : 0);
      result = result * 37 + adp_assets.hashCode();
      result = result * 37 + (time_expiring_sound_url != null ? time_expiring_sound_url.hashCode() : 0);
      result = result * 37 + absentee_auction_product_ids.hashCode();
      result = result * 37 + (payment_registration_enabled != null ? payment_registration_enabled.hashCode() : 0);
      result = result * 37 + (is_black_friday_auction != null ? is_black_friday_auction.hashCode() : 0);
      result = result * 37 + (segment_id != null ? segment_id.hashCode() : 0);
      result = result * 37 + (threshold_alert_price_cents != null ? threshold_alert_price_cents.hashCode() : 0);
      result = result * 37 + supported_countries.hashCode();
      // Stores the result so later calls return it at once; the message cannot change after
      // construction, so the cached value stays valid.
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Collects only the fields that are set, each prefixed by ", "; strings and nested values are
    // appended as they are, without quotes or escaping, and unknown bytes are not printed.
    StringBuilder builder = new StringBuilder();
    if (pre_start_time != null) builder.append(", pre_start_time=").append(pre_start_time);
    if (!round_start_times.isEmpty()) builder.append(", round_start_times=").append(round_start_times);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (item_facts != null) builder.append(", item_facts=").append(item_facts);
    if (!entry_tickets.isEmpty()) builder.append(", entry_tickets=").append(entry_tickets);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (minimum_bid_amount_cents != null) builder.append(", minimum_bid_amount_cents=").append(minimum_bid_amount_cents);
    if (auction_video_url != null) builder.append(", auction_video_url=").append(auction_video_url);
    if (auction_audio_url != null) builder.append(", auction_audio_url=").append(auction_audio_url);
    if (auction_background_image_url != null) builder.append(", auction_background_image_url=").append(auction_background_image_url);
    if (auction_audio_track_url != null) builder.append(", auction_audio_track_url=").append(auction_audio_track_url);
    if (item_image_url != null) builder.append(", item_image_url=").append(item_image_url);
    if (item_video_url != null) builder.append(", item_video_url=").append(item_video_url);
    if (item_3d_asset_url != null) builder.append(", item_3d_asset_url=").append(item_3d_asset_url);
    if (user_bid_sound_url != null) builder.append(", user_bid_sound_url=").append(user_bid_sound_url);
    if (bid_submitted_sound_url != null) builder.append(", bid_submitted_sound_url=").append(bid_submitted_sound_url);
    if (product_template_name != null) builder.append(", product_template_name=").append(product_template_name);
    if (product_size_us != null) builder.append(", product_size_us=").append(product_size_us);
    if (release_year != null) builder.append(", release_year=").append(release_year);
    if (item_story != null) builder.append(", item_story=").append(item_story);
    if (!maximum_round_winners.isEmpty()) builder.append(", maximum_round_winners=").append(maximum_round_winners);
    if (maximum_participants != null) builder.append(", maximum_participants=").append(maximum_participants);
    if (auction_asset != null) builder.append(", auction_asset=").append(auction_asset);
    if (estimated_value != null) builder.append(", estimated_value=").append(estimated_value);
    if (waiting_room_audio_url != null) builder.append(", waiting_room_audio_url=").append(waiting_room_audio_url);
    if (item_audio_url != null) builder.append(", item_audio_url=").append(item_audio_url);
    if (user_joined_sound_url != null) builder.append(", user_joined_sound_url=").append(user_joined_sound_url);
    if (winner_share_image_url != null) builder.append(", winner_share_image_url=").append(winner_share_image_url);
    if (top_five_share_image_url != null) builder.append(", top_five_share_image_url=").append(top_five_share_image_url);
    if (non_winner_share_image_url != null) builder.append(", non_winner_share_image_url=").append(non_winner_share_image_url);
    if (story_length_seconds != null) builder.append(", story_length_seconds=").append(story_length_seconds);
    if (story_start_time != null) builder.append(", story_start_time=").append(story_start_time);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (transparent_asset != null) builder.append(", transparent_asset=").append(transparent_asset);
    if (reserved_amount_cents != null) builder.append(", reserved_amount_cents=").append(reserved_amount_cents);
    if (pre_registration_time != null) builder.append(", pre_registration_time=").append(pre_registration_time);
    if (!max_bid_cap_cents.isEmpty()) builder.append(", max_bid_cap_cents=").append(max_bid_cap_cents);
    if (lot_number != null) builder.append(", lot_number=").append(lot_number);
    if (lobby_start_time != null) builder.append(", lobby_start_time=").append(lobby_start_time);
    if (ultimate_end_time != null) builder.append(", ultimate_end_time=").append(ultimate_end_time);
    if (!lobby_round_transition_times.isEmpty()) builder.append(", lobby_round_transition_times=").append(lobby_round_transition_times);
    if (product_condition != null) builder.append(", product_condition=").append(product_condition);
    if (product_seller_name != null) builder.append(", product_seller_name=").append(product_seller_name);
    if (is_absentee_auction != null) builder.append(", is_absentee_auction=").append(is_absentee_auction);
    if (brand_name != null) builder.append(", brand_name=").append(brand_name);
    if (is_published != null) builder.append(", is_published=").append(is_published);
    if (event_time != null) builder.append(", event_time=").append(event_time);
    if (min_estimated_value_cents != null) builder.append(", min_estimated_value_cents=").append(min_estimated_value_cents);
    if (max_estimated_value_cents != null) builder.append(", max_estimated_value_cents=").append(max_estimated_value_cents);
    if (!adp_assets.isEmpty()) builder.append(", adp_assets=").append(adp_assets);
    if (time_expiring_sound_url != null) builder.append(", time_expiring_sound_url=").append(time_expiring_sound_url);
    if (!absentee_auction_product_ids.isEmpty()) builder.append(", absentee_auction_product_ids=").append(absentee_auction_product_ids);
    if (payment_registration_enabled != null) builder.append(", payment_registration_enabled=").append(payment_registration_enabled);
    if (is_black_friday_auction != null) builder.append(", is_black_friday_auction=").append(is_black_friday_auction);
    if (segment_id != null) builder.append(", segment_id=").append(segment_id);
    if (threshold_alert_price_cents != null) builder.append(", threshold_alert_price_cents=").append(threshold_alert_price_cents);
    if (!supported_countries.isEmpty()) builder.append(", supported_countries=").append(supported_countries);
    // Replaces the first two characters, the leading ", " of the first field, with the type name
    // and brace. Example: with only product_id "p1" and lot_number 7 set, ", product_id=p1,
    // lot_number=7" becomes "CreateAuctionRequest{product_id=p1, lot_number=7}". With nothing set
    // the buffer is empty, replace inserts at 0, and the result is "CreateAuctionRequest{}".
    return builder.replace(0, 2, "CreateAuctionRequest{").append('}').toString();
  }

  /**
   * Copies this message into a fresh Builder for editing. Single values are shared, lists become
   * mutable copies through Internal.copyOf, and the unknown bytes are carried over, so build() on
   * an unchanged builder yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pre_start_time = pre_start_time;
    // A mutable copy is needed because this message's own list is immutable; edits to the
    // builder's list, including redact's in-place rewrites, leave this message untouched.
    builder.round_start_times = Internal.copyOf(round_start_times);
    builder.end_time = end_time;
    builder.item_facts = item_facts;
    builder.entry_tickets = Internal.copyOf(entry_tickets);
    builder.product_id = product_id;
    builder.minimum_bid_amount_cents = minimum_bid_amount_cents;
    builder.auction_video_url = auction_video_url;
    builder.auction_audio_url = auction_audio_url;
    builder.auction_background_image_url = auction_background_image_url;
    builder.auction_audio_track_url = auction_audio_track_url;
    builder.item_image_url = item_image_url;
    builder.item_video_url = item_video_url;
    builder.item_3d_asset_url = item_3d_asset_url;
    builder.user_bid_sound_url = user_bid_sound_url;
    builder.bid_submitted_sound_url = bid_submitted_sound_url;
    builder.product_template_name = product_template_name;
    builder.product_size_us = product_size_us;
    builder.release_year = release_year;
    builder.item_story = item_story;
    builder.maximum_round_winners = Internal.copyOf(maximum_round_winners);
    builder.maximum_participants = maximum_participants;
    builder.auction_asset = auction_asset;
    builder.estimated_value = estimated_value;
    builder.waiting_room_audio_url = waiting_room_audio_url;
    builder.item_audio_url = item_audio_url;
    builder.user_joined_sound_url = user_joined_sound_url;
    builder.winner_share_image_url = winner_share_image_url;
    builder.top_five_share_image_url = top_five_share_image_url;
    builder.non_winner_share_image_url = non_winner_share_image_url;
    builder.story_length_seconds = story_length_seconds;
    builder.story_start_time = story_start_time;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.transparent_asset = transparent_asset;
    builder.reserved_amount_cents = reserved_amount_cents;
    builder.pre_registration_time = pre_registration_time;
    builder.max_bid_cap_cents = Internal.copyOf(max_bid_cap_cents);
    builder.lot_number = lot_number;
    builder.lobby_start_time = lobby_start_time;
    builder.ultimate_end_time = ultimate_end_time;
    builder.lobby_round_transition_times = Internal.copyOf(lobby_round_transition_times);
    builder.product_condition = product_condition;
    builder.product_seller_name = product_seller_name;
    builder.is_absentee_auction = is_absentee_auction;
    builder.brand_name = brand_name;
    builder.is_published = is_published;
    builder.event_time = event_time;
    builder.min_estimated_value_cents = min_estimated_value_cents;
    builder.max_estimated_value_cents = max_estimated_value_cents;
    builder.adp_assets = Internal.copyOf(adp_assets);
    builder.time_expiring_sound_url = time_expiring_sound_url;
    builder.absentee_auction_product_ids = Internal.copyOf(absentee_auction_product_ids);
    builder.payment_registration_enabled = payment_registration_enabled;
    builder.is_black_friday_auction = is_black_friday_auction;
    builder.segment_id = segment_id;
    builder.threshold_alert_price_cents = threshold_alert_price_cents;
    builder.supported_countries = Internal.copyOf(supported_countries);
    // Without this, a decode, modify and encode pass would lose any tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_CreateAuctionRequest extends ProtoAdapter<CreateAuctionRequest> {
    public ProtoAdapter_CreateAuctionRequest() {
      // LENGTH_DELIMITED tells Wire to write this message as a length-prefixed field when it is
      // nested in another message, which is why encodedSize must agree with encode.
      super(FieldEncoding.LENGTH_DELIMITED, CreateAuctionRequest.class);
    }

    @Override
    public int encodedSize(CreateAuctionRequest value) {
      // Sums, for each field, the size of its key and encoded value as its adapter computes them,
      // plus the raw unknown bytes; Wire uses the total for the length prefix, so it must count
      // exactly what encode writes. Example: a request with only minimum_bid_amount_cents set to
      // 150 and no unknown bytes sizes to 3, provided the other adapters return 0 for their null
      // or empty fields.
      return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.pre_start_time)
          + WellKnownAdapters.TIMESTAMP.asRepeated().encodedSizeWithTag(2, value.round_start_times)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.end_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.item_facts)
          + EntryTickets.ADAPTER.asRepeated().encodedSizeWithTag(5, value.entry_tickets)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.product_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.minimum_bid_amount_cents)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.auction_video_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.auction_audio_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.auction_background_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.auction_audio_track_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.item_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.item_video_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.item_3d_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.user_bid_sound_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.bid_submitted_sound_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.product_template_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.product_size_us)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.release_year)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.item_story)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(21, value.maximum_round_winners)
          + ProtoAdapter.INT64.encodedSizeWithTag(22, value.maximum_participants)
          + MediaAsset.ADAPTER.encodedSizeWithTag(23, value.auction_asset)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, value.estimated_value)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.waiting_room_audio_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.item_audio_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(27, value.user_joined_sound_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(28, value.winner_share_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.top_five_share_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.non_winner_share_image_url)
          + ProtoAdapter.INT32.encodedSizeWithTag(31, value.story_length_seconds)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(32, value.story_start_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(33, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(34, value.share_link)
          + TransparentAsset.ADAPTER.encodedSizeWithTag(35, value.transparent_asset)
          + ProtoAdapter.INT64.encodedSizeWithTag(36, value.reserved_amount_cents)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(38, value.pre_registration_time)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(39, value.max_bid_cap_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(40, value.lot_number)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(41, value.lobby_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(42, value.ultimate_end_time)
          + WellKnownAdapters.TIMESTAMP.asRepeated().encodedSizeWithTag(43, value.lobby_round_transition_times)
          + ProtoAdapter.STRING.encodedSizeWithTag(44, value.product_condition)
          + ProtoAdapter.STRING.encodedSizeWithTag(45, value.product_seller_name)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(46, value.is_absentee_auction)
          + ProtoAdapter.STRING.encodedSizeWithTag(47, value.brand_name)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(48, value.is_published)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(49, value.event_time)
          + ProtoAdapter.INT64.encodedSizeWithTag(50, value.min_estimated_value_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(51, value.max_estimated_value_cents)
          + AdpAsset.ADAPTER.asRepeated().encodedSizeWithTag(52, value.adp_assets)
          + ProtoAdapter.STRING.encodedSizeWithTag(53, value.time_expiring_sound_url)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(54, value.absentee_auction_product_ids)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(55, value.payment_registration_enabled)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(56, value.is_black_friday_auction)
          + ProtoAdapter.STRING.encodedSizeWithTag(57, value.segment_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(58, value.threshold_alert_price_cents)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(59, value.supported_countries)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateAuctionRequest value) throws IOException {
      // Writes the fields in ascending tag order, one adapter call per field, and the unknown
      // bytes last. Input whose tags came in another order, or with unknown tags in the middle, is
      // therefore re-encoded in this order and not byte for byte.
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.pre_start_time);
      // asRepeated writes one keyed entry per element, so an empty list writes nothing for tag 2.
      WellKnownAdapters.TIMESTAMP.asRepeated().encodeWithTag(writer, 2, value.round_start_times);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.end_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_facts);
      EntryTickets.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.entry_tickets);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.product_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.minimum_bid_amount_cents);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.auction_video_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.auction_audio_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.auction_background_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.auction_audio_track_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.item_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.item_video_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.item_3d_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.user_bid_sound_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.bid_submitted_sound_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.product_template_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.product_size_us);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.release_year);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.item_story);
      // Int64 lists use asRepeated as well, not asPacked, so readers see one key per value.
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 21, value.maximum_round_winners);
      ProtoAdapter.INT64.encodeWithTag(writer, 22, value.maximum_participants);
      MediaAsset.ADAPTER.encodeWithTag(writer, 23, value.auction_asset);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.estimated_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.waiting_room_audio_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.item_audio_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, value.user_joined_sound_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.winner_share_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.top_five_share_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.non_winner_share_image_url);
      ProtoAdapter.INT32.encodeWithTag(writer, 31, value.story_length_seconds);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 32, value.story_start_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 33, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 34, value.share_link);
      TransparentAsset.ADAPTER.encodeWithTag(writer, 35, value.transparent_asset);
      ProtoAdapter.INT64.encodeWithTag(writer, 36, value.reserved_amount_cents);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 38, value.pre_registration_time);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 39, value.max_bid_cap_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 40, value.lot_number);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 41, value.lobby_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 42, value.ultimate_end_time);
      WellKnownAdapters.TIMESTAMP.asRepeated().encodeWithTag(writer, 43, value.lobby_round_transition_times);
      ProtoAdapter.STRING.encodeWithTag(writer, 44, value.product_condition);
      ProtoAdapter.STRING.encodeWithTag(writer, 45, value.product_seller_name);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 46, value.is_absentee_auction);
      ProtoAdapter.STRING.encodeWithTag(writer, 47, value.brand_name);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 48, value.is_published);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 49, value.event_time);
      ProtoAdapter.INT64.encodeWithTag(writer, 50, value.min_estimated_value_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 51, value.max_estimated_value_cents);
      AdpAsset.ADAPTER.asRepeated().encodeWithTag(writer, 52, value.adp_assets);
      ProtoAdapter.STRING.encodeWithTag(writer, 53, value.time_expiring_sound_url);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 54, value.absentee_auction_product_ids);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 55, value.payment_registration_enabled);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 56, value.is_black_friday_auction);
      ProtoAdapter.STRING.encodeWithTag(writer, 57, value.segment_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 58, value.threshold_alert_price_cents);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 59, value.supported_countries);
      // The unknown bytes already hold their own keys, so they are copied out unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateAuctionRequest decode(ProtoReader reader) throws IOException {
      // Fills a fresh Builder field by field; its lists start empty, so the repeated cases can
      // append to them directly.
      Builder builder = new Builder();
      // The token marks where this message's bytes end in the reader and must be passed back to
      // endMessageAndGetUnknownFields below.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Each case consumes exactly one
      // field value, and a nested message's adapter consumes only its own length-delimited bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Single-valued cases call the setter, so when a tag appears more than once the last
          // value read replaces the earlier ones; a nested message such as this Timestamp is
          // replaced whole, not merged.
          case 1: builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // Repeated cases append one element per occurrence, which keeps the order of the input.
          case 2: builder.round_start_times.add(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 3: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.item_facts(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.entry_tickets.add(EntryTickets.ADAPTER.decode(reader)); break;
          case 6: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.minimum_bid_amount_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.auction_video_url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.auction_audio_url(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.auction_background_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.auction_audio_track_url(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.item_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.item_video_url(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.item_3d_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.user_bid_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.bid_submitted_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.product_template_name(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.product_size_us(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.release_year(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.item_story(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.maximum_round_winners.add(ProtoAdapter.INT64.decode(reader)); break;
          case 22: builder.maximum_participants(ProtoAdapter.INT64.decode(reader)); break;
          case 23: builder.auction_asset(MediaAsset.ADAPTER.decode(reader)); break;
          case 24: builder.estimated_value(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.waiting_room_audio_url(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.item_audio_url(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.user_joined_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.winner_share_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.top_five_share_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.non_winner_share_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.story_length_seconds(ProtoAdapter.INT32.decode(reader)); break;
          case 32: builder.story_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 33: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 35: builder.transparent_asset(TransparentAsset.ADAPTER.decode(reader)); break;
          case 36: builder.reserved_amount_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 38: builder.pre_registration_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 39: builder.max_bid_cap_cents.add(ProtoAdapter.INT64.decode(reader)); break;
          case 40: builder.lot_number(ProtoAdapter.INT64.decode(reader)); break;
          case 41: builder.lobby_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 42: builder.ultimate_end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 43: builder.lobby_round_transition_times.add(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 44: builder.product_condition(ProtoAdapter.STRING.decode(reader)); break;
          case 45: builder.product_seller_name(ProtoAdapter.STRING.decode(reader)); break;
          case 46: builder.is_absentee_auction(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 47: builder.brand_name(ProtoAdapter.STRING.decode(reader)); break;
          case 48: builder.is_published(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 49: builder.event_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 50: builder.min_estimated_value_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 51: builder.max_estimated_value_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 52: builder.adp_assets.add(AdpAsset.ADAPTER.decode(reader)); break;
          case 53: builder.time_expiring_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 54: builder.absentee_auction_product_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 55: builder.payment_registration_enabled(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 56: builder.is_black_friday_auction(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 57: builder.segment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 58: builder.threshold_alert_price_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 59: builder.supported_countries.add(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag without a case goes to readUnknownField, which skips its value and records it
          // for the unknown bytes.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop: it closes this message in the reader and returns the unknown
      // fields recorded since beginMessage, which the builder then carries into the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build() goes through the constructor, so the decoded lists are frozen like any others.
      return builder.build();
    }

    /**
     * Starts from newBuilder, so rewriting the builder never touches value, runs every
     * message-typed field through its own adapter, and leaves the string and number fields as they
     * are.
     */
    @Override
    public CreateAuctionRequest redact(CreateAuctionRequest value) {
      Builder builder = value.newBuilder();
      // The null checks guard the single nested values, since an absent field has nothing to
      // redact and stays null.
      if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
      // Internal.redactElements rewrites each element in place, which needs the mutable list that
      // newBuilder made.
      Internal.redactElements(builder.round_start_times, WellKnownAdapters.TIMESTAMP);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      Internal.redactElements(builder.entry_tickets, EntryTickets.ADAPTER);
      if (builder.auction_asset != null) builder.auction_asset = MediaAsset.ADAPTER.redact(builder.auction_asset);
      if (builder.story_start_time != null) builder.story_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.story_start_time);
      if (builder.transparent_asset != null) builder.transparent_asset = TransparentAsset.ADAPTER.redact(builder.transparent_asset);
      if (builder.pre_registration_time != null) builder.pre_registration_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_registration_time);
      if (builder.lobby_start_time != null) builder.lobby_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.lobby_start_time);
      if (builder.ultimate_end_time != null) builder.ultimate_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.ultimate_end_time);
      Internal.redactElements(builder.lobby_round_transition_times, WellKnownAdapters.TIMESTAMP);
      if (builder.is_absentee_auction != null) builder.is_absentee_auction = WellKnownAdapters.BOOL_VALUE.redact(builder.is_absentee_auction);
      if (builder.is_published != null) builder.is_published = WellKnownAdapters.BOOL_VALUE.redact(builder.is_published);
      if (builder.event_time != null) builder.event_time = WellKnownAdapters.TIMESTAMP.redact(builder.event_time);
      Internal.redactElements(builder.adp_assets, AdpAsset.ADAPTER);
      if (builder.payment_registration_enabled != null) builder.payment_registration_enabled = WellKnownAdapters.BOOL_VALUE.redact(builder.payment_registration_enabled);
      if (builder.is_black_friday_auction != null) builder.is_black_friday_auction = WellKnownAdapters.BOOL_VALUE.redact(builder.is_black_friday_auction);
      // Drops the unknown bytes, so a redacted message carries only the tags this class models,
      // and it no longer equals an original that had any unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder for one request under construction; its fields are public, and its setters
   * return this for chaining. build copies only the lists, so the builder can be reused after
   * build and later edits do not reach the built message.
   */
  public static final class Builder extends Message.Builder<CreateAuctionRequest, Builder> {
    /**
     * Single-value fields start null, meaning absent; the setters accept null, which clears a
     * field.
     */
    public Timestamp pre_start_time;

    /**
     * List fields may be replaced through their setters or edited in place, as decode does with
     * add; assigning null directly skips the setter's check and makes build() throw.
     */
    public List<Timestamp> round_start_times;

    public Timestamp end_time;

    public String item_facts;

    public List<EntryTickets> entry_tickets;

    public String product_id;

    public Long minimum_bid_amount_cents;

    public String auction_video_url;

    public String auction_audio_url;

    public String auction_background_image_url;

    public String auction_audio_track_url;

    public String item_image_url;

    public String item_video_url;

    public String item_3d_asset_url;

    public String user_bid_sound_url;

    public String bid_submitted_sound_url;

    public String product_template_name;

    public String product_size_us;

    public String release_year;

    public String item_story;

    public List<Long> maximum_round_winners;

    public Long maximum_participants;

    public MediaAsset auction_asset;

    public String estimated_value;

    public String waiting_room_audio_url;

    public String item_audio_url;

    public String user_joined_sound_url;

    public String winner_share_image_url;

    public String top_five_share_image_url;

    public String non_winner_share_image_url;

    public Integer story_length_seconds;

    public Timestamp story_start_time;

    public String share_text;

    public String share_link;

    public TransparentAsset transparent_asset;

    public Long reserved_amount_cents;

    public Timestamp pre_registration_time;

    public List<Long> max_bid_cap_cents;

    public Long lot_number;

    public Timestamp lobby_start_time;

    public Timestamp ultimate_end_time;

    public List<Timestamp> lobby_round_transition_times;

    public String product_condition;

    public String product_seller_name;

    public BoolValue is_absentee_auction;

    public String brand_name;

    public BoolValue is_published;

    public Timestamp event_time;

    public Long min_estimated_value_cents;

    public Long max_estimated_value_cents;

    public List<AdpAsset> adp_assets;

    public String time_expiring_sound_url;

    public List<String> absentee_auction_product_ids;

    public BoolValue payment_registration_enabled;

    public BoolValue is_black_friday_auction;

    public String segment_id;

    public Long threshold_alert_price_cents;

    public List<String> supported_countries;

    /**
     * Gives every list an empty mutable list, so decode can call add without null checks and a
     * builder that never touches a list still builds with an empty one.
     */
    public Builder() {
      round_start_times = Internal.newMutableList();
      entry_tickets = Internal.newMutableList();
      maximum_round_winners = Internal.newMutableList();
      max_bid_cap_cents = Internal.newMutableList();
      lobby_round_transition_times = Internal.newMutableList();
      adp_assets = Internal.newMutableList();
      absentee_auction_product_ids = Internal.newMutableList();
      supported_countries = Internal.newMutableList();
    }

    /**
     * Scalar setters store the value as given, with no validation, and return this; passing null
     * clears the field.
     */
    public Builder pre_start_time(Timestamp pre_start_time) {
      this.pre_start_time = pre_start_time;
      return this;
    }

    /**
     * List setters reject a null list or one holding a null element, then keep the caller's list
     * itself, not a copy. Changes the caller makes to that list before build() are therefore still
     * seen, because the copy is made only in build().
     */
    public Builder round_start_times(List<Timestamp> round_start_times) {
      Internal.checkElementsNotNull(round_start_times);
      this.round_start_times = round_start_times;
      return this;
    }

    public Builder end_time(Timestamp end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder item_facts(String item_facts) {
      this.item_facts = item_facts;
      return this;
    }

    public Builder entry_tickets(List<EntryTickets> entry_tickets) {
      Internal.checkElementsNotNull(entry_tickets);
      this.entry_tickets = entry_tickets;
      return this;
    }

    public Builder product_id(String product_id) {
      this.product_id = product_id;
      return this;
    }

    public Builder minimum_bid_amount_cents(Long minimum_bid_amount_cents) {
      this.minimum_bid_amount_cents = minimum_bid_amount_cents;
      return this;
    }

    public Builder auction_video_url(String auction_video_url) {
      this.auction_video_url = auction_video_url;
      return this;
    }

    public Builder auction_audio_url(String auction_audio_url) {
      this.auction_audio_url = auction_audio_url;
      return this;
    }

    public Builder auction_background_image_url(String auction_background_image_url) {
      this.auction_background_image_url = auction_background_image_url;
      return this;
    }

    public Builder auction_audio_track_url(String auction_audio_track_url) {
      this.auction_audio_track_url = auction_audio_track_url;
      return this;
    }

    public Builder item_image_url(String item_image_url) {
      this.item_image_url = item_image_url;
      return this;
    }

    public Builder item_video_url(String item_video_url) {
      this.item_video_url = item_video_url;
      return this;
    }

    public Builder item_3d_asset_url(String item_3d_asset_url) {
      this.item_3d_asset_url = item_3d_asset_url;
      return this;
    }

    public Builder user_bid_sound_url(String user_bid_sound_url) {
      this.user_bid_sound_url = user_bid_sound_url;
      return this;
    }

    public Builder bid_submitted_sound_url(String bid_submitted_sound_url) {
      this.bid_submitted_sound_url = bid_submitted_sound_url;
      return this;
    }

    public Builder product_template_name(String product_template_name) {
      this.product_template_name = product_template_name;
      return this;
    }

    public Builder product_size_us(String product_size_us) {
      this.product_size_us = product_size_us;
      return this;
    }

    public Builder release_year(String release_year) {
      this.release_year = release_year;
      return this;
    }

    public Builder item_story(String item_story) {
      this.item_story = item_story;
      return this;
    }

    public Builder maximum_round_winners(List<Long> maximum_round_winners) {
      Internal.checkElementsNotNull(maximum_round_winners);
      this.maximum_round_winners = maximum_round_winners;
      return this;
    }

    public Builder maximum_participants(Long maximum_participants) {
      this.maximum_participants = maximum_participants;
      return this;
    }

    public Builder auction_asset(MediaAsset auction_asset) {
      this.auction_asset = auction_asset;
      return this;
    }

    public Builder estimated_value(String estimated_value) {
      this.estimated_value = estimated_value;
      return this;
    }

    public Builder waiting_room_audio_url(String waiting_room_audio_url) {
      this.waiting_room_audio_url = waiting_room_audio_url;
      return this;
    }

    public Builder item_audio_url(String item_audio_url) {
      this.item_audio_url = item_audio_url;
      return this;
    }

    public Builder user_joined_sound_url(String user_joined_sound_url) {
      this.user_joined_sound_url = user_joined_sound_url;
      return this;
    }

    public Builder winner_share_image_url(String winner_share_image_url) {
      this.winner_share_image_url = winner_share_image_url;
      return this;
    }

    public Builder top_five_share_image_url(String top_five_share_image_url) {
      this.top_five_share_image_url = top_five_share_image_url;
      return this;
    }

    public Builder non_winner_share_image_url(String non_winner_share_image_url) {
      this.non_winner_share_image_url = non_winner_share_image_url;
      return this;
    }

    public Builder story_length_seconds(Integer story_length_seconds) {
      this.story_length_seconds = story_length_seconds;
      return this;
    }

    public Builder story_start_time(Timestamp story_start_time) {
      this.story_start_time = story_start_time;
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

    public Builder transparent_asset(TransparentAsset transparent_asset) {
      this.transparent_asset = transparent_asset;
      return this;
    }

    public Builder reserved_amount_cents(Long reserved_amount_cents) {
      this.reserved_amount_cents = reserved_amount_cents;
      return this;
    }

    public Builder pre_registration_time(Timestamp pre_registration_time) {
      this.pre_registration_time = pre_registration_time;
      return this;
    }

    public Builder max_bid_cap_cents(List<Long> max_bid_cap_cents) {
      Internal.checkElementsNotNull(max_bid_cap_cents);
      this.max_bid_cap_cents = max_bid_cap_cents;
      return this;
    }

    public Builder lot_number(Long lot_number) {
      this.lot_number = lot_number;
      return this;
    }

    public Builder lobby_start_time(Timestamp lobby_start_time) {
      this.lobby_start_time = lobby_start_time;
      return this;
    }

    public Builder ultimate_end_time(Timestamp ultimate_end_time) {
      this.ultimate_end_time = ultimate_end_time;
      return this;
    }

    public Builder lobby_round_transition_times(List<Timestamp> lobby_round_transition_times) {
      Internal.checkElementsNotNull(lobby_round_transition_times);
      this.lobby_round_transition_times = lobby_round_transition_times;
      return this;
    }

    public Builder product_condition(String product_condition) {
      this.product_condition = product_condition;
      return this;
    }

    public Builder product_seller_name(String product_seller_name) {
      this.product_seller_name = product_seller_name;
      return this;
    }

    public Builder is_absentee_auction(BoolValue is_absentee_auction) {
      this.is_absentee_auction = is_absentee_auction;
      return this;
    }

    public Builder brand_name(String brand_name) {
      this.brand_name = brand_name;
      return this;
    }

    public Builder is_published(BoolValue is_published) {
      this.is_published = is_published;
      return this;
    }

    public Builder event_time(Timestamp event_time) {
      this.event_time = event_time;
      return this;
    }

    public Builder min_estimated_value_cents(Long min_estimated_value_cents) {
      this.min_estimated_value_cents = min_estimated_value_cents;
      return this;
    }

    public Builder max_estimated_value_cents(Long max_estimated_value_cents) {
      this.max_estimated_value_cents = max_estimated_value_cents;
      return this;
    }

    public Builder adp_assets(List<AdpAsset> adp_assets) {
      Internal.checkElementsNotNull(adp_assets);
      this.adp_assets = adp_assets;
      return this;
    }

    public Builder time_expiring_sound_url(String time_expiring_sound_url) {
      this.time_expiring_sound_url = time_expiring_sound_url;
      return this;
    }

    public Builder absentee_auction_product_ids(List<String> absentee_auction_product_ids) {
      Internal.checkElementsNotNull(absentee_auction_product_ids);
      this.absentee_auction_product_ids = absentee_auction_product_ids;
      return this;
    }

    public Builder payment_registration_enabled(BoolValue payment_registration_enabled) {
      this.payment_registration_enabled = payment_registration_enabled;
      return this;
    }

    public Builder is_black_friday_auction(BoolValue is_black_friday_auction) {
      this.is_black_friday_auction = is_black_friday_auction;
      return this;
    }

    public Builder segment_id(String segment_id) {
      this.segment_id = segment_id;
      return this;
    }

    public Builder threshold_alert_price_cents(Long threshold_alert_price_cents) {
      this.threshold_alert_price_cents = threshold_alert_price_cents;
      return this;
    }

    public Builder supported_countries(List<String> supported_countries) {
      Internal.checkElementsNotNull(supported_countries);
      this.supported_countries = supported_countries;
      return this;
    }

    /**
     * Hands this builder and its accumulated unknown bytes to the constructor, which copies the
     * lists; the builder stays usable afterwards.
     */
    @Override
    public CreateAuctionRequest build() {
      return new CreateAuctionRequest(this, buildUnknownFields());
    }
  }
}
