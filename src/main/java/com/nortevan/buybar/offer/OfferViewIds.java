/*
 * Re-exports the R.id values of the offer screens' views under their own resource names. The
 * BOX_ISSUE_ ids, the NEW_IN_BOX_ ids and the NOT_ACCEPTING_OFFERS_ ids each share a prefix, and
 * the progress bar and recycler view stand apart. The class holds only constants, with no other
 * state or behaviour.
 */
package com.nortevan.buybar.offer;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class OfferViewIds {
  /**
   * Each field takes the R.id of the identical name, so a view id renamed in a layout must be
   * renamed here too, or this line stops compiling.
   */
  public static final int BOX_ISSUE_ASK_LABEL = R.id.BOX_ISSUE_ASK_LABEL;
  public static final int BOX_ISSUE_BID_LABEL = R.id.BOX_ISSUE_BID_LABEL;
  public static final int BOX_ISSUE_BUY_NOW_CTA = R.id.BOX_ISSUE_BUY_NOW_CTA;
  public static final int BOX_ISSUE_BUY_NOW_PRICE = R.id.BOX_ISSUE_BUY_NOW_PRICE;
  /**
   * The price group id is separate from the price and price text ids below it, so each of the
   * three refers to its own view.
   */
  public static final int BOX_ISSUE_BUY_NOW_PRICE_GROUP = R.id.BOX_ISSUE_BUY_NOW_PRICE_GROUP;
  public static final int BOX_ISSUE_BUY_NOW_PRICE_TEXT = R.id.BOX_ISSUE_BUY_NOW_PRICE_TEXT;
  public static final int BOX_ISSUE_BUY_NOW_SIZE = R.id.BOX_ISSUE_BUY_NOW_SIZE;
  public static final int BOX_ISSUE_CTA_GROUP = R.id.BOX_ISSUE_CTA_GROUP;
  /**
   * The start and end guideline ids sit beside the label and CTA ids, so a lookup by one of these
   * constants finds that guideline's view.
   */
  public static final int BOX_ISSUE_END_GUIDELINE = R.id.BOX_ISSUE_END_GUIDELINE;
  public static final int BOX_ISSUE_EXISTING_OFFER_TEXT = R.id.BOX_ISSUE_EXISTING_OFFER_TEXT;
  public static final int BOX_ISSUE_SIZE_LABEL = R.id.BOX_ISSUE_SIZE_LABEL;
  public static final int BOX_ISSUE_START_GUIDELINE = R.id.BOX_ISSUE_START_GUIDELINE;
  public static final int BOX_ISSUE_SUBTITLE = R.id.BOX_ISSUE_SUBTITLE;
  public static final int BOX_ISSUE_TITLE = R.id.BOX_ISSUE_TITLE;
  /**
   * The NEW_IN_BOX_ ids that follow all share that prefix.
   */
  public static final int NEW_IN_BOX_BUY_PRICE = R.id.NEW_IN_BOX_BUY_PRICE;
  public static final int NEW_IN_BOX_BUY_PRICE_BUTTON = R.id.NEW_IN_BOX_BUY_PRICE_BUTTON;
  public static final int NEW_IN_BOX_BUY_PRICE_DIVIDER = R.id.NEW_IN_BOX_BUY_PRICE_DIVIDER;
  public static final int NEW_IN_BOX_BUY_PRICE_GROUP = R.id.NEW_IN_BOX_BUY_PRICE_GROUP;
  public static final int NEW_IN_BOX_BUY_PRICE_TITLE = R.id.NEW_IN_BOX_BUY_PRICE_TITLE;
  public static final int NEW_IN_BOX_DESCRIPTION = R.id.NEW_IN_BOX_DESCRIPTION;
  public static final int NEW_IN_BOX_GUIDELINE = R.id.NEW_IN_BOX_GUIDELINE;
  /**
   * NTH_OFFER_PRICE and its title are ids of their own, apart from OFFER_PRICE and
   * OFFER_PRICE_TITLE.
   */
  public static final int NEW_IN_BOX_NTH_OFFER_PRICE = R.id.NEW_IN_BOX_NTH_OFFER_PRICE;
  public static final int NEW_IN_BOX_NTH_OFFER_PRICE_TITLE = R.id.NEW_IN_BOX_NTH_OFFER_PRICE_TITLE;
  public static final int NEW_IN_BOX_OFFER_GROUP = R.id.NEW_IN_BOX_OFFER_GROUP;
  public static final int NEW_IN_BOX_OFFER_PRICE = R.id.NEW_IN_BOX_OFFER_PRICE;
  public static final int NEW_IN_BOX_OFFER_PRICE_TITLE = R.id.NEW_IN_BOX_OFFER_PRICE_TITLE;
  public static final int NEW_IN_BOX_SUBTITLE = R.id.NEW_IN_BOX_SUBTITLE;
  public static final int NEW_IN_BOX_TITLE = R.id.NEW_IN_BOX_TITLE;
  /**
   * The two ids of the not-accepting-offers message.
   */
  public static final int NOT_ACCEPTING_OFFERS_MESSAGE = R.id.NOT_ACCEPTING_OFFERS_MESSAGE;
  public static final int NOT_ACCEPTING_OFFERS_TITLE = R.id.NOT_ACCEPTING_OFFERS_TITLE;
  /**
   * These two ids, for the progress bar and recycler view, carry no item prefix.
   */
  public static final int PROGRESS_BAR = R.id.PROGRESS_BAR;
  public static final int RECYCLER_VIEW = R.id.RECYCLER_VIEW;
}
