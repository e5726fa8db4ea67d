/*
 * Gives the address-form code in this package its view ids. Each public static final int field
 * copies the R.id value of the same name from this package's R class. A field compiles only while
 * an id of that name exists in the resources. The numbers are assigned by the resource build and
 * can change between builds, so they do not identify a view across builds. Fields are sorted by
 * name in ASCII order, which is why upper-case Z comes first.
 */
package com.zenvavex.goat.addressforms;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class ViewIds {
  public static final int Z = R.id.Z;
  public static final int a0 = R.id.a0;
  /**
   * The two addChinaAddressForm edit texts are the only edit-text ids here without a matching
   * Layout id.
   */
  public static final int addChinaAddressFormFamilyNameEditText = R.id.addChinaAddressFormFamilyNameEditText;
  public static final int addChinaAddressFormFullLegalNameEditText = R.id.addChinaAddressFormFullLegalNameEditText;
  /**
   * Every other EditText id pairs with a Layout id of the same prefix, such as address, city or
   * zip. A new field of this shape needs both names added.
   */
  public static final int addressEditText = R.id.addressEditText;
  public static final int addressFormBarrier = R.id.addressFormBarrier;
  public static final int addressLayout = R.id.addressLayout;
  public static final int addressListRecyclerView = R.id.addressListRecyclerView;
  public static final int arrowIcon = R.id.arrowIcon;
  public static final int cityEditText = R.id.cityEditText;
  public static final int cityLayout = R.id.cityLayout;
  public static final int detailEditText = R.id.detailEditText;
  public static final int detailLayout = R.id.detailLayout;
  public static final int districtEditText = R.id.districtEditText;
  public static final int districtLayout = R.id.districtLayout;
  public static final int divider = R.id.divider;
  public static final int extendedFormBarrier = R.id.extendedFormBarrier;
  public static final int extraEditText = R.id.extraEditText;
  public static final int extraLayout = R.id.extraLayout;
  /**
   * femaleRadio, maleRadio and radioGroup are the only radio-related ids in this list.
   */
  public static final int femaleRadio = R.id.femaleRadio;
  /**
   * The ordinal pairs run from first to seventh. Alphabetical order puts fifth before first, so
   * their position here says nothing about their order on a form.
   */
  public static final int fifthEditText = R.id.fifthEditText;
  public static final int fifthLayout = R.id.fifthLayout;
  public static final int firstEditText = R.id.firstEditText;
  public static final int firstLayout = R.id.firstLayout;
  public static final int footerView = R.id.footerView;
  public static final int fourthEditText = R.id.fourthEditText;
  public static final int fourthLayout = R.id.fourthLayout;
  public static final int frameLayout = R.id.frameLayout;
  public static final int group = R.id.group;
  /**
   * headerListRecyclerView and addressListRecyclerView are the two recycler-view ids here.
   */
  public static final int headerListRecyclerView = R.id.headerListRecyclerView;
  public static final int headerView = R.id.headerView;
  public static final int idCardEditText = R.id.idCardEditText;
  public static final int idCardLayout = R.id.idCardLayout;
  public static final int inputEditText = R.id.inputEditText;
  public static final int inputLayout = R.id.inputLayout;
  public static final int maleRadio = R.id.maleRadio;
  public static final int nameEditText = R.id.nameEditText;
  public static final int nameLayout = R.id.nameLayout;
  public static final int phoneEditText = R.id.phoneEditText;
  public static final int phoneLayout = R.id.phoneLayout;
  public static final int postalEditText = R.id.postalEditText;
  public static final int postalLayout = R.id.postalLayout;
  public static final int radioGroup = R.id.radioGroup;
  public static final int secondEditText = R.id.secondEditText;
  public static final int secondLayout = R.id.secondLayout;
  public static final int separator = R.id.separator;
  public static final int seventhEditText = R.id.seventhEditText;
  public static final int seventhLayout = R.id.seventhLayout;
  public static final int sixthEditText = R.id.sixthEditText;
  public static final int sixthLayout = R.id.sixthLayout;
  public static final int statusIcon = R.id.statusIcon;
  public static final int thirdEditText = R.id.thirdEditText;
  public static final int thirdLayout = R.id.thirdLayout;
  public static final int titleText = R.id.titleText;
  public static final int zipEditText = R.id.zipEditText;
  public static final int zipLayout = R.id.zipLayout;
}
