/*
 * Defines an immutable Wire protobuf message of 69 tagged fields, together with its mutable
 * Builder and the ProtoAdapter that reads and writes it. The fields are timestamps, strings,
 * 64-bit amounts, BoolValue flags, one enum, nested messages and eight repeated lists. Data comes
 * in through the Builder's setters or through ProtoAdapter_UserAuction.decode, which fills the
 * same Builder tag by tag; build then freezes it into a UserAuction whose constructor makes every
 * list read-only. On the way out, encodedSize and encode walk the fields in tag order with
 * matching adapters, then append any unknown-field bytes kept from decoding. newBuilder copies a
 * message back into a Builder, and redact uses that copy to redact nested messages and drop
 * unknown fields.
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
 * Every field is final and every list is read-only, so a built instance can't change; to alter
 * one, call newBuilder, set fields and build a new message. An absent singular field is null
 * rather than zero or empty, which lets equals, hashCode, toString and the adapter tell an unset
 * field from one set to its zero value.
 */
public final class UserAuction extends Message<UserAuction, UserAuction.Builder> {
  /**
   * Shared adapter passed to the superclass by the constructor and usable by any caller to encode,
   * decode or redact this type. It is created during class initialization, so it exists before the
   * first instance's super call needs it.
   */
  public static final ProtoAdapter<UserAuction> ADAPTER = new ProtoAdapter_UserAuction();

  /**
   * Pins the Java serialization version id of this class rather than letting the JVM derive one
   * from the class's shape.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Zero value for minimum_bid_amount_cents. The DEFAULT_ constants hold each scalar field's zero
   * (0 for numbers, an empty string for text), but the constructor copies builder values as they
   * are, so a reader who wants the zero for an unset field must test for null and use the
   * constant.
   */
  public static final Long DEFAULT_MINIMUM_BID_AMOUNT_CENTS = 0L;

  /**
   * Empty-string default for auction_video_url. An empty string set on the builder is a present
   * value: it is encoded with its tag and shown by toString, unlike null.
   */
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

  /**
   * Zero for num_participants, an INT64 count held as a Long like the other counts and cent
   * amounts below.
   */
  public static final Long DEFAULT_NUM_PARTICIPANTS = 0L;

  /**
   * Default for auction_state is the AUCTION_STATE_INVALID constant rather than null. As with the
   * other defaults, the constructor never applies it, so an auction_state that was never set, or
   * that arrived as an unrecognized number, reads as null.
   */
  public static final AuctionState DEFAULT_AUCTION_STATE = AuctionState.AUCTION_STATE_INVALID;

  public static final String DEFAULT_ESTIMATED_VALUE = "";

  public static final String DEFAULT_WAITING_ROOM_AUDIO_URL = "";

  public static final String DEFAULT_ITEM_AUDIO_URL = "";

  public static final String DEFAULT_USER_JOINED_SOUND_URL = "";

  public static final String DEFAULT_AUCTION_ID = "";

  public static final String DEFAULT_WINNER_SHARE_IMAGE_URL = "";

  public static final String DEFAULT_TOP_FIVE_SHARE_IMAGE_URL = "";

  public static final String DEFAULT_NON_WINNER_SHARE_IMAGE_URL = "";

  /**
   * The only Integer default, matching story_length_seconds, which is declared INT32 while the
   * other counts and amounts are INT64 Longs.
   */
  public static final Integer DEFAULT_STORY_LENGTH_SECONDS = 0;

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_SHARE_LINK = "";

  public static final Long DEFAULT_MAXIMUM_PARTICIPANTS = 0L;

  public static final Long DEFAULT_LOT_NUMBER = 0L;

  public static final String DEFAULT_PRODUCT_CONDITION = "";

  public static final String DEFAULT_PRODUCT_SELLER_NAME = "";

  public static final String DEFAULT_BRAND_NAME = "";

  public static final Long DEFAULT_MIN_ESTIMATED_VALUE_CENTS = 0L;

  public static final Long DEFAULT_MAX_ESTIMATED_VALUE_CENTS = 0L;

  public static final String DEFAULT_TIME_EXPIRING_SOUND_URL = "";

  public static final Long DEFAULT_ENTERED_USER_COUNT = 0L;

  public static final String DEFAULT_SEGMENT_ID = "";

  /**
   * Zero for current_highest_bid_cents; the three bid-related defaults here pair with tags 66 to
   * 68, the last singular numeric fields.
   */
  public static final Long DEFAULT_CURRENT_HIGHEST_BID_CENTS = 0L;

  public static final Long DEFAULT_USER_BID_AMOUNT_CENTS = 0L;

  public static final Long DEFAULT_USER_RANK = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  /**
   * A REPEATED field: decode appends one element per occurrence of tag 2 in wire order, and in a
   * built message the list is read-only and never null, though it may be empty.
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP",
      label = WireField.Label.REPEATED
  )
  public final List<Timestamp> round_start_times;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  /**
   * Optional text: null means absent and is skipped on encode, while any non-null string,
   * including an empty one, is written under tag 4.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_facts;

  @WireField(
      tag = 5,
      adapter = "com.dravalio.auctions.api.v1.EntryTickets#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EntryTickets> entry_tickets;

  /**
   * Money amount in whole cents as a signed INT64. For example 1999 cents is a two-byte varint, so
   * with its one-byte key for tag 6 this field costs 3 bytes when encoded; negative values would
   * take ten varint bytes under protobuf's INT64 rules.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long minimum_bid_amount_cents;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_video_url;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_audio_url;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_background_image_url;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_audio_track_url;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_image_url;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_video_url;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_3d_asset_url;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_bid_sound_url;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bid_submitted_sound_url;

  /**
   * From tag 16 upward each field's key no longer fits in one varint byte: (16 << 3) | 2 = 130,
   * which is over 127, so every field from here to tag 69 pays a two-byte key.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_name;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_size_us;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String release_year;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_story;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long num_participants;

  @WireField(
      tag = 21,
      adapter = "com.dravalio.auctions.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset auction_asset;

  /**
   * BoolValue wrapper rather than a plain boolean, so the flag has three states: null (not sent),
   * false and true. Being a message, it is encoded length-delimited under its tag, and redact
   * passes it through WellKnownAdapters.BOOL_VALUE.
   */
  @WireField(
      tag = 22,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue ticket_entry_unlocked;

  @WireField(
      tag = 23,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue tickets_unlocked;

  @WireField(
      tag = 24,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue locked_out;

  /**
   * Enum field. A number on the wire that AuctionState can't map never lands here; decode keeps it
   * in the unknown fields instead, so this stays null or keeps an earlier value.
   */
  @WireField(
      tag = 25,
      adapter = "com.dravalio.auctions.api.v1.AuctionState#ADAPTER"
  )
  public final AuctionState auction_state;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String estimated_value;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String waiting_room_audio_url;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_audio_url;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_joined_sound_url;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_id;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String winner_share_image_url;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String top_five_share_image_url;

  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String non_winner_share_image_url;

  /**
   * Declared INT32, so decode yields an Integer; protobuf encodes a negative INT32 sign-extended
   * to ten varint bytes, the same as an INT64.
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer story_length_seconds;

  @WireField(
      tag = 35,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp story_start_time;

  @WireField(
      tag = 36,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue user_joined;

  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  @WireField(
      tag = 39,
      adapter = "com.dravalio.auctions.api.v1.TransparentAsset#ADAPTER"
  )
  public final TransparentAsset transparent_asset;

  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long maximum_participants;

  @WireField(
      tag = 41,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_registration_time;

  /**
   * Repeated INT64 written through asRepeated, meaning each element carries its own tag-42 key
   * rather than being packed into one length-delimited block. The list order on the wire is kept.
   */
  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> max_bid_cap_cents;

  @WireField(
      tag = 43,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_watcher;

  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lot_number;

  @WireField(
      tag = 45,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp lobby_start_time;

  @WireField(
      tag = 46,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp ultimate_end_time;

  @WireField(
      tag = 47,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP",
      label = WireField.Label.REPEATED
  )
  public final List<Timestamp> lobby_round_transition_times;

  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_condition;

  @WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_seller_name;

  @WireField(
      tag = 50,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_absentee_auction;

  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand_name;

  @WireField(
      tag = 52,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_published;

  @WireField(
      tag = 53,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp event_time;

  @WireField(
      tag = 54,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long min_estimated_value_cents;

  @WireField(
      tag = 55,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long max_estimated_value_cents;

  @WireField(
      tag = 56,
      adapter = "com.dravalio.auctions.api.v1.AdpAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AdpAsset> adp_assets;

  /**
   * Nested Money message; localized_min and localized_max are independent, and nothing in this
   * class checks that one is below the other.
   */
  @WireField(
      tag = 57,
      adapter = "com.dravalio.auctions.api.v1.Money#ADAPTER"
  )
  public final Money localized_min_estimated_value;

  @WireField(
      tag = 58,
      adapter = "com.dravalio.auctions.api.v1.Money#ADAPTER"
  )
  public final Money localized_max_estimated_value;

  @WireField(
      tag = 59,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> maximum_round_winners;

  @WireField(
      tag = 60,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_expiring_sound_url;

  /**
   * Repeated strings; an element may be an empty string, but the builder setter rejects null
   * elements.
   */
  @WireField(
      tag = 61,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> absentee_auction_product_ids;

  @WireField(
      tag = 62,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long entered_user_count;

  @WireField(
      tag = 63,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue payment_registration_enabled;

  @WireField(
      tag = 64,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String segment_id;

  @WireField(
      tag = 65,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_black_friday_auction;

  @WireField(
      tag = 66,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long current_highest_bid_cents;

  @WireField(
      tag = 67,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long user_bid_amount_cents;

  @WireField(
      tag = 68,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long user_rank;

  /**
   * Highest tag in the message. Its key (69 << 3) | 2 = 554 takes two varint bytes, and each list
   * element repeats that key.
   */
  @WireField(
      tag = 69,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> supported_countries;

  /**
   * Called by Builder.build with the bytes collected from unrecognized fields. It has no checks of
   * its own beyond those done on each list, so any mix of null singular fields is accepted.
   */
  public UserAuction(Builder builder, ByteString unknownFields) {
    // Hands the shared adapter and the unknown-field bytes to Wire's Message base, which keeps
    // them for unknownFields(), equality and re-encoding.
    super(ADAPTER, unknownFields);
    // Singular fields are taken by reference as they stand on the builder, null included; later
    // builder assignments don't reach this instance because the fields are final copies of the
    // references.
    this.pre_start_time = builder.pre_start_time;
    // Internal.immutableCopyOf gives the message a read-only list detached from the builder's,
    // naming the field in the error if the builder's list is null. That is why repeated fields of
    // a built message are never null and later edits to the builder leave the message unchanged.
    this.round_start_times = Internal.immutableCopyOf("round_start_times", builder.round_start_times);
    this.end_time = builder.end_time;
    this.item_facts = builder.item_facts;
    // Same list handling for entry_tickets; the message list holds the same EntryTickets objects,
    // not copies of each element.
    this.entry_tickets = Internal.immutableCopyOf("entry_tickets", builder.entry_tickets);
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
    this.num_participants = builder.num_participants;
    this.auction_asset = builder.auction_asset;
    this.ticket_entry_unlocked = builder.ticket_entry_unlocked;
    this.tickets_unlocked = builder.tickets_unlocked;
    this.locked_out = builder.locked_out;
    this.auction_state = builder.auction_state;
    this.estimated_value = builder.estimated_value;
    this.waiting_room_audio_url = builder.waiting_room_audio_url;
    this.item_audio_url = builder.item_audio_url;
    this.user_joined_sound_url = builder.user_joined_sound_url;
    this.auction_id = builder.auction_id;
    this.winner_share_image_url = builder.winner_share_image_url;
    this.top_five_share_image_url = builder.top_five_share_image_url;
    this.non_winner_share_image_url = builder.non_winner_share_image_url;
    this.story_length_seconds = builder.story_length_seconds;
    this.story_start_time = builder.story_start_time;
    this.user_joined = builder.user_joined;
    this.share_text = builder.share_text;
    this.share_link = builder.share_link;
    this.transparent_asset = builder.transparent_asset;
    this.maximum_participants = builder.maximum_participants;
    this.pre_registration_time = builder.pre_registration_time;
    this.max_bid_cap_cents = Internal.immutableCopyOf("max_bid_cap_cents", builder.max_bid_cap_cents);
    this.is_watcher = builder.is_watcher;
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
    this.localized_min_estimated_value = builder.localized_min_estimated_value;
    this.localized_max_estimated_value = builder.localized_max_estimated_value;
    this.maximum_round_winners = Internal.immutableCopyOf("maximum_round_winners", builder.maximum_round_winners);
    this.time_expiring_sound_url = builder.time_expiring_sound_url;
    this.absentee_auction_product_ids = Internal.immutableCopyOf("absentee_auction_product_ids", builder.absentee_auction_product_ids);
    this.entered_user_count = builder.entered_user_count;
    this.payment_registration_enabled = builder.payment_registration_enabled;
    this.segment_id = builder.segment_id;
    this.is_black_friday_auction = builder.is_black_friday_auction;
    this.current_highest_bid_cents = builder.current_highest_bid_cents;
    this.user_bid_amount_cents = builder.user_bid_amount_cents;
    this.user_rank = builder.user_rank;
    // Last of the eight repeated lists; the constructor's list lines must cover exactly the fields
    // the Builder constructor initializes, or a list could reach here as null.
    this.supported_countries = Internal.immutableCopyOf("supported_countries", builder.supported_countries);
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut, which also keeps self-comparison from walking all 69 fields.
    if (other == this) return true;
    // instanceof rejects null and other types; the class is final, so no subclass can break
    // symmetry.
    if (!(other instanceof UserAuction)) return false;
    // Safe cast only after the instanceof test above has passed.
    UserAuction o = (UserAuction) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unrecognized bytes are unequal. Lists are compared with List.equals, where order counts and
    // no null check is needed since lists are never null; singular fields use Internal.equals,
    // which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pre_start_time, o.pre_start_time)
        && round_start_times.equals(o.round_start_times)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(item_facts, o.item_facts)
        && entry_tickets.equals(o.entry_tickets)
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
        && Internal.equals(num_participants, o.num_participants)
        && Internal.equals(auction_asset, o.auction_asset)
        && Internal.equals(ticket_entry_unlocked, o.ticket_entry_unlocked)
        && Internal.equals(tickets_unlocked, o.tickets_unlocked)
        && Internal.equals(locked_out, o.locked_out)
        && Internal.equals(auction_state, o.auction_state)
        && Internal.equals(estimated_value, o.estimated_value)
        && Internal.equals(waiting_room_audio_url, o.waiting_room_audio_url)
        && Internal.equals(item_audio_url, o.item_audio_url)
        && Internal.equals(user_joined_sound_url, o.user_joined_sound_url)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(winner_share_image_url, o.winner_share_image_url)
        && Internal.equals(top_five_share_image_url, o.top_five_share_image_url)
        && Internal.equals(non_winner_share_image_url, o.non_winner_share_image_url)
        && Internal.equals(story_length_seconds, o.story_length_seconds)
        && Internal.equals(story_start_time, o.story_start_time)
        && Internal.equals(user_joined, o.user_joined)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(transparent_asset, o.transparent_asset)
        && Internal.equals(maximum_participants, o.maximum_participants)
        && Internal.equals(pre_registration_time, o.pre_registration_time)
        && max_bid_cap_cents.equals(o.max_bid_cap_cents)
        && Internal.equals(is_watcher, o.is_watcher)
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
        && Internal.equals(localized_min_estimated_value, o.localized_min_estimated_value)
        && Internal.equals(localized_max_estimated_value, o.localized_max_estimated_value)
        && maximum_round_winners.equals(o.maximum_round_winners)
        && Internal.equals(time_expiring_sound_url, o.time_expiring_sound_url)
        && absentee_auction_product_ids.equals(o.absentee_auction_product_ids)
        && Internal.equals(entered_user_count, o.entered_user_count)
        && Internal.equals(payment_registration_enabled, o.payment_registration_enabled)
        && Internal.equals(segment_id, o.segment_id)
        && Internal.equals(is_black_friday_auction, o.is_black_friday_auction)
        && Internal.equals(current_highest_bid_cents, o.current_highest_bid_cents)
        && Internal.equals(user_bid_amount_cents, o.user_bid_amount_cents)
        && Internal.equals(user_rank, o.user_rank)
        && supported_countries.equals(o.supported_countries);
  }

  @Override
  public int hashCode() {
    // hashCode here is the cache field inherited from Message, where 0 means not yet computed. The
    // fields are final, so the value never goes stale.
    int result = hashCode;
    // A result that truly sums to 0 is recomputed on every call, because 0 can't be told apart
    // from the empty cache.
    if (result == 0) {
      // Starts from the unknown-field bytes so the hash agrees with equals, which also compares
      // them.
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, if unknownFields hashed to 1 and pre_start_time were null, result would be 37
      // after this line; int overflow simply wraps around.
      result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      // List hash needs no null test because lists are never null. An empty list hashes to 1 under
      // the List contract, so continuing the example above gives 37 * 37 + 1 = 1370.
      result = result * 37 + round_start_times.hashCode();
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (item_facts != null ? item_facts.hashCode() : 0);
      result = result * 37 + entry_tickets.hashCode();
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
      result = result * 37 + (num_participants != null ? num_participants.hashCode() : 0);
      result = result * 37 + (auction_asset != null ? auction_asset.hashCode() : 0);
      result = result * 37 + (ticket_entry_unlocked != null ? ticket_entry_unlocked.hashCode() : 0);
      result = result * 37 + (tickets_unlocked != null ? tickets_unlocked.hashCode() : 0);
      result = result * 37 + (locked_out != null ? locked_out.hashCode() : 0);
      result = result * 37 + (auction_state != null ? auction_state.hashCode() : 0);
      result = result * 37 + (estimated_value != null ? estimated_value.hashCode() : 0);
      result = result * 37 + (waiting_room_audio_url != null ? waiting_room_audio_url.hashCode() : 0);
      result = result * 37 + (item_audio_url != null ? item_audio_url.hashCode() : 0);
      result = result * 37 + (user_joined_sound_url != null ? user_joined_sound_url.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (winner_share_image_url != null ? winner_share_image_url.hashCode() : 0);
      result = result * 37 + (top_five_share_image_url != null ? top_five_share_image_url.hashCode() : 0);
      result = result * 37 + (non_winner_share_image_url != null ? non_winner_share_image_url.hashCode() : 0);
      result = result * 37 + (story_length_seconds != null ? story_length_seconds.hashCode() : 0);
      result = result * 37 + (story_start_time != null ? story_start_time.hashCode() : 0);
      result = result * 37 + (user_joined != null ? user_joined.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (transparent_asset != null ? transparent_asset.hashCode() : 0);
      result = result * 37 + (maximum_participants != null ? maximum_participants.hashCode() : 0);
      result = result * 37 + (pre_registration_time != null ? pre_registration_time.hashCode() : 0);
      result = result * 37 + max_bid_cap_cents.hashCode();
      result = result * 37 + (is_watcher != null ? is_watcher.hashCode() : 0);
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
      result = result * 37 + (localized_min_estimated_value != null ? localized_min_estimated_value.hashCode() : 0);
      result = result * 37 + (localized_max_estimated_value != null ? localized_max_estimated_value.hashCode() : 0);
      result = result * 37 + maximum_round_winners.hashCode();
      result = result * 37 + (time_expiring_sound_url != null ? time_expiring_sound_url.hashCode() : 0);
      result = result * 37 + absentee_auction_product_ids.hashCode();
      result = result * 37 + (entered_user_count != null ? entered_user_count.hashCode() : 0);
      result = result * 37 + (payment_registration_enabled != null ? payment_registration_enabled.hashCode() : 0);
      result = result * 37 + (segment_id != null ? segment_id.hashCode() : 0);
      result = result * 37 + (is_black_friday_auction != null ? is_black_friday_auction.hashCode() : 0);
      result = result * 37 + (current_highest_bid_cents != null ? current_highest_bid_cents.hashCode() : 0);
      result = result * 37 + (user_bid_amount_cents != null ? user_bid_amount_cents.hashCode() : 0);
      result = result * 37 + (user_rank != null ? user_rank.hashCode() : 0);
      result = result * 37 + supported_countries.hashCode();
      // Stores the finished value so later calls return at once; two threads racing here compute
      // the same number.
      hashCode = result;
    }
    // Returns the local copy, which holds the right value whether it came from the cache or was
    // just computed.
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator; the first two characters are
    // swapped for the class name at the end.
    StringBuilder builder = new StringBuilder();
    // Null singular fields are left out entirely, so toString shows only what was set.
    if (pre_start_time != null) builder.append(", pre_start_time=").append(pre_start_time);
    // Empty lists are left out too, so an empty repeated field and an unset one look the same in
    // the output.
    if (!round_start_times.isEmpty()) builder.append(", round_start_times=").append(round_start_times);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    // Strings are appended raw, without quotes or escaping, so a value containing a comma or brace
    // can make the output ambiguous to read.
    if (item_facts != null) builder.append(", item_facts=").append(item_facts);
    if (!entry_tickets.isEmpty()) builder.append(", entry_tickets=").append(entry_tickets);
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
    if (num_participants != null) builder.append(", num_participants=").append(num_participants);
    if (auction_asset != null) builder.append(", auction_asset=").append(auction_asset);
    if (ticket_entry_unlocked != null) builder.append(", ticket_entry_unlocked=").append(ticket_entry_unlocked);
    if (tickets_unlocked != null) builder.append(", tickets_unlocked=").append(tickets_unlocked);
    if (locked_out != null) builder.append(", locked_out=").append(locked_out);
    if (auction_state != null) builder.append(", auction_state=").append(auction_state);
    if (estimated_value != null) builder.append(", estimated_value=").append(estimated_value);
    if (waiting_room_audio_url != null) builder.append(", waiting_room_audio_url=").append(waiting_room_audio_url);
    if (item_audio_url != null) builder.append(", item_audio_url=").append(item_audio_url);
    if (user_joined_sound_url != null) builder.append(", user_joined_sound_url=").append(user_joined_sound_url);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (winner_share_image_url != null) builder.append(", winner_share_image_url=").append(winner_share_image_url);
    if (top_five_share_image_url != null) builder.append(", top_five_share_image_url=").append(top_five_share_image_url);
    if (non_winner_share_image_url != null) builder.append(", non_winner_share_image_url=").append(non_winner_share_image_url);
    if (story_length_seconds != null) builder.append(", story_length_seconds=").append(story_length_seconds);
    if (story_start_time != null) builder.append(", story_start_time=").append(story_start_time);
    if (user_joined != null) builder.append(", user_joined=").append(user_joined);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (transparent_asset != null) builder.append(", transparent_asset=").append(transparent_asset);
    if (maximum_participants != null) builder.append(", maximum_participants=").append(maximum_participants);
    if (pre_registration_time != null) builder.append(", pre_registration_time=").append(pre_registration_time);
    if (!max_bid_cap_cents.isEmpty()) builder.append(", max_bid_cap_cents=").append(max_bid_cap_cents);
    if (is_watcher != null) builder.append(", is_watcher=").append(is_watcher);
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
    if (localized_min_estimated_value != null) builder.append(", localized_min_estimated_value=").append(localized_min_estimated_value);
    if (localized_max_estimated_value != null) builder.append(", localized_max_estimated_value=").append(localized_max_estimated_value);
    if (!maximum_round_winners.isEmpty()) builder.append(", maximum_round_winners=").append(maximum_round_winners);
    if (time_expiring_sound_url != null) builder.append(", time_expiring_sound_url=").append(time_expiring_sound_url);
    if (!absentee_auction_product_ids.isEmpty()) builder.append(", absentee_auction_product_ids=").append(absentee_auction_product_ids);
    if (entered_user_count != null) builder.append(", entered_user_count=").append(entered_user_count);
    if (payment_registration_enabled != null) builder.append(", payment_registration_enabled=").append(payment_registration_enabled);
    if (segment_id != null) builder.append(", segment_id=").append(segment_id);
    if (is_black_friday_auction != null) builder.append(", is_black_friday_auction=").append(is_black_friday_auction);
    if (current_highest_bid_cents != null) builder.append(", current_highest_bid_cents=").append(current_highest_bid_cents);
    if (user_bid_amount_cents != null) builder.append(", user_bid_amount_cents=").append(user_bid_amount_cents);
    if (user_rank != null) builder.append(", user_rank=").append(user_rank);
    if (!supported_countries.isEmpty()) builder.append(", supported_countries=").append(supported_countries);
    // replace(0, 2, ...) overwrites the first ", " with "UserAuction{". With only auction_id "a1"
    // set, ", auction_id=a1" becomes "UserAuction{auction_id=a1}". With nothing set, the buffer is
    // empty, replace clamps its end to length 0, and the result is "UserAuction{}". Unknown fields
    // are never printed.
    return builder.replace(0, 2, "UserAuction{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Produces a fresh Builder holding this message's values, so setting fields on it never
    // changes this instance.
    Builder builder = new Builder();
    // Singular values are shared by reference with the message; that's enough because the
    // message's own fields can't be reassigned.
    builder.pre_start_time = pre_start_time;
    // Internal.copyOf gives the builder a writable list, so decode-style add calls and redact's
    // in-place element replacement work on the builder without touching the message's read-only
    // list.
    builder.round_start_times = Internal.copyOf(round_start_times);
    builder.end_time = end_time;
    builder.item_facts = item_facts;
    builder.entry_tickets = Internal.copyOf(entry_tickets);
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
    builder.num_participants = num_participants;
    builder.auction_asset = auction_asset;
    builder.ticket_entry_unlocked = ticket_entry_unlocked;
    builder.tickets_unlocked = tickets_unlocked;
    builder.locked_out = locked_out;
    builder.auction_state = auction_state;
    builder.estimated_value = estimated_value;
    builder.waiting_room_audio_url = waiting_room_audio_url;
    builder.item_audio_url = item_audio_url;
    builder.user_joined_sound_url = user_joined_sound_url;
    builder.auction_id = auction_id;
    builder.winner_share_image_url = winner_share_image_url;
    builder.top_five_share_image_url = top_five_share_image_url;
    builder.non_winner_share_image_url = non_winner_share_image_url;
    builder.story_length_seconds = story_length_seconds;
    builder.story_start_time = story_start_time;
    builder.user_joined = user_joined;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.transparent_asset = transparent_asset;
    builder.maximum_participants = maximum_participants;
    builder.pre_registration_time = pre_registration_time;
    builder.max_bid_cap_cents = Internal.copyOf(max_bid_cap_cents);
    builder.is_watcher = is_watcher;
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
    builder.localized_min_estimated_value = localized_min_estimated_value;
    builder.localized_max_estimated_value = localized_max_estimated_value;
    builder.maximum_round_winners = Internal.copyOf(maximum_round_winners);
    builder.time_expiring_sound_url = time_expiring_sound_url;
    builder.absentee_auction_product_ids = Internal.copyOf(absentee_auction_product_ids);
    builder.entered_user_count = entered_user_count;
    builder.payment_registration_enabled = payment_registration_enabled;
    builder.segment_id = segment_id;
    builder.is_black_friday_auction = is_black_friday_auction;
    builder.current_highest_bid_cents = current_highest_bid_cents;
    builder.user_bid_amount_cents = user_bid_amount_cents;
    builder.user_rank = user_rank;
    builder.supported_countries = Internal.copyOf(supported_countries);
    // Carries the unknown-field bytes over, so a message rebuilt from this builder encodes them
    // again unless the caller clears them, as redact does.
    builder.addUnknownFields(unknownFields());
    // The builder is detached from this message from here on; build on it yields a new,
    // independent instance.
    return builder;
  }

  /**
   * Mutable staging area for one UserAuction. Its fields are public, so assigning one directly
   * skips the null-element check that the list setters perform; build then relies on the
   * constructor's list handling. A Builder can be built more than once, each time giving a new
   * message from its current values.
   */
  public static final class Builder extends Message.Builder<UserAuction, Builder> {
    /**
     * Null until set; build passes null through unchanged as an absent field.
     */
    public Timestamp pre_start_time;

    /**
     * Holds whatever list was last given to the setter, or the empty writable list from the
     * constructor.
     */
    public List<Timestamp> round_start_times;

    public Timestamp end_time;

    public String item_facts;

    public List<EntryTickets> entry_tickets;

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

    public Long num_participants;

    public MediaAsset auction_asset;

    public BoolValue ticket_entry_unlocked;

    public BoolValue tickets_unlocked;

    public BoolValue locked_out;

    /**
     * Set by decode only when the wire number maps to an AuctionState constant.
     */
    public AuctionState auction_state;

    public String estimated_value;

    public String waiting_room_audio_url;

    public String item_audio_url;

    public String user_joined_sound_url;

    public String auction_id;

    public String winner_share_image_url;

    public String top_five_share_image_url;

    public String non_winner_share_image_url;

    public Integer story_length_seconds;

    public Timestamp story_start_time;

    public BoolValue user_joined;

    public String share_text;

    public String share_link;

    public TransparentAsset transparent_asset;

    public Long maximum_participants;

    public Timestamp pre_registration_time;

    public List<Long> max_bid_cap_cents;

    public BoolValue is_watcher;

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

    public Money localized_min_estimated_value;

    public Money localized_max_estimated_value;

    public List<Long> maximum_round_winners;

    public String time_expiring_sound_url;

    public List<String> absentee_auction_product_ids;

    public Long entered_user_count;

    public BoolValue payment_registration_enabled;

    public String segment_id;

    public BoolValue is_black_friday_auction;

    public Long current_highest_bid_cents;

    public Long user_bid_amount_cents;

    public Long user_rank;

    public List<String> supported_countries;

    /**
     * Each of the eight repeated fields starts as an empty writable list, which lets decode call
     * add on them directly and lets build copy them without a null check.
     */
    public Builder() {
      // Internal.newMutableList is Wire's writable list; replacing it through the setter swaps in
      // the caller's list instead.
      round_start_times = Internal.newMutableList();
      entry_tickets = Internal.newMutableList();
      max_bid_cap_cents = Internal.newMutableList();
      lobby_round_transition_times = Internal.newMutableList();
      adp_assets = Internal.newMutableList();
      maximum_round_winners = Internal.newMutableList();
      absentee_auction_product_ids = Internal.newMutableList();
      supported_countries = Internal.newMutableList();
    }

    /**
     * Singular setters store the argument as given; passing null clears the field back to absent.
     * Each returns this so calls can be chained.
     */
    public Builder pre_start_time(Timestamp pre_start_time) {
      this.pre_start_time = pre_start_time;
      return this;
    }

    /**
     * List setters replace the whole list rather than adding to it; to append, add to the public
     * field instead.
     */
    public Builder round_start_times(List<Timestamp> round_start_times) {
      // Rejects a null list or a null element up front, so the failure points at the caller rather
      // than at build.
      Internal.checkElementsNotNull(round_start_times);
      // Keeps the caller's list object itself, so changes the caller makes to it before build show
      // up in the built message, and changes afterwards don't.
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

    /**
     * Accepts any Long, including negatives; no range check applies to the cent amounts here.
     */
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

    public Builder num_participants(Long num_participants) {
      this.num_participants = num_participants;
      return this;
    }

    public Builder auction_asset(MediaAsset auction_asset) {
      this.auction_asset = auction_asset;
      return this;
    }

    public Builder ticket_entry_unlocked(BoolValue ticket_entry_unlocked) {
      this.ticket_entry_unlocked = ticket_entry_unlocked;
      return this;
    }

    public Builder tickets_unlocked(BoolValue tickets_unlocked) {
      this.tickets_unlocked = tickets_unlocked;
      return this;
    }

    public Builder locked_out(BoolValue locked_out) {
      this.locked_out = locked_out;
      return this;
    }

    /**
     * Same setter that decode uses once an enum number maps to a known constant.
     */
    public Builder auction_state(AuctionState auction_state) {
      this.auction_state = auction_state;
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

    public Builder auction_id(String auction_id) {
      this.auction_id = auction_id;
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

    /**
     * Takes an Integer, matching the INT32 tag 34, unlike the Long setters for the other numeric
     * fields.
     */
    public Builder story_length_seconds(Integer story_length_seconds) {
      this.story_length_seconds = story_length_seconds;
      return this;
    }

    public Builder story_start_time(Timestamp story_start_time) {
      this.story_start_time = story_start_time;
      return this;
    }

    public Builder user_joined(BoolValue user_joined) {
      this.user_joined = user_joined;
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

    public Builder maximum_participants(Long maximum_participants) {
      this.maximum_participants = maximum_participants;
      return this;
    }

    public Builder pre_registration_time(Timestamp pre_registration_time) {
      this.pre_registration_time = pre_registration_time;
      return this;
    }

    /**
     * Elements are Longs; the null-element check matters here because a null Long can't be encoded
     * as INT64.
     */
    public Builder max_bid_cap_cents(List<Long> max_bid_cap_cents) {
      Internal.checkElementsNotNull(max_bid_cap_cents);
      this.max_bid_cap_cents = max_bid_cap_cents;
      return this;
    }

    public Builder is_watcher(BoolValue is_watcher) {
      this.is_watcher = is_watcher;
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

    public Builder localized_min_estimated_value(Money localized_min_estimated_value) {
      this.localized_min_estimated_value = localized_min_estimated_value;
      return this;
    }

    public Builder localized_max_estimated_value(Money localized_max_estimated_value) {
      this.localized_max_estimated_value = localized_max_estimated_value;
      return this;
    }

    public Builder maximum_round_winners(List<Long> maximum_round_winners) {
      Internal.checkElementsNotNull(maximum_round_winners);
      this.maximum_round_winners = maximum_round_winners;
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

    public Builder entered_user_count(Long entered_user_count) {
      this.entered_user_count = entered_user_count;
      return this;
    }

    public Builder payment_registration_enabled(BoolValue payment_registration_enabled) {
      this.payment_registration_enabled = payment_registration_enabled;
      return this;
    }

    public Builder segment_id(String segment_id) {
      this.segment_id = segment_id;
      return this;
    }

    public Builder is_black_friday_auction(BoolValue is_black_friday_auction) {
      this.is_black_friday_auction = is_black_friday_auction;
      return this;
    }

    public Builder current_highest_bid_cents(Long current_highest_bid_cents) {
      this.current_highest_bid_cents = current_highest_bid_cents;
      return this;
    }

    public Builder user_bid_amount_cents(Long user_bid_amount_cents) {
      this.user_bid_amount_cents = user_bid_amount_cents;
      return this;
    }

    public Builder user_rank(Long user_rank) {
      this.user_rank = user_rank;
      return this;
    }

    /**
     * Last list setter; as with the others, a null element fails here instead of during encoding.
     */
    public Builder supported_countries(List<String> supported_countries) {
      Internal.checkElementsNotNull(supported_countries);
      this.supported_countries = supported_countries;
      return this;
    }

    /**
     * Completes the Message.Builder contract; decode and callers both finish through here.
     */
    @Override
    public UserAuction build() {
      // buildUnknownFields gathers bytes added with addUnknownField and addUnknownFields,
      // including enum numbers decode couldn't map, and the constructor stores them on the
      // message.
      return new UserAuction(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserAuction extends ProtoAdapter<UserAuction> {
    public ProtoAdapter_UserAuction() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length followed by its bytes, and that length comes from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, UserAuction.class);
    }

    /**
     * Must return exactly the number of bytes encode writes, because an enclosing message writes
     * this count as the length prefix before calling encode; any difference corrupts everything
     * after it.
     */
    @Override
    public int encodedSize(UserAuction value) {
      // Sums each field's size including its key, where a null field adds 0 and an empty list adds
      // 0. For example, a message with only minimum_bid_amount_cents = 1999 and no unknown fields
      // sizes to 1 key byte + 2 varint bytes = 3. With only auction_id "a1" it is 2 key bytes + 1
      // length byte + 2 data bytes = 5.
      return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.pre_start_time)
          + WellKnownAdapters.TIMESTAMP.asRepeated().encodedSizeWithTag(2, value.round_start_times)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.end_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.item_facts)
          + EntryTickets.ADAPTER.asRepeated().encodedSizeWithTag(5, value.entry_tickets)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.minimum_bid_amount_cents)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.auction_video_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.auction_audio_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.auction_background_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.auction_audio_track_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.item_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.item_video_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.item_3d_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.user_bid_sound_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.bid_submitted_sound_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.product_template_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.product_size_us)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.release_year)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.item_story)
          + ProtoAdapter.INT64.encodedSizeWithTag(20, value.num_participants)
          + MediaAsset.ADAPTER.encodedSizeWithTag(21, value.auction_asset)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(22, value.ticket_entry_unlocked)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(23, value.tickets_unlocked)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(24, value.locked_out)
          + AuctionState.ADAPTER.encodedSizeWithTag(25, value.auction_state)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.estimated_value)
          + ProtoAdapter.STRING.encodedSizeWithTag(27, value.waiting_room_audio_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(28, value.item_audio_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.user_joined_sound_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(31, value.winner_share_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(32, value.top_five_share_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(33, value.non_winner_share_image_url)
          + ProtoAdapter.INT32.encodedSizeWithTag(34, value.story_length_seconds)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(35, value.story_start_time)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(36, value.user_joined)
          + ProtoAdapter.STRING.encodedSizeWithTag(37, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(38, value.share_link)
          + TransparentAsset.ADAPTER.encodedSizeWithTag(39, value.transparent_asset)
          + ProtoAdapter.INT64.encodedSizeWithTag(40, value.maximum_participants)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(41, value.pre_registration_time)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(42, value.max_bid_cap_cents)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(43, value.is_watcher)
          + ProtoAdapter.INT64.encodedSizeWithTag(44, value.lot_number)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(45, value.lobby_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(46, value.ultimate_end_time)
          + WellKnownAdapters.TIMESTAMP.asRepeated().encodedSizeWithTag(47, value.lobby_round_transition_times)
          + ProtoAdapter.STRING.encodedSizeWithTag(48, value.product_condition)
          + ProtoAdapter.STRING.encodedSizeWithTag(49, value.product_seller_name)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(50, value.is_absentee_auction)
          + ProtoAdapter.STRING.encodedSizeWithTag(51, value.brand_name)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(52, value.is_published)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(53, value.event_time)
          + ProtoAdapter.INT64.encodedSizeWithTag(54, value.min_estimated_value_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(55, value.max_estimated_value_cents)
          + AdpAsset.ADAPTER.asRepeated().encodedSizeWithTag(56, value.adp_assets)
          + Money.ADAPTER.encodedSizeWithTag(57, value.localized_min_estimated_value)
          + Money.ADAPTER.encodedSizeWithTag(58, value.localized_max_estimated_value)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(59, value.maximum_round_winners)
          + ProtoAdapter.STRING.encodedSizeWithTag(60, value.time_expiring_sound_url)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(61, value.absentee_auction_product_ids)
          + ProtoAdapter.INT64.encodedSizeWithTag(62, value.entered_user_count)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(63, value.payment_registration_enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(64, value.segment_id)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(65, value.is_black_friday_auction)
          + ProtoAdapter.INT64.encodedSizeWithTag(66, value.current_highest_bid_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(67, value.user_bid_amount_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(68, value.user_rank)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(69, value.supported_countries)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order with the same adapters encodedSize used. Null fields
     * and empty lists write nothing, so an all-unset message encodes to just its unknown-field
     * bytes.
     */
    @Override
    public void encode(ProtoWriter writer, UserAuction value) throws IOException {
      // WellKnownAdapters.TIMESTAMP writes the Timestamp as a nested message under tag 1 when it
      // is non-null.
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.pre_start_time);
      // asRepeated writes one tag-2 entry per element, in list order.
      WellKnownAdapters.TIMESTAMP.asRepeated().encodeWithTag(writer, 2, value.round_start_times);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.end_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_facts);
      EntryTickets.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.entry_tickets);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.minimum_bid_amount_cents);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.auction_video_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.auction_audio_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.auction_background_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.auction_audio_track_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.item_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.item_video_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.item_3d_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.user_bid_sound_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.bid_submitted_sound_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.product_template_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.product_size_us);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.release_year);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.item_story);
      ProtoAdapter.INT64.encodeWithTag(writer, 20, value.num_participants);
      // A nested message is written length-delimited; its adapter computes its own size for the
      // prefix.
      MediaAsset.ADAPTER.encodeWithTag(writer, 21, value.auction_asset);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 22, value.ticket_entry_unlocked);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 23, value.tickets_unlocked);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 24, value.locked_out);
      // Writes the enum by its number; an unrecognized number that decode placed in the unknown
      // fields is written later, with the other unknown bytes.
      AuctionState.ADAPTER.encodeWithTag(writer, 25, value.auction_state);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.estimated_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, value.waiting_room_audio_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.item_audio_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.user_joined_sound_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.winner_share_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 32, value.top_five_share_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 33, value.non_winner_share_image_url);
      // INT32 encoding of story_length_seconds; a negative value costs ten bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 34, value.story_length_seconds);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 35, value.story_start_time);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 36, value.user_joined);
      ProtoAdapter.STRING.encodeWithTag(writer, 37, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 38, value.share_link);
      TransparentAsset.ADAPTER.encodeWithTag(writer, 39, value.transparent_asset);
      ProtoAdapter.INT64.encodeWithTag(writer, 40, value.maximum_participants);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 41, value.pre_registration_time);
      // One key per element, since asRepeated doesn't pack; a three-element list costs three
      // two-byte keys plus three varints.
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 42, value.max_bid_cap_cents);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 43, value.is_watcher);
      ProtoAdapter.INT64.encodeWithTag(writer, 44, value.lot_number);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 45, value.lobby_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 46, value.ultimate_end_time);
      WellKnownAdapters.TIMESTAMP.asRepeated().encodeWithTag(writer, 47, value.lobby_round_transition_times);
      ProtoAdapter.STRING.encodeWithTag(writer, 48, value.product_condition);
      ProtoAdapter.STRING.encodeWithTag(writer, 49, value.product_seller_name);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 50, value.is_absentee_auction);
      ProtoAdapter.STRING.encodeWithTag(writer, 51, value.brand_name);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 52, value.is_published);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 53, value.event_time);
      ProtoAdapter.INT64.encodeWithTag(writer, 54, value.min_estimated_value_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 55, value.max_estimated_value_cents);
      AdpAsset.ADAPTER.asRepeated().encodeWithTag(writer, 56, value.adp_assets);
      Money.ADAPTER.encodeWithTag(writer, 57, value.localized_min_estimated_value);
      Money.ADAPTER.encodeWithTag(writer, 58, value.localized_max_estimated_value);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 59, value.maximum_round_winners);
      ProtoAdapter.STRING.encodeWithTag(writer, 60, value.time_expiring_sound_url);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 61, value.absentee_auction_product_ids);
      ProtoAdapter.INT64.encodeWithTag(writer, 62, value.entered_user_count);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 63, value.payment_registration_enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 64, value.segment_id);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 65, value.is_black_friday_auction);
      ProtoAdapter.INT64.encodeWithTag(writer, 66, value.current_highest_bid_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 67, value.user_bid_amount_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 68, value.user_rank);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 69, value.supported_countries);
      // Unknown fields go last, so re-encoding a decoded message moves any unrecognized entries
      // after the known ones even if they came first in the input; protobuf readers accept fields
      // in any order.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Builds a message from one encoded UserAuction. Singular fields take the last value seen for
     * their tag, and repeated fields gather every occurrence in order.
     */
    @Override
    public UserAuction decode(ProtoReader reader) throws IOException {
      // A fresh Builder, so its lists start empty and writable, ready for the add calls below.
      Builder builder = new Builder();
      // The token marks where this message's bytes end; it must be handed back to
      // endMessageAndGetUnknownFields, so nested messages decoded in between keep their own
      // bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop; every
      // branch must consume its field's value so the next call lands on a key.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Going through the setter means a second occurrence of tag 1 overwrites the first.
          case 1: builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // Repeated tags append instead of overwriting, so three tag-2 entries give a
          // three-element list in wire order.
          case 2: builder.round_start_times.add(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 3: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.item_facts(ProtoAdapter.STRING.decode(reader)); break;
          // Each EntryTickets entry is decoded in full by its adapter before being appended.
          case 5: builder.entry_tickets.add(EntryTickets.ADAPTER.decode(reader)); break;
          case 6: builder.minimum_bid_amount_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.auction_video_url(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.auction_audio_url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.auction_background_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.auction_audio_track_url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.item_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.item_video_url(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.item_3d_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.user_bid_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.bid_submitted_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.product_template_name(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.product_size_us(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.release_year(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.item_story(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.num_participants(ProtoAdapter.INT64.decode(reader)); break;
          // A second occurrence of a nested message replaces the earlier one rather than merging
          // field by field.
          case 21: builder.auction_asset(MediaAsset.ADAPTER.decode(reader)); break;
          case 22: builder.ticket_entry_unlocked(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 23: builder.tickets_unlocked(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 24: builder.locked_out(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          // Braces scope the try block so the enum case can catch its own failure without leaving
          // the switch.
          case 25: {
            try {
              // AuctionState.ADAPTER throws EnumConstantNotFoundException for a number it doesn't
              // know, after reading the varint. If it succeeds the setter runs; if it fails,
              // auction_state keeps whatever it held before, null if this was the first
              // occurrence.
              builder.auction_state(AuctionState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            // Ends case 25 whether or not the number was recognized.
            break;
          }
          case 26: builder.estimated_value(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.waiting_room_audio_url(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.item_audio_url(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.user_joined_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.auction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.winner_share_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.top_five_share_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.non_winner_share_image_url(ProtoAdapter.STRING.decode(reader)); break;
          // Decoded as INT32, so it matches the Integer type of story_length_seconds.
          case 34: builder.story_length_seconds(ProtoAdapter.INT32.decode(reader)); break;
          case 35: builder.story_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 36: builder.user_joined(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 37: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 38: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 39: builder.transparent_asset(TransparentAsset.ADAPTER.decode(reader)); break;
          case 40: builder.maximum_participants(ProtoAdapter.INT64.decode(reader)); break;
          case 41: builder.pre_registration_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // Each tag-42 entry adds one Long; values are taken as read, with no cap or ordering
          // check.
          case 42: builder.max_bid_cap_cents.add(ProtoAdapter.INT64.decode(reader)); break;
          case 43: builder.is_watcher(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 44: builder.lot_number(ProtoAdapter.INT64.decode(reader)); break;
          case 45: builder.lobby_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 46: builder.ultimate_end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 47: builder.lobby_round_transition_times.add(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 48: builder.product_condition(ProtoAdapter.STRING.decode(reader)); break;
          case 49: builder.product_seller_name(ProtoAdapter.STRING.decode(reader)); break;
          case 50: builder.is_absentee_auction(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 51: builder.brand_name(ProtoAdapter.STRING.decode(reader)); break;
          case 52: builder.is_published(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 53: builder.event_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 54: builder.min_estimated_value_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 55: builder.max_estimated_value_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 56: builder.adp_assets.add(AdpAsset.ADAPTER.decode(reader)); break;
          case 57: builder.localized_min_estimated_value(Money.ADAPTER.decode(reader)); break;
          case 58: builder.localized_max_estimated_value(Money.ADAPTER.decode(reader)); break;
          case 59: builder.maximum_round_winners.add(ProtoAdapter.INT64.decode(reader)); break;
          case 60: builder.time_expiring_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 61: builder.absentee_auction_product_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 62: builder.entered_user_count(ProtoAdapter.INT64.decode(reader)); break;
          case 63: builder.payment_registration_enabled(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 64: builder.segment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 65: builder.is_black_friday_auction(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 66: builder.current_highest_bid_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 67: builder.user_bid_amount_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 68: builder.user_rank(ProtoAdapter.INT64.decode(reader)); break;
          // Last known tag; any tag above 69, or any other number not listed, falls to the default
          // branch.
          case 69: builder.supported_countries.add(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this version doesn't list are read past instead of failing, so newer senders with
          // extra fields still decode.
          default: {
            // Wire's reader consumes the field and records its bytes with the reader, not the
            // builder; they are handed over after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields the reader collected are added after any enum numbers already added in case
      // 25, so the stored order can differ from the input order.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // Same path as a caller's build, so decoded and hand-built messages pass through the same
      // constructor.
      return builder.build();
    }

    /**
     * Returns a copy with nested messages redacted by their own adapters and unknown bytes
     * dropped. Strings, numbers, the enum, and the repeated Long and String lists pass through
     * unchanged.
     */
    @Override
    public UserAuction redact(UserAuction value) {
      // Works on a builder copy, so the input message stays as it was.
      Builder builder = value.newBuilder();
      // The null guard keeps absent fields absent and never hands null to a nested adapter's
      // redact.
      if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
      // Replaces each list element in place with its redacted form; this needs the writable list
      // that newBuilder's Internal.copyOf provides.
      Internal.redactElements(builder.round_start_times, WellKnownAdapters.TIMESTAMP);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      // Each EntryTickets element is redacted by EntryTickets.ADAPTER, which decides what it
      // hides.
      Internal.redactElements(builder.entry_tickets, EntryTickets.ADAPTER);
      // Nested MediaAsset is redacted by its own adapter; nothing in this class decides which of
      // its fields are hidden.
      if (builder.auction_asset != null) builder.auction_asset = MediaAsset.ADAPTER.redact(builder.auction_asset);
      if (builder.ticket_entry_unlocked != null) builder.ticket_entry_unlocked = WellKnownAdapters.BOOL_VALUE.redact(builder.ticket_entry_unlocked);
      if (builder.tickets_unlocked != null) builder.tickets_unlocked = WellKnownAdapters.BOOL_VALUE.redact(builder.tickets_unlocked);
      if (builder.locked_out != null) builder.locked_out = WellKnownAdapters.BOOL_VALUE.redact(builder.locked_out);
      if (builder.story_start_time != null) builder.story_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.story_start_time);
      if (builder.user_joined != null) builder.user_joined = WellKnownAdapters.BOOL_VALUE.redact(builder.user_joined);
      if (builder.transparent_asset != null) builder.transparent_asset = TransparentAsset.ADAPTER.redact(builder.transparent_asset);
      if (builder.pre_registration_time != null) builder.pre_registration_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_registration_time);
      if (builder.is_watcher != null) builder.is_watcher = WellKnownAdapters.BOOL_VALUE.redact(builder.is_watcher);
      if (builder.lobby_start_time != null) builder.lobby_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.lobby_start_time);
      if (builder.ultimate_end_time != null) builder.ultimate_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.ultimate_end_time);
      Internal.redactElements(builder.lobby_round_transition_times, WellKnownAdapters.TIMESTAMP);
      if (builder.is_absentee_auction != null) builder.is_absentee_auction = WellKnownAdapters.BOOL_VALUE.redact(builder.is_absentee_auction);
      if (builder.is_published != null) builder.is_published = WellKnownAdapters.BOOL_VALUE.redact(builder.is_published);
      if (builder.event_time != null) builder.event_time = WellKnownAdapters.TIMESTAMP.redact(builder.event_time);
      // Each AdpAsset element is redacted in place, as with the other repeated message lists.
      Internal.redactElements(builder.adp_assets, AdpAsset.ADAPTER);
      // Both Money fields go through Money.ADAPTER.redact independently.
      if (builder.localized_min_estimated_value != null) builder.localized_min_estimated_value = Money.ADAPTER.redact(builder.localized_min_estimated_value);
      if (builder.localized_max_estimated_value != null) builder.localized_max_estimated_value = Money.ADAPTER.redact(builder.localized_max_estimated_value);
      if (builder.payment_registration_enabled != null) builder.payment_registration_enabled = WellKnownAdapters.BOOL_VALUE.redact(builder.payment_registration_enabled);
      if (builder.is_black_friday_auction != null) builder.is_black_friday_auction = WellKnownAdapters.BOOL_VALUE.redact(builder.is_black_friday_auction);
      // Unknown bytes can't be inspected field by field, so they are removed whole rather than
      // passed on unredacted.
      builder.clearUnknownFields();
      // Builds the redacted copy through the normal constructor, so its lists become read-only
      // again.
      return builder.build();
    }
  }
}
