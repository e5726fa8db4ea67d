package com.zenvavex.goat.checkout;

/**
 * Int constants whose names repeat their values; for example, ID_2131887179 equals 2131887179. A
 * name therefore tells nothing beyond its number, and changing a value without renaming the
 * constant leaves name and value out of step.
 */
public final class CheckoutResourceIds {
  /**
   * Every field is static final, so its value is inlined into each class that reads it. After an
   * edit, those classes must be recompiled or they keep the old number.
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
   * The declarations are not in numeric order. Find a constant by its name, not by its position in
   * this list.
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

  public static final int ID_2131888741 = 2131888741;
}
