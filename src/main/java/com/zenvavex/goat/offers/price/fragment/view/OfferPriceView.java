/*
 * Declares the calls a presenter can make on the offer price screen. These cover loading states
 * inherited from LoadingView, showing product, want and price data, laying out the hash-mark price
 * scroller, and toggling the save button and its progress. OfferPresenterFactory passes an
 * implementation of this interface as the first constructor argument of
 * PriceFragmentPresenterImpl.
 */
package com.zenvavex.goat.offers.price.fragment.view;

import com.zenvavex.goat.base.view.LoadingView;
import com.zenvavex.goat.currency.v2.models.CurrencyEntity;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.MultiProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.legacy.models.want.Want;

import java.util.ArrayList;

/**
 * Extends LoadingView, so an implementation must also supply that interface's methods.
 */
public interface OfferPriceView extends LoadingView {

    /**
     * Receives the template, the last sold price as a float, the size and condition as text, and
     * the currency to format them with, all in one call.
     */
    void showProductPrices(ProductTemplate productTemplate, float lastSoldPrice, String size, String condition, CurrencyEntity.Currency currency);

    void showProductDetails(GoatProduct product);

    void showSizeCondition(String sizeCondition);

    void showProduct(GoatProduct product);

    /**
     * Takes the multi-product together with an int position selecting the entry to show.
     */
    void showMultiProductOffer(MultiProduct multiProduct, int position);

    void showPriceLoadingError(int error);

    void showPriceCount(int lastSoldLastSix);

    void showOfferForWant(Want want);

    /**
     * Each inner list holds strings, so values arrive already as text rather than as numbers.
     */
    void showLastSoldPrices(ArrayList<ArrayList<String>> lastSoldPrices);

    void showHashMarks(int numItems);

    /**
     * Takes seven int measurements and counts in a fixed parameter order, so callers must match
     * that order exactly.
     */
    void setHashmarkLayout(int width, int hmWidth, int maxOffset, int screenWidth, int numHashmarks, int decimalPoint, int allHmWidth);

    void setScrollPosition(float pos);

    void showTopOffer();

    void showLowestPrice(GoatProduct undercutProduct);

    /**
     * Delivers the top offer, the undercut product and want, and the full offer and want lists
     * together, so one call can fill the whole price panel.
     */
    void showOfferPrices(int topOffer, GoatProduct undercutProduct, Want undercutWant, ArrayList<GoatProduct> offers, ArrayList<Want> wants);

    void showOfferUnavailable();

    void showError(String error);

    void showDisclaimer();

    void showWantDetails(Want want);

    void showWantInfo(Want want);

    void showTitle(String s);

    void showMessage(String message);

    void showExpiration();

    void showOfferExpired();

    void hideProgress();

    void hideMessage();

    void hideContent();

    void hideLastSoldPrices();

    void showOffersLearnMore();

    void showRetry();

    void showWantAdded(Want want);

    void showWantDeleted(Want want);

    void showWantUpdated(Want want);

    void showWantFailure(Want want);

    void showWantSaved(Want want);

    void showContent();

    void hideExpiration();

    void showEmptyState();

    void hideButtonProgress();

    void showSaveSuccess();

    void dismiss();

    /**
     * Paired with hideSaveButtonProgress below. hideButtonProgress is a separate method.
     */
    void showSaveButtonProgress();

    void hideOfferPrices();

    void setSaveButtonEnabled(boolean enabled);

    void hideSaveButtonProgress();

    void showDisclaimerLine();

    /**
     * Takes status, last-six and bid values as strings, while showPriceCount takes its last-six
     * figure as an int.
     */
    void showPriceText(String status, String lastSoldLastSix, String bid);
}
