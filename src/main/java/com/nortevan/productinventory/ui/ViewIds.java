/*
 * Gives camel-case Java names to view id resources of com.zenvavex.goat.R, so the product
 * inventory code can refer to them. Most fields convert a snake_case resource name, for example
 * back_button to backButton. footerText, recyclerView and viewPager keep their camel-case resource
 * names as they are. The values are whatever R assigns, so this table changes only when a layout
 * id is added, renamed or removed.
 */
package com.nortevan.productinventory.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class ViewIds {
    public static final int backButton = R.id.back_button;
    public static final int boxConditionTextView = R.id.box_condition_text_view;
    public static final int boxConditionValueTextView = R.id.box_condition_value_text_view;
    public static final int buyButton = R.id.buy_button;
    public static final int buyOfferDivider = R.id.buy_offer_divider;
    public static final int colorTextView = R.id.color_text_view;
    public static final int genderSkuValueTextView = R.id.gender_sku_value_text_view;
    public static final int globalPricingDisclaimerTextView = R.id.global_pricing_disclaimer_text_view;
    public static final int offerButton = R.id.offer_button;
    public static final int priceTextView = R.id.price_text_view;
    public static final int productBottomLayout = R.id.product_bottom_layout;
    public static final int productNameTextView = R.id.product_name_text_view;
    public static final int productTemplateShareButton = R.id.product_template_share_button;
    public static final int productWantButton = R.id.product_want_button;
    /**
     * This is R.id.progress_bar, a different resource from the R.id.progressBar that
     * PreBoardingIds also calls progressBar. Mixing up the two makes a lookup miss.
     */
    public static final int progressBar = R.id.progress_bar;
    public static final int protectionGuaranteeButton = R.id.protection_guarantee_button;
    public static final int returnLearnMoreTextView = R.id.return_learn_more_text_view;
    public static final int sellerMissingTextView = R.id.seller_missing_text_view;
    public static final int sellerMissingValueTextView = R.id.seller_missing_value_text_view;
    public static final int shoeConditionTextView = R.id.shoe_condition_text_view;
    public static final int shoeConditionValueTextView = R.id.shoe_condition_value_text_view;
    public static final int sizePriceTextView = R.id.size_price_text_view;
    public static final int yearValueTextView = R.id.year_value_text_view;
    /**
     * From here on the names are shorter and generic. container is the same id as
     * OffersIds.container, and findViewById returns the first view in the searched hierarchy that
     * carries it.
     */
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int description = R.id.description;
    /**
     * The detail fields are listed alphabetically, not in numeric order. Each one is its own
     * resource, from detail_one to detail_seven.
     */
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
    /**
     * footerText reads a camel-case resource unchanged, unlike its snake_case neighbours; renaming
     * the field does not rename the resource.
     */
    public static final int footerText = R.id.footerText;
    public static final int gridTitle = R.id.grid_title;
    public static final int header = R.id.header;
    public static final int headerContainer = R.id.header_container;
    public static final int image = R.id.image;
    public static final int oldPrice = R.id.old_price;
    public static final int pageIndicator = R.id.page_indicator;
    public static final int price = R.id.price;
    /**
     * recyclerView and viewPager, like footerText, reference camel-case resource names directly.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int secondContainer = R.id.second_container;
    public static final int secondText = R.id.second_text;
    public static final int sku = R.id.sku;
    public static final int stock = R.id.stock;
    public static final int subtitle = R.id.subtitle;
    /**
     * The tag fields are alphabetical too: tag_one, tag_three and tag_two are three separate
     * resources.
     */
    public static final int tagOne = R.id.tag_one;
    public static final int tagThree = R.id.tag_three;
    public static final int tagTwo = R.id.tag_two;
    public static final int thirdText = R.id.third_text;
    public static final int title = R.id.title;
    public static final int viewPager = R.id.viewPager;
}
