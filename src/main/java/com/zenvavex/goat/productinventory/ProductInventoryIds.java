/*
 * Maps R.id entries to the names the product inventory code uses. Several share ints with other
 * tables: badgeImage, badgeText, descriptionText, iconImage and titleText read the same R.id
 * fields as PriceSelectionIds, so a lookup must start from the right parent view to find the
 * intended one.
 */
package com.zenvavex.goat.productinventory;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class ProductInventoryIds {
    /**
     * Snake_case resources such as action_layout are renamed to camelCase here, so a search of the
     * layouts must use the resource name.
     */
    public static final int actionLayout = R.id.action_layout;
    public static final int badgeImage = R.id.badgeImage;
    public static final int badgeText = R.id.badgeText;
    public static final int descriptionText = R.id.descriptionText;
    /**
     * The detail, footer, label and value ids are numbered by word, with resources such as
     * detail_text_one; the fields are sorted by name, not by number.
     */
    public static final int detailTextFive = R.id.detail_text_five;
    public static final int detailTextFour = R.id.detail_text_four;
    public static final int detailTextOne = R.id.detail_text_one;
    public static final int detailTextSix = R.id.detail_text_six;
    public static final int detailTextThree = R.id.detail_text_three;
    public static final int detailTextTwo = R.id.detail_text_two;
    /**
     * emptyText, footerLayout and progressBar keep camelCase resource names, unlike their
     * snake_case neighbours.
     */
    public static final int emptyText = R.id.emptyText;
    public static final int firstText = R.id.first_text;
    public static final int footerLayout = R.id.footerLayout;
    public static final int footerTextFour = R.id.footer_text_four;
    public static final int footerTextOne = R.id.footer_text_one;
    public static final int footerTextThree = R.id.footer_text_three;
    public static final int footerTextTwo = R.id.footer_text_two;
    public static final int fourthText = R.id.fourth_text;
    public static final int headerLayout = R.id.header_layout;
    public static final int iconImage = R.id.iconImage;
    public static final int labelOne = R.id.label_one;
    public static final int labelThree = R.id.label_three;
    public static final int labelTwo = R.id.label_two;
    public static final int learnMore = R.id.learn_more;
    public static final int pageCaption = R.id.page_caption;
    public static final int pageIndicator = R.id.page_indicator;
    public static final int pager = R.id.pager;
    public static final int productTitleText = R.id.product_title_text;
    public static final int progressBar = R.id.progressBar;
    /**
     * Same R.id.recycler_view as AddOwnsIds.recycler_view, so the two constants are equal.
     */
    public static final int recyclerView = R.id.recycler_view;
    public static final int secondText = R.id.second_text;
    public static final int thirdText = R.id.third_text;
    /**
     * titleText reads R.id.titleText, not R.id.title_text as AddOwnsIds.title_text does, so the
     * two are different ids despite their similar names.
     */
    public static final int titleText = R.id.titleText;
    /**
     * R.id.toolbar is also AddOwnsIds.toolbar, the same int.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int valueOne = R.id.value_one;
    public static final int valueThree = R.id.value_three;
    public static final int valueTwo = R.id.value_two;
}
