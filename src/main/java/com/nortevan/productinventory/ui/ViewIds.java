package com.nortevan.productinventory.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class ViewIds {
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int description = R.id.description;
    public static final int detailFive = R.id.detail_five;
    public static final int detailFour = R.id.detail_four;
    public static final int detailOne = R.id.detail_one;
    public static final int detailSeven = R.id.detail_seven;
    public static final int detailSix = R.id.detail_six;
    public static final int detailThree = R.id.detail_three;
    public static final int detailTwo = R.id.detail_two;
    public static final int divider = R.id.divider;
    public static final int firstContainer = R.id.first_container;
    public static final int firstText = R.id.first_text;
    public static final int footerText = R.id.footerText;
    public static final int gridTitle = R.id.grid_title;
    public static final int header = R.id.header;
    public static final int headerContainer = R.id.header_container;
    public static final int image = R.id.image;
    public static final int oldPrice = R.id.old_price;
    public static final int pageIndicator = R.id.page_indicator;
    public static final int price = R.id.price;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int secondContainer = R.id.second_container;
    public static final int secondText = R.id.second_text;
    public static final int sku = R.id.sku;
    public static final int stock = R.id.stock;
    public static final int subtitle = R.id.subtitle;
    public static final int tagOne = R.id.tag_one;
    public static final int tagThree = R.id.tag_three;
    public static final int tagTwo = R.id.tag_two;
    public static final int thirdText = R.id.third_text;
    public static final int title = R.id.title;
    public static final int viewPager = R.id.viewPager;
}
