/*
 * Gathers the layout resource ids of the contest screens in one class of int fields. Each field
 * holds the R.layout entry named contest_ plus the field's name in snake case, so ENTER_TICKETS
 * holds contest_enter_tickets and blackFridayContainer holds contest_black_friday_container. The
 * field names come in three styles (upper case, camel case and snake case), but every one maps to
 * its layout by that same rule.
 */
package com.zenvavex.goat.contest;

/**
 * Layout resources of the contest screens.
 */
public final class ContestLayouts {
    /**
     * The class only holds constants, so the private constructor keeps it from being created or
     * subclassed.
     */
    private ContestLayouts() {
    }

    /**
     * Upper-case names map the same way as the rest: ENTER_TICKETS is contest_ plus enter_tickets.
     */
    public static final int ENTER_TICKETS = R.layout.contest_enter_tickets;
    public static final int FEED_ITEM = R.layout.contest_feed_item;
    public static final int MAIN = R.layout.contest_main;
    public static final int MEGA_PRIZE_VIDEO_HERO = R.layout.contest_mega_prize_video_hero;
    public static final int PRIZE_FULL_GRID = R.layout.contest_prize_full_grid;
    public static final int WAITING_ROOM = R.layout.contest_waiting_room;
    /**
     * From here the names are camel or snake case. The layout is still contest_ plus the name in
     * snake case: contestPage maps to contest_page, and trivia_main to contest_trivia_main.
     */
    public static final int blackFridayContainer = R.layout.contest_black_friday_container;
    public static final int contestPage = R.layout.contest_page;
    public static final int controllerWinner = R.layout.contest_controller_winner;
    public static final int controller_trivia_summary = R.layout.contest_controller_trivia_summary;
    public static final int frameLayoutItem = R.layout.contest_frame_layout_item;
    public static final int howToEarnTickets = R.layout.contest_how_to_earn_tickets;
    public static final int itemTicketHistory = R.layout.contest_item_ticket_history;
    public static final int orderSuccess = R.layout.contest_order_success;
    public static final int prizeGridView = R.layout.contest_prize_grid_view;
    public static final int prizeSizeItem = R.layout.contest_prize_size_item;
    public static final int roundEndLoser = R.layout.contest_round_end_loser;
    public static final int roundInfoView = R.layout.contest_round_info_view;
    public static final int share_option_item = R.layout.contest_share_option_item;
    public static final int soldOutLayout = R.layout.contest_sold_out_layout;
    public static final int surprise_drop_video_hero_view = R.layout.contest_surprise_drop_video_hero_view;
    public static final int textOnly = R.layout.contest_text_only;
    public static final int ticketHistory = R.layout.contest_ticket_history;
    public static final int triviaBaseController = R.layout.contest_trivia_base_controller;
    public static final int triviaLongFormVideo = R.layout.contest_trivia_long_form_video;
    public static final int trivia_bubble_view = R.layout.contest_trivia_bubble_view;
    public static final int trivia_correct_answer = R.layout.contest_trivia_correct_answer;
    public static final int trivia_main = R.layout.contest_trivia_main;
    public static final int trivia_video_hero_view = R.layout.contest_trivia_video_hero_view;
}
