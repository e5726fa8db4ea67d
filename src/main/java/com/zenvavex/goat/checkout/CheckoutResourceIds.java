/*
 * Holds int constants for checkout code: first a block of ID_ fields whose values are literal
 * numbers equal to the digits in their names, then named fields that alias entries of R.string. No
 * R is imported, so R here resolves to the R class of com.zenvavex.goat.checkout itself. The
 * literal ID_ fields are compile-time constants, so the Java compiler copies their values into
 * every class that reads them, and those classes must be recompiled after any change.
 */
package com.zenvavex.goat.checkout;

public final class CheckoutResourceIds {
  /**
   * Each ID_ name repeats its own value, so changing a value without renaming the field makes the
   * name wrong, and a rename must be carried to every use.
   */
  public static final int ID_2131887179 = 2131887179;

  public static final int ID_2131887883 = 2131887883;

  public static final int ID_2131888742 = 2131888742;

  public static final int ID_2131887210 = 2131887210;

  public static final int ID_2131887990 = 2131887990;

  public static final int ID_2131888756 = 2131888756;

  public static final int ID_2131887212 = 2131887212;

  public static final int ID_2131888008 = 2131888008;

  public static final int ID_2131888829 = 2131888829;

  /**
   * Declaration order does not follow numeric order; the values run in three interleaved ascending
   * sequences, so find a field by its name rather than by its position.
   */
  public static final int ID_2131887214 = 2131887214;

  public static final int ID_2131888009 = 2131888009;

  public static final int ID_2131888850 = 2131888850;

  public static final int ID_2131887215 = 2131887215;

  public static final int ID_2131888011 = 2131888011;

  public static final int ID_2131888954 = 2131888954;

  public static final int ID_2131887216 = 2131887216;

  public static final int ID_2131888022 = 2131888022;

  public static final int ID_2131888955 = 2131888955;

  public static final int ID_2131887217 = 2131887217;

  public static final int ID_2131888024 = 2131888024;

  public static final int ID_2131888956 = 2131888956;

  public static final int ID_2131887218 = 2131887218;

  public static final int ID_2131888029 = 2131888029;

  public static final int ID_2131888961 = 2131888961;

  public static final int ID_2131887219 = 2131887219;

  public static final int ID_2131888053 = 2131888053;

  public static final int ID_2131888962 = 2131888962;

  public static final int ID_2131887220 = 2131887220;

  public static final int ID_2131888054 = 2131888054;

  public static final int ID_2131888963 = 2131888963;

  /**
   * The three interleaved runs continue unchanged; every field still follows the rule that its
   * name equals its value.
   */
  public static final int ID_2131887227 = 2131887227;

  public static final int ID_2131888055 = 2131888055;

  public static final int ID_2131889006 = 2131889006;

  public static final int ID_2131887228 = 2131887228;

  public static final int ID_2131888056 = 2131888056;

  public static final int ID_2131889007 = 2131889007;

  public static final int ID_2131887229 = 2131887229;

  public static final int ID_2131888066 = 2131888066;

  public static final int ID_2131889008 = 2131889008;

  public static final int ID_2131887230 = 2131887230;

  public static final int ID_2131888106 = 2131888106;

  public static final int ID_2131889009 = 2131889009;

  public static final int ID_2131887231 = 2131887231;

  public static final int ID_2131888240 = 2131888240;

  public static final int ID_2131889010 = 2131889010;

  public static final int ID_2131887232 = 2131887232;

  public static final int ID_2131888250 = 2131888250;

  public static final int ID_2131889014 = 2131889014;

  public static final int ID_2131887237 = 2131887237;

  public static final int ID_2131888289 = 2131888289;

  /**
   * Values here still climb within each of the three runs; no two ID_ fields share a value.
   */
  public static final int ID_2131889016 = 2131889016;

  public static final int ID_2131887238 = 2131887238;

  public static final int ID_2131888321 = 2131888321;

  public static final int ID_2131889017 = 2131889017;

  public static final int ID_2131887239 = 2131887239;

  public static final int ID_2131888344 = 2131888344;

  public static final int ID_2131889018 = 2131889018;

  public static final int ID_2131887240 = 2131887240;

  public static final int ID_2131888349 = 2131888349;

  public static final int ID_2131889019 = 2131889019;

  public static final int ID_2131887242 = 2131887242;

  public static final int ID_2131888351 = 2131888351;

  public static final int ID_2131889020 = 2131889020;

  public static final int ID_2131887243 = 2131887243;

  public static final int ID_2131888353 = 2131888353;

  public static final int ID_2131889025 = 2131889025;

  public static final int ID_2131887244 = 2131887244;

  public static final int ID_2131888354 = 2131888354;

  public static final int ID_2131889027 = 2131889027;

  public static final int ID_2131887245 = 2131887245;

  public static final int ID_2131888372 = 2131888372;

  public static final int ID_2131889115 = 2131889115;

  public static final int ID_2131887246 = 2131887246;

  public static final int ID_2131888386 = 2131888386;

  public static final int ID_2131889270 = 2131889270;

  public static final int ID_2131887248 = 2131887248;

  public static final int ID_2131888421 = 2131888421;

  public static final int ID_2131889271 = 2131889271;

  /**
   * A fourth, lower sequence joins the interleave here, starting at ID_2131886184, so the block
   * now cycles through four runs.
   */
  public static final int ID_2131886184 = 2131886184;

  public static final int ID_2131887249 = 2131887249;

  public static final int ID_2131888512 = 2131888512;

  public static final int ID_2131889297 = 2131889297;

  public static final int ID_2131886185 = 2131886185;

  public static final int ID_2131887251 = 2131887251;

  public static final int ID_2131888513 = 2131888513;

  public static final int ID_2131889298 = 2131889298;

  public static final int ID_2131886867 = 2131886867;

  public static final int ID_2131887267 = 2131887267;

  public static final int ID_2131888514 = 2131888514;

  public static final int ID_2131889299 = 2131889299;

  public static final int ID_2131886871 = 2131886871;

  public static final int ID_2131887396 = 2131887396;

  public static final int ID_2131888532 = 2131888532;

  public static final int ID_2131889323 = 2131889323;

  /**
   * Still four interleaved runs; the lowest run keeps climbing from the values above.
   */
  public static final int ID_2131886875 = 2131886875;

  public static final int ID_2131887400 = 2131887400;

  public static final int ID_2131888533 = 2131888533;

  public static final int ID_2131889537 = 2131889537;

  public static final int ID_2131886879 = 2131886879;

  public static final int ID_2131887417 = 2131887417;

  public static final int ID_2131888534 = 2131888534;

  public static final int ID_2131889550 = 2131889550;

  public static final int ID_2131886882 = 2131886882;

  public static final int ID_2131887418 = 2131887418;

  public static final int ID_2131888582 = 2131888582;

  public static final int ID_2131889674 = 2131889674;

  public static final int ID_2131886883 = 2131886883;

  public static final int ID_2131887457 = 2131887457;

  public static final int ID_2131888583 = 2131888583;

  public static final int ID_2131889699 = 2131889699;

  /**
   * After ID_2131889699 the highest run ends and the listing returns to three interleaved runs.
   */
  public static final int ID_2131886956 = 2131886956;

  public static final int ID_2131887474 = 2131887474;

  public static final int ID_2131888610 = 2131888610;

  public static final int ID_2131886958 = 2131886958;

  public static final int ID_2131887477 = 2131887477;

  public static final int ID_2131888611 = 2131888611;

  public static final int ID_2131886959 = 2131886959;

  public static final int ID_2131887501 = 2131887501;

  public static final int ID_2131888614 = 2131888614;

  public static final int ID_2131886960 = 2131886960;

  public static final int ID_2131887503 = 2131887503;

  public static final int ID_2131888645 = 2131888645;

  public static final int ID_2131886961 = 2131886961;

  public static final int ID_2131887595 = 2131887595;

  public static final int ID_2131888646 = 2131888646;

  public static final int ID_2131886962 = 2131886962;

  public static final int ID_2131887636 = 2131887636;

  public static final int ID_2131888721 = 2131888721;

  public static final int ID_2131886966 = 2131886966;

  public static final int ID_2131887647 = 2131887647;

  public static final int ID_2131888722 = 2131888722;

  public static final int ID_2131886967 = 2131886967;

  public static final int ID_2131887684 = 2131887684;

  public static final int ID_2131888723 = 2131888723;

  public static final int ID_2131886969 = 2131886969;

  public static final int ID_2131887765 = 2131887765;

  public static final int ID_2131888724 = 2131888724;

  public static final int ID_2131886970 = 2131886970;

  public static final int ID_2131887806 = 2131887806;

  public static final int ID_2131888726 = 2131888726;

  public static final int ID_2131886971 = 2131886971;

  public static final int ID_2131887821 = 2131887821;

  public static final int ID_2131888727 = 2131888727;

  public static final int ID_2131886972 = 2131886972;

  public static final int ID_2131887822 = 2131887822;

  public static final int ID_2131888729 = 2131888729;

  public static final int ID_2131886990 = 2131886990;

  public static final int ID_2131887823 = 2131887823;

  public static final int ID_2131888730 = 2131888730;

  public static final int ID_2131886992 = 2131886992;

  public static final int ID_2131887824 = 2131887824;

  public static final int ID_2131888737 = 2131888737;

  public static final int ID_2131887002 = 2131887002;

  public static final int ID_2131887836 = 2131887836;

  public static final int ID_2131888738 = 2131888738;

  public static final int ID_2131887153 = 2131887153;

  public static final int ID_2131887837 = 2131887837;

  public static final int ID_2131888739 = 2131888739;

  public static final int ID_2131887155 = 2131887155;

  public static final int ID_2131887875 = 2131887875;

  public static final int ID_2131888740 = 2131888740;

  public static final int ID_2131887175 = 2131887175;

  public static final int ID_2131887882 = 2131887882;

  /**
   * Last literal constant; from here on every value comes from R.string instead of a number.
   */
  public static final int ID_2131888741 = 2131888741;

  /**
   * Every value below is an int id, not text; the text itself has to be read through Android
   * resources, for example context.getString(ADDRESS_LINE2_CITY_STATE_ZIP_FORMAT). Each field name
   * matches its R.string entry exactly, so a search for either name finds both.
   */
  public static final int ADDRESS_LINE2_CITY_STATE_ZIP_FORMAT = R.string.ADDRESS_LINE2_CITY_STATE_ZIP_FORMAT;

  public static final int ADD_ADDRESS = R.string.ADD_ADDRESS;

  public static final int ADD_SHIPPING_ADDRESS = R.string.ADD_SHIPPING_ADDRESS;

  public static final int AFFIRM_PROMO_SUFFIX = R.string.AFFIRM_PROMO_SUFFIX;

  public static final int AFTERPAY_ERROR = R.string.AFTERPAY_ERROR;

  public static final int ALIPAY_CURRENCY_CONVERSION_MESSAGE = R.string.ALIPAY_CURRENCY_CONVERSION_MESSAGE;

  public static final int AUCTION_END_TIME_TITLE = R.string.AUCTION_END_TIME_TITLE;

  public static final int AUCTION_SUBTITLE = R.string.AUCTION_SUBTITLE;

  /**
   * The four BOX_ fields point at four separate resources; none is derived from another.
   */
  public static final int BOX_BADLY_DAMAGED = R.string.BOX_BADLY_DAMAGED;

  public static final int BOX_CONDITION_OTHER = R.string.BOX_CONDITION_OTHER;

  public static final int BOX_GOOD = R.string.BOX_GOOD;

  public static final int BOX_MISSING_LID = R.string.BOX_MISSING_LID;

  public static final int CITY_STATE_ZIP_FORMAT = R.string.CITY_STATE_ZIP_FORMAT;

  /**
   * CONDITION_NEW and CONDITION_USED are separate entries, so each wording can change on its own.
   */
  public static final int CONDITION_NEW = R.string.CONDITION_NEW;

  public static final int CONDITION_USED = R.string.CONDITION_USED;

  public static final int CONFIRMATION_OFFER_BUTTON = R.string.CONFIRMATION_OFFER_BUTTON;

  public static final int CONFIRMATION_OFFER_SUBTEXT = R.string.CONFIRMATION_OFFER_SUBTEXT;

  public static final int CONFIRMATION_ORDER_BUTTON = R.string.CONFIRMATION_ORDER_BUTTON;

  public static final int CONFIRMATION_PROCESSING_SUBTEXT = R.string.CONFIRMATION_PROCESSING_SUBTEXT;

  public static final int CONFIRMATION_SUBTEXT = R.string.CONFIRMATION_SUBTEXT;

  public static final int CURRENCY_CHANGE_MESSAGE = R.string.CURRENCY_CHANGE_MESSAGE;

  public static final int CURRENCY_CONVERSION_MESSAGE = R.string.CURRENCY_CONVERSION_MESSAGE;

  public static final int CURRENCY_MISMATCH_MESSAGE = R.string.CURRENCY_MISMATCH_MESSAGE;

  public static final int CVV_SUCCESS_MESSAGE = R.string.CVV_SUCCESS_MESSAGE;

  public static final int EMPTY_ADDRESSES_MESSAGE = R.string.EMPTY_ADDRESSES_MESSAGE;

  /**
   * Six GRADE_ aliases, each a separate R.string entry, so adding a grade means adding both the
   * resource and a field here.
   */
  public static final int GRADE_EXCELLENT = R.string.GRADE_EXCELLENT;

  public static final int GRADE_GOOD = R.string.GRADE_GOOD;

  public static final int GRADE_LIKE_NEW = R.string.GRADE_LIKE_NEW;

  public static final int GRADE_NOT_GRADED = R.string.GRADE_NOT_GRADED;

  public static final int GRADE_POOR = R.string.GRADE_POOR;

  public static final int GRADE_VERY_GOOD = R.string.GRADE_VERY_GOOD;

  public static final int ID_UPPER_L1 = R.string.ID_UPPER_L1;

  public static final int KLARNA_INSTALLMENT_MESSAGE = R.string.KLARNA_INSTALLMENT_MESSAGE;

  public static final int LANDED_COST_ESTIMATE = R.string.LANDED_COST_ESTIMATE;

  public static final int LANDED_COST_VALUE = R.string.LANDED_COST_VALUE;

  public static final int NEW_WITH_DEFECTS = R.string.NEW_WITH_DEFECTS;

  public static final int PAYPAL_REQUIRES_USD_MESSAGE = R.string.PAYPAL_REQUIRES_USD_MESSAGE;

  public static final int SHIPPING_METHODS_TITLE = R.string.SHIPPING_METHODS_TITLE;

  /**
   * Four SPECIAL_TYPE_ aliases, each its own R.string entry.
   */
  public static final int SPECIAL_TYPE_CUSTOM = R.string.SPECIAL_TYPE_CUSTOM;

  public static final int SPECIAL_TYPE_ID = R.string.SPECIAL_TYPE_ID;

  public static final int SPECIAL_TYPE_SAMPLE = R.string.SPECIAL_TYPE_SAMPLE;

  public static final int SPECIAL_TYPE_VINTAGE = R.string.SPECIAL_TYPE_VINTAGE;

  public static final int SUCCESS = R.string.SUCCESS;

  public static final int SWIPE_TO_DELETE_MESSAGE = R.string.SWIPE_TO_DELETE_MESSAGE;

  /**
   * Names switch to camelCase and snake_case from here, following the resource names as they are.
   */
  public static final int addCreditCardTitle = R.string.addCreditCardTitle;

  public static final int addressDetailsFormat = R.string.addressDetailsFormat;

  public static final int addressListTitle = R.string.addressListTitle;

  /**
   * affirmCurrencyNotice and affirm_currency_notice are two distinct R.string entries, so editing
   * one resource does not change the other; the paypal pair below works the same way.
   */
  public static final int affirmCurrencyNotice = R.string.affirmCurrencyNotice;

  public static final int affirmDefaultPromoMessage = R.string.affirmDefaultPromoMessage;

  public static final int affirmPromoMessageFormat = R.string.affirmPromoMessageFormat;

  public static final int affirm_currency_notice = R.string.affirm_currency_notice;

  public static final int affirm_select = R.string.affirm_select;

  public static final int afterpayCurrencyNotice = R.string.afterpayCurrencyNotice;

  public static final int afterpay_payment_description = R.string.afterpay_payment_description;

  public static final int alipay = R.string.alipay;

  public static final int alipayCurrencyNotice = R.string.alipayCurrencyNotice;

  public static final int appliedCreditsTitleNonUs = R.string.appliedCreditsTitleNonUs;

  public static final int appliedCreditsTitleUs = R.string.appliedCreditsTitleUs;

  public static final int cardNumberError = R.string.cardNumberError;

  public static final int checkoutErrorMessage = R.string.checkoutErrorMessage;

  public static final int checkoutErrorTitle = R.string.checkoutErrorTitle;

  public static final int chinaIdInfoTitle = R.string.chinaIdInfoTitle;

  /**
   * The four consentNotice fields and the four noticeOfConsent fields further down are separate
   * resources; changing one set leaves the other untouched.
   */
  public static final int consentNoticeMessage = R.string.consentNoticeMessage;

  public static final int consentNoticeNegative = R.string.consentNoticeNegative;

  public static final int consentNoticePositive = R.string.consentNoticePositive;

  public static final int consentNoticeTitle = R.string.consentNoticeTitle;

  public static final int cvvDescriptionAmex = R.string.cvvDescriptionAmex;

  public static final int cvvDescriptionDefault = R.string.cvvDescriptionDefault;

  public static final int cvvError = R.string.cvvError;

  public static final int delete = R.string.delete;

  public static final int expiryError = R.string.expiryError;

  public static final int giropay = R.string.giropay;

  public static final int goatCreditsAmountError = R.string.goatCreditsAmountError;

  public static final int goatCreditsMaxError = R.string.goatCreditsMaxError;

  public static final int goatCreditsTitle = R.string.goatCreditsTitle;

  public static final int google_pay = R.string.google_pay;

  public static final int google_pay_last_four = R.string.google_pay_last_four;

  public static final int instantShipLabel = R.string.instantShipLabel;

  /**
   * One conversion-note entry per currency named in the field; the four are separate resources.
   */
  public static final int klarnaCadConversionNote = R.string.klarnaCadConversionNote;

  public static final int klarnaEurConversionNote = R.string.klarnaEurConversionNote;

  public static final int klarnaGbpConversionNote = R.string.klarnaGbpConversionNote;

  public static final int klarnaPromoSubtext = R.string.klarnaPromoSubtext;

  public static final int klarnaUsdConversionNote = R.string.klarnaUsdConversionNote;

  public static final int localizedCreditsAvailable = R.string.localizedCreditsAvailable;

  public static final int msg_dont_state = R.string.msg_dont_state;

  public static final int msg_tax_only_california = R.string.msg_tax_only_california;

  public static final int nameError = R.string.nameError;

  public static final int noticeOfConsentMessage = R.string.noticeOfConsentMessage;

  public static final int noticeOfConsentNegative = R.string.noticeOfConsentNegative;

  public static final int noticeOfConsentPositive = R.string.noticeOfConsentPositive;

  public static final int noticeOfConsentTitle = R.string.noticeOfConsentTitle;

  public static final int payWithKlarna = R.string.payWithKlarna;

  public static final int paymentMethodsEmptyMessage = R.string.paymentMethodsEmptyMessage;

  public static final int paymentMethodsSwipeToDeleteMessage = R.string.paymentMethodsSwipeToDeleteMessage;

  public static final int paypalCurrencyNotice = R.string.paypalCurrencyNotice;

  /**
   * Distinct from paypalCurrencyNotice above even though the names differ only in style.
   */
  public static final int paypal_currency_notice = R.string.paypal_currency_notice;

  public static final int paypal_placeholder = R.string.paypal_placeholder;

  public static final int promoCodeTitle = R.string.promoCodeTitle;

  public static final int standardShippingTitle = R.string.standardShippingTitle;

  public static final int surveyLinkText = R.string.surveyLinkText;

  public static final int surveyTitle = R.string.surveyTitle;

  /**
   * surveyUrl is a resource id like the others, so the link text is read from resources rather
   * than stored in this class.
   */
  public static final int surveyUrl = R.string.surveyUrl;
}
