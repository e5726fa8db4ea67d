/*
 * Gathers string resource IDs for the contest package as public static final int constants in two
 * blocks: numeric literals named ID_ plus a code, kept in ascending value order, then readable
 * names each set from a field of the generated R.string class and kept in character order. The
 * literal values are fixed in source, while the named block takes whatever R.string holds when the
 * app is built. No state exists beyond these constants and no methods are declared, so adding an
 * ID means adding one field in the right block and position.
 */
package com.zenvavex.goat.contest;

/**
 * Resource ID constants.
 */
public final class StringIds {
    /**
     * A literal int in a static final field is a compile-time constant, so javac copies the number
     * into each class that reads it; after editing a value here, recompile those readers as well
     * or they keep the old number.
     */
    public static final int ID_7F12031B = 2131886875;
    /**
     * Values in this block rise strictly from one field to the next and none repeats, so a new
     * literal belongs where its number fits, and it should be checked against the rest first
     * because two names with one number would point at the same string.
     */
    public static final int ID_7F120334 = 2131886900;
    /**
     * Here the values step by one, 2131887109 then 2131887110.
     */
    public static final int ID_7F120405 = 2131887109;
    public static final int ID_7F120406 = 2131887110;
    /**
     * The sequence skips a number here, 2131887110 to 2131887112, with no field for 2131887111;
     * gaps like this occur throughout, so the block is not a complete range and a missing number
     * should not be assumed to exist.
     */
    public static final int ID_7F120408 = 2131887112;
    public static final int ID_7F120409 = 2131887113;
    public static final int ID_7F12040A = 2131887114;
    public static final int ID_7F12040B = 2131887115;
    public static final int ID_7F12040C = 2131887116;
    public static final int ID_7F12040D = 2131887117;
    /**
     * 2131887277 stands alone between wide gaps, with 2131887117 before it and 2131887371 after.
     */
    public static final int ID_7F1204AD = 2131887277;
    public static final int ID_7F12050B = 2131887371;
    public static final int ID_7F12050D = 2131887373;
    public static final int ID_7F12050E = 2131887374;
    public static final int ID_7F12052F = 2131887407;
    /**
     * Ten consecutive values start here, 2131887596 through 2131887605, the longest run so far.
     */
    public static final int ID_7F1205EC = 2131887596;
    public static final int ID_7F1205ED = 2131887597;
    public static final int ID_7F1205EE = 2131887598;
    public static final int ID_7F1205EF = 2131887599;
    public static final int ID_7F1205F0 = 2131887600;
    public static final int ID_7F1205F1 = 2131887601;
    public static final int ID_7F1205F2 = 2131887602;
    public static final int ID_7F1205F3 = 2131887603;
    public static final int ID_7F1205F4 = 2131887604;
    public static final int ID_7F1205F5 = 2131887605;
    /**
     * After that run the steps widen again: 2131887605 jumps to 2131887634.
     */
    public static final int ID_7F120612 = 2131887634;
    public static final int ID_7F12061B = 2131887643;
    public static final int ID_7F120635 = 2131887669;
    /**
     * Two adjacent values, 2131887850 and 2131887851, between wide gaps.
     */
    public static final int ID_7F1206EA = 2131887850;
    public static final int ID_7F1206EB = 2131887851;
    public static final int ID_7F120787 = 2131888007;
    public static final int ID_7F1207C2 = 2131888066;
    public static final int ID_7F1207E5 = 2131888101;
    public static final int ID_7F120810 = 2131888144;
    public static final int ID_7F1208F4 = 2131888372;
    public static final int ID_7F1208FA = 2131888378;
    public static final int ID_7F1208FB = 2131888379;
    public static final int ID_7F120902 = 2131888386;
    public static final int ID_7F120981 = 2131888513;
    public static final int ID_7F1209CC = 2131888588;
    /**
     * Another run of ten, 2131888621 through 2131888630; the next field, at 2131888632, skips one
     * value.
     */
    public static final int ID_7F1209ED = 2131888621;
    public static final int ID_7F1209EE = 2131888622;
    public static final int ID_7F1209EF = 2131888623;
    public static final int ID_7F1209F0 = 2131888624;
    public static final int ID_7F1209F1 = 2131888625;
    public static final int ID_7F1209F2 = 2131888626;
    public static final int ID_7F1209F3 = 2131888627;
    public static final int ID_7F1209F4 = 2131888628;
    public static final int ID_7F1209F5 = 2131888629;
    public static final int ID_7F1209F6 = 2131888630;
    public static final int ID_7F1209F8 = 2131888632;
    public static final int ID_7F120A02 = 2131888642;
    public static final int ID_7F120AB1 = 2131888817;
    public static final int ID_7F120AC4 = 2131888836;
    public static final int ID_7F120AC6 = 2131888838;
    /**
     * 2131888971 is followed by 2131888973, then eight consecutive values up to 2131888980.
     */
    public static final int ID_7F120B4B = 2131888971;
    public static final int ID_7F120B4D = 2131888973;
    public static final int ID_7F120B4E = 2131888974;
    public static final int ID_7F120B4F = 2131888975;
    public static final int ID_7F120B50 = 2131888976;
    public static final int ID_7F120B51 = 2131888977;
    public static final int ID_7F120B52 = 2131888978;
    public static final int ID_7F120B53 = 2131888979;
    public static final int ID_7F120B54 = 2131888980;
    /**
     * A shorter run restarts at 2131888986, jumping from 2131888980.
     */
    public static final int ID_7F120B5A = 2131888986;
    public static final int ID_7F120B5B = 2131888987;
    public static final int ID_7F120B5C = 2131888988;
    public static final int ID_7F120B5E = 2131888990;
    public static final int ID_7F120B5F = 2131888991;
    public static final int ID_7F120B61 = 2131888993;
    public static final int ID_7F120B62 = 2131888994;
    public static final int ID_7F120B6F = 2131889007;
    public static final int ID_7F120B83 = 2131889027;
    public static final int ID_7F120BB3 = 2131889075;
    /**
     * Seven consecutive values, 2131889261 to 2131889267, then a jump of five to 2131889272 for
     * three more.
     */
    public static final int ID_7F120C6D = 2131889261;
    public static final int ID_7F120C6E = 2131889262;
    public static final int ID_7F120C6F = 2131889263;
    public static final int ID_7F120C70 = 2131889264;
    public static final int ID_7F120C71 = 2131889265;
    public static final int ID_7F120C72 = 2131889266;
    public static final int ID_7F120C73 = 2131889267;
    public static final int ID_7F120C78 = 2131889272;
    public static final int ID_7F120C79 = 2131889273;
    public static final int ID_7F120C7A = 2131889274;
    /**
     * From 2131889323 the steps vary widely, twelve at one point and eighteen at another, before
     * the run that starts at 2131889457.
     */
    public static final int ID_7F120CAB = 2131889323;
    public static final int ID_7F120CB7 = 2131889335;
    public static final int ID_7F120CB9 = 2131889337;
    public static final int ID_7F120CC9 = 2131889353;
    public static final int ID_7F120CDB = 2131889371;
    public static final int ID_7F120CDC = 2131889372;
    public static final int ID_7F120CDE = 2131889374;
    public static final int ID_7F120CE1 = 2131889377;
    public static final int ID_7F120CE2 = 2131889378;
    public static final int ID_7F120CE3 = 2131889379;
    public static final int ID_7F120CE5 = 2131889381;
    public static final int ID_7F120CEB = 2131889387;
    public static final int ID_7F120CEF = 2131889391;
    public static final int ID_7F120CF5 = 2131889397;
    public static final int ID_7F120CF6 = 2131889398;
    /**
     * 2131889457 is followed by 2131889460 to 2131889464, 2131889466 to 2131889475 and 2131889477
     * to 2131889479, each gap being one or two skipped values.
     */
    public static final int ID_7F120D31 = 2131889457;
    public static final int ID_7F120D34 = 2131889460;
    public static final int ID_7F120D35 = 2131889461;
    public static final int ID_7F120D36 = 2131889462;
    public static final int ID_7F120D37 = 2131889463;
    public static final int ID_7F120D38 = 2131889464;
    public static final int ID_7F120D3A = 2131889466;
    public static final int ID_7F120D3B = 2131889467;
    public static final int ID_7F120D3C = 2131889468;
    public static final int ID_7F120D3D = 2131889469;
    public static final int ID_7F120D3E = 2131889470;
    public static final int ID_7F120D3F = 2131889471;
    public static final int ID_7F120D40 = 2131889472;
    public static final int ID_7F120D41 = 2131889473;
    public static final int ID_7F120D42 = 2131889474;
    public static final int ID_7F120D43 = 2131889475;
    public static final int ID_7F120D45 = 2131889477;
    public static final int ID_7F120D46 = 2131889478;
    public static final int ID_7F120D47 = 2131889479;
    public static final int ID_7F120D5E = 2131889502;
    public static final int ID_7F120D64 = 2131889508;
    public static final int ID_7F120D89 = 2131889545;
    /**
     * The block ends with 2131889674 and then 2131889680 to 2131889689, missing 2131889685;
     * 2131889689 is the largest literal, so an ID above it is appended last.
     */
    public static final int ID_7F120E0A = 2131889674;
    public static final int ID_7F120E10 = 2131889680;
    public static final int ID_7F120E11 = 2131889681;
    public static final int ID_7F120E12 = 2131889682;
    public static final int ID_7F120E13 = 2131889683;
    public static final int ID_7F120E14 = 2131889684;
    public static final int ID_7F120E16 = 2131889686;
    public static final int ID_7F120E17 = 2131889687;
    public static final int ID_7F120E18 = 2131889688;
    public static final int ID_7F120E19 = 2131889689;

    /**
     * From here each constant copies a field of the generated R.string class instead of holding a
     * number, so it follows the resource set whenever R is regenerated, which the literals above
     * do not do.
     */
    public static final int ENTER_TICKETS_TITLE = R.string.enter_tickets_title;
    public static final int G = R.string.contest_reservation_size;
    public static final int HELP_PAGE_TITLE = R.string.help_page_title;
    /**
     * HELP_PAGE_URL and HELP_URL, and likewise HELP_PAGE_TITLE and HELP_TITLE, name separate
     * resources, so changing one string leaves its near namesake unchanged.
     */
    public static final int HELP_PAGE_URL = R.string.help_page_url;
    public static final int HELP_TITLE = R.string.help_title;
    public static final int HELP_URL = R.string.help_url;
    public static final int ONE_SIZE = R.string.one_size;
    public static final int TERMS_AND_CONDITIONS = R.string.terms_and_conditions;
    public static final int TICKETS_REMAINING = R.string.tickets_remaining;
    public static final int WEB_PAGE_TITLE = R.string.web_page_title;
    public static final int WEB_PAGE_URL = R.string.web_page_url;
    /**
     * G and Z sit among the upper-case names because the sort places every upper-case-first name
     * before any lower-case-first one.
     */
    public static final int Z = R.string.contest_reservation_total;
    /**
     * Names are in plain character order; a new field keeps that order by comparing names
     * character by character.
     */
    public static final int acceptedButtonLabel = R.string.accepted_button_label;
    public static final int acceptedDescription = R.string.accepted_description;
    public static final int actionButtonLabel = R.string.action_button_label;
    public static final int availableTicketsLabel = R.string.available_tickets_label;
    public static final int bonusEndsIn = R.string.bonus_ends_in;
    public static final int bonusQuestionText = R.string.bonus_question_text;
    public static final int bonusWinnerDescription = R.string.bonus_winner_description;
    public static final int bonusWinnerText = R.string.bonus_winner_text;
    public static final int captchaInstructions = R.string.captcha_instructions;
    public static final int captchaSubmitting = R.string.captcha_submitting;
    public static final int captchaTryAgain = R.string.captcha_try_again;
    /**
     * Most fields here map to their resource by turning camel case into underscores, as
     * contestEndsAt does with contest_ends_at.
     */
    public static final int contestEndsAt = R.string.contest_ends_at;
    public static final int contestTimeRange = R.string.contest_time_range;
    public static final int countdownFormat = R.string.countdown_format;
    public static final int dateTimeFormat = R.string.date_time_format;
    public static final int drawingWinnerActionButton = R.string.drawing_winner_action_button;
    public static final int drawingWinnerActionDescription = R.string.drawing_winner_action_description;
    public static final int drawingWinnerMessage = R.string.drawing_winner_message;
    public static final int drawingWinnerTitle = R.string.drawing_winner_title;
    public static final int enterTicketsError = R.string.enter_tickets_error;
    /**
     * The field name leaves out the contest_ prefix of its resource, contest_error_dialog_title;
     * networkConnectivityError and termsLinkText do the same, so search by the resource name when
     * tracing them.
     */
    public static final int errorDialogTitle = R.string.contest_error_dialog_title;
    /**
     * Facebook, Instagram and Snapchat each have an absent-error pair following one pattern:
     * platform name, then AbsentErrorTitle or AbsentErrorDescription.
     */
    public static final int facebookAbsentErrorDescription = R.string.facebook_absent_error_description;
    public static final int facebookAbsentErrorTitle = R.string.facebook_absent_error_title;
    public static final int facebookTitle = R.string.facebook_title;
    public static final int genericError = R.string.generic_error;
    public static final int instagramAbsentErrorDescription = R.string.instagram_absent_error_description;
    public static final int instagramAbsentErrorTitle = R.string.instagram_absent_error_title;
    /**
     * Instagram alone has two title constants, instagramPostTitle and instagramStoryTitle, bound
     * to two resources.
     */
    public static final int instagramPostTitle = R.string.instagram_post_title;
    public static final int instagramStoryTitle = R.string.instagram_story_title;
    public static final int joinedDescription = R.string.joined_description;
    public static final int lastRoundActionButton = R.string.last_round_action_button;
    public static final int lastRoundMessage = R.string.last_round_message;
    public static final int lastRoundTitle = R.string.last_round_title;
    public static final int networkConnectivityError = R.string.contest_network_connectivity_error;
    public static final int noTickets = R.string.no_tickets;
    public static final int okButton = R.string.ok_button;
    /**
     * ordinalFirst to ordinalThird cover only three ordinals; no field exists for a fourth.
     */
    public static final int ordinalFirst = R.string.ordinal_first;
    public static final int ordinalSecond = R.string.ordinal_second;
    public static final int ordinalThird = R.string.ordinal_third;
    /**
     * The digits stay with the word before them in the resource name, pattern_time12_hour_minutes,
     * rather than forming their own segment.
     */
    public static final int patternTime12HourMinutes = R.string.pattern_time12_hour_minutes;
    public static final int pendingDescription = R.string.pending_description;
    public static final int roundOverError = R.string.round_over_error;
    public static final int roundWinnerText = R.string.round_winner_text;
    public static final int share = R.string.share;
    public static final int shareMenuExplanation = R.string.share_menu_explanation;
    public static final int shareMenuTitle = R.string.share_menu_title;
    public static final int shareOptionPoints = R.string.share_option_points;
    public static final int smsTitle = R.string.sms_title;
    public static final int snapchatAbsentErrorDescription = R.string.snapchat_absent_error_description;
    public static final int snapchatAbsentErrorTitle = R.string.snapchat_absent_error_title;
    public static final int snapchatTitle = R.string.snapchat_title;
    public static final int termsLinkLabel = R.string.terms_link_label;
    public static final int termsLinkPart = R.string.terms_link_part;
    public static final int termsLinkText = R.string.contest_terms_link_text;
    public static final int termsMessage = R.string.terms_message;
    public static final int termsTitle = R.string.terms_title;
    public static final int termsUrl = R.string.terms_url;
    /**
     * ticketHistoryEntryCount, ticketsAvailableLabel, ticketsCountFormat and ticketsCountOfTotal
     * are four separate resources, distinct too from availableTicketsLabel and TICKETS_REMAINING
     * above.
     */
    public static final int ticketHistoryEntryCount = R.string.ticket_history_entry_count;
    public static final int ticketsAvailableLabel = R.string.tickets_available_label;
    public static final int ticketsCountFormat = R.string.tickets_count_format;
    public static final int ticketsCountOfTotal = R.string.tickets_count_of_total;
    public static final int timePatternMonthDayTime = R.string.time_pattern_month_day_time;
    public static final int triviaAction = R.string.trivia_action;
    public static final int triviaEndsIn = R.string.trivia_ends_in;
    public static final int triviaText = R.string.trivia_text;
    /**
     * From here to trivia_title_format the names use underscores exactly as their resources do, so
     * the field name is the resource name; they follow triviaText because the underscore sorts
     * after every upper-case letter.
     */
    public static final int trivia_bonus_question_credit = R.string.trivia_bonus_question_credit;
    public static final int trivia_bonus_question_play = R.string.trivia_bonus_question_play;
    public static final int trivia_bonus_question_starts_at = R.string.trivia_bonus_question_starts_at;
    public static final int trivia_bonus_question_unlocked = R.string.trivia_bonus_question_unlocked;
    public static final int trivia_bubble_play_now = R.string.trivia_bubble_play_now;
    public static final int trivia_completed_subtitle = R.string.trivia_completed_subtitle;
    public static final int trivia_completed_tickets = R.string.trivia_completed_tickets;
    public static final int trivia_countdown = R.string.trivia_countdown;
    public static final int trivia_dialog_cta = R.string.trivia_dialog_cta;
    public static final int trivia_dialog_description = R.string.trivia_dialog_description;
    public static final int trivia_dialog_title = R.string.trivia_dialog_title;
    public static final int trivia_play = R.string.trivia_play;
    public static final int trivia_play_credit_subtitle = R.string.trivia_play_credit_subtitle;
    public static final int trivia_play_to_earn = R.string.trivia_play_to_earn;
    public static final int trivia_start_time = R.string.trivia_start_time;
    /**
     * Eighteen fields, trivia_summary_aborted_pending to trivia_summary_won_amount, share the
     * trivia_summary_ prefix.
     */
    public static final int trivia_summary_aborted_pending = R.string.trivia_summary_aborted_pending;
    public static final int trivia_summary_date_format = R.string.trivia_summary_date_format;
    public static final int trivia_summary_dialog_message = R.string.trivia_summary_dialog_message;
    public static final int trivia_summary_expired_message = R.string.trivia_summary_expired_message;
    public static final int trivia_summary_game_over = R.string.trivia_summary_game_over;
    public static final int trivia_summary_link_text = R.string.trivia_summary_link_text;
    public static final int trivia_summary_linked_message = R.string.trivia_summary_linked_message;
    public static final int trivia_summary_linked_result = R.string.trivia_summary_linked_result;
    public static final int trivia_summary_pending_message = R.string.trivia_summary_pending_message;
    public static final int trivia_summary_question_count = R.string.trivia_summary_question_count;
    public static final int trivia_summary_result_pending = R.string.trivia_summary_result_pending;
    public static final int trivia_summary_subtitle = R.string.trivia_summary_subtitle;
    public static final int trivia_summary_subtitle_expired = R.string.trivia_summary_subtitle_expired;
    public static final int trivia_summary_title = R.string.trivia_summary_title;
    public static final int trivia_summary_title_expired = R.string.trivia_summary_title_expired;
    public static final int trivia_summary_title_lost = R.string.trivia_summary_title_lost;
    public static final int trivia_summary_title_won = R.string.trivia_summary_title_won;
    public static final int trivia_summary_won_amount = R.string.trivia_summary_won_amount;
    public static final int trivia_title_format = R.string.trivia_title_format;
    /**
     * twitterTitle returns to camel case and sorts after the underscore names since 'w' follows
     * 'r'.
     */
    public static final int twitterTitle = R.string.twitter_title;
    /**
     * The winner fields run to the end of the class; the winnerProduct ones come in action,
     * description, size and title forms, plus value action and value title.
     */
    public static final int winnerAction = R.string.winner_action;
    public static final int winnerClaimAction = R.string.winner_claim_action;
    public static final int winnerCreditsTitle = R.string.winner_credits_title;
    public static final int winnerGrandPrizeTitle = R.string.winner_grand_prize_title;
    public static final int winnerProductAction = R.string.winner_product_action;
    public static final int winnerProductDescription = R.string.winner_product_description;
    public static final int winnerProductSize = R.string.winner_product_size;
    public static final int winnerProductTitle = R.string.winner_product_title;
    public static final int winnerProductValueAction = R.string.winner_product_value_action;
    public static final int winnerProductValueTitle = R.string.winner_product_value_title;
    public static final int winnerSelectedActionButton = R.string.winner_selected_action_button;
    public static final int winnerSelectedMessage = R.string.winner_selected_message;
    /**
     * Last constant. The class is final, so it cannot be subclassed, and it declares no
     * constructor, so Java gives it a default one.
     */
    public static final int winnerSelectedTitle = R.string.winner_selected_title;
}
