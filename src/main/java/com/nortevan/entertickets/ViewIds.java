/*
 * Keeps the view ids that the enter-tickets bindings look up in one class so they can be named
 * statically; the camelCase field names map to snake_case resource names, so renaming a layout id
 * means changing the right-hand side here.
 */
package com.nortevan.entertickets;

/**
 * Static access to the view ids that the bindings of this package look up.
 */
public final class ViewIds {

    /**
     * Unqualified R resolves to this package's generated R class, since nothing else is imported.
     */
    public static final int addingTicket = R.id.adding_ticket;
    public static final int buttonRow = R.id.button_row;
    public static final int buttonText = R.id.button_text;
    public static final int contentGroup = R.id.content_group;
    public static final int dateText = R.id.date_text;
    public static final int descriptionText = R.id.description_text;
    public static final int divider = R.id.divider;
    public static final int footerLabel = R.id.footer_label;
    public static final int footerText = R.id.footer_text;
    public static final int guidelineBottom = R.id.guideline_bottom;
    public static final int guidelineTop = R.id.guideline_top;
    public static final int headerText = R.id.header_text;
    /**
     * image and imageView point to two different ids, image and image_view, so swapping them looks
     * up a different view.
     */
    public static final int image = R.id.image;
    public static final int imageView = R.id.image_view;
    public static final int label = R.id.label;
    public static final int messageText = R.id.message_text;
    public static final int overlayFrame = R.id.overlay_frame;
    public static final int priceText = R.id.price_text;
    public static final int rafflePriceText = R.id.raffle_price_text;
    public static final int raffleTicketList = R.id.raffle_ticket_list;
    public static final int raffleTitleText = R.id.raffle_title_text;
    public static final int slider = R.id.slider;
    public static final int statusText = R.id.status_text;
    public static final int subtitle = R.id.subtitle;
    public static final int termsText = R.id.terms_text;
    public static final int ticketList = R.id.ticket_list;
    public static final int titleText = R.id.title_text;
    public static final int venueText = R.id.venue_text;

    /**
     * Private, so the class is never instantiated and only its static fields are used.
     */
    private ViewIds() {
    }
}
