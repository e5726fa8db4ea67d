/*
 * Keeps named int view IDs that the binding classes pass to ViewBindings.findChildViewById and,
 * when a lookup fails, to getResourceName for the error message. Each literal field is a
 * compile-time constant, so Java copies its value into every class that reads it, and changing one
 * means recompiling those readers. The fields at the end take their values from R.id fields
 * instead. A value that names no existing resource makes the failure path throw
 * Resources.NotFoundException from getResourceName rather than the intended NullPointerException.
 */
package com.zenvavex.goat.checkout;

public final class ViewIds {
  /**
   * FrameLayoutBinding.bind looks this up as its contentFrame; the view found must be a
   * FrameLayout or the assignment throws ClassCastException.
   */
  public static final int viewIdLowA = 2131361913;

  public static final int viewIdLowA0 = 2131362588;

  public static final int viewIdLowA1 = 2131363015;

  public static final int viewIdLowA2 = 2131364953;

  /**
   * First lookup in CardFormBinding.bind, for numberFrame; if absent, bind stops here and none of
   * the later IDs are checked.
   */
  public static final int viewIdLowB = 2131361964;

  public static final int viewIdLowB0 = 2131362589;

  public static final int viewIdLowB1 = 2131363036;

  public static final int viewIdLowB2 = 2131365270;

  /**
   * CardFormBinding.bind expects a FrameLayout under this ID and stores it as detailsFrame.
   */
  public static final int viewIdLowC = 2131361965;

  public static final int viewIdLowC0 = 2131362590;

  public static final int viewIdLowC1 = 2131363037;

  public static final int viewIdLowC2 = 2131365276;

  /**
   * CardFormBinding.bind expects a RadioButton under this ID and stores it as saveRadio.
   */
  public static final int viewIdLowD = 2131361966;

  public static final int viewIdLowD0 = 2131362591;

  public static final int viewIdLowD1 = 2131363143;

  public static final int viewIdLowD2 = 2131365277;

  /**
   * CardFormBinding.bind expects a TextInputEditText here and stores it as nameInput, separately
   * from its surrounding layout.
   */
  public static final int viewIdLowE = 2131361967;

  public static final int viewIdLowE0 = 2131362592;

  public static final int viewIdLowE1 = 2131363213;

  public static final int viewIdLowE2 = 2131365278;

  /**
   * CardFormBinding.bind expects a TextInputLayout here, stored as nameLayout alongside the edit
   * text found just before.
   */
  public static final int viewIdLowF = 2131361968;

  public static final int viewIdLowF0 = 2131362593;

  public static final int viewIdLowF1 = 2131363273;

  public static final int viewIdLowF2 = 2131365279;

  /**
   * CardFormBinding.bind expects the Stripe ExpiryDateEditText here; a plain EditText under this
   * ID fails the cast.
   */
  public static final int viewIdLowG = 2131361969;

  public static final int viewIdLowG0 = 2131362594;

  public static final int viewIdLowG1 = 2131363280;

  public static final int viewIdLowG2 = 2131365280;

  /**
   * CardFormBinding.bind expects a TextInputLayout here and stores it as expiryLayout.
   */
  public static final int viewIdLowH = 2131361970;

  public static final int viewIdLowH0 = 2131362595;

  public static final int viewIdLowH1 = 2131363281;

  public static final int viewIdLowH2 = 2131365284;

  /**
   * CardFormBinding.bind expects a TextInputEditText here and stores it as cvcInput.
   */
  public static final int viewIdLowI = 2131361971;

  public static final int viewIdLowI0 = 2131362596;

  public static final int viewIdLowI1 = 2131363333;

  public static final int viewIdLowI2 = 2131365285;

  /**
   * CardFormBinding.bind expects a TextInputLayout here and stores it as cvcLayout.
   */
  public static final int viewIdLowJ = 2131361972;

  public static final int viewIdLowJ0 = 2131362597;

  public static final int viewIdLowJ1 = 2131363343;

  public static final int viewIdLowJ2 = 2131365286;

  /**
   * CardFormBinding.bind expects the Stripe CardNumberEditText here; any other view type fails the
   * cast in bind.
   */
  public static final int viewIdLowK = 2131361973;

  public static final int viewIdLowK0 = 2131362598;

  public static final int viewIdLowK1 = 2131363344;

  public static final int viewIdLowK2 = 2131365287;

  /**
   * Last lookup in CardFormBinding.bind before the root itself is cast to
   * ChangeHandlerFrameLayout; stored as cardNumberLayout.
   */
  public static final int viewIdLowL = 2131361974;

  public static final int viewIdLowL0 = 2131362599;

  public static final int viewIdLowL1 = 2131363345;

  public static final int viewIdLowL2 = 2131365288;

  /**
   * CardFormBinding.bind expects a LinearLayout here and stores it as iconRow.
   */
  public static final int viewIdLowM = 2131361976;

  public static final int viewIdLowM0 = 2131362600;

  public static final int viewIdLowM1 = 2131363383;

  public static final int viewIdLowM2 = 2131365290;

  /**
   * CardFormBinding.bind expects an ImageView here and stores it as brandIcon.
   */
  public static final int viewIdLowN = 2131361977;

  public static final int viewIdLowN0 = 2131362601;

  /**
   * ToolbarBinding.bind expects a TextView here and stores it as titleText; it is looked up after
   * the toolbar.
   */
  public static final int viewIdLowN1 = 2131363630;

  public static final int viewIdLowN2 = 2131365291;

  /**
   * CardFormBinding.bind expects a RadioButton here and stores it as defaultRadio, separate from
   * saveRadio.
   */
  public static final int viewIdLowO = 2131361978;

  public static final int viewIdLowO0 = 2131362602;

  public static final int viewIdLowO1 = 2131363635;

  public static final int viewIdLowO2 = 2131365292;

  /**
   * CardFormBinding.bind expects a TextView here and stores it as errorText.
   */
  public static final int viewIdLowP = 2131361979;

  public static final int viewIdLowP0 = 2131362603;

  public static final int viewIdLowP1 = 2131363636;

  public static final int viewIdLowP2 = 2131365293;

  /**
   * CardFormBinding.bind expects a LinearLayout here and stores it as footerRow, the last plain
   * view it looks up.
   */
  public static final int viewIdLowQ = 2131361980;

  public static final int viewIdLowQ0 = 2131362604;

  public static final int viewIdLowQ1 = 2131363638;

  public static final int viewIdLowQ2 = 2131365301;

  public static final int viewIdLowR = 2131361996;

  public static final int viewIdLowR0 = 2131362605;

  public static final int viewIdLowR1 = 2131363640;

  public static final int viewIdLowR2 = 2131365575;

  public static final int viewIdLowS = 2131362033;

  public static final int viewIdLowS0 = 2131362606;

  public static final int viewIdLowS1 = 2131363641;

  public static final int viewIdLowS2 = 2131365622;

  public static final int viewIdLowT = 2131362053;

  public static final int viewIdLowT0 = 2131362607;

  public static final int viewIdLowT1 = 2131363642;

  public static final int viewIdLowT2 = 2131365627;

  public static final int viewIdLowU = 2131362054;

  public static final int viewIdLowU0 = 2131362608;

  public static final int viewIdLowU1 = 2131363643;

  public static final int viewIdLowU2 = 2131365629;

  public static final int viewIdLowV = 2131362062;

  public static final int viewIdLowV0 = 2131362609;

  public static final int viewIdLowV1 = 2131363644;

  public static final int viewIdLowV2 = 2131365652;

  public static final int viewIdLowW = 2131362129;

  public static final int viewIdLowW0 = 2131362610;

  public static final int viewIdLowW1 = 2131363653;

  public static final int viewIdLowW2 = 2131365653;

  public static final int viewIdLowX = 2131362158;

  public static final int viewIdLowX0 = 2131362611;

  public static final int viewIdLowX1 = 2131363664;

  public static final int viewIdLowX2 = 2131365654;

  public static final int viewIdLowY = 2131362206;

  public static final int viewIdLowY0 = 2131362614;

  public static final int viewIdLowY1 = 2131363665;

  public static final int viewIdLowY2 = 2131365658;

  public static final int viewIdLowZ = 2131362207;

  public static final int viewIdLowZ0 = 2131362616;

  public static final int viewIdLowZ1 = 2131363666;

  public static final int viewIdLowZ2 = 2131365810;

  public static final int viewIdCapA = 2131362208;

  public static final int viewIdCapA0 = 2131362617;

  public static final int viewIdCapA1 = 2131363837;

  public static final int viewIdCapA2 = 2131366132;

  public static final int viewIdCapB = 2131362209;

  public static final int viewIdCapB0 = 2131362618;

  public static final int viewIdCapB1 = 2131363879;

  public static final int viewIdCapB2 = 2131366133;

  public static final int viewIdCapC = 2131362210;

  public static final int viewIdCapC0 = 2131362619;

  public static final int viewIdCapC1 = 2131363880;

  public static final int viewIdCapC2 = 2131366218;

  public static final int viewIdCapD = 2131362211;

  public static final int viewIdCapD0 = 2131362620;

  public static final int viewIdCapD1 = 2131363881;

  public static final int viewIdCapD2 = 2131366219;

  public static final int viewIdCapE = 2131362212;

  public static final int viewIdCapE0 = 2131362622;

  /**
   * CardFormBinding.bind looks this up as a plain View and hands it to RadioOptionBinding.bind, so
   * its type is not checked here.
   */
  public static final int viewIdCapE1 = 2131363916;

  public static final int viewIdCapE2 = 2131366221;

  public static final int viewIdCapF = 2131362213;

  public static final int viewIdCapF0 = 2131362623;

  public static final int viewIdCapF1 = 2131363997;

  public static final int viewIdCapF2 = 2131366223;

  public static final int viewIdCapG = 2131362214;

  public static final int viewIdCapG0 = 2131362624;

  public static final int viewIdCapG1 = 2131364015;

  public static final int viewIdCapG2 = 2131366224;

  public static final int viewIdCapH = 2131362312;

  public static final int viewIdCapH0 = 2131362626;

  public static final int viewIdCapH1 = 2131364087;

  public static final int viewIdCapH2 = 2131366226;

  public static final int viewIdCapI = 2131362569;

  public static final int viewIdCapI0 = 2131362628;

  public static final int viewIdCapI1 = 2131364089;

  public static final int viewIdCapJ = 2131362570;

  public static final int viewIdCapJ0 = 2131362629;

  public static final int viewIdCapJ1 = 2131364092;

  public static final int viewIdCapK = 2131362571;

  public static final int viewIdCapK0 = 2131362630;

  public static final int viewIdCapK1 = 2131364247;

  public static final int viewIdCapL = 2131362572;

  public static final int viewIdCapL0 = 2131362631;

  public static final int viewIdCapL1 = 2131364248;

  public static final int viewIdCapM = 2131362573;

  public static final int viewIdCapM0 = 2131362632;

  public static final int viewIdCapM1 = 2131364602;

  /**
   * First lookup in ToolbarBinding.bind, stored as appBar; it must be an AppBarLayout.
   */
  public static final int viewIdCapN = 2131362574;

  /**
   * ToolbarBinding.bind expects an androidx Toolbar under this ID.
   */
  public static final int viewIdCapN0 = 2131362633;

  public static final int viewIdCapN1 = 2131364604;

  public static final int viewIdCapO = 2131362575;

  public static final int viewIdCapO0 = 2131362634;

  public static final int viewIdCapO1 = 2131364709;

  public static final int viewIdCapP = 2131362576;

  public static final int viewIdCapP0 = 2131362635;

  public static final int viewIdCapP1 = 2131364776;

  public static final int viewIdCapQ = 2131362577;

  public static final int viewIdCapQ0 = 2131362725;

  /**
   * ToolbarBinding.bind looks this up as a plain View and passes it to FrameBinding.bind, keeping
   * only the resulting binding.
   */
  public static final int viewIdCapQ1 = 2131364852;

  public static final int viewIdCapR = 2131362578;

  public static final int viewIdCapR0 = 2131362728;

  public static final int viewIdCapR1 = 2131364856;

  public static final int viewIdCapS = 2131362579;

  public static final int viewIdCapS0 = 2131362739;

  public static final int viewIdCapS1 = 2131364857;

  /**
   * ToolbarBinding.bind expects a ChangeHandlerFrameLayout under this ID, distinct from the root
   * it casts separately.
   */
  public static final int viewIdCapT = 2131362580;

  public static final int viewIdCapT0 = 2131362740;

  public static final int viewIdCapT1 = 2131364858;

  public static final int viewIdCapU = 2131362581;

  public static final int viewIdCapU0 = 2131362742;

  public static final int viewIdCapU1 = 2131364859;

  public static final int viewIdCapV = 2131362583;

  public static final int viewIdCapV0 = 2131363010;

  public static final int viewIdCapV1 = 2131364861;

  public static final int viewIdCapW = 2131362584;

  public static final int viewIdCapW0 = 2131363011;

  public static final int viewIdCapW1 = 2131364862;

  public static final int viewIdCapX = 2131362585;

  public static final int viewIdCapX0 = 2131363012;

  public static final int viewIdCapX1 = 2131364863;

  public static final int viewIdCapY = 2131362586;

  public static final int viewIdCapY0 = 2131363013;

  public static final int viewIdCapY1 = 2131364864;

  public static final int viewIdCapZ = 2131362587;

  public static final int viewIdCapZ0 = 2131363014;

  public static final int viewIdCapZ1 = 2131364865;

  /**
   * These aliases copy values from R.id fields rather than literals, so they follow whatever R.id
   * holds.
   */
  public static final int actionSave = R.id.actionSave;

  public static final int viewIdCap = R.id.saveAction;

  public static final int addAddressButton = R.id.addAddressButton;

  public static final int addressRadioButton = R.id.addressRadioButton;

  public static final int cityStateZipTextView = R.id.cityStateZipTextView;

  public static final int credit_card_image_view = R.id.credit_card_image_view;

  public static final int credit_card_radio_button = R.id.credit_card_radio_button;

  public static final int credit_card_subtext = R.id.credit_card_subtext;

  public static final int credit_card_text = R.id.credit_card_text;

  public static final int emptyStateMessageTextView = R.id.emptyStateMessageTextView;

  public static final int helpButton = R.id.helpButton;

  public static final int helpItem = R.id.helpItem;

  public static final int residentTextView = R.id.residentTextView;

  public static final int saveItem = R.id.saveItem;

  public static final int streetTextView = R.id.streetTextView;

  public static final int swipeToDeleteMessage = R.id.swipeToDeleteMessage;
}
