/*
 * A Wire protobuf message with three text fields at tags 1 to 3 and fifty optional nested payloads
 * at tags 10 to 59, each read and written by the adapter named in its annotation. Data enters
 * either through decode, which fills a Builder tag by tag, or through the public constructors and
 * Builder setters. build() then passes every field and the collected unknown bytes to the full
 * constructor. encodedSize and encode walk the fields in the same tag order and must agree. Tags
 * outside this set survive a round trip as unknown fields.
 */
package buying.event_bridge.events.v1alpha1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * One event of the buying event bridge: its message, call to action and deep link, and the metadata of the one kind of event it is (the field of that kind is set, the others are null).
 */
public final class BuyingEvent extends Message<BuyingEvent, BuyingEvent.Builder> {
  /**
   * The single adapter instance for this type, handed to Message by every constructor through
   * super. Other code reads and writes events only through it.
   */
  public static final ProtoAdapter<BuyingEvent> ADAPTER = new ProtoAdapter_BuyingEvent();

  private static final long serialVersionUID = 0L;

  /**
   * Text at tag 1, so its wire key is 1*8+2 = 10, one byte. Null means absent: encode writes
   * nothing for it and decode leaves it null unless tag 1 appears. Unlike the payload fields,
   * redact passes it through unchanged. It is the first hash term, multiplied by 37 another 52
   * times after it is added.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  /**
   * Tag 2, key 2*8+2 = 18, read and written with ProtoAdapter.STRING like message. redact keeps it
   * as is, and a null here is unequal to any set value in equals.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cta;

  /**
   * Tag 3, key 26, the last text field. Tags 4 to 9 are not declared anywhere in this class, so
   * any that arrive go through decode's default case into unknown fields and are written after all
   * known fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deeplink;

  /**
   * The first payload field, at tag 10. Its key is 80 plus the adapter's wire type, below 128, so
   * one byte. Decode case 10 sets it, and redact replaces a non-null value with
   * AuctionClose.ADAPTER.redact of it. It is the fourth hash term.
   */
  @WireField(
      tag = 10,
      adapter = "buying.auctions.events.v1.AuctionClose#ADAPTER"
  )
  public final buying.auctions.events.v1.AuctionClose auction_close_metadata;

  /**
   * Tag 11, key 88 plus wire type, one byte. A second tag 11 in the same input replaces the first
   * value, since the setter only assigns.
   */
  @WireField(
      tag = 11,
      adapter = "buying.auctions.events.v1.AuctionOpen#ADAPTER"
  )
  public final buying.auctions.events.v1.AuctionOpen auction_open_metadata;

  /**
   * Tag 12, key 96 plus wire type, one byte. It is the sixth term of hashCode, so its hash is
   * multiplied by 37 another 47 times afterwards.
   */
  @WireField(
      tag = 12,
      adapter = "buying.auctions.events.v1.AuctionOpensSoon#ADAPTER"
  )
  public final buying.auctions.events.v1.AuctionOpensSoon auction_opens_soon_metadata;

  /**
   * Tag 13, key 104 plus wire type, one byte. When non-null, redact swaps it for
   * AuctionSomeoneWon.ADAPTER's redacted copy. A null value adds 0 to encodedSize.
   */
  @WireField(
      tag = 13,
      adapter = "buying.auctions.events.v1.AuctionSomeoneWon#ADAPTER"
  )
  public final buying.auctions.events.v1.AuctionSomeoneWon auction_someone_won_metadata;

  /**
   * Tag 14, key 112 plus wire type, one byte. It appears in toString as ",
   * auction_winner_bubble_metadata=" followed by the payload's own toString.
   */
  @WireField(
      tag = 14,
      adapter = "buying.auctions.events.v1.AuctionWinnerBubble#ADAPTER"
  )
  public final buying.auctions.events.v1.AuctionWinnerBubble auction_winner_bubble_metadata;

  /**
   * Tag 15, key 120 plus wire type, the last one-byte key. Its adapter is CLAIMED_ADAPTER rather
   * than ADAPTER. The same constant appears in encodedSize, encode, decode and redact, so all four
   * and this annotation must change together.
   */
  @WireField(
      tag = 15,
      adapter = "buying.auctions.events.v1.AuctionWonClaimed#CLAIMED_ADAPTER"
  )
  public final buying.auctions.events.v1.AuctionWonClaimed auction_won_claimed_metadata;

  /**
   * Tag 16, key 128 plus wire type, the first key that needs two varint bytes. From here on each
   * set payload costs one more key byte than those above. Its adapter is RESERVED_ADAPTER, used
   * the same way in all four adapter methods.
   */
  @WireField(
      tag = 16,
      adapter = "buying.auctions.events.v1.AuctionWonReserved#RESERVED_ADAPTER"
  )
  public final buying.auctions.events.v1.AuctionWonReserved auction_won_reserved_metadata;

  /**
   * Tag 17, key 136 plus wire type, two bytes. It is decoded with the ordinary
   * AuctionWonUnclaimed.ADAPTER, unlike its claimed and reserved neighbours.
   */
  @WireField(
      tag = 17,
      adapter = "buying.auctions.events.v1.AuctionWonUnclaimed#ADAPTER"
  )
  public final buying.auctions.events.v1.AuctionWonUnclaimed auction_won_unclaimed_metadata;

  /**
   * Tag 18, key 144 plus wire type, two bytes. Its type comes from the v1alpha1 drops events
   * package, as do DropOpensSoon, DropSoldOut, OpeningDropReminder and PublicDropWon.
   */
  @WireField(
      tag = 18,
      adapter = "com.dravalio.drops.events.v1alpha1.DropOpen#ADAPTER"
  )
  public final com.dravalio.drops.events.v1alpha1.DropOpen drop_open_metadata;

  /**
   * Tag 19, key 152 plus wire type, two bytes. Decode case 19 sets it, and it is the tenth term of
   * hashCode.
   */
  @WireField(
      tag = 19,
      adapter = "com.dravalio.drops.events.v1alpha1.DropOpensSoon#ADAPTER"
  )
  public final com.dravalio.drops.events.v1alpha1.DropOpensSoon drop_opens_soon_metadata;

  /**
   * Tag 20, key 160 plus wire type, two bytes. When non-null, redact passes it through
   * DropSoldOut.ADAPTER.redact.
   */
  @WireField(
      tag = 20,
      adapter = "com.dravalio.drops.events.v1alpha1.DropSoldOut#ADAPTER"
  )
  public final com.dravalio.drops.events.v1alpha1.DropSoldOut drop_sold_out_metadata;

  /**
   * Tag 21, key 168 plus wire type, two bytes. DropWon comes from the v1 drops events package, the
   * only v1 drops type here, so its import path differs from the other drop payloads.
   */
  @WireField(
      tag = 21,
      adapter = "com.dravalio.drops.events.v1.DropWon#ADAPTER"
  )
  public final com.dravalio.drops.events.v1.DropWon drop_won_metadata;

  /**
   * Tag 22, key 176 plus wire type, two bytes. This is the first of the community_users payloads,
   * which continue at tags 25, 40, 55, 57 and 59.
   */
  @WireField(
      tag = 22,
      adapter = "buying.community_users.events.v1.EnterNowEvent#ADAPTER"
  )
  public final buying.community_users.events.v1.EnterNowEvent enter_now_event_metadata;

  /**
   * Tag 23, key 184 plus wire type, two bytes. It is a different field from
   * exclusive_ticket_earned_metadata at tag 24, and decode can set both from one input.
   */
  @WireField(
      tag = 23,
      adapter = "buying.achievement_tickets.events.v1.ExclusiveTicketEarnedCommunityBubble#ADAPTER"
  )
  public final buying.achievement_tickets.events.v1.ExclusiveTicketEarnedCommunityBubble exclusive_ticket_earned_community_bubble_metadata;

  /**
   * Tag 24, key 192 plus wire type, two bytes. It is compared in equals right after the tag 23
   * field, following tag order.
   */
  @WireField(
      tag = 24,
      adapter = "buying.achievement_tickets.events.v1.ExclusiveTicketEarned#ADAPTER"
  )
  public final buying.achievement_tickets.events.v1.ExclusiveTicketEarned exclusive_ticket_earned_metadata;

  /**
   * Tag 25, key 200 plus wire type, two bytes. Decode case 25 sets it, and redact uses
   * HowToPlayEvent.ADAPTER.
   */
  @WireField(
      tag = 25,
      adapter = "buying.community_users.events.v1.HowToPlayEvent#ADAPTER"
  )
  public final buying.community_users.events.v1.HowToPlayEvent how_to_play_event_metadata;

  /**
   * Tag 26, key 208 plus wire type, two bytes. It is one of the achievement_tickets payloads, each
   * redacted through its own adapter.
   */
  @WireField(
      tag = 26,
      adapter = "buying.achievement_tickets.events.v1.LikedUserSpaceTicketEarned#ADAPTER"
  )
  public final buying.achievement_tickets.events.v1.LikedUserSpaceTicketEarned liked_user_space_ticket_earned_metadata;

  /**
   * Tag 27, key 216 plus wire type, two bytes. A null value leaves no trace in encode or toString.
   */
  @WireField(
      tag = 27,
      adapter = "buying.achievement_tickets.events.v1.NonShareableTicketEarned#ADAPTER"
  )
  public final buying.achievement_tickets.events.v1.NonShareableTicketEarned non_shareable_ticket_earned_metadata;

  /**
   * Tag 28, key 224 plus wire type, two bytes. This is the auctions reminder payload, while the
   * drops reminder sits at tag 29.
   */
  @WireField(
      tag = 28,
      adapter = "buying.auctions.events.v1.OpeningAuctionReminder#ADAPTER"
  )
  public final buying.auctions.events.v1.OpeningAuctionReminder opening_auction_reminder_metadata;

  /**
   * Tag 29, key 232 plus wire type, two bytes. Its type is OpeningDropReminder from the v1alpha1
   * drops package.
   */
  @WireField(
      tag = 29,
      adapter = "com.dravalio.drops.events.v1alpha1.OpeningDropReminder#ADAPTER"
  )
  public final com.dravalio.drops.events.v1alpha1.OpeningDropReminder opening_drop_reminder_metadata;

  /**
   * Tag 30, key 240 plus wire type, two bytes. It is the twenty-fourth hash term, so 29 more
   * multiplications by 37 follow it.
   */
  @WireField(
      tag = 30,
      adapter = "buying.achievement_tickets.events.v1.ParticipantThresholdTicketEarned#ADAPTER"
  )
  public final buying.achievement_tickets.events.v1.ParticipantThresholdTicketEarned participant_threshold_ticket_earned_metadata;

  /**
   * Tag 31, key 248 plus wire type, two bytes. PublicDropWon is a v1alpha1 type, while DropWon at
   * tag 21 is v1.
   */
  @WireField(
      tag = 31,
      adapter = "com.dravalio.drops.events.v1alpha1.PublicDropWon#ADAPTER"
  )
  public final com.dravalio.drops.events.v1alpha1.PublicDropWon public_drop_won_metadata;

  /**
   * Tag 32, key 256 plus wire type. It is still two bytes, with the high key byte now 2 instead of
   * 1.
   */
  @WireField(
      tag = 32,
      adapter = "buying.auctions.events.v1.PublicRoundWinners#ADAPTER"
  )
  public final buying.auctions.events.v1.PublicRoundWinners public_round_winners_metadata;

  /**
   * Tag 33, key 264 plus wire type, two bytes. This is the first of six raffle_items payloads at
   * tags 33 to 38.
   */
  @WireField(
      tag = 33,
      adapter = "buying.raffle_items.events.v1.RaffleClosed#ADAPTER"
  )
  public final buying.raffle_items.events.v1.RaffleClosed raffle_closed_metadata;

  /**
   * Tag 34, key 272 plus wire type, two bytes. Decode case 34 sets it through the chained setter.
   */
  @WireField(
      tag = 34,
      adapter = "buying.raffle_items.events.v1.RaffleNewItemsAdded#ADAPTER"
  )
  public final buying.raffle_items.events.v1.RaffleNewItemsAdded raffle_new_items_added_metadata;

  /**
   * Tag 35, key 280 plus wire type, two bytes. When non-null, redact replaces it with
   * RaffleOpen.ADAPTER's redacted form.
   */
  @WireField(
      tag = 35,
      adapter = "buying.raffle_items.events.v1.RaffleOpen#ADAPTER"
  )
  public final buying.raffle_items.events.v1.RaffleOpen raffle_open_metadata;

  /**
   * Tag 36, key 288 plus wire type, two bytes. It appears in toString under its full field name.
   */
  @WireField(
      tag = 36,
      adapter = "buying.raffle_items.events.v1.RaffleWinnerCommunityBubble#ADAPTER"
  )
  public final buying.raffle_items.events.v1.RaffleWinnerCommunityBubble raffle_winner_community_bubble_metadata;

  /**
   * Tag 37, key 296 plus wire type, two bytes. A repeat of tag 37 in the input keeps only the
   * later value.
   */
  @WireField(
      tag = 37,
      adapter = "buying.raffle_items.events.v1.RaffleWinnerConfirmed#ADAPTER"
  )
  public final buying.raffle_items.events.v1.RaffleWinnerConfirmed raffle_winner_confirmed_metadata;

  /**
   * Tag 38, key 304 plus wire type, two bytes. This is the last raffle_items field.
   */
  @WireField(
      tag = 38,
      adapter = "buying.raffle_items.events.v1.RaffleWinnerUnclaimed#ADAPTER"
  )
  public final buying.raffle_items.events.v1.RaffleWinnerUnclaimed raffle_winner_unclaimed_metadata;

  /**
   * Tag 39, key 312 plus wire type, two bytes. It is an auctions payload placed between the raffle
   * and community fields in tag order.
   */
  @WireField(
      tag = 39,
      adapter = "buying.auctions.events.v1.RoundOneWinnerBubble#ADAPTER"
  )
  public final buying.auctions.events.v1.RoundOneWinnerBubble round_one_winner_bubble_metadata;

  /**
   * Tag 40, key 320 plus wire type, two bytes. It is decoded by SchedulePublishedEvent.ADAPTER.
   */
  @WireField(
      tag = 40,
      adapter = "buying.community_users.events.v1.SchedulePublishedEvent#ADAPTER"
  )
  public final buying.community_users.events.v1.SchedulePublishedEvent schedule_published_event_metadata;

  /**
   * Tag 41, key 328 plus wire type, two bytes. This achievement_tickets payload is redacted with
   * ShareUserSpaceTicketEarned.ADAPTER.
   */
  @WireField(
      tag = 41,
      adapter = "buying.achievement_tickets.events.v1.ShareUserSpaceTicketEarned#ADAPTER"
  )
  public final buying.achievement_tickets.events.v1.ShareUserSpaceTicketEarned share_user_space_ticket_earned_metadata;

  /**
   * Tag 42, key 336 plus wire type, two bytes. It is a separate field from the tag 27 payload and
   * is compared independently in equals.
   */
  @WireField(
      tag = 42,
      adapter = "buying.achievement_tickets.events.v1.ShareableTicketEarned#ADAPTER"
  )
  public final buying.achievement_tickets.events.v1.ShareableTicketEarned shareable_ticket_earned_metadata;

  /**
   * Tag 43, key 344 plus wire type, two bytes. Its type is from social_game, and unlike the tag 15
   * auction payload it uses the plain ADAPTER constant.
   */
  @WireField(
      tag = 43,
      adapter = "buying.social_game.events.v1.SocialGameWonClaimed#ADAPTER"
  )
  public final buying.social_game.events.v1.SocialGameWonClaimed social_game_won_claimed_metadata;

  /**
   * Tag 44, key 352 plus wire type, two bytes. It is the second and last social_game payload.
   */
  @WireField(
      tag = 44,
      adapter = "buying.social_game.events.v1.SocialGameWonUnclaimed#ADAPTER"
  )
  public final buying.social_game.events.v1.SocialGameWonUnclaimed social_game_won_unclaimed_metadata;

  /**
   * Tag 45, key 360 plus wire type, two bytes. This is the first of the spaces payloads, which
   * also appear at tags 46 to 49, 51, 53 and 54.
   */
  @WireField(
      tag = 45,
      adapter = "buying.spaces.events.v1.SpaceCreatedEvent#ADAPTER"
  )
  public final buying.spaces.events.v1.SpaceCreatedEvent space_created_event_metadata;

  /**
   * Tag 46, key 368 plus wire type, two bytes. Decode case 46 sets it.
   */
  @WireField(
      tag = 46,
      adapter = "buying.spaces.events.v1.SpaceEditorsPickWinnerEvent#ADAPTER"
  )
  public final buying.spaces.events.v1.SpaceEditorsPickWinnerEvent space_editors_pick_winner_event_metadata;

  /**
   * Tag 47, key 376 plus wire type, two bytes. It is the forty-first hash term.
   */
  @WireField(
      tag = 47,
      adapter = "buying.spaces.events.v1.SpaceRoundOpenEvent#ADAPTER"
  )
  public final buying.spaces.events.v1.SpaceRoundOpenEvent space_round_open_event_metadata;

  /**
   * Tag 48, key 384 plus wire type, two bytes, the high key byte now being 3.
   */
  @WireField(
      tag = 48,
      adapter = "buying.spaces.events.v1.SpaceThemeRevealedEvent#ADAPTER"
  )
  public final buying.spaces.events.v1.SpaceThemeRevealedEvent space_theme_revealed_event_metadata;

  /**
   * Tag 49, key 392 plus wire type, two bytes. It is redacted with
   * SpacesEditorsPickWinnerCommunityBubble.ADAPTER.
   */
  @WireField(
      tag = 49,
      adapter = "buying.spaces.events.v1.SpacesEditorsPickWinnerCommunityBubble#ADAPTER"
  )
  public final buying.spaces.events.v1.SpacesEditorsPickWinnerCommunityBubble spaces_editors_pick_winner_community_bubble_metadata;

  /**
   * Tag 50, key 400 plus wire type, two bytes. Its type is from achievement_tickets even though it
   * sits among spaces fields.
   */
  @WireField(
      tag = 50,
      adapter = "buying.achievement_tickets.events.v1.SpacesEditorsPickWinnerTicketEarned#ADAPTER"
  )
  public final buying.achievement_tickets.events.v1.SpacesEditorsPickWinnerTicketEarned spaces_editors_pick_winner_ticket_earned_metadata;

  /**
   * Tag 51, key 408 plus wire type, two bytes. It is decoded by
   * SpacesRandomWinnerCommunityBubble.ADAPTER.
   */
  @WireField(
      tag = 51,
      adapter = "buying.spaces.events.v1.SpacesRandomWinnerCommunityBubble#ADAPTER"
  )
  public final buying.spaces.events.v1.SpacesRandomWinnerCommunityBubble spaces_random_winner_community_bubble_metadata;

  /**
   * Tag 52, key 416 plus wire type, two bytes. This is another achievement_tickets payload placed
   * between spaces fields.
   */
  @WireField(
      tag = 52,
      adapter = "buying.achievement_tickets.events.v1.SpacesRandomWinnerTicketEarned#ADAPTER"
  )
  public final buying.achievement_tickets.events.v1.SpacesRandomWinnerTicketEarned spaces_random_winner_ticket_earned_metadata;

  /**
   * Tag 53, key 424 plus wire type, two bytes. A null value adds 0 to encodedSize and nothing to
   * toString.
   */
  @WireField(
      tag = 53,
      adapter = "buying.spaces.events.v1.SpacesRoundClosedEvent#ADAPTER"
  )
  public final buying.spaces.events.v1.SpacesRoundClosedEvent spaces_round_closed_event_metadata;

  /**
   * Tag 54, key 432 plus wire type, two bytes. This is the last spaces payload.
   */
  @WireField(
      tag = 54,
      adapter = "buying.spaces.events.v1.SpacesRoundReminderEvent#ADAPTER"
  )
  public final buying.spaces.events.v1.SpacesRoundReminderEvent spaces_round_reminder_event_metadata;

  /**
   * Tag 55, key 440 plus wire type, two bytes. It is decoded by ThanksForPlayingEvent.ADAPTER.
   */
  @WireField(
      tag = 55,
      adapter = "buying.community_users.events.v1.ThanksForPlayingEvent#ADAPTER"
  )
  public final buying.community_users.events.v1.ThanksForPlayingEvent thanks_for_playing_event_metadata;

  /**
   * Tag 56, key 448 plus wire type, two bytes. It is a separate field from the exclusive community
   * bubble at tag 23.
   */
  @WireField(
      tag = 56,
      adapter = "buying.achievement_tickets.events.v1.TicketEarnedCommunityBubble#ADAPTER"
  )
  public final buying.achievement_tickets.events.v1.TicketEarnedCommunityBubble ticket_earned_community_bubble_metadata;

  /**
   * Tag 57, key 456 plus wire type, two bytes. It is the fifty-first hash term, so two more
   * multiplications by 37 follow it.
   */
  @WireField(
      tag = 57,
      adapter = "buying.community_users.events.v1.UserEnteredCampaignLandingEvent#ADAPTER"
  )
  public final buying.community_users.events.v1.UserEnteredCampaignLandingEvent user_entered_campaign_landing_event_metadata;

  /**
   * Tag 58, key 464 plus wire type, two bytes. This is the last auctions payload.
   */
  @WireField(
      tag = 58,
      adapter = "buying.auctions.events.v1.UserJoinedAuction#ADAPTER"
  )
  public final buying.auctions.events.v1.UserJoinedAuction user_joined_auction_metadata;

  /**
   * Tag 59, key 472 plus wire type, two bytes, the highest tag this class knows; tags from 60
   * upward fall to decode's default case. It is the last hash term, added with no further
   * multiplication.
   */
  @WireField(
      tag = 59,
      adapter = "buying.community_users.events.v1.UserProfileSetupEvent#ADAPTER"
  )
  public final buying.community_users.events.v1.UserProfileSetupEvent user_profile_setup_event_metadata;

  /**
   * A convenience form for callers with no unknown bytes. It forwards every argument, in the same
   * order, to the full constructor with ByteString.EMPTY appended. The parameters follow tag
   * order, and message, cta and deeplink are all String, so swapping two of them still compiles.
   */
  public BuyingEvent(String message, String cta, String deeplink, buying.auctions.events.v1.AuctionClose auction_close_metadata, buying.auctions.events.v1.AuctionOpen auction_open_metadata, buying.auctions.events.v1.AuctionOpensSoon auction_opens_soon_metadata, buying.auctions.events.v1.AuctionSomeoneWon auction_someone_won_metadata, buying.auctions.events.v1.AuctionWinnerBubble auction_winner_bubble_metadata, buying.auctions.events.v1.AuctionWonClaimed auction_won_claimed_metadata, buying.auctions.events.v1.AuctionWonReserved auction_won_reserved_metadata, buying.auctions.events.v1.AuctionWonUnclaimed auction_won_unclaimed_metadata, com.dravalio.drops.events.v1alpha1.DropOpen drop_open_metadata, com.dravalio.drops.events.v1alpha1.DropOpensSoon drop_opens_soon_metadata, com.dravalio.drops.events.v1alpha1.DropSoldOut drop_sold_out_metadata, com.dravalio.drops.events.v1.DropWon drop_won_metadata, buying.community_users.events.v1.EnterNowEvent enter_now_event_metadata, buying.achievement_tickets.events.v1.ExclusiveTicketEarnedCommunityBubble exclusive_ticket_earned_community_bubble_metadata, buying.achievement_tickets.events.v1.ExclusiveTicketEarned exclusive_ticket_earned_metadata, buying.community_users.events.v1.HowToPlayEvent how_to_play_event_metadata, buying.achievement_tickets.events.v1.LikedUserSpaceTicketEarned liked_user_space_ticket_earned_metadata, buying.achievement_tickets.events.v1.NonShareableTicketEarned non_shareable_ticket_earned_metadata, buying.auctions.events.v1.OpeningAuctionReminder opening_auction_reminder_metadata, com.dravalio.drops.events.v1alpha1.OpeningDropReminder opening_drop_reminder_metadata, buying.achievement_tickets.events.v1.ParticipantThresholdTicketEarned participant_threshold_ticket_earned_metadata, com.dravalio.drops.events.v1alpha1.PublicDropWon public_drop_won_metadata, buying.auctions.events.v1.PublicRoundWinners public_round_winners_metadata, buying.raffle_items.events.v1.RaffleClosed raffle_closed_metadata, buying.raffle_items.events.v1.RaffleNewItemsAdded raffle_new_items_added_metadata, buying.raffle_items.events.v1.RaffleOpen raffle_open_metadata, buying.raffle_items.events.v1.RaffleWinnerCommunityBubble raffle_winner_community_bubble_metadata, buying.raffle_items.events.v1.RaffleWinnerConfirmed raffle_winner_confirmed_metadata, buying.raffle_items.events.v1.RaffleWinnerUnclaimed raffle_winner_unclaimed_metadata, buying.auctions.events.v1.RoundOneWinnerBubble round_one_winner_bubble_metadata, buying.community_users.events.v1.SchedulePublishedEvent schedule_published_event_metadata, buying.achievement_tickets.events.v1.ShareUserSpaceTicketEarned share_user_space_ticket_earned_metadata, buying.achievement_tickets.events.v1.ShareableTicketEarned shareable_ticket_earned_metadata, buying.social_game.events.v1.SocialGameWonClaimed social_game_won_claimed_metadata, buying.social_game.events.v1.SocialGameWonUnclaimed social_game_won_unclaimed_metadata, buying.spaces.events.v1.SpaceCreatedEvent space_created_event_metadata, buying.spaces.events.v1.SpaceEditorsPickWinnerEvent space_editors_pick_winner_event_metadata, buying.spaces.events.v1.SpaceRoundOpenEvent space_round_open_event_metadata, buying.spaces.events.v1.SpaceThemeRevealedEvent space_theme_revealed_event_metadata, buying.spaces.events.v1.SpacesEditorsPickWinnerCommunityBubble spaces_editors_pick_winner_community_bubble_metadata, buying.achievement_tickets.events.v1.SpacesEditorsPickWinnerTicketEarned spaces_editors_pick_winner_ticket_earned_metadata, buying.spaces.events.v1.SpacesRandomWinnerCommunityBubble spaces_random_winner_community_bubble_metadata, buying.achievement_tickets.events.v1.SpacesRandomWinnerTicketEarned spaces_random_winner_ticket_earned_metadata, buying.spaces.events.v1.SpacesRoundClosedEvent spaces_round_closed_event_metadata, buying.spaces.events.v1.SpacesRoundReminderEvent spaces_round_reminder_event_metadata, buying.community_users.events.v1.ThanksForPlayingEvent thanks_for_playing_event_metadata, buying.achievement_tickets.events.v1.TicketEarnedCommunityBubble ticket_earned_community_bubble_metadata, buying.community_users.events.v1.UserEnteredCampaignLandingEvent user_entered_campaign_landing_event_metadata, buying.auctions.events.v1.UserJoinedAuction user_joined_auction_metadata, buying.community_users.events.v1.UserProfileSetupEvent user_profile_setup_event_metadata) {
    this(message, cta, deeplink, auction_close_metadata, auction_open_metadata, auction_opens_soon_metadata, auction_someone_won_metadata, auction_winner_bubble_metadata, auction_won_claimed_metadata, auction_won_reserved_metadata, auction_won_unclaimed_metadata, drop_open_metadata, drop_opens_soon_metadata, drop_sold_out_metadata, drop_won_metadata, enter_now_event_metadata, exclusive_ticket_earned_community_bubble_metadata, exclusive_ticket_earned_metadata, how_to_play_event_metadata, liked_user_space_ticket_earned_metadata, non_shareable_ticket_earned_metadata, opening_auction_reminder_metadata, opening_drop_reminder_metadata, participant_threshold_ticket_earned_metadata, public_drop_won_metadata, public_round_winners_metadata, raffle_closed_metadata, raffle_new_items_added_metadata, raffle_open_metadata, raffle_winner_community_bubble_metadata, raffle_winner_confirmed_metadata, raffle_winner_unclaimed_metadata, round_one_winner_bubble_metadata, schedule_published_event_metadata, share_user_space_ticket_earned_metadata, shareable_ticket_earned_metadata, social_game_won_claimed_metadata, social_game_won_unclaimed_metadata, space_created_event_metadata, space_editors_pick_winner_event_metadata, space_round_open_event_metadata, space_theme_revealed_event_metadata, spaces_editors_pick_winner_community_bubble_metadata, spaces_editors_pick_winner_ticket_earned_metadata, spaces_random_winner_community_bubble_metadata, spaces_random_winner_ticket_earned_metadata, spaces_round_closed_event_metadata, spaces_round_reminder_event_metadata, thanks_for_playing_event_metadata, ticket_earned_community_bubble_metadata, user_entered_campaign_landing_event_metadata, user_joined_auction_metadata, user_profile_setup_event_metadata, ByteString.EMPTY);
  }

  /**
   * The full constructor, reached from Builder.build and from the forwarding constructor. It
   * stores each argument as given, with no null checks and no check on how many payload fields are
   * non-null.
   */
  public BuyingEvent(String message, String cta, String deeplink, buying.auctions.events.v1.AuctionClose auction_close_metadata, buying.auctions.events.v1.AuctionOpen auction_open_metadata, buying.auctions.events.v1.AuctionOpensSoon auction_opens_soon_metadata, buying.auctions.events.v1.AuctionSomeoneWon auction_someone_won_metadata, buying.auctions.events.v1.AuctionWinnerBubble auction_winner_bubble_metadata, buying.auctions.events.v1.AuctionWonClaimed auction_won_claimed_metadata, buying.auctions.events.v1.AuctionWonReserved auction_won_reserved_metadata, buying.auctions.events.v1.AuctionWonUnclaimed auction_won_unclaimed_metadata, com.dravalio.drops.events.v1alpha1.DropOpen drop_open_metadata, com.dravalio.drops.events.v1alpha1.DropOpensSoon drop_opens_soon_metadata, com.dravalio.drops.events.v1alpha1.DropSoldOut drop_sold_out_metadata, com.dravalio.drops.events.v1.DropWon drop_won_metadata, buying.community_users.events.v1.EnterNowEvent enter_now_event_metadata, buying.achievement_tickets.events.v1.ExclusiveTicketEarnedCommunityBubble exclusive_ticket_earned_community_bubble_metadata, buying.achievement_tickets.events.v1.ExclusiveTicketEarned exclusive_ticket_earned_metadata, buying.community_users.events.v1.HowToPlayEvent how_to_play_event_metadata, buying.achievement_tickets.events.v1.LikedUserSpaceTicketEarned liked_user_space_ticket_earned_metadata, buying.achievement_tickets.events.v1.NonShareableTicketEarned non_shareable_ticket_earned_metadata, buying.auctions.events.v1.OpeningAuctionReminder opening_auction_reminder_metadata, com.dravalio.drops.events.v1alpha1.OpeningDropReminder opening_drop_reminder_metadata, buying.achievement_tickets.events.v1.ParticipantThresholdTicketEarned participant_threshold_ticket_earned_metadata, com.dravalio.drops.events.v1alpha1.PublicDropWon public_drop_won_metadata, buying.auctions.events.v1.PublicRoundWinners public_round_winners_metadata, buying.raffle_items.events.v1.RaffleClosed raffle_closed_metadata, buying.raffle_items.events.v1.RaffleNewItemsAdded raffle_new_items_added_metadata, buying.raffle_items.events.v1.RaffleOpen raffle_open_metadata, buying.raffle_items.events.v1.RaffleWinnerCommunityBubble raffle_winner_community_bubble_metadata, buying.raffle_items.events.v1.RaffleWinnerConfirmed raffle_winner_confirmed_metadata, buying.raffle_items.events.v1.RaffleWinnerUnclaimed raffle_winner_unclaimed_metadata, buying.auctions.events.v1.RoundOneWinnerBubble round_one_winner_bubble_metadata, buying.community_users.events.v1.SchedulePublishedEvent schedule_published_event_metadata, buying.achievement_tickets.events.v1.ShareUserSpaceTicketEarned share_user_space_ticket_earned_metadata, buying.achievement_tickets.events.v1.ShareableTicketEarned shareable_ticket_earned_metadata, buying.social_game.events.v1.SocialGameWonClaimed social_game_won_claimed_metadata, buying.social_game.events.v1.SocialGameWonUnclaimed social_game_won_unclaimed_metadata, buying.spaces.events.v1.SpaceCreatedEvent space_created_event_metadata, buying.spaces.events.v1.SpaceEditorsPickWinnerEvent space_editors_pick_winner_event_metadata, buying.spaces.events.v1.SpaceRoundOpenEvent space_round_open_event_metadata, buying.spaces.events.v1.SpaceThemeRevealedEvent space_theme_revealed_event_metadata, buying.spaces.events.v1.SpacesEditorsPickWinnerCommunityBubble spaces_editors_pick_winner_community_bubble_metadata, buying.achievement_tickets.events.v1.SpacesEditorsPickWinnerTicketEarned spaces_editors_pick_winner_ticket_earned_metadata, buying.spaces.events.v1.SpacesRandomWinnerCommunityBubble spaces_random_winner_community_bubble_metadata, buying.achievement_tickets.events.v1.SpacesRandomWinnerTicketEarned spaces_random_winner_ticket_earned_metadata, buying.spaces.events.v1.SpacesRoundClosedEvent spaces_round_closed_event_metadata, buying.spaces.events.v1.SpacesRoundReminderEvent spaces_round_reminder_event_metadata, buying.community_users.events.v1.ThanksForPlayingEvent thanks_for_playing_event_metadata, buying.achievement_tickets.events.v1.TicketEarnedCommunityBubble ticket_earned_community_bubble_metadata, buying.community_users.events.v1.UserEnteredCampaignLandingEvent user_entered_campaign_landing_event_metadata, buying.auctions.events.v1.UserJoinedAuction user_joined_auction_metadata, buying.community_users.events.v1.UserProfileSetupEvent user_profile_setup_event_metadata, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes, which unknownFields() later returns; this
    // call has to come before the field assignments.
    super(ADAPTER, unknownFields);
    // Every field is final, so each is set exactly once here. After construction, an event can
    // only be varied by going through newBuilder.
    this.message = message;
    this.cta = cta;
    this.deeplink = deeplink;
    this.auction_close_metadata = auction_close_metadata;
    this.auction_open_metadata = auction_open_metadata;
    this.auction_opens_soon_metadata = auction_opens_soon_metadata;
    this.auction_someone_won_metadata = auction_someone_won_metadata;
    this.auction_winner_bubble_metadata = auction_winner_bubble_metadata;
    this.auction_won_claimed_metadata = auction_won_claimed_metadata;
    this.auction_won_reserved_metadata = auction_won_reserved_metadata;
    this.auction_won_unclaimed_metadata = auction_won_unclaimed_metadata;
    this.drop_open_metadata = drop_open_metadata;
    this.drop_opens_soon_metadata = drop_opens_soon_metadata;
    this.drop_sold_out_metadata = drop_sold_out_metadata;
    this.drop_won_metadata = drop_won_metadata;
    this.enter_now_event_metadata = enter_now_event_metadata;
    this.exclusive_ticket_earned_community_bubble_metadata = exclusive_ticket_earned_community_bubble_metadata;
    this.exclusive_ticket_earned_metadata = exclusive_ticket_earned_metadata;
    this.how_to_play_event_metadata = how_to_play_event_metadata;
    this.liked_user_space_ticket_earned_metadata = liked_user_space_ticket_earned_metadata;
    this.non_shareable_ticket_earned_metadata = non_shareable_ticket_earned_metadata;
    this.opening_auction_reminder_metadata = opening_auction_reminder_metadata;
    this.opening_drop_reminder_metadata = opening_drop_reminder_metadata;
    this.participant_threshold_ticket_earned_metadata = participant_threshold_ticket_earned_metadata;
    this.public_drop_won_metadata = public_drop_won_metadata;
    this.public_round_winners_metadata = public_round_winners_metadata;
    this.raffle_closed_metadata = raffle_closed_metadata;
    this.raffle_new_items_added_metadata = raffle_new_items_added_metadata;
    this.raffle_open_metadata = raffle_open_metadata;
    this.raffle_winner_community_bubble_metadata = raffle_winner_community_bubble_metadata;
    this.raffle_winner_confirmed_metadata = raffle_winner_confirmed_metadata;
    this.raffle_winner_unclaimed_metadata = raffle_winner_unclaimed_metadata;
    this.round_one_winner_bubble_metadata = round_one_winner_bubble_metadata;
    this.schedule_published_event_metadata = schedule_published_event_metadata;
    this.share_user_space_ticket_earned_metadata = share_user_space_ticket_earned_metadata;
    this.shareable_ticket_earned_metadata = shareable_ticket_earned_metadata;
    this.social_game_won_claimed_metadata = social_game_won_claimed_metadata;
    this.social_game_won_unclaimed_metadata = social_game_won_unclaimed_metadata;
    this.space_created_event_metadata = space_created_event_metadata;
    this.space_editors_pick_winner_event_metadata = space_editors_pick_winner_event_metadata;
    this.space_round_open_event_metadata = space_round_open_event_metadata;
    this.space_theme_revealed_event_metadata = space_theme_revealed_event_metadata;
    this.spaces_editors_pick_winner_community_bubble_metadata = spaces_editors_pick_winner_community_bubble_metadata;
    this.spaces_editors_pick_winner_ticket_earned_metadata = spaces_editors_pick_winner_ticket_earned_metadata;
    this.spaces_random_winner_community_bubble_metadata = spaces_random_winner_community_bubble_metadata;
    this.spaces_random_winner_ticket_earned_metadata = spaces_random_winner_ticket_earned_metadata;
    this.spaces_round_closed_event_metadata = spaces_round_closed_event_metadata;
    this.spaces_round_reminder_event_metadata = spaces_round_reminder_event_metadata;
    this.thanks_for_playing_event_metadata = thanks_for_playing_event_metadata;
    this.ticket_earned_community_bubble_metadata = ticket_earned_community_bubble_metadata;
    this.user_entered_campaign_landing_event_metadata = user_entered_campaign_landing_event_metadata;
    this.user_joined_auction_metadata = user_joined_auction_metadata;
    this.user_profile_setup_event_metadata = user_profile_setup_event_metadata;
  }

  /**
   * Copies all fields and the unknown bytes into a fresh Builder, so build() on an untouched copy
   * gives an event equal to this one. redact relies on this full copy. Nested payload objects are
   * handed over as the same references.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.message = message;
    builder.cta = cta;
    builder.deeplink = deeplink;
    builder.auction_close_metadata = auction_close_metadata;
    builder.auction_open_metadata = auction_open_metadata;
    builder.auction_opens_soon_metadata = auction_opens_soon_metadata;
    builder.auction_someone_won_metadata = auction_someone_won_metadata;
    builder.auction_winner_bubble_metadata = auction_winner_bubble_metadata;
    builder.auction_won_claimed_metadata = auction_won_claimed_metadata;
    builder.auction_won_reserved_metadata = auction_won_reserved_metadata;
    builder.auction_won_unclaimed_metadata = auction_won_unclaimed_metadata;
    builder.drop_open_metadata = drop_open_metadata;
    builder.drop_opens_soon_metadata = drop_opens_soon_metadata;
    builder.drop_sold_out_metadata = drop_sold_out_metadata;
    builder.drop_won_metadata = drop_won_metadata;
    builder.enter_now_event_metadata = enter_now_event_metadata;
    builder.exclusive_ticket_earned_community_bubble_metadata = exclusive_ticket_earned_community_bubble_metadata;
    builder.exclusive_ticket_earned_metadata = exclusive_ticket_earned_metadata;
    builder.how_to_play_event_metadata = how_to_play_event_metadata;
    builder.liked_user_space_ticket_earned_metadata = liked_user_space_ticket_earned_metadata;
    builder.non_shareable_ticket_earned_metadata = non_shareable_ticket_earned_metadata;
    builder.opening_auction_reminder_metadata = opening_auction_reminder_metadata;
    builder.opening_drop_reminder_metadata = opening_drop_reminder_metadata;
    builder.participant_threshold_ticket_earned_metadata = participant_threshold_ticket_earned_metadata;
    builder.public_drop_won_metadata = public_drop_won_metadata;
    builder.public_round_winners_metadata = public_round_winners_metadata;
    builder.raffle_closed_metadata = raffle_closed_metadata;
    builder.raffle_new_items_added_metadata = raffle_new_items_added_metadata;
    builder.raffle_open_metadata = raffle_open_metadata;
    builder.raffle_winner_community_bubble_metadata = raffle_winner_community_bubble_metadata;
    builder.raffle_winner_confirmed_metadata = raffle_winner_confirmed_metadata;
    builder.raffle_winner_unclaimed_metadata = raffle_winner_unclaimed_metadata;
    builder.round_one_winner_bubble_metadata = round_one_winner_bubble_metadata;
    builder.schedule_published_event_metadata = schedule_published_event_metadata;
    builder.share_user_space_ticket_earned_metadata = share_user_space_ticket_earned_metadata;
    builder.shareable_ticket_earned_metadata = shareable_ticket_earned_metadata;
    builder.social_game_won_claimed_metadata = social_game_won_claimed_metadata;
    builder.social_game_won_unclaimed_metadata = social_game_won_unclaimed_metadata;
    builder.space_created_event_metadata = space_created_event_metadata;
    builder.space_editors_pick_winner_event_metadata = space_editors_pick_winner_event_metadata;
    builder.space_round_open_event_metadata = space_round_open_event_metadata;
    builder.space_theme_revealed_event_metadata = space_theme_revealed_event_metadata;
    builder.spaces_editors_pick_winner_community_bubble_metadata = spaces_editors_pick_winner_community_bubble_metadata;
    builder.spaces_editors_pick_winner_ticket_earned_metadata = spaces_editors_pick_winner_ticket_earned_metadata;
    builder.spaces_random_winner_community_bubble_metadata = spaces_random_winner_community_bubble_metadata;
    builder.spaces_random_winner_ticket_earned_metadata = spaces_random_winner_ticket_earned_metadata;
    builder.spaces_round_closed_event_metadata = spaces_round_closed_event_metadata;
    builder.spaces_round_reminder_event_metadata = spaces_round_reminder_event_metadata;
    builder.thanks_for_playing_event_metadata = thanks_for_playing_event_metadata;
    builder.ticket_earned_community_bubble_metadata = ticket_earned_community_bubble_metadata;
    builder.user_entered_campaign_landing_event_metadata = user_entered_campaign_landing_event_metadata;
    builder.user_joined_auction_metadata = user_joined_auction_metadata;
    builder.user_profile_setup_event_metadata = user_profile_setup_event_metadata;
    // Without this line, a builder round trip would drop the bytes kept from tags this class does
    // not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof is also false for null, so equals(null) returns false before any field is read.
    if (!(other instanceof BuyingEvent)) return false;
    BuyingEvent o = (BuyingEvent) other;
    // Unknown bytes are compared first, then each field in tag order with Internal.equals, which
    // counts two nulls as equal. The && chain stops at the first difference. Two events that
    // differ only in bytes from undeclared tags are therefore unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(message, o.message)
        && Internal.equals(cta, o.cta)
        && Internal.equals(deeplink, o.deeplink)
        && Internal.equals(auction_close_metadata, o.auction_close_metadata)
        && Internal.equals(auction_open_metadata, o.auction_open_metadata)
        && Internal.equals(auction_opens_soon_metadata, o.auction_opens_soon_metadata)
        && Internal.equals(auction_someone_won_metadata, o.auction_someone_won_metadata)
        && Internal.equals(auction_winner_bubble_metadata, o.auction_winner_bubble_metadata)
        && Internal.equals(auction_won_claimed_metadata, o.auction_won_claimed_metadata)
        && Internal.equals(auction_won_reserved_metadata, o.auction_won_reserved_metadata)
        && Internal.equals(auction_won_unclaimed_metadata, o.auction_won_unclaimed_metadata)
        && Internal.equals(drop_open_metadata, o.drop_open_metadata)
        && Internal.equals(drop_opens_soon_metadata, o.drop_opens_soon_metadata)
        && Internal.equals(drop_sold_out_metadata, o.drop_sold_out_metadata)
        && Internal.equals(drop_won_metadata, o.drop_won_metadata)
        && Internal.equals(enter_now_event_metadata, o.enter_now_event_metadata)
        && Internal.equals(exclusive_ticket_earned_community_bubble_metadata, o.exclusive_ticket_earned_community_bubble_metadata)
        && Internal.equals(exclusive_ticket_earned_metadata, o.exclusive_ticket_earned_metadata)
        && Internal.equals(how_to_play_event_metadata, o.how_to_play_event_metadata)
        && Internal.equals(liked_user_space_ticket_earned_metadata, o.liked_user_space_ticket_earned_metadata)
        && Internal.equals(non_shareable_ticket_earned_metadata, o.non_shareable_ticket_earned_metadata)
        && Internal.equals(opening_auction_reminder_metadata, o.opening_auction_reminder_metadata)
        && Internal.equals(opening_drop_reminder_metadata, o.opening_drop_reminder_metadata)
        && Internal.equals(participant_threshold_ticket_earned_metadata, o.participant_threshold_ticket_earned_metadata)
        && Internal.equals(public_drop_won_metadata, o.public_drop_won_metadata)
        && Internal.equals(public_round_winners_metadata, o.public_round_winners_metadata)
        && Internal.equals(raffle_closed_metadata, o.raffle_closed_metadata)
        && Internal.equals(raffle_new_items_added_metadata, o.raffle_new_items_added_metadata)
        && Internal.equals(raffle_open_metadata, o.raffle_open_metadata)
        && Internal.equals(raffle_winner_community_bubble_metadata, o.raffle_winner_community_bubble_metadata)
        && Internal.equals(raffle_winner_confirmed_metadata, o.raffle_winner_confirmed_metadata)
        && Internal.equals(raffle_winner_unclaimed_metadata, o.raffle_winner_unclaimed_metadata)
        && Internal.equals(round_one_winner_bubble_metadata, o.round_one_winner_bubble_metadata)
        && Internal.equals(schedule_published_event_metadata, o.schedule_published_event_metadata)
        && Internal.equals(share_user_space_ticket_earned_metadata, o.share_user_space_ticket_earned_metadata)
        && Internal.equals(shareable_ticket_earned_metadata, o.shareable_ticket_earned_metadata)
        && Internal.equals(social_game_won_claimed_metadata, o.social_game_won_claimed_metadata)
        && Internal.equals(social_game_won_unclaimed_metadata, o.social_game_won_unclaimed_metadata)
        && Internal.equals(space_created_event_metadata, o.space_created_event_metadata)
        && Internal.equals(space_editors_pick_winner_event_metadata, o.space_editors_pick_winner_event_metadata)
        && Internal.equals(space_round_open_event_metadata, o.space_round_open_event_metadata)
        && Internal.equals(space_theme_revealed_event_metadata, o.space_theme_revealed_event_metadata)
        && Internal.equals(spaces_editors_pick_winner_community_bubble_metadata, o.spaces_editors_pick_winner_community_bubble_metadata)
        && Internal.equals(spaces_editors_pick_winner_ticket_earned_metadata, o.spaces_editors_pick_winner_ticket_earned_metadata)
        && Internal.equals(spaces_random_winner_community_bubble_metadata, o.spaces_random_winner_community_bubble_metadata)
        && Internal.equals(spaces_random_winner_ticket_earned_metadata, o.spaces_random_winner_ticket_earned_metadata)
        && Internal.equals(spaces_round_closed_event_metadata, o.spaces_round_closed_event_metadata)
        && Internal.equals(spaces_round_reminder_event_metadata, o.spaces_round_reminder_event_metadata)
        && Internal.equals(thanks_for_playing_event_metadata, o.thanks_for_playing_event_metadata)
        && Internal.equals(ticket_earned_community_bubble_metadata, o.ticket_earned_community_bubble_metadata)
        && Internal.equals(user_entered_campaign_landing_event_metadata, o.user_entered_campaign_landing_event_metadata)
        && Internal.equals(user_joined_auction_metadata, o.user_joined_auction_metadata)
        && Internal.equals(user_profile_setup_event_metadata, o.user_profile_setup_event_metadata);
  }

  /**
   * The result is cached in Message's hashCode field, with 0 meaning not computed yet. The 53-step
   * fold below runs once per instance unless the fold itself comes out as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The fold starts from the unknown bytes, just as equals compares them, so equal events get
      // equal hashes.
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null. With unknown-byte
      // hash h and message "a" (String hash 97), this line gives h*37+97, and a null cta on the
      // next line makes it (h*37+97)*37. Int overflow wraps as Java arithmetic does.
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (cta != null ? cta.hashCode() : 0);
      result = result * 37 + (deeplink != null ? deeplink.hashCode() : 0);
      // Payload fields contribute their own hashCode. A null one still multiplies the sum by 37,
      // so the same payload stored in a different field lands in a different position and yields a
      // different hash.
      result = result * 37 + (auction_close_metadata != null ? auction_close_metadata.hashCode() : 0);
      result = result * 37 + (auction_open_metadata != null ? auction_open_metadata.hashCode() : 0);
      result = result * 37 + (auction_opens_soon_metadata != null ? auction_opens_soon_metadata.hashCode() : 0);
      result = result * 37 + (auction_someone_won_metadata != null ? auction_someone_won_metadata.hashCode() : 0);
      result = result * 37 + (auction_winner_bubble_metadata != null ? auction_winner_bubble_metadata.hashCode() : 0);
      result = result * 37 + (auction_won_claimed_metadata != null ? auction_won_claimed_metadata.hashCode() : 0);
      result = result * 37 + (auction_won_reserved_metadata != null ? auction_won_reserved_metadata.hashCode() : 0);
      result = result * 37 + (auction_won_unclaimed_metadata != null ? auction_won_unclaimed_metadata.hashCode() : 0);
      result = result * 37 + (drop_open_metadata != null ? drop_open_metadata.hashCode() : 0);
      result = result * 37 + (drop_opens_soon_metadata != null ? drop_opens_soon_metadata.hashCode() : 0);
      result = result * 37 + (drop_sold_out_metadata != null ? drop_sold_out_metadata.hashCode() : 0);
      result = result * 37 + (drop_won_metadata != null ? drop_won_metadata.hashCode() : 0);
      result = result * 37 + (enter_now_event_metadata != null ? enter_now_event_metadata.hashCode() : 0);
      result = result * 37 + (exclusive_ticket_earned_community_bubble_metadata != null ? exclusive_ticket_earned_community_bubble_metadata.hashCode() : 0);
      result = result * 37 + (exclusive_ticket_earned_metadata != null ? exclusive_ticket_earned_metadata.hashCode() : 0);
      result = result * 37 + (how_to_play_event_metadata != null ? how_to_play_event_metadata.hashCode() : 0);
      result = result * 37 + (liked_user_space_ticket_earned_metadata != null ? liked_user_space_ticket_earned_metadata.hashCode() : 0);
      result = result * 37 + (non_shareable_ticket_earned_metadata != null ? non_shareable_ticket_earned_metadata.hashCode() : 0);
      result = result * 37 + (opening_auction_reminder_metadata != null ? opening_auction_reminder_metadata.hashCode() : 0);
      result = result * 37 + (opening_drop_reminder_metadata != null ? opening_drop_reminder_metadata.hashCode() : 0);
      result = result * 37 + (participant_threshold_ticket_earned_metadata != null ? participant_threshold_ticket_earned_metadata.hashCode() : 0);
      result = result * 37 + (public_drop_won_metadata != null ? public_drop_won_metadata.hashCode() : 0);
      result = result * 37 + (public_round_winners_metadata != null ? public_round_winners_metadata.hashCode() : 0);
      result = result * 37 + (raffle_closed_metadata != null ? raffle_closed_metadata.hashCode() : 0);
      result = result * 37 + (raffle_new_items_added_metadata != null ? raffle_new_items_added_metadata.hashCode() : 0);
      result = result * 37 + (raffle_open_metadata != null ? raffle_open_metadata.hashCode() : 0);
      result = result * 37 + (raffle_winner_community_bubble_metadata != null ? raffle_winner_community_bubble_metadata.hashCode() : 0);
      result = result * 37 + (raffle_winner_confirmed_metadata != null ? raffle_winner_confirmed_metadata.hashCode() : 0);
      result = result * 37 + (raffle_winner_unclaimed_metadata != null ? raffle_winner_unclaimed_metadata.hashCode() : 0);
      result = result * 37 + (round_one_winner_bubble_metadata != null ? round_one_winner_bubble_metadata.hashCode() : 0);
      result = result * 37 + (schedule_published_event_metadata != null ? schedule_published_event_metadata.hashCode() : 0);
      result = result * 37 + (share_user_space_ticket_earned_metadata != null ? share_user_space_ticket_earned_metadata.hashCode() : 0);
      result = result * 37 + (shareable_ticket_earned_metadata != null ? shareable_ticket_earned_metadata.hashCode() : 0);
      result = result * 37 + (social_game_won_claimed_metadata != null ? social_game_won_claimed_metadata.hashCode() : 0);
      result = result * 37 + (social_game_won_unclaimed_metadata != null ? social_game_won_unclaimed_metadata.hashCode() : 0);
      result = result * 37 + (space_created_event_metadata != null ? space_created_event_metadata.hashCode() : 0);
      result = result * 37 + (space_editors_pick_winner_event_metadata != null ? space_editors_pick_winner_event_metadata.hashCode() : 0);
      result = result * 37 + (space_round_open_event_metadata != null ? space_round_open_event_metadata.hashCode() : 0);
      result = result * 37 + (space_theme_revealed_event_metadata != null ? space_theme_revealed_event_metadata.hashCode() : 0);
      result = result * 37 + (spaces_editors_pick_winner_community_bubble_metadata != null ? spaces_editors_pick_winner_community_bubble_metadata.hashCode() : 0);
      result = result * 37 + (spaces_editors_pick_winner_ticket_earned_metadata != null ? spaces_editors_pick_winner_ticket_earned_metadata.hashCode() : 0);
      result = result * 37 + (spaces_random_winner_community_bubble_metadata != null ? spaces_random_winner_community_bubble_metadata.hashCode() : 0);
      result = result * 37 + (spaces_random_winner_ticket_earned_metadata != null ? spaces_random_winner_ticket_earned_metadata.hashCode() : 0);
      result = result * 37 + (spaces_round_closed_event_metadata != null ? spaces_round_closed_event_metadata.hashCode() : 0);
      result = result * 37 + (spaces_round_reminder_event_metadata != null ? spaces_round_reminder_event_metadata.hashCode() : 0);
      result = result * 37 + (thanks_for_playing_event_metadata != null ? thanks_for_playing_event_metadata.hashCode() : 0);
      result = result * 37 + (ticket_earned_community_bubble_metadata != null ? ticket_earned_community_bubble_metadata.hashCode() : 0);
      result = result * 37 + (user_entered_campaign_landing_event_metadata != null ? user_entered_campaign_landing_event_metadata.hashCode() : 0);
      result = result * 37 + (user_joined_auction_metadata != null ? user_joined_auction_metadata.hashCode() : 0);
      // The last term is added with no multiplication after it.
      result = result * 37 + (user_profile_setup_event_metadata != null ? user_profile_setup_event_metadata.hashCode() : 0);
      // Stores the fold so later calls return it at once.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field appends ", name=value", with nested payloads rendered by their own
    // toString. Null fields leave no trace, so an event with only message "hi" prints
    // "BuyingEvent{message=hi}".
    if (message != null) builder.append(", message=").append(message);
    if (cta != null) builder.append(", cta=").append(cta);
    if (deeplink != null) builder.append(", deeplink=").append(deeplink);
    if (auction_close_metadata != null) builder.append(", auction_close_metadata=").append(auction_close_metadata);
    if (auction_open_metadata != null) builder.append(", auction_open_metadata=").append(auction_open_metadata);
    if (auction_opens_soon_metadata != null) builder.append(", auction_opens_soon_metadata=").append(auction_opens_soon_metadata);
    if (auction_someone_won_metadata != null) builder.append(", auction_someone_won_metadata=").append(auction_someone_won_metadata);
    if (auction_winner_bubble_metadata != null) builder.append(", auction_winner_bubble_metadata=").append(auction_winner_bubble_metadata);
    if (auction_won_claimed_metadata != null) builder.append(", auction_won_claimed_metadata=").append(auction_won_claimed_metadata);
    if (auction_won_reserved_metadata != null) builder.append(", auction_won_reserved_metadata=").append(auction_won_reserved_metadata);
    if (auction_won_unclaimed_metadata != null) builder.append(", auction_won_unclaimed_metadata=").append(auction_won_unclaimed_metadata);
    if (drop_open_metadata != null) builder.append(", drop_open_metadata=").append(drop_open_metadata);
    if (drop_opens_soon_metadata != null) builder.append(", drop_opens_soon_metadata=").append(drop_opens_soon_metadata);
    if (drop_sold_out_metadata != null) builder.append(", drop_sold_out_metadata=").append(drop_sold_out_metadata);
    if (drop_won_metadata != null) builder.append(", drop_won_metadata=").append(drop_won_metadata);
    if (enter_now_event_metadata != null) builder.append(", enter_now_event_metadata=").append(enter_now_event_metadata);
    if (exclusive_ticket_earned_community_bubble_metadata != null) builder.append(", exclusive_ticket_earned_community_bubble_metadata=").append(exclusive_ticket_earned_community_bubble_metadata);
    if (exclusive_ticket_earned_metadata != null) builder.append(", exclusive_ticket_earned_metadata=").append(exclusive_ticket_earned_metadata);
    if (how_to_play_event_metadata != null) builder.append(", how_to_play_event_metadata=").append(how_to_play_event_metadata);
    if (liked_user_space_ticket_earned_metadata != null) builder.append(", liked_user_space_ticket_earned_metadata=").append(liked_user_space_ticket_earned_metadata);
    if (non_shareable_ticket_earned_metadata != null) builder.append(", non_shareable_ticket_earned_metadata=").append(non_shareable_ticket_earned_metadata);
    if (opening_auction_reminder_metadata != null) builder.append(", opening_auction_reminder_metadata=").append(opening_auction_reminder_metadata);
    if (opening_drop_reminder_metadata != null) builder.append(", opening_drop_reminder_metadata=").append(opening_drop_reminder_metadata);
    if (participant_threshold_ticket_earned_metadata != null) builder.append(", participant_threshold_ticket_earned_metadata=").append(participant_threshold_ticket_earned_metadata);
    if (public_drop_won_metadata != null) builder.append(", public_drop_won_metadata=").append(public_drop_won_metadata);
    if (public_round_winners_metadata != null) builder.append(", public_round_winners_metadata=").append(public_round_winners_metadata);
    if (raffle_closed_metadata != null) builder.append(", raffle_closed_metadata=").append(raffle_closed_metadata);
    if (raffle_new_items_added_metadata != null) builder.append(", raffle_new_items_added_metadata=").append(raffle_new_items_added_metadata);
    if (raffle_open_metadata != null) builder.append(", raffle_open_metadata=").append(raffle_open_metadata);
    if (raffle_winner_community_bubble_metadata != null) builder.append(", raffle_winner_community_bubble_metadata=").append(raffle_winner_community_bubble_metadata);
    if (raffle_winner_confirmed_metadata != null) builder.append(", raffle_winner_confirmed_metadata=").append(raffle_winner_confirmed_metadata);
    if (raffle_winner_unclaimed_metadata != null) builder.append(", raffle_winner_unclaimed_metadata=").append(raffle_winner_unclaimed_metadata);
    if (round_one_winner_bubble_metadata != null) builder.append(", round_one_winner_bubble_metadata=").append(round_one_winner_bubble_metadata);
    if (schedule_published_event_metadata != null) builder.append(", schedule_published_event_metadata=").append(schedule_published_event_metadata);
    if (share_user_space_ticket_earned_metadata != null) builder.append(", share_user_space_ticket_earned_metadata=").append(share_user_space_ticket_earned_metadata);
    if (shareable_ticket_earned_metadata != null) builder.append(", shareable_ticket_earned_metadata=").append(shareable_ticket_earned_metadata);
    if (social_game_won_claimed_metadata != null) builder.append(", social_game_won_claimed_metadata=").append(social_game_won_claimed_metadata);
    if (social_game_won_unclaimed_metadata != null) builder.append(", social_game_won_unclaimed_metadata=").append(social_game_won_unclaimed_metadata);
    if (space_created_event_metadata != null) builder.append(", space_created_event_metadata=").append(space_created_event_metadata);
    if (space_editors_pick_winner_event_metadata != null) builder.append(", space_editors_pick_winner_event_metadata=").append(space_editors_pick_winner_event_metadata);
    if (space_round_open_event_metadata != null) builder.append(", space_round_open_event_metadata=").append(space_round_open_event_metadata);
    if (space_theme_revealed_event_metadata != null) builder.append(", space_theme_revealed_event_metadata=").append(space_theme_revealed_event_metadata);
    if (spaces_editors_pick_winner_community_bubble_metadata != null) builder.append(", spaces_editors_pick_winner_community_bubble_metadata=").append(spaces_editors_pick_winner_community_bubble_metadata);
    if (spaces_editors_pick_winner_ticket_earned_metadata != null) builder.append(", spaces_editors_pick_winner_ticket_earned_metadata=").append(spaces_editors_pick_winner_ticket_earned_metadata);
    if (spaces_random_winner_community_bubble_metadata != null) builder.append(", spaces_random_winner_community_bubble_metadata=").append(spaces_random_winner_community_bubble_metadata);
    if (spaces_random_winner_ticket_earned_metadata != null) builder.append(", spaces_random_winner_ticket_earned_metadata=").append(spaces_random_winner_ticket_earned_metadata);
    if (spaces_round_closed_event_metadata != null) builder.append(", spaces_round_closed_event_metadata=").append(spaces_round_closed_event_metadata);
    if (spaces_round_reminder_event_metadata != null) builder.append(", spaces_round_reminder_event_metadata=").append(spaces_round_reminder_event_metadata);
    if (thanks_for_playing_event_metadata != null) builder.append(", thanks_for_playing_event_metadata=").append(thanks_for_playing_event_metadata);
    if (ticket_earned_community_bubble_metadata != null) builder.append(", ticket_earned_community_bubble_metadata=").append(ticket_earned_community_bubble_metadata);
    if (user_entered_campaign_landing_event_metadata != null) builder.append(", user_entered_campaign_landing_event_metadata=").append(user_entered_campaign_landing_event_metadata);
    if (user_joined_auction_metadata != null) builder.append(", user_joined_auction_metadata=").append(user_joined_auction_metadata);
    if (user_profile_setup_event_metadata != null) builder.append(", user_profile_setup_event_metadata=").append(user_profile_setup_event_metadata);
    // replace swaps the leading ", " for "BuyingEvent{" and the brace closes it, so ", message=hi,
    // cta=go" becomes "BuyingEvent{message=hi, cta=go}". With nothing set, the empty buffer clamps
    // the end to 0 and the result is "BuyingEvent{}". Unknown bytes are never shown.
    return builder.replace(0, 2, "BuyingEvent{").append('}').toString();
  }

  /**
   * A mutable staging area for one event. Its public fields start null, may be set directly or
   * through the chained setters, and are read only by build(). decode and newBuilder both fill
   * one. Changes to a builder never reach the event it was copied from.
   */
  public static final class Builder extends Message.Builder<BuyingEvent, Builder> {
    /**
     * The builder fields mirror the message fields one to one with the same types. A field added
     * to the message therefore needs a field here, an assignment in newBuilder, a setter and a
     * slot in build().
     */
    public String message;
    public String cta;
    public String deeplink;
    public buying.auctions.events.v1.AuctionClose auction_close_metadata;
    public buying.auctions.events.v1.AuctionOpen auction_open_metadata;
    public buying.auctions.events.v1.AuctionOpensSoon auction_opens_soon_metadata;
    public buying.auctions.events.v1.AuctionSomeoneWon auction_someone_won_metadata;
    public buying.auctions.events.v1.AuctionWinnerBubble auction_winner_bubble_metadata;
    /**
     * Holds the value that decode reads with CLAIMED_ADAPTER under tag 15.
     */
    public buying.auctions.events.v1.AuctionWonClaimed auction_won_claimed_metadata;
    /**
     * Holds the value that decode reads with RESERVED_ADAPTER under tag 16.
     */
    public buying.auctions.events.v1.AuctionWonReserved auction_won_reserved_metadata;
    public buying.auctions.events.v1.AuctionWonUnclaimed auction_won_unclaimed_metadata;
    public com.dravalio.drops.events.v1alpha1.DropOpen drop_open_metadata;
    public com.dravalio.drops.events.v1alpha1.DropOpensSoon drop_opens_soon_metadata;
    public com.dravalio.drops.events.v1alpha1.DropSoldOut drop_sold_out_metadata;
    /**
     * The v1 DropWon type, matching the message field, not the v1alpha1 drop types around it.
     */
    public com.dravalio.drops.events.v1.DropWon drop_won_metadata;
    public buying.community_users.events.v1.EnterNowEvent enter_now_event_metadata;
    public buying.achievement_tickets.events.v1.ExclusiveTicketEarnedCommunityBubble exclusive_ticket_earned_community_bubble_metadata;
    public buying.achievement_tickets.events.v1.ExclusiveTicketEarned exclusive_ticket_earned_metadata;
    public buying.community_users.events.v1.HowToPlayEvent how_to_play_event_metadata;
    public buying.achievement_tickets.events.v1.LikedUserSpaceTicketEarned liked_user_space_ticket_earned_metadata;
    public buying.achievement_tickets.events.v1.NonShareableTicketEarned non_shareable_ticket_earned_metadata;
    public buying.auctions.events.v1.OpeningAuctionReminder opening_auction_reminder_metadata;
    public com.dravalio.drops.events.v1alpha1.OpeningDropReminder opening_drop_reminder_metadata;
    public buying.achievement_tickets.events.v1.ParticipantThresholdTicketEarned participant_threshold_ticket_earned_metadata;
    public com.dravalio.drops.events.v1alpha1.PublicDropWon public_drop_won_metadata;
    public buying.auctions.events.v1.PublicRoundWinners public_round_winners_metadata;
    public buying.raffle_items.events.v1.RaffleClosed raffle_closed_metadata;
    public buying.raffle_items.events.v1.RaffleNewItemsAdded raffle_new_items_added_metadata;
    public buying.raffle_items.events.v1.RaffleOpen raffle_open_metadata;
    public buying.raffle_items.events.v1.RaffleWinnerCommunityBubble raffle_winner_community_bubble_metadata;
    public buying.raffle_items.events.v1.RaffleWinnerConfirmed raffle_winner_confirmed_metadata;
    public buying.raffle_items.events.v1.RaffleWinnerUnclaimed raffle_winner_unclaimed_metadata;
    public buying.auctions.events.v1.RoundOneWinnerBubble round_one_winner_bubble_metadata;
    public buying.community_users.events.v1.SchedulePublishedEvent schedule_published_event_metadata;
    public buying.achievement_tickets.events.v1.ShareUserSpaceTicketEarned share_user_space_ticket_earned_metadata;
    public buying.achievement_tickets.events.v1.ShareableTicketEarned shareable_ticket_earned_metadata;
    public buying.social_game.events.v1.SocialGameWonClaimed social_game_won_claimed_metadata;
    public buying.social_game.events.v1.SocialGameWonUnclaimed social_game_won_unclaimed_metadata;
    public buying.spaces.events.v1.SpaceCreatedEvent space_created_event_metadata;
    public buying.spaces.events.v1.SpaceEditorsPickWinnerEvent space_editors_pick_winner_event_metadata;
    public buying.spaces.events.v1.SpaceRoundOpenEvent space_round_open_event_metadata;
    public buying.spaces.events.v1.SpaceThemeRevealedEvent space_theme_revealed_event_metadata;
    public buying.spaces.events.v1.SpacesEditorsPickWinnerCommunityBubble spaces_editors_pick_winner_community_bubble_metadata;
    public buying.achievement_tickets.events.v1.SpacesEditorsPickWinnerTicketEarned spaces_editors_pick_winner_ticket_earned_metadata;
    public buying.spaces.events.v1.SpacesRandomWinnerCommunityBubble spaces_random_winner_community_bubble_metadata;
    public buying.achievement_tickets.events.v1.SpacesRandomWinnerTicketEarned spaces_random_winner_ticket_earned_metadata;
    public buying.spaces.events.v1.SpacesRoundClosedEvent spaces_round_closed_event_metadata;
    public buying.spaces.events.v1.SpacesRoundReminderEvent spaces_round_reminder_event_metadata;
    public buying.community_users.events.v1.ThanksForPlayingEvent thanks_for_playing_event_metadata;
    public buying.achievement_tickets.events.v1.TicketEarnedCommunityBubble ticket_earned_community_bubble_metadata;
    public buying.community_users.events.v1.UserEnteredCampaignLandingEvent user_entered_campaign_landing_event_metadata;
    public buying.auctions.events.v1.UserJoinedAuction user_joined_auction_metadata;
    /**
     * The last builder field, which build() passes just before the unknown bytes.
     */
    public buying.community_users.events.v1.UserProfileSetupEvent user_profile_setup_event_metadata;

    /**
     * Starts with every field null and no unknown bytes, so an immediate build() gives an event
     * with nothing set.
     */
    public Builder() {
    }

    /**
     * decode calls this for tag 1. null clears the field, and each call replaces the previous
     * value, so the last tag 1 read wins.
     */
    public Builder message(String message) {
      this.message = message;
      return this;
    }

    /**
     * Set from tag 2 by decode. It returns this, so calls chain, as in new
     * Builder().message(m).cta(c).build().
     */
    public Builder cta(String cta) {
      this.cta = cta;
      return this;
    }

    /**
     * Filled from tag 3 and stored exactly as given.
     */
    public Builder deeplink(String deeplink) {
      this.deeplink = deeplink;
      return this;
    }

    /**
     * decode's case 10 lands here, and the payload object is stored by reference.
     */
    public Builder auction_close_metadata(buying.auctions.events.v1.AuctionClose auction_close_metadata) {
      this.auction_close_metadata = auction_close_metadata;
      return this;
    }

    /**
     * Takes the tag 11 payload. Setting it does not clear any other payload field already set.
     */
    public Builder auction_open_metadata(buying.auctions.events.v1.AuctionOpen auction_open_metadata) {
      this.auction_open_metadata = auction_open_metadata;
      return this;
    }

    /**
     * Target of case 12. Passing null makes encode skip tag 12 and leaves the field out of
     * toString.
     */
    public Builder auction_opens_soon_metadata(buying.auctions.events.v1.AuctionOpensSoon auction_opens_soon_metadata) {
      this.auction_opens_soon_metadata = auction_opens_soon_metadata;
      return this;
    }

    /**
     * Receives tag 13. If redact runs later, AuctionSomeoneWon.ADAPTER replaces the stored value.
     */
    public Builder auction_someone_won_metadata(buying.auctions.events.v1.AuctionSomeoneWon auction_someone_won_metadata) {
      this.auction_someone_won_metadata = auction_someone_won_metadata;
      return this;
    }

    /**
     * Case 14 target. A set value adds a one-byte key plus its length and body to encodedSize.
     */
    public Builder auction_winner_bubble_metadata(buying.auctions.events.v1.AuctionWinnerBubble auction_winner_bubble_metadata) {
      this.auction_winner_bubble_metadata = auction_winner_bubble_metadata;
      return this;
    }

    /**
     * Case 15 target, fed by CLAIMED_ADAPTER.decode. The value type is still AuctionWonClaimed.
     */
    public Builder auction_won_claimed_metadata(buying.auctions.events.v1.AuctionWonClaimed auction_won_claimed_metadata) {
      this.auction_won_claimed_metadata = auction_won_claimed_metadata;
      return this;
    }

    /**
     * Case 16 target, fed by RESERVED_ADAPTER.decode. From this tag on, a set value costs two key
     * bytes.
     */
    public Builder auction_won_reserved_metadata(buying.auctions.events.v1.AuctionWonReserved auction_won_reserved_metadata) {
      this.auction_won_reserved_metadata = auction_won_reserved_metadata;
      return this;
    }

    /**
     * Case 17. A repeat of tag 17 in the input overwrites the value rather than merging.
     */
    public Builder auction_won_unclaimed_metadata(buying.auctions.events.v1.AuctionWonUnclaimed auction_won_unclaimed_metadata) {
      this.auction_won_unclaimed_metadata = auction_won_unclaimed_metadata;
      return this;
    }

    /**
     * Case 18, taking the v1alpha1 DropOpen type.
     */
    public Builder drop_open_metadata(com.dravalio.drops.events.v1alpha1.DropOpen drop_open_metadata) {
      this.drop_open_metadata = drop_open_metadata;
      return this;
    }

    /**
     * Case 19. null is accepted and means the field is absent.
     */
    public Builder drop_opens_soon_metadata(com.dravalio.drops.events.v1alpha1.DropOpensSoon drop_opens_soon_metadata) {
      this.drop_opens_soon_metadata = drop_opens_soon_metadata;
      return this;
    }

    /**
     * Case 20 target. Chaining returns the same builder, not a copy.
     */
    public Builder drop_sold_out_metadata(com.dravalio.drops.events.v1alpha1.DropSoldOut drop_sold_out_metadata) {
      this.drop_sold_out_metadata = drop_sold_out_metadata;
      return this;
    }

    /**
     * Case 21. The parameter is the v1 DropWon, the only v1 drops type in this builder.
     */
    public Builder drop_won_metadata(com.dravalio.drops.events.v1.DropWon drop_won_metadata) {
      this.drop_won_metadata = drop_won_metadata;
      return this;
    }

    /**
     * Case 22. The value later takes part in the built event's equals and hashCode.
     */
    public Builder enter_now_event_metadata(buying.community_users.events.v1.EnterNowEvent enter_now_event_metadata) {
      this.enter_now_event_metadata = enter_now_event_metadata;
      return this;
    }

    /**
     * Case 23 target. A stored payload is redacted with
     * ExclusiveTicketEarnedCommunityBubble.ADAPTER.
     */
    public Builder exclusive_ticket_earned_community_bubble_metadata(buying.achievement_tickets.events.v1.ExclusiveTicketEarnedCommunityBubble exclusive_ticket_earned_community_bubble_metadata) {
      this.exclusive_ticket_earned_community_bubble_metadata = exclusive_ticket_earned_community_bubble_metadata;
      return this;
    }

    /**
     * Case 24, independent of the tag 23 field; both may be set at once.
     */
    public Builder exclusive_ticket_earned_metadata(buying.achievement_tickets.events.v1.ExclusiveTicketEarned exclusive_ticket_earned_metadata) {
      this.exclusive_ticket_earned_metadata = exclusive_ticket_earned_metadata;
      return this;
    }

    /**
     * Case 25. This is a plain assignment, with nothing validated.
     */
    public Builder how_to_play_event_metadata(buying.community_users.events.v1.HowToPlayEvent how_to_play_event_metadata) {
      this.how_to_play_event_metadata = how_to_play_event_metadata;
      return this;
    }

    /**
     * Case 26 target, overwritten by any later tag 26.
     */
    public Builder liked_user_space_ticket_earned_metadata(buying.achievement_tickets.events.v1.LikedUserSpaceTicketEarned liked_user_space_ticket_earned_metadata) {
      this.liked_user_space_ticket_earned_metadata = liked_user_space_ticket_earned_metadata;
      return this;
    }

    /**
     * Case 27. null makes encode omit tag 27.
     */
    public Builder non_shareable_ticket_earned_metadata(buying.achievement_tickets.events.v1.NonShareableTicketEarned non_shareable_ticket_earned_metadata) {
      this.non_shareable_ticket_earned_metadata = non_shareable_ticket_earned_metadata;
      return this;
    }

    /**
     * Case 28, holding the auctions reminder payload.
     */
    public Builder opening_auction_reminder_metadata(buying.auctions.events.v1.OpeningAuctionReminder opening_auction_reminder_metadata) {
      this.opening_auction_reminder_metadata = opening_auction_reminder_metadata;
      return this;
    }

    /**
     * Case 29, holding the drops reminder payload of the v1alpha1 type.
     */
    public Builder opening_drop_reminder_metadata(com.dravalio.drops.events.v1alpha1.OpeningDropReminder opening_drop_reminder_metadata) {
      this.opening_drop_reminder_metadata = opening_drop_reminder_metadata;
      return this;
    }

    /**
     * Case 30 target, stored by reference.
     */
    public Builder participant_threshold_ticket_earned_metadata(buying.achievement_tickets.events.v1.ParticipantThresholdTicketEarned participant_threshold_ticket_earned_metadata) {
      this.participant_threshold_ticket_earned_metadata = participant_threshold_ticket_earned_metadata;
      return this;
    }

    /**
     * Case 31, taking the v1alpha1 PublicDropWon.
     */
    public Builder public_drop_won_metadata(com.dravalio.drops.events.v1alpha1.PublicDropWon public_drop_won_metadata) {
      this.public_drop_won_metadata = public_drop_won_metadata;
      return this;
    }

    /**
     * Case 32. Its key needs two bytes like every tag from 16 on.
     */
    public Builder public_round_winners_metadata(buying.auctions.events.v1.PublicRoundWinners public_round_winners_metadata) {
      this.public_round_winners_metadata = public_round_winners_metadata;
      return this;
    }

    /**
     * Case 33, the first raffle setter.
     */
    public Builder raffle_closed_metadata(buying.raffle_items.events.v1.RaffleClosed raffle_closed_metadata) {
      this.raffle_closed_metadata = raffle_closed_metadata;
      return this;
    }

    /**
     * Case 34 target. Each call replaces the earlier value.
     */
    public Builder raffle_new_items_added_metadata(buying.raffle_items.events.v1.RaffleNewItemsAdded raffle_new_items_added_metadata) {
      this.raffle_new_items_added_metadata = raffle_new_items_added_metadata;
      return this;
    }

    /**
     * Case 35. A null value means absent.
     */
    public Builder raffle_open_metadata(buying.raffle_items.events.v1.RaffleOpen raffle_open_metadata) {
      this.raffle_open_metadata = raffle_open_metadata;
      return this;
    }

    /**
     * Case 36 target.
     */
    public Builder raffle_winner_community_bubble_metadata(buying.raffle_items.events.v1.RaffleWinnerCommunityBubble raffle_winner_community_bubble_metadata) {
      this.raffle_winner_community_bubble_metadata = raffle_winner_community_bubble_metadata;
      return this;
    }

    /**
     * Case 37. The value joins equals in tag order.
     */
    public Builder raffle_winner_confirmed_metadata(buying.raffle_items.events.v1.RaffleWinnerConfirmed raffle_winner_confirmed_metadata) {
      this.raffle_winner_confirmed_metadata = raffle_winner_confirmed_metadata;
      return this;
    }

    /**
     * Case 38, the last raffle setter.
     */
    public Builder raffle_winner_unclaimed_metadata(buying.raffle_items.events.v1.RaffleWinnerUnclaimed raffle_winner_unclaimed_metadata) {
      this.raffle_winner_unclaimed_metadata = raffle_winner_unclaimed_metadata;
      return this;
    }

    /**
     * Case 39, holding an auctions payload.
     */
    public Builder round_one_winner_bubble_metadata(buying.auctions.events.v1.RoundOneWinnerBubble round_one_winner_bubble_metadata) {
      this.round_one_winner_bubble_metadata = round_one_winner_bubble_metadata;
      return this;
    }

    /**
     * Case 40 target.
     */
    public Builder schedule_published_event_metadata(buying.community_users.events.v1.SchedulePublishedEvent schedule_published_event_metadata) {
      this.schedule_published_event_metadata = schedule_published_event_metadata;
      return this;
    }

    /**
     * Case 41. The payload is redacted with ShareUserSpaceTicketEarned.ADAPTER.
     */
    public Builder share_user_space_ticket_earned_metadata(buying.achievement_tickets.events.v1.ShareUserSpaceTicketEarned share_user_space_ticket_earned_metadata) {
      this.share_user_space_ticket_earned_metadata = share_user_space_ticket_earned_metadata;
      return this;
    }

    /**
     * Case 42, separate from the non-shareable field at tag 27.
     */
    public Builder shareable_ticket_earned_metadata(buying.achievement_tickets.events.v1.ShareableTicketEarned shareable_ticket_earned_metadata) {
      this.shareable_ticket_earned_metadata = shareable_ticket_earned_metadata;
      return this;
    }

    /**
     * Case 43, holding a social_game payload read with its plain ADAPTER.
     */
    public Builder social_game_won_claimed_metadata(buying.social_game.events.v1.SocialGameWonClaimed social_game_won_claimed_metadata) {
      this.social_game_won_claimed_metadata = social_game_won_claimed_metadata;
      return this;
    }

    /**
     * Case 44 target.
     */
    public Builder social_game_won_unclaimed_metadata(buying.social_game.events.v1.SocialGameWonUnclaimed social_game_won_unclaimed_metadata) {
      this.social_game_won_unclaimed_metadata = social_game_won_unclaimed_metadata;
      return this;
    }

    /**
     * Case 45, the first spaces setter.
     */
    public Builder space_created_event_metadata(buying.spaces.events.v1.SpaceCreatedEvent space_created_event_metadata) {
      this.space_created_event_metadata = space_created_event_metadata;
      return this;
    }

    /**
     * Case 46. Each call replaces the earlier value.
     */
    public Builder space_editors_pick_winner_event_metadata(buying.spaces.events.v1.SpaceEditorsPickWinnerEvent space_editors_pick_winner_event_metadata) {
      this.space_editors_pick_winner_event_metadata = space_editors_pick_winner_event_metadata;
      return this;
    }

    /**
     * Case 47 target.
     */
    public Builder space_round_open_event_metadata(buying.spaces.events.v1.SpaceRoundOpenEvent space_round_open_event_metadata) {
      this.space_round_open_event_metadata = space_round_open_event_metadata;
      return this;
    }

    /**
     * Case 48. A null value leaves tag 48 out of the encoding.
     */
    public Builder space_theme_revealed_event_metadata(buying.spaces.events.v1.SpaceThemeRevealedEvent space_theme_revealed_event_metadata) {
      this.space_theme_revealed_event_metadata = space_theme_revealed_event_metadata;
      return this;
    }

    /**
     * Case 49 target.
     */
    public Builder spaces_editors_pick_winner_community_bubble_metadata(buying.spaces.events.v1.SpacesEditorsPickWinnerCommunityBubble spaces_editors_pick_winner_community_bubble_metadata) {
      this.spaces_editors_pick_winner_community_bubble_metadata = spaces_editors_pick_winner_community_bubble_metadata;
      return this;
    }

    /**
     * Case 50, holding an achievement_tickets payload.
     */
    public Builder spaces_editors_pick_winner_ticket_earned_metadata(buying.achievement_tickets.events.v1.SpacesEditorsPickWinnerTicketEarned spaces_editors_pick_winner_ticket_earned_metadata) {
      this.spaces_editors_pick_winner_ticket_earned_metadata = spaces_editors_pick_winner_ticket_earned_metadata;
      return this;
    }

    /**
     * Case 51 target.
     */
    public Builder spaces_random_winner_community_bubble_metadata(buying.spaces.events.v1.SpacesRandomWinnerCommunityBubble spaces_random_winner_community_bubble_metadata) {
      this.spaces_random_winner_community_bubble_metadata = spaces_random_winner_community_bubble_metadata;
      return this;
    }

    /**
     * Case 52, another achievement_tickets payload.
     */
    public Builder spaces_random_winner_ticket_earned_metadata(buying.achievement_tickets.events.v1.SpacesRandomWinnerTicketEarned spaces_random_winner_ticket_earned_metadata) {
      this.spaces_random_winner_ticket_earned_metadata = spaces_random_winner_ticket_earned_metadata;
      return this;
    }

    /**
     * Case 53 target.
     */
    public Builder spaces_round_closed_event_metadata(buying.spaces.events.v1.SpacesRoundClosedEvent spaces_round_closed_event_metadata) {
      this.spaces_round_closed_event_metadata = spaces_round_closed_event_metadata;
      return this;
    }

    /**
     * Case 54, the last spaces setter.
     */
    public Builder spaces_round_reminder_event_metadata(buying.spaces.events.v1.SpacesRoundReminderEvent spaces_round_reminder_event_metadata) {
      this.spaces_round_reminder_event_metadata = spaces_round_reminder_event_metadata;
      return this;
    }

    /**
     * Case 55 target.
     */
    public Builder thanks_for_playing_event_metadata(buying.community_users.events.v1.ThanksForPlayingEvent thanks_for_playing_event_metadata) {
      this.thanks_for_playing_event_metadata = thanks_for_playing_event_metadata;
      return this;
    }

    /**
     * Case 56. This field is distinct from the exclusive bubble set by case 23.
     */
    public Builder ticket_earned_community_bubble_metadata(buying.achievement_tickets.events.v1.TicketEarnedCommunityBubble ticket_earned_community_bubble_metadata) {
      this.ticket_earned_community_bubble_metadata = ticket_earned_community_bubble_metadata;
      return this;
    }

    /**
     * Case 57 target.
     */
    public Builder user_entered_campaign_landing_event_metadata(buying.community_users.events.v1.UserEnteredCampaignLandingEvent user_entered_campaign_landing_event_metadata) {
      this.user_entered_campaign_landing_event_metadata = user_entered_campaign_landing_event_metadata;
      return this;
    }

    /**
     * Case 58, the last auctions setter.
     */
    public Builder user_joined_auction_metadata(buying.auctions.events.v1.UserJoinedAuction user_joined_auction_metadata) {
      this.user_joined_auction_metadata = user_joined_auction_metadata;
      return this;
    }

    /**
     * Case 59, the highest tag the builder accepts by name.
     */
    public Builder user_profile_setup_event_metadata(buying.community_users.events.v1.UserProfileSetupEvent user_profile_setup_event_metadata) {
      this.user_profile_setup_event_metadata = user_profile_setup_event_metadata;
      return this;
    }

    /**
     * Passes every builder field in constructor order, plus the unknown bytes gathered by
     * addUnknownFields. Fields left null stay null in the event. Each call makes a new event, so
     * one builder can yield several.
     */
    @Override
    public BuyingEvent build() {
      return new BuyingEvent(message, cta, deeplink, auction_close_metadata, auction_open_metadata, auction_opens_soon_metadata, auction_someone_won_metadata, auction_winner_bubble_metadata, auction_won_claimed_metadata, auction_won_reserved_metadata, auction_won_unclaimed_metadata, drop_open_metadata, drop_opens_soon_metadata, drop_sold_out_metadata, drop_won_metadata, enter_now_event_metadata, exclusive_ticket_earned_community_bubble_metadata, exclusive_ticket_earned_metadata, how_to_play_event_metadata, liked_user_space_ticket_earned_metadata, non_shareable_ticket_earned_metadata, opening_auction_reminder_metadata, opening_drop_reminder_metadata, participant_threshold_ticket_earned_metadata, public_drop_won_metadata, public_round_winners_metadata, raffle_closed_metadata, raffle_new_items_added_metadata, raffle_open_metadata, raffle_winner_community_bubble_metadata, raffle_winner_confirmed_metadata, raffle_winner_unclaimed_metadata, round_one_winner_bubble_metadata, schedule_published_event_metadata, share_user_space_ticket_earned_metadata, shareable_ticket_earned_metadata, social_game_won_claimed_metadata, social_game_won_unclaimed_metadata, space_created_event_metadata, space_editors_pick_winner_event_metadata, space_round_open_event_metadata, space_theme_revealed_event_metadata, spaces_editors_pick_winner_community_bubble_metadata, spaces_editors_pick_winner_ticket_earned_metadata, spaces_random_winner_community_bubble_metadata, spaces_random_winner_ticket_earned_metadata, spaces_round_closed_event_metadata, spaces_round_reminder_event_metadata, thanks_for_playing_event_metadata, ticket_earned_community_bubble_metadata, user_entered_campaign_landing_event_metadata, user_joined_auction_metadata, user_profile_setup_event_metadata, super.buildUnknownFields());
    }
  }

  /**
   * The Wire adapter for the whole event, created once as ADAPTER. It declares LENGTH_DELIMITED,
   * so an event nested in another message is written with a length prefix.
   */
  private static final class ProtoAdapter_BuyingEvent extends ProtoAdapter<BuyingEvent> {
    ProtoAdapter_BuyingEvent() {
      super(FieldEncoding.LENGTH_DELIMITED, BuyingEvent.class);
    }

    /**
     * Sums, for each set field, its key, its length or value bytes and its body, plus the raw
     * unknown bytes; encodedSizeWithTag gives 0 for a null field. For example, message "hi" alone
     * costs key 10 (1 byte) + length 2 (1 byte) + 2 bytes = 4. This total must match what encode
     * writes, since a length prefix computed from it frames the event.
     */
    @Override
    public int encodedSize(BuyingEvent value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cta)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.deeplink)
          + buying.auctions.events.v1.AuctionClose.ADAPTER.encodedSizeWithTag(10, value.auction_close_metadata)
          + buying.auctions.events.v1.AuctionOpen.ADAPTER.encodedSizeWithTag(11, value.auction_open_metadata)
          + buying.auctions.events.v1.AuctionOpensSoon.ADAPTER.encodedSizeWithTag(12, value.auction_opens_soon_metadata)
          + buying.auctions.events.v1.AuctionSomeoneWon.ADAPTER.encodedSizeWithTag(13, value.auction_someone_won_metadata)
          + buying.auctions.events.v1.AuctionWinnerBubble.ADAPTER.encodedSizeWithTag(14, value.auction_winner_bubble_metadata)
          + buying.auctions.events.v1.AuctionWonClaimed.CLAIMED_ADAPTER.encodedSizeWithTag(15, value.auction_won_claimed_metadata)
          + buying.auctions.events.v1.AuctionWonReserved.RESERVED_ADAPTER.encodedSizeWithTag(16, value.auction_won_reserved_metadata)
          + buying.auctions.events.v1.AuctionWonUnclaimed.ADAPTER.encodedSizeWithTag(17, value.auction_won_unclaimed_metadata)
          + com.dravalio.drops.events.v1alpha1.DropOpen.ADAPTER.encodedSizeWithTag(18, value.drop_open_metadata)
          + com.dravalio.drops.events.v1alpha1.DropOpensSoon.ADAPTER.encodedSizeWithTag(19, value.drop_opens_soon_metadata)
          + com.dravalio.drops.events.v1alpha1.DropSoldOut.ADAPTER.encodedSizeWithTag(20, value.drop_sold_out_metadata)
          + com.dravalio.drops.events.v1.DropWon.ADAPTER.encodedSizeWithTag(21, value.drop_won_metadata)
          + buying.community_users.events.v1.EnterNowEvent.ADAPTER.encodedSizeWithTag(22, value.enter_now_event_metadata)
          + buying.achievement_tickets.events.v1.ExclusiveTicketEarnedCommunityBubble.ADAPTER.encodedSizeWithTag(23, value.exclusive_ticket_earned_community_bubble_metadata)
          + buying.achievement_tickets.events.v1.ExclusiveTicketEarned.ADAPTER.encodedSizeWithTag(24, value.exclusive_ticket_earned_metadata)
          + buying.community_users.events.v1.HowToPlayEvent.ADAPTER.encodedSizeWithTag(25, value.how_to_play_event_metadata)
          + buying.achievement_tickets.events.v1.LikedUserSpaceTicketEarned.ADAPTER.encodedSizeWithTag(26, value.liked_user_space_ticket_earned_metadata)
          + buying.achievement_tickets.events.v1.NonShareableTicketEarned.ADAPTER.encodedSizeWithTag(27, value.non_shareable_ticket_earned_metadata)
          + buying.auctions.events.v1.OpeningAuctionReminder.ADAPTER.encodedSizeWithTag(28, value.opening_auction_reminder_metadata)
          + com.dravalio.drops.events.v1alpha1.OpeningDropReminder.ADAPTER.encodedSizeWithTag(29, value.opening_drop_reminder_metadata)
          + buying.achievement_tickets.events.v1.ParticipantThresholdTicketEarned.ADAPTER.encodedSizeWithTag(30, value.participant_threshold_ticket_earned_metadata)
          + com.dravalio.drops.events.v1alpha1.PublicDropWon.ADAPTER.encodedSizeWithTag(31, value.public_drop_won_metadata)
          + buying.auctions.events.v1.PublicRoundWinners.ADAPTER.encodedSizeWithTag(32, value.public_round_winners_metadata)
          + buying.raffle_items.events.v1.RaffleClosed.ADAPTER.encodedSizeWithTag(33, value.raffle_closed_metadata)
          + buying.raffle_items.events.v1.RaffleNewItemsAdded.ADAPTER.encodedSizeWithTag(34, value.raffle_new_items_added_metadata)
          + buying.raffle_items.events.v1.RaffleOpen.ADAPTER.encodedSizeWithTag(35, value.raffle_open_metadata)
          + buying.raffle_items.events.v1.RaffleWinnerCommunityBubble.ADAPTER.encodedSizeWithTag(36, value.raffle_winner_community_bubble_metadata)
          + buying.raffle_items.events.v1.RaffleWinnerConfirmed.ADAPTER.encodedSizeWithTag(37, value.raffle_winner_confirmed_metadata)
          + buying.raffle_items.events.v1.RaffleWinnerUnclaimed.ADAPTER.encodedSizeWithTag(38, value.raffle_winner_unclaimed_metadata)
          + buying.auctions.events.v1.RoundOneWinnerBubble.ADAPTER.encodedSizeWithTag(39, value.round_one_winner_bubble_metadata)
          + buying.community_users.events.v1.SchedulePublishedEvent.ADAPTER.encodedSizeWithTag(40, value.schedule_published_event_metadata)
          + buying.achievement_tickets.events.v1.ShareUserSpaceTicketEarned.ADAPTER.encodedSizeWithTag(41, value.share_user_space_ticket_earned_metadata)
          + buying.achievement_tickets.events.v1.ShareableTicketEarned.ADAPTER.encodedSizeWithTag(42, value.shareable_ticket_earned_metadata)
          + buying.social_game.events.v1.SocialGameWonClaimed.ADAPTER.encodedSizeWithTag(43, value.social_game_won_claimed_metadata)
          + buying.social_game.events.v1.SocialGameWonUnclaimed.ADAPTER.encodedSizeWithTag(44, value.social_game_won_unclaimed_metadata)
          + buying.spaces.events.v1.SpaceCreatedEvent.ADAPTER.encodedSizeWithTag(45, value.space_created_event_metadata)
          + buying.spaces.events.v1.SpaceEditorsPickWinnerEvent.ADAPTER.encodedSizeWithTag(46, value.space_editors_pick_winner_event_metadata)
          + buying.spaces.events.v1.SpaceRoundOpenEvent.ADAPTER.encodedSizeWithTag(47, value.space_round_open_event_metadata)
          + buying.spaces.events.v1.SpaceThemeRevealedEvent.ADAPTER.encodedSizeWithTag(48, value.space_theme_revealed_event_metadata)
          + buying.spaces.events.v1.SpacesEditorsPickWinnerCommunityBubble.ADAPTER.encodedSizeWithTag(49, value.spaces_editors_pick_winner_community_bubble_metadata)
          + buying.achievement_tickets.events.v1.SpacesEditorsPickWinnerTicketEarned.ADAPTER.encodedSizeWithTag(50, value.spaces_editors_pick_winner_ticket_earned_metadata)
          + buying.spaces.events.v1.SpacesRandomWinnerCommunityBubble.ADAPTER.encodedSizeWithTag(51, value.spaces_random_winner_community_bubble_metadata)
          + buying.achievement_tickets.events.v1.SpacesRandomWinnerTicketEarned.ADAPTER.encodedSizeWithTag(52, value.spaces_random_winner_ticket_earned_metadata)
          + buying.spaces.events.v1.SpacesRoundClosedEvent.ADAPTER.encodedSizeWithTag(53, value.spaces_round_closed_event_metadata)
          + buying.spaces.events.v1.SpacesRoundReminderEvent.ADAPTER.encodedSizeWithTag(54, value.spaces_round_reminder_event_metadata)
          + buying.community_users.events.v1.ThanksForPlayingEvent.ADAPTER.encodedSizeWithTag(55, value.thanks_for_playing_event_metadata)
          + buying.achievement_tickets.events.v1.TicketEarnedCommunityBubble.ADAPTER.encodedSizeWithTag(56, value.ticket_earned_community_bubble_metadata)
          + buying.community_users.events.v1.UserEnteredCampaignLandingEvent.ADAPTER.encodedSizeWithTag(57, value.user_entered_campaign_landing_event_metadata)
          + buying.auctions.events.v1.UserJoinedAuction.ADAPTER.encodedSizeWithTag(58, value.user_joined_auction_metadata)
          + buying.community_users.events.v1.UserProfileSetupEvent.ADAPTER.encodedSizeWithTag(59, value.user_profile_setup_event_metadata)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in tag order, skipping nulls, then the unknown bytes. The order matches
     * encodedSize, and decode accepts any order.
     */
    @Override
    public void encode(ProtoWriter writer, BuyingEvent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cta);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink);
      buying.auctions.events.v1.AuctionClose.ADAPTER.encodeWithTag(writer, 10, value.auction_close_metadata);
      buying.auctions.events.v1.AuctionOpen.ADAPTER.encodeWithTag(writer, 11, value.auction_open_metadata);
      buying.auctions.events.v1.AuctionOpensSoon.ADAPTER.encodeWithTag(writer, 12, value.auction_opens_soon_metadata);
      buying.auctions.events.v1.AuctionSomeoneWon.ADAPTER.encodeWithTag(writer, 13, value.auction_someone_won_metadata);
      buying.auctions.events.v1.AuctionWinnerBubble.ADAPTER.encodeWithTag(writer, 14, value.auction_winner_bubble_metadata);
      // CLAIMED_ADAPTER here and RESERVED_ADAPTER on the next line are the same adapters that
      // decode and redact use for tags 15 and 16.
      buying.auctions.events.v1.AuctionWonClaimed.CLAIMED_ADAPTER.encodeWithTag(writer, 15, value.auction_won_claimed_metadata);
      buying.auctions.events.v1.AuctionWonReserved.RESERVED_ADAPTER.encodeWithTag(writer, 16, value.auction_won_reserved_metadata);
      buying.auctions.events.v1.AuctionWonUnclaimed.ADAPTER.encodeWithTag(writer, 17, value.auction_won_unclaimed_metadata);
      com.dravalio.drops.events.v1alpha1.DropOpen.ADAPTER.encodeWithTag(writer, 18, value.drop_open_metadata);
      com.dravalio.drops.events.v1alpha1.DropOpensSoon.ADAPTER.encodeWithTag(writer, 19, value.drop_opens_soon_metadata);
      com.dravalio.drops.events.v1alpha1.DropSoldOut.ADAPTER.encodeWithTag(writer, 20, value.drop_sold_out_metadata);
      com.dravalio.drops.events.v1.DropWon.ADAPTER.encodeWithTag(writer, 21, value.drop_won_metadata);
      buying.community_users.events.v1.EnterNowEvent.ADAPTER.encodeWithTag(writer, 22, value.enter_now_event_metadata);
      buying.achievement_tickets.events.v1.ExclusiveTicketEarnedCommunityBubble.ADAPTER.encodeWithTag(writer, 23, value.exclusive_ticket_earned_community_bubble_metadata);
      buying.achievement_tickets.events.v1.ExclusiveTicketEarned.ADAPTER.encodeWithTag(writer, 24, value.exclusive_ticket_earned_metadata);
      buying.community_users.events.v1.HowToPlayEvent.ADAPTER.encodeWithTag(writer, 25, value.how_to_play_event_metadata);
      buying.achievement_tickets.events.v1.LikedUserSpaceTicketEarned.ADAPTER.encodeWithTag(writer, 26, value.liked_user_space_ticket_earned_metadata);
      buying.achievement_tickets.events.v1.NonShareableTicketEarned.ADAPTER.encodeWithTag(writer, 27, value.non_shareable_ticket_earned_metadata);
      buying.auctions.events.v1.OpeningAuctionReminder.ADAPTER.encodeWithTag(writer, 28, value.opening_auction_reminder_metadata);
      com.dravalio.drops.events.v1alpha1.OpeningDropReminder.ADAPTER.encodeWithTag(writer, 29, value.opening_drop_reminder_metadata);
      buying.achievement_tickets.events.v1.ParticipantThresholdTicketEarned.ADAPTER.encodeWithTag(writer, 30, value.participant_threshold_ticket_earned_metadata);
      com.dravalio.drops.events.v1alpha1.PublicDropWon.ADAPTER.encodeWithTag(writer, 31, value.public_drop_won_metadata);
      buying.auctions.events.v1.PublicRoundWinners.ADAPTER.encodeWithTag(writer, 32, value.public_round_winners_metadata);
      buying.raffle_items.events.v1.RaffleClosed.ADAPTER.encodeWithTag(writer, 33, value.raffle_closed_metadata);
      buying.raffle_items.events.v1.RaffleNewItemsAdded.ADAPTER.encodeWithTag(writer, 34, value.raffle_new_items_added_metadata);
      buying.raffle_items.events.v1.RaffleOpen.ADAPTER.encodeWithTag(writer, 35, value.raffle_open_metadata);
      buying.raffle_items.events.v1.RaffleWinnerCommunityBubble.ADAPTER.encodeWithTag(writer, 36, value.raffle_winner_community_bubble_metadata);
      buying.raffle_items.events.v1.RaffleWinnerConfirmed.ADAPTER.encodeWithTag(writer, 37, value.raffle_winner_confirmed_metadata);
      buying.raffle_items.events.v1.RaffleWinnerUnclaimed.ADAPTER.encodeWithTag(writer, 38, value.raffle_winner_unclaimed_metadata);
      buying.auctions.events.v1.RoundOneWinnerBubble.ADAPTER.encodeWithTag(writer, 39, value.round_one_winner_bubble_metadata);
      buying.community_users.events.v1.SchedulePublishedEvent.ADAPTER.encodeWithTag(writer, 40, value.schedule_published_event_metadata);
      buying.achievement_tickets.events.v1.ShareUserSpaceTicketEarned.ADAPTER.encodeWithTag(writer, 41, value.share_user_space_ticket_earned_metadata);
      buying.achievement_tickets.events.v1.ShareableTicketEarned.ADAPTER.encodeWithTag(writer, 42, value.shareable_ticket_earned_metadata);
      buying.social_game.events.v1.SocialGameWonClaimed.ADAPTER.encodeWithTag(writer, 43, value.social_game_won_claimed_metadata);
      buying.social_game.events.v1.SocialGameWonUnclaimed.ADAPTER.encodeWithTag(writer, 44, value.social_game_won_unclaimed_metadata);
      buying.spaces.events.v1.SpaceCreatedEvent.ADAPTER.encodeWithTag(writer, 45, value.space_created_event_metadata);
      buying.spaces.events.v1.SpaceEditorsPickWinnerEvent.ADAPTER.encodeWithTag(writer, 46, value.space_editors_pick_winner_event_metadata);
      buying.spaces.events.v1.SpaceRoundOpenEvent.ADAPTER.encodeWithTag(writer, 47, value.space_round_open_event_metadata);
      buying.spaces.events.v1.SpaceThemeRevealedEvent.ADAPTER.encodeWithTag(writer, 48, value.space_theme_revealed_event_metadata);
      buying.spaces.events.v1.SpacesEditorsPickWinnerCommunityBubble.ADAPTER.encodeWithTag(writer, 49, value.spaces_editors_pick_winner_community_bubble_metadata);
      buying.achievement_tickets.events.v1.SpacesEditorsPickWinnerTicketEarned.ADAPTER.encodeWithTag(writer, 50, value.spaces_editors_pick_winner_ticket_earned_metadata);
      buying.spaces.events.v1.SpacesRandomWinnerCommunityBubble.ADAPTER.encodeWithTag(writer, 51, value.spaces_random_winner_community_bubble_metadata);
      buying.achievement_tickets.events.v1.SpacesRandomWinnerTicketEarned.ADAPTER.encodeWithTag(writer, 52, value.spaces_random_winner_ticket_earned_metadata);
      buying.spaces.events.v1.SpacesRoundClosedEvent.ADAPTER.encodeWithTag(writer, 53, value.spaces_round_closed_event_metadata);
      buying.spaces.events.v1.SpacesRoundReminderEvent.ADAPTER.encodeWithTag(writer, 54, value.spaces_round_reminder_event_metadata);
      buying.community_users.events.v1.ThanksForPlayingEvent.ADAPTER.encodeWithTag(writer, 55, value.thanks_for_playing_event_metadata);
      buying.achievement_tickets.events.v1.TicketEarnedCommunityBubble.ADAPTER.encodeWithTag(writer, 56, value.ticket_earned_community_bubble_metadata);
      buying.community_users.events.v1.UserEnteredCampaignLandingEvent.ADAPTER.encodeWithTag(writer, 57, value.user_entered_campaign_landing_event_metadata);
      buying.auctions.events.v1.UserJoinedAuction.ADAPTER.encodeWithTag(writer, 58, value.user_joined_auction_metadata);
      buying.community_users.events.v1.UserProfileSetupEvent.ADAPTER.encodeWithTag(writer, 59, value.user_profile_setup_event_metadata);
      // Unknown bytes are appended after all known fields, as they were read, so tags 4 to 9 or 60
      // upward from the input move to the end on re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fills a fresh Builder while the reader walks this message's tags. beginMessage's token must
     * be passed back to endMessageAndGetUnknownFields, which returns the bytes of every tag that
     * went to the default case.
     */
    @Override
    public BuyingEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop. Tags may arrive in any
      // order, and each known one is routed to its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Strings are decoded with ProtoAdapter.STRING. A repeated tag 1 overwrites the earlier
          // text rather than joining it.
          case 1: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cta(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.deeplink(ProtoAdapter.STRING.decode(reader)); break;
          // Each payload is decoded whole by its own adapter and set. If the input carries two
          // different payload tags, both fields end up set, because decode clears nothing.
          case 10: builder.auction_close_metadata(buying.auctions.events.v1.AuctionClose.ADAPTER.decode(reader)); break;
          case 11: builder.auction_open_metadata(buying.auctions.events.v1.AuctionOpen.ADAPTER.decode(reader)); break;
          case 12: builder.auction_opens_soon_metadata(buying.auctions.events.v1.AuctionOpensSoon.ADAPTER.decode(reader)); break;
          case 13: builder.auction_someone_won_metadata(buying.auctions.events.v1.AuctionSomeoneWon.ADAPTER.decode(reader)); break;
          case 14: builder.auction_winner_bubble_metadata(buying.auctions.events.v1.AuctionWinnerBubble.ADAPTER.decode(reader)); break;
          case 15: builder.auction_won_claimed_metadata(buying.auctions.events.v1.AuctionWonClaimed.CLAIMED_ADAPTER.decode(reader)); break;
          case 16: builder.auction_won_reserved_metadata(buying.auctions.events.v1.AuctionWonReserved.RESERVED_ADAPTER.decode(reader)); break;
          case 17: builder.auction_won_unclaimed_metadata(buying.auctions.events.v1.AuctionWonUnclaimed.ADAPTER.decode(reader)); break;
          case 18: builder.drop_open_metadata(com.dravalio.drops.events.v1alpha1.DropOpen.ADAPTER.decode(reader)); break;
          case 19: builder.drop_opens_soon_metadata(com.dravalio.drops.events.v1alpha1.DropOpensSoon.ADAPTER.decode(reader)); break;
          case 20: builder.drop_sold_out_metadata(com.dravalio.drops.events.v1alpha1.DropSoldOut.ADAPTER.decode(reader)); break;
          case 21: builder.drop_won_metadata(com.dravalio.drops.events.v1.DropWon.ADAPTER.decode(reader)); break;
          case 22: builder.enter_now_event_metadata(buying.community_users.events.v1.EnterNowEvent.ADAPTER.decode(reader)); break;
          case 23: builder.exclusive_ticket_earned_community_bubble_metadata(buying.achievement_tickets.events.v1.ExclusiveTicketEarnedCommunityBubble.ADAPTER.decode(reader)); break;
          case 24: builder.exclusive_ticket_earned_metadata(buying.achievement_tickets.events.v1.ExclusiveTicketEarned.ADAPTER.decode(reader)); break;
          case 25: builder.how_to_play_event_metadata(buying.community_users.events.v1.HowToPlayEvent.ADAPTER.decode(reader)); break;
          case 26: builder.liked_user_space_ticket_earned_metadata(buying.achievement_tickets.events.v1.LikedUserSpaceTicketEarned.ADAPTER.decode(reader)); break;
          case 27: builder.non_shareable_ticket_earned_metadata(buying.achievement_tickets.events.v1.NonShareableTicketEarned.ADAPTER.decode(reader)); break;
          case 28: builder.opening_auction_reminder_metadata(buying.auctions.events.v1.OpeningAuctionReminder.ADAPTER.decode(reader)); break;
          case 29: builder.opening_drop_reminder_metadata(com.dravalio.drops.events.v1alpha1.OpeningDropReminder.ADAPTER.decode(reader)); break;
          case 30: builder.participant_threshold_ticket_earned_metadata(buying.achievement_tickets.events.v1.ParticipantThresholdTicketEarned.ADAPTER.decode(reader)); break;
          case 31: builder.public_drop_won_metadata(com.dravalio.drops.events.v1alpha1.PublicDropWon.ADAPTER.decode(reader)); break;
          case 32: builder.public_round_winners_metadata(buying.auctions.events.v1.PublicRoundWinners.ADAPTER.decode(reader)); break;
          case 33: builder.raffle_closed_metadata(buying.raffle_items.events.v1.RaffleClosed.ADAPTER.decode(reader)); break;
          case 34: builder.raffle_new_items_added_metadata(buying.raffle_items.events.v1.RaffleNewItemsAdded.ADAPTER.decode(reader)); break;
          case 35: builder.raffle_open_metadata(buying.raffle_items.events.v1.RaffleOpen.ADAPTER.decode(reader)); break;
          case 36: builder.raffle_winner_community_bubble_metadata(buying.raffle_items.events.v1.RaffleWinnerCommunityBubble.ADAPTER.decode(reader)); break;
          case 37: builder.raffle_winner_confirmed_metadata(buying.raffle_items.events.v1.RaffleWinnerConfirmed.ADAPTER.decode(reader)); break;
          case 38: builder.raffle_winner_unclaimed_metadata(buying.raffle_items.events.v1.RaffleWinnerUnclaimed.ADAPTER.decode(reader)); break;
          case 39: builder.round_one_winner_bubble_metadata(buying.auctions.events.v1.RoundOneWinnerBubble.ADAPTER.decode(reader)); break;
          case 40: builder.schedule_published_event_metadata(buying.community_users.events.v1.SchedulePublishedEvent.ADAPTER.decode(reader)); break;
          case 41: builder.share_user_space_ticket_earned_metadata(buying.achievement_tickets.events.v1.ShareUserSpaceTicketEarned.ADAPTER.decode(reader)); break;
          case 42: builder.shareable_ticket_earned_metadata(buying.achievement_tickets.events.v1.ShareableTicketEarned.ADAPTER.decode(reader)); break;
          case 43: builder.social_game_won_claimed_metadata(buying.social_game.events.v1.SocialGameWonClaimed.ADAPTER.decode(reader)); break;
          case 44: builder.social_game_won_unclaimed_metadata(buying.social_game.events.v1.SocialGameWonUnclaimed.ADAPTER.decode(reader)); break;
          case 45: builder.space_created_event_metadata(buying.spaces.events.v1.SpaceCreatedEvent.ADAPTER.decode(reader)); break;
          case 46: builder.space_editors_pick_winner_event_metadata(buying.spaces.events.v1.SpaceEditorsPickWinnerEvent.ADAPTER.decode(reader)); break;
          case 47: builder.space_round_open_event_metadata(buying.spaces.events.v1.SpaceRoundOpenEvent.ADAPTER.decode(reader)); break;
          case 48: builder.space_theme_revealed_event_metadata(buying.spaces.events.v1.SpaceThemeRevealedEvent.ADAPTER.decode(reader)); break;
          case 49: builder.spaces_editors_pick_winner_community_bubble_metadata(buying.spaces.events.v1.SpacesEditorsPickWinnerCommunityBubble.ADAPTER.decode(reader)); break;
          case 50: builder.spaces_editors_pick_winner_ticket_earned_metadata(buying.achievement_tickets.events.v1.SpacesEditorsPickWinnerTicketEarned.ADAPTER.decode(reader)); break;
          case 51: builder.spaces_random_winner_community_bubble_metadata(buying.spaces.events.v1.SpacesRandomWinnerCommunityBubble.ADAPTER.decode(reader)); break;
          case 52: builder.spaces_random_winner_ticket_earned_metadata(buying.achievement_tickets.events.v1.SpacesRandomWinnerTicketEarned.ADAPTER.decode(reader)); break;
          case 53: builder.spaces_round_closed_event_metadata(buying.spaces.events.v1.SpacesRoundClosedEvent.ADAPTER.decode(reader)); break;
          case 54: builder.spaces_round_reminder_event_metadata(buying.spaces.events.v1.SpacesRoundReminderEvent.ADAPTER.decode(reader)); break;
          case 55: builder.thanks_for_playing_event_metadata(buying.community_users.events.v1.ThanksForPlayingEvent.ADAPTER.decode(reader)); break;
          case 56: builder.ticket_earned_community_bubble_metadata(buying.achievement_tickets.events.v1.TicketEarnedCommunityBubble.ADAPTER.decode(reader)); break;
          case 57: builder.user_entered_campaign_landing_event_metadata(buying.community_users.events.v1.UserEnteredCampaignLandingEvent.ADAPTER.decode(reader)); break;
          case 58: builder.user_joined_auction_metadata(buying.auctions.events.v1.UserJoinedAuction.ADAPTER.decode(reader)); break;
          case 59: builder.user_profile_setup_event_metadata(buying.community_users.events.v1.UserProfileSetupEvent.ADAPTER.decode(reader)); break;
          // Any tag not listed, such as 4 to 9 or 60 upward, is read and kept for unknown fields
          // instead of failing the decode.
          default: reader.readUnknownField(tag); break;
        }
      }
      // The unknown bytes are attached before build, so build passes them to the constructor along
      // with the fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Starts from newBuilder's full copy and swaps each non-null payload for its adapter's
     * redacted form. message, cta and deeplink pass through unchanged, and the unknown bytes are
     * dropped.
     */
    @Override
    public BuyingEvent redact(BuyingEvent value) {
      Builder builder = value.newBuilder();
      // The null check keeps absent payloads null and avoids calling redact on null.
      if (builder.auction_close_metadata != null) builder.auction_close_metadata = buying.auctions.events.v1.AuctionClose.ADAPTER.redact(builder.auction_close_metadata);
      if (builder.auction_open_metadata != null) builder.auction_open_metadata = buying.auctions.events.v1.AuctionOpen.ADAPTER.redact(builder.auction_open_metadata);
      if (builder.auction_opens_soon_metadata != null) builder.auction_opens_soon_metadata = buying.auctions.events.v1.AuctionOpensSoon.ADAPTER.redact(builder.auction_opens_soon_metadata);
      if (builder.auction_someone_won_metadata != null) builder.auction_someone_won_metadata = buying.auctions.events.v1.AuctionSomeoneWon.ADAPTER.redact(builder.auction_someone_won_metadata);
      if (builder.auction_winner_bubble_metadata != null) builder.auction_winner_bubble_metadata = buying.auctions.events.v1.AuctionWinnerBubble.ADAPTER.redact(builder.auction_winner_bubble_metadata);
      // Tags 15 and 16 are redacted with the same CLAIMED_ADAPTER and RESERVED_ADAPTER used
      // everywhere else.
      if (builder.auction_won_claimed_metadata != null) builder.auction_won_claimed_metadata = buying.auctions.events.v1.AuctionWonClaimed.CLAIMED_ADAPTER.redact(builder.auction_won_claimed_metadata);
      if (builder.auction_won_reserved_metadata != null) builder.auction_won_reserved_metadata = buying.auctions.events.v1.AuctionWonReserved.RESERVED_ADAPTER.redact(builder.auction_won_reserved_metadata);
      if (builder.auction_won_unclaimed_metadata != null) builder.auction_won_unclaimed_metadata = buying.auctions.events.v1.AuctionWonUnclaimed.ADAPTER.redact(builder.auction_won_unclaimed_metadata);
      if (builder.drop_open_metadata != null) builder.drop_open_metadata = com.dravalio.drops.events.v1alpha1.DropOpen.ADAPTER.redact(builder.drop_open_metadata);
      if (builder.drop_opens_soon_metadata != null) builder.drop_opens_soon_metadata = com.dravalio.drops.events.v1alpha1.DropOpensSoon.ADAPTER.redact(builder.drop_opens_soon_metadata);
      if (builder.drop_sold_out_metadata != null) builder.drop_sold_out_metadata = com.dravalio.drops.events.v1alpha1.DropSoldOut.ADAPTER.redact(builder.drop_sold_out_metadata);
      if (builder.drop_won_metadata != null) builder.drop_won_metadata = com.dravalio.drops.events.v1.DropWon.ADAPTER.redact(builder.drop_won_metadata);
      if (builder.enter_now_event_metadata != null) builder.enter_now_event_metadata = buying.community_users.events.v1.EnterNowEvent.ADAPTER.redact(builder.enter_now_event_metadata);
      if (builder.exclusive_ticket_earned_community_bubble_metadata != null) builder.exclusive_ticket_earned_community_bubble_metadata = buying.achievement_tickets.events.v1.ExclusiveTicketEarnedCommunityBubble.ADAPTER.redact(builder.exclusive_ticket_earned_community_bubble_metadata);
      if (builder.exclusive_ticket_earned_metadata != null) builder.exclusive_ticket_earned_metadata = buying.achievement_tickets.events.v1.ExclusiveTicketEarned.ADAPTER.redact(builder.exclusive_ticket_earned_metadata);
      if (builder.how_to_play_event_metadata != null) builder.how_to_play_event_metadata = buying.community_users.events.v1.HowToPlayEvent.ADAPTER.redact(builder.how_to_play_event_metadata);
      if (builder.liked_user_space_ticket_earned_metadata != null) builder.liked_user_space_ticket_earned_metadata = buying.achievement_tickets.events.v1.LikedUserSpaceTicketEarned.ADAPTER.redact(builder.liked_user_space_ticket_earned_metadata);
      if (builder.non_shareable_ticket_earned_metadata != null) builder.non_shareable_ticket_earned_metadata = buying.achievement_tickets.events.v1.NonShareableTicketEarned.ADAPTER.redact(builder.non_shareable_ticket_earned_metadata);
      if (builder.opening_auction_reminder_metadata != null) builder.opening_auction_reminder_metadata = buying.auctions.events.v1.OpeningAuctionReminder.ADAPTER.redact(builder.opening_auction_reminder_metadata);
      if (builder.opening_drop_reminder_metadata != null) builder.opening_drop_reminder_metadata = com.dravalio.drops.events.v1alpha1.OpeningDropReminder.ADAPTER.redact(builder.opening_drop_reminder_metadata);
      if (builder.participant_threshold_ticket_earned_metadata != null) builder.participant_threshold_ticket_earned_metadata = buying.achievement_tickets.events.v1.ParticipantThresholdTicketEarned.ADAPTER.redact(builder.participant_threshold_ticket_earned_metadata);
      if (builder.public_drop_won_metadata != null) builder.public_drop_won_metadata = com.dravalio.drops.events.v1alpha1.PublicDropWon.ADAPTER.redact(builder.public_drop_won_metadata);
      if (builder.public_round_winners_metadata != null) builder.public_round_winners_metadata = buying.auctions.events.v1.PublicRoundWinners.ADAPTER.redact(builder.public_round_winners_metadata);
      if (builder.raffle_closed_metadata != null) builder.raffle_closed_metadata = buying.raffle_items.events.v1.RaffleClosed.ADAPTER.redact(builder.raffle_closed_metadata);
      if (builder.raffle_new_items_added_metadata != null) builder.raffle_new_items_added_metadata = buying.raffle_items.events.v1.RaffleNewItemsAdded.ADAPTER.redact(builder.raffle_new_items_added_metadata);
      if (builder.raffle_open_metadata != null) builder.raffle_open_metadata = buying.raffle_items.events.v1.RaffleOpen.ADAPTER.redact(builder.raffle_open_metadata);
      if (builder.raffle_winner_community_bubble_metadata != null) builder.raffle_winner_community_bubble_metadata = buying.raffle_items.events.v1.RaffleWinnerCommunityBubble.ADAPTER.redact(builder.raffle_winner_community_bubble_metadata);
      if (builder.raffle_winner_confirmed_metadata != null) builder.raffle_winner_confirmed_metadata = buying.raffle_items.events.v1.RaffleWinnerConfirmed.ADAPTER.redact(builder.raffle_winner_confirmed_metadata);
      if (builder.raffle_winner_unclaimed_metadata != null) builder.raffle_winner_unclaimed_metadata = buying.raffle_items.events.v1.RaffleWinnerUnclaimed.ADAPTER.redact(builder.raffle_winner_unclaimed_metadata);
      if (builder.round_one_winner_bubble_metadata != null) builder.round_one_winner_bubble_metadata = buying.auctions.events.v1.RoundOneWinnerBubble.ADAPTER.redact(builder.round_one_winner_bubble_metadata);
      if (builder.schedule_published_event_metadata != null) builder.schedule_published_event_metadata = buying.community_users.events.v1.SchedulePublishedEvent.ADAPTER.redact(builder.schedule_published_event_metadata);
      if (builder.share_user_space_ticket_earned_metadata != null) builder.share_user_space_ticket_earned_metadata = buying.achievement_tickets.events.v1.ShareUserSpaceTicketEarned.ADAPTER.redact(builder.share_user_space_ticket_earned_metadata);
      if (builder.shareable_ticket_earned_metadata != null) builder.shareable_ticket_earned_metadata = buying.achievement_tickets.events.v1.ShareableTicketEarned.ADAPTER.redact(builder.shareable_ticket_earned_metadata);
      if (builder.social_game_won_claimed_metadata != null) builder.social_game_won_claimed_metadata = buying.social_game.events.v1.SocialGameWonClaimed.ADAPTER.redact(builder.social_game_won_claimed_metadata);
      if (builder.social_game_won_unclaimed_metadata != null) builder.social_game_won_unclaimed_metadata = buying.social_game.events.v1.SocialGameWonUnclaimed.ADAPTER.redact(builder.social_game_won_unclaimed_metadata);
      if (builder.space_created_event_metadata != null) builder.space_created_event_metadata = buying.spaces.events.v1.SpaceCreatedEvent.ADAPTER.redact(builder.space_created_event_metadata);
      if (builder.space_editors_pick_winner_event_metadata != null) builder.space_editors_pick_winner_event_metadata = buying.spaces.events.v1.SpaceEditorsPickWinnerEvent.ADAPTER.redact(builder.space_editors_pick_winner_event_metadata);
      if (builder.space_round_open_event_metadata != null) builder.space_round_open_event_metadata = buying.spaces.events.v1.SpaceRoundOpenEvent.ADAPTER.redact(builder.space_round_open_event_metadata);
      if (builder.space_theme_revealed_event_metadata != null) builder.space_theme_revealed_event_metadata = buying.spaces.events.v1.SpaceThemeRevealedEvent.ADAPTER.redact(builder.space_theme_revealed_event_metadata);
      if (builder.spaces_editors_pick_winner_community_bubble_metadata != null) builder.spaces_editors_pick_winner_community_bubble_metadata = buying.spaces.events.v1.SpacesEditorsPickWinnerCommunityBubble.ADAPTER.redact(builder.spaces_editors_pick_winner_community_bubble_metadata);
      if (builder.spaces_editors_pick_winner_ticket_earned_metadata != null) builder.spaces_editors_pick_winner_ticket_earned_metadata = buying.achievement_tickets.events.v1.SpacesEditorsPickWinnerTicketEarned.ADAPTER.redact(builder.spaces_editors_pick_winner_ticket_earned_metadata);
      if (builder.spaces_random_winner_community_bubble_metadata != null) builder.spaces_random_winner_community_bubble_metadata = buying.spaces.events.v1.SpacesRandomWinnerCommunityBubble.ADAPTER.redact(builder.spaces_random_winner_community_bubble_metadata);
      if (builder.spaces_random_winner_ticket_earned_metadata != null) builder.spaces_random_winner_ticket_earned_metadata = buying.achievement_tickets.events.v1.SpacesRandomWinnerTicketEarned.ADAPTER.redact(builder.spaces_random_winner_ticket_earned_metadata);
      if (builder.spaces_round_closed_event_metadata != null) builder.spaces_round_closed_event_metadata = buying.spaces.events.v1.SpacesRoundClosedEvent.ADAPTER.redact(builder.spaces_round_closed_event_metadata);
      if (builder.spaces_round_reminder_event_metadata != null) builder.spaces_round_reminder_event_metadata = buying.spaces.events.v1.SpacesRoundReminderEvent.ADAPTER.redact(builder.spaces_round_reminder_event_metadata);
      if (builder.thanks_for_playing_event_metadata != null) builder.thanks_for_playing_event_metadata = buying.community_users.events.v1.ThanksForPlayingEvent.ADAPTER.redact(builder.thanks_for_playing_event_metadata);
      if (builder.ticket_earned_community_bubble_metadata != null) builder.ticket_earned_community_bubble_metadata = buying.achievement_tickets.events.v1.TicketEarnedCommunityBubble.ADAPTER.redact(builder.ticket_earned_community_bubble_metadata);
      if (builder.user_entered_campaign_landing_event_metadata != null) builder.user_entered_campaign_landing_event_metadata = buying.community_users.events.v1.UserEnteredCampaignLandingEvent.ADAPTER.redact(builder.user_entered_campaign_landing_event_metadata);
      if (builder.user_joined_auction_metadata != null) builder.user_joined_auction_metadata = buying.auctions.events.v1.UserJoinedAuction.ADAPTER.redact(builder.user_joined_auction_metadata);
      if (builder.user_profile_setup_event_metadata != null) builder.user_profile_setup_event_metadata = buying.community_users.events.v1.UserProfileSetupEvent.ADAPTER.redact(builder.user_profile_setup_event_metadata);
      // Clearing here means bytes from undeclared tags never survive redaction, while the declared
      // text fields do.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
