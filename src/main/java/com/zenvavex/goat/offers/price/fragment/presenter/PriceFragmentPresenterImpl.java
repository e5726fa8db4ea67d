/*
 * Lets a user pick a price in cents on a stepped slider, either for an offer on a want (flow type
 * 1) or for listing a product. init copies the inputs and condition fields, and getData asks an
 * interactor for historical and listing-price data. That callback sets the range and step, derives
 * the buy-now price and highest offer, computes a starting price and fills the view. Slider moves
 * go through onPriceSelected and updateMessage, and onSubmitClicked then submits an offer or saves
 * the product price. The class is its own listener for each interactor call, and release disposes
 * pending work.
 */
package com.zenvavex.goat.offers.price.fragment.presenter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;

import com.zenvavex.goat.R;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.currency.v2.models.CurrencyEntity;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.helpers.WantHelper;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.product.listener.ProductFetchListener;
import com.zenvavex.goat.interactor.product.listener.ProductSaveListener;
import com.zenvavex.goat.interactor.product.listener.WantFetchListener;
import com.zenvavex.goat.interactor.product.listener.WantHistoricalListener;
import com.zenvavex.goat.interactor.product.listener.WantUpdateListener;
import com.zenvavex.goat.interactor.productTemplate.HistoricalDataInteractor;
import com.zenvavex.goat.interactor.productTemplate.listener.ProductTemplateDataListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.MultiProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.models.domain.productTemplate.HistoricalDataResponse;
import com.zenvavex.goat.models.domain.productTemplate.ListingPriceResponse;
import com.zenvavex.goat.models.extensions.GoatProductExtensionsKt;
import com.zenvavex.goat.models.offer.request.CreateOfferRequest;
import com.zenvavex.goat.models.offer.request.CreateOfferRequestBody;
import com.zenvavex.goat.models.offer.request.ProductOfferRequestBody;
import com.zenvavex.goat.models.offer.request.ProductTemplateOfferRequestBody;
import com.zenvavex.goat.offers.price.fragment.interactor.GetSizeConversionInteractor;
import com.zenvavex.goat.offers.price.fragment.view.OfferPriceView;
import com.zenvavex.goat.size.conversion.extensions.ConvertedSizeDisplayKt;
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity;
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.utils.MoneyFormatter;
import com.nortevan.featureflag.FeatureFlagManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import javax.inject.Inject;

/**
 * Implements every interactor listener itself, so each interactor call below passes this presenter
 * and the results arrive in the callbacks further down.
 */
public class PriceFragmentPresenterImpl implements PriceFragmentPresenter, ProductTemplateDataListener,
        WantUpdateListener, WantFetchListener, ProductSaveListener, ProductFetchListener, WantHistoricalListener {
    private OfferPriceView view;
    private HistoricalDataInteractor productTemplateInteractor;
    private ProductInteractor productInteractor;
    private ProductTemplate productTemplate;
    private HistoricalDataResponse historicalData;
    private ListingPriceResponse listingPrice;

    private Want want;
    private GoatProduct product;
    private MultiProduct multiProduct;
    /**
     * Filled from historical data and appended to on each load; the first entry of wants gives the
     * highest offer and the first of goatProducts the buy-now price.
     */
    private ArrayList<Want> wants = new ArrayList<>();
    private ArrayList<GoatProduct> goatProducts = new ArrayList<>();
    /**
     * Selects behaviour throughout: the code tests for 1, 3, 5, 7 and 8, and any other value takes
     * the product-based default paths.
     */
    private int flowType;
    private User user;
    /**
     * Set by the view; submitOffer sends it as a request flag only when the want already has an
     * active offer.
     */
    private boolean resetOfferStartTime = false;

    /**
     * Condition values sent with the historical-data request and used for the average-price
     * lookup; for a template want in flow 1 they are fixed to new shoe and good box.
     */
    private String shoeCondition;
    private String boxCondition;
    private float size;
    private boolean hasPhysicalDefects;
    private boolean hasAnyIssues;

    /**
     * Selected price in cents; rounded to a step by computeInitialPrice and clamped to the listing
     * range by onPriceSelected.
     */
    private int priceCents;
    private int minListingPriceCents;
    private int maxListingPriceCents;
    /**
     * Slider granularity in cents: 100 when the minimum is below 100000, otherwise 1000 (see
     * initPriceRange). largePriceStep is ten times it and only feeds the hash-mark layout.
     */
    private int priceStep;
    private int largePriceStep;
    /**
     * One minus the listing commission rate, set in b() for flows other than 1; a rate of 0.095
     * gives 0.905. It stays 0 until then.
     */
    private float commissionMultiplier;

    /**
     * Compared with the want's expiration through WantHelper.isExpired; it holds the time captured
     * when the presenter was created.
     */
    private Calendar calendar = Calendar.getInstance();
    private Calendar expirationCalendar = Calendar.getInstance();
    /**
     * Highest open offer and buy-now price in cents, with 0 meaning none. Both are set in
     * onHistoricalAndListingPriceLoaded and used as thresholds by the message, slider and submit
     * logic.
     */
    private int highestOfferCents;
    private int buyNowPriceCents;

    /**
     * When true, the next updateMessage call only resets it and shows no message.
     */
    private boolean skipNextCheck;

    @Inject Resources resources;
    AuthPrefs userPrefs;
    GetSizeConversionInteractor interactor;

    @Inject FeatureFlagManager featureFlagManager;

    /**
     * Holds the size-conversion subscription started in b() so release() can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private CurrencyRepository currencyRepository;

    /**
     * Only stores collaborators; nothing is loaded until init and then getData are called.
     */
    @Inject
    public PriceFragmentPresenterImpl(OfferPriceView view,
                                      HistoricalDataInteractor productTemplateInteractor,
                                      ProductInteractor productInteractor,
                                      CurrencyRepository currencyRepository
    ) {
        this.view = view;
        this.productTemplateInteractor = productTemplateInteractor;
        this.productInteractor = productInteractor;
        this.currencyRepository = currencyRepository;
    }

    /**
     * Must run before any other method, and userPrefs must already be assigned because the user is
     * read from it. Each branch picks where the template, conditions and size come from: the
     * want's template with fixed conditions, the want's product, the multi-product's product
     * (which also replaces product), or product. Branches that skip the defect flags leave them at
     * their earlier values, false by default.
     */
    @Override
    public void init(Want want, GoatProduct product, MultiProduct multiProduct, int flowType) {
        this.want = want;
        this.product = product;
        this.multiProduct = multiProduct;
        this.flowType = flowType;
        this.user = userPrefs.getUser();
        // Provisional step; initPriceRange replaces it once the listing price range is known.
        this.priceStep = 100;

        // Flow 1 needs a non-null want, flow 8 a non-null multiProduct, and any other flow a
        // non-null product.
        if (flowType == 1 && !want.isProductWant()) {
            productTemplate = want.getProductTemplate();
            shoeCondition = "new";
            boxCondition = "good_condition";
            size = want.getSize();
        } else if (flowType == 1 && want.isProductWant()) {
            productTemplate = this.want.getProduct().getProductTemplate();
            shoeCondition = this.want.getProduct().getShoeCondition();
            boxCondition = this.want.getProduct().getBoxCondition();
            size = this.want.getProduct().getSize();
            hasPhysicalDefects = this.want.getProduct().hasPhysicalDefects();
            hasAnyIssues = this.want.getProduct().hasAnyIssues();
        } else if (flowType == 8) {
            this.product = multiProduct.getGoatProduct();
            productTemplate = this.product.getProductTemplate();
            shoeCondition = this.product.getShoeCondition();
            boxCondition = this.product.getBoxCondition();
            size = this.product.getSize();
        } else {
            productTemplate = this.product.getProductTemplate();
            shoeCondition = this.product.getShoeCondition();
            boxCondition = this.product.getBoxCondition();
            size = this.product.getSize();
            hasPhysicalDefects = this.product.hasPhysicalDefects();
            hasAnyIssues = this.product.hasAnyIssues();
        }
    }

    /**
     * Also reached from onProductSaved. Flow 3 is tiered on seller score: 150 or more with a new,
     * issue-free, non-special product of an active template calls showProduct. 100 or more with no
     * physical defects shows details and hides expiration. Anything else shows details plus the
     * disclaimer.
     */
    @Override
    public void onProductFetched(GoatProduct product) {
        this.product = product;
        view.showContent();

        if (flowType == 3) {
            // The status check reads the presenter's productTemplate, not the fetched product's
            // template; a score of 200 on a product with issues but no physical defects falls to
            // the second tier.
            if (user.isSellerScoreAtLeast(150) && !product.isUsed()
                    && !product.hasAnyIssues() && !product.isSpecialType() && productTemplate.getStatus().equals("active")) {
                view.showProduct(product);
            } else if (user.isSellerScoreAtLeast(100) && !product.isUsed()
                    && !product.hasPhysicalDefects() && !product.isSpecialType()
                    && productTemplate.getStatus().equals("active")) {
                view.showProductDetails(product);
                view.hideExpiration();
            } else {
                view.showProductDetails(product);
                view.showDisclaimer();
            }
        } else if (flowType == 5) {
            view.showDisclaimer();
        } else {
            view.showProductDetails(product);
            view.hideExpiration();
        }
    }

    @Override
    public void showProductDetails() {
        view.showLowestPrice(product);
    }

    @Override
    public void checkOfferTimer() {
        if (!WantHelper.isExpired(calendar, want)) {
            view.showWantSaved(want);
        } else {
            view.showWantSaved(want);
        }
    }

    /**
     * Flow 8 is handled before the price check, so it shows the multi-product offer even at a
     * price of 0; every other flow does nothing until a positive price is chosen.
     */
    @Override
    public void onSubmitClicked() {
        if (flowType == 8) {
            view.showMultiProductOffer(multiProduct, priceCents);
            view.hideExpiration();
        } else if (priceCents <= 0) {
            return;
        } else if (flowType == 1) {
            submitOffer();
        } else if (product.isSelling()) {
            view.showHashMarks(priceCents);
        } else {
            view.hideProgress();
            sendPriceUpdate();
        }
    }

    /**
     * An id of 0 marks a product not yet stored, so it is created with the new price set on it;
     * otherwise only the price is saved by id. This presenter is the listener for both calls.
     */
    @Override
    public void sendPriceUpdate() {
        if (product.getId() == 0) {
            // updatePriceCents returns the product to send, so the field is reassigned before the
            // create call.
            product = product.updatePriceCents(priceCents);
            productInteractor.createAndSaveProduct(user.getId(), product, PriceFragmentPresenterImpl.this);
        } else {
            productInteractor.saveProduct(product.getId(), priceCents, PriceFragmentPresenterImpl.this);
        }
    }

    @Override
    public void setResetOfferStartTime(boolean resetStartTime) {
        resetOfferStartTime = resetStartTime;
    }

    @Override
    public void onEditOffer() {
        view.showWantDetails(want);
    }

    @Override
    public void showSellProductDetails() {
        view.showLowestPrice(product);
    }

    @Override
    public void updateBuyNowSteps() {
        // number of price steps from the minimum price up to the buy now price
        if (buyNowPriceCents > 0) {
            // Counts slider positions from the minimum up to the buy-now price inclusive: min
            // 5000, buy-now 25000 and step 100 give (20000 + 100) / 100 = 201. Integer division
            // drops any remainder.
            int count = ((buyNowPriceCents - minListingPriceCents + priceStep) / priceStep);
            view.showPriceCount(count);
        }
    }

    @Override
    public void onWantCancelled(Want want) {
        view.hideExpiration();
    }

    @Override
    public void onPriceSelected(int price) {
        // price is a 1-based slider position, and position 1 maps to the minimum. With min 5000
        // and step 100, position 3 gives 3 * 100 + 5000 - 100 = 5200 cents. The clamps run maximum
        // first, so if max were below min the minimum would win.
        priceCents = (price * priceStep) + minListingPriceCents - priceStep;

        if (priceCents > maxListingPriceCents) {
            priceCents = maxListingPriceCents;
        }
        if (priceCents < minListingPriceCents) {
            priceCents = minListingPriceCents;
        }
        view.showMessage(MoneyFormatter.formatDollars(priceCents));

        // For offers, reaching buy-now calls showEmptyState, an existing active offer hides the
        // message, and otherwise showRetry is called.
        if (flowType == 1) {
            if (buyNowPriceCents > 0 && priceCents >= buyNowPriceCents) {
                view.showEmptyState();
            } else if (want.isActiveOffer()) {
                view.hideMessage();
            } else {
                view.showRetry();
            }
        } else {
            // Net payout for listings is price times commissionMultiplier minus the listing's flat
            // seller fee, which is 0 without listing data. For 20000 cents, multiplier 0.905 and a
            // 500 fee: 18100 - 500 = 17600 cents before conversion to dollars.
            int flatFee = 0;
            if (listingPrice != null) {
                flatFee = listingPrice.getSellerFeeCents();
            }
            float commisionNumber = MoneyFormatter.centsToDollars(priceCents * commissionMultiplier - flatFee);
            view.setScrollPosition(commisionNumber);

            // Flow 5 skips the highest-offer comparison; other listing flows call showOfferExpired
            // at or below the highest offer.
            if (flowType == 5) {
                // nothing to do
            } else if (highestOfferCents > 0 && priceCents <= highestOfferCents) {
                view.showOfferExpired();
            } else {
                view.showRetry();
            }
        }
    }

    @Override
    public void updateOfferSteps() {
        // number of price steps from the minimum price up to the highest offer
        if (highestOfferCents > 0) {
            // Same inclusive count as updateBuyNowSteps with the highest offer as the top: min
            // 5000, offer 18000 and step 100 give (13000 + 100) / 100 = 131.
            int count = ((highestOfferCents - minListingPriceCents + priceStep) / priceStep);
            view.showPriceCount(count);
        }
    }

    @Override
    public void onBackPressed() {
        if (flowType != 1) {
            view.showSaveSuccess();
        } else {
            view.showOffersLearnMore();
        }
    }

    /**
     * Clears both interactors and disposes the subscriptions. A disposed CompositeDisposable
     * disposes anything added later at once, so a b() call after this gets no size-conversion
     * result.
     */
    @Override
    public void release() {
        productTemplateInteractor.clear();
        productInteractor.clear();
        disposables.dispose();
    }

    /**
     * Runs at the end of onHistoricalAndListingPriceLoaded, after listingPrice is set, which flows
     * other than 1 read here. It builds the shoe and box condition texts and starts the
     * asynchronous size conversion; its result or failure passes those texts to
     * view.showPriceText. It then shows the price and sets the commission text for listings or the
     * offer duration for offers.
     */
    public void b() {
        // box condition text
        String shoeBoxConditionText;
        // A template want has no product, so its box text is the fixed good-condition resource.
        if (flowType == 1 && !want.isProductWant()) {
            shoeBoxConditionText = resources.getString(R.string.offer_box_good_condition);
        } else if (flowType == 1 && want.isProductWant()) {
            shoeBoxConditionText = resources.getString(GoatProductExtensionsKt.stringIdForBoxConditionOffer(want.getProduct()));
        } else {
            shoeBoxConditionText = resources.getString(GoatProductExtensionsKt.stringIdForBoxConditionOffer(product));
        }

        // shoe condition text
        String abbrShoeCondition;
        if (flowType == 1 && !want.isProductWant()) {
            abbrShoeCondition = "new";
        } else if (flowType == 1 && want.isProductWant()) {
            // A new product with issues gets the literal text "new + issues" instead of a
            // condition resource.
            abbrShoeCondition = this.want.getProduct().isNewWithIssues() ? "new + issues" :
                    resources.getString(GoatProductExtensionsKt.resourceIdForShoeCondition(this.want.getProduct()));
        } else {
            // Flows other than 1 show the raw condition value stored by init or the want callback,
            // not a resource string.
            abbrShoeCondition = this.shoeCondition;
        }

        if (flowType == 1) {
            view.showError(productTemplate.getGridPictureUrl());
        } else if (flowType == 3) {
            if (want != null && want.isProductWant()) {
                view.hideOfferPrices();
            } else {
                view.showError(productTemplate.getGridPictureUrl());
            }
        } else {
            view.hideOfferPrices();
        }

        // fetch size conversion
        String usGender = null;
        String sizeBrand = null;
        if(productTemplate != null && productTemplate.getSingleGender() != null) {
            usGender = productTemplate.getSingleGender();
            sizeBrand = productTemplate.getSizeBrand();
        } else if(product!=null && product.getProductTemplate()!=null && product.getProductTemplate().getSingleGender() != null) {
            usGender = product.getProductTemplate().getSingleGender();
            sizeBrand = product.getProductTemplate().getSizeBrand();
        } else if(want != null && want.getProduct() != null && want.getProduct().getProductTemplate()!=null) {
            usGender = want.getProduct().getProductTemplate().getSingleGender();
            sizeBrand = want.getProduct().getProductTemplate().getSizeBrand();
        } else if(want!=null && want.getProductTemplate()!=null && want.getProductTemplate().getSingleGender() != null) {
            usGender = want.getProductTemplate().getSingleGender();
            sizeBrand = want.getProductTemplate().getSizeBrand();
        }
        if(usGender == null) {
            usGender = "";
        }
        if(sizeBrand == null) {
            sizeBrand = "";
        }
        // Converts from the US size system to the user's size gender and unit.
        SizeConversionRequest request = new SizeConversionRequest(
                size, usGender, "us", sizeBrand, user.getSizeGender(), user.getConvertedSizeUnit());

        // Copies exist because the lambdas below need effectively final locals, and both originals
        // are assigned in branches.
        final String finalAbbrShoeCondition = abbrShoeCondition;
        final String finalShoeBoxConditionText = shoeBoxConditionText;
        // Results are observed on the Android main thread so the view is updated there; both
        // outcomes carry the same condition texts.
        disposables.add(interactor.getConversion(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sizeMeta -> onSizeConverted(finalAbbrShoeCondition, finalShoeBoxConditionText, sizeMeta),
                        throwable -> onSizeConversionFailed(finalAbbrShoeCondition, finalShoeBoxConditionText, throwable)));

        view.showMessage(MoneyFormatter.formatDollars(priceCents));

        if (flowType != 1) {
            view.dismiss();
            // Requires listingPrice, which onHistoricalAndListingPriceLoaded sets before calling
            // this method.
            commissionMultiplier = 1 - listingPrice.getCommissionRate();
            // Locale.US keeps a dot separator, so a rate of 0.095 formats as 9.5. A flat fee adds
            // a "-$" suffix in whole dollars, and the int cast drops any fraction.
            String commissionRateStr = resources.getString(R.string.offer_fee, String.format(Locale.US, "%.1f", 100 * listingPrice.getCommissionRate()));
            if (listingPrice.getSellerFeeCents() > 0) {
                commissionRateStr += "-$" + (int) MoneyFormatter.centsToDollars(listingPrice.getSellerFeeCents());
            }
            view.showExpiration();
            view.showTitle(commissionRateStr);

            if (flowType == 5) {
                view.showRetry();
            } else {
                view.showOfferExpired();
            }
        } else {
            view.showDisclaimerLine();
            view.showRetry();

            // An offer that is inactive or expired gets a duration of 720 here; submitOffer later
            // sends want.getOfferDuration(), so this value reaches the request.
            if (!WantHelper.isActiveOffer(want) || WantHelper.isExpired(calendar, want)) {
                want.setOfferDuration(720);
                view.hideContent();
            } else {
                view.hideButtonProgress();
            }
        }
    }

    /**
     * Formats the converted size from the presenter's template fields, so productTemplate must be
     * non-null when the conversion succeeds.
     */
    private void onSizeConverted(String abbrShoeCondition, String shoeBoxConditionText, SizeMetaEntity sizeMeta) throws Exception {
        String convertedSize = ConvertedSizeDisplayKt.formatSizeForDisplay(
                sizeMeta, productTemplate.getIsFashionProduct(), productTemplate.getSingleGender(), size, null,  user.getSizeGender(), productTemplate.getSizeUnit());
        final String finalSize = convertedSize;
        view.showPriceText(finalSize, abbrShoeCondition, shoeBoxConditionText);
    }

    /**
     * On a conversion error the raw float size is shown, so 10.5 appears as "10.5" and 10 as
     * "10.0"; the throwable is not reported.
     */
    private void onSizeConversionFailed(String abbrShoeCondition, String shoeBoxConditionText, Throwable throwable) throws Exception {
        final String finalSize = String.valueOf(size);
        view.showPriceText(finalSize, abbrShoeCondition, shoeBoxConditionText);
    }

    /**
     * Chooses a starting price and a matching explanation message, then rounds the price to the
     * nearest step. 15000 cents is the fallback when no branch sets a price. Template wants prefer
     * an existing offer, then buy-now, then one step above the highest offer, then the average for
     * the condition, then the template minimum.
     */
    private void computeInitialPrice() {
        int adjustedPrice = 15000;
        String sizeCondition;
        if (flowType == 1 && !want.isProductWant()) {
            if (want.isActiveOffer()) {
                adjustedPrice = want.getOfferAmountCents();
                sizeCondition = resources.getString(R.string.OfferMessageExistingPrice);
                view.showSizeCondition(sizeCondition);
            } else if (buyNowPriceCents > 0) {
                // Starts at buy-now unless that is below the minimum: buy-now 20000 with min 5000
                // gives 20000, and buy-now 3000 gives 5000.
                adjustedPrice = minListingPriceCents;

                if (buyNowPriceCents >= minListingPriceCents) {
                    adjustedPrice = buyNowPriceCents;
                }

                sizeCondition = resources.getString(R.string.OfferMessageOpenWithBuyNow);
                view.showSizeCondition(sizeCondition);
            } else if (highestOfferCents > 0) {
                // One step above the current best offer, so 18000 with a step of 100 gives 18100.
                adjustedPrice = highestOfferCents + priceStep;
                sizeCondition = resources.getString(R.string.OfferMessageOpenWithOffer);
                view.showSizeCondition(sizeCondition);
            } else if (productTemplate.getAveragePriceForCondition(shoeCondition, boxCondition, hasPhysicalDefects) > 0) {
                adjustedPrice = productTemplate.getAveragePriceForCondition(shoeCondition, boxCondition, hasPhysicalDefects);
                sizeCondition = resources.getString(R.string.OfferMessageOpenWithData);
                view.showSizeCondition(sizeCondition);
            } else if (productTemplate.getMinimumOfferCents() > 0) {
                adjustedPrice = productTemplate.getMinimumOfferCents();
                sizeCondition = resources.getString(R.string.OfferMessageOpenNoData);
                view.showSizeCondition(sizeCondition);
            } else {
                sizeCondition = resources.getString(R.string.OfferMessageOpenNoData);
                view.showSizeCondition(sizeCondition);
            }
        } else if (flowType == 1 && want.isProductWant()) {
            if (want.isActiveOffer()) {
                adjustedPrice = want.getOfferAmountCents();
                sizeCondition = resources.getString(R.string.OfferMessageExistingPrice);
                view.showSizeCondition(sizeCondition);
            } else if (highestOfferCents > 0) {
                adjustedPrice = highestOfferCents + priceStep;
                sizeCondition = resources.getString(R.string.OfferMessageOpenWithOffer);
                view.showSizeCondition(sizeCondition);
            } else {
                sizeCondition = resources.getString(R.string.OfferMessageOpenNoData);
                // Product wants with no offer data fall back to 10000 cents rather than the 15000
                // default.
                adjustedPrice = 10000;
                view.showSizeCondition(sizeCondition);
            }
        } else {
            // Listings: flow 7 starts at the highest offer, and a product that already has a price
            // keeps it. Otherwise the order is the highest offer, then the condition average, then
            // the minimum listing price, with 15000 as the last resort.
            String existingOfferMessage;
            if (flowType == 7) {
                existingOfferMessage = resources.getString(R.string.SellMessageBelowHighOffer);
                view.showSizeCondition(existingOfferMessage);
                view.showOfferExpired();
                adjustedPrice = highestOfferCents;
            } else if (product.getPriceCents() > 0) {
                adjustedPrice = product.getPriceCents();
                if (highestOfferCents > 0) {
                    sizeCondition = resources.getString(R.string.SellMessageOpenWithOffer);
                    view.showSizeCondition(sizeCondition);
                } else {
                    sizeCondition = resources.getString(R.string.SellMessageOpenNoData);
                    view.showSizeCondition(sizeCondition);
                }
            } else {
                int averagePrice = productTemplate.getAveragePriceForCondition(shoeCondition, boxCondition, hasPhysicalDefects);

                if (highestOfferCents > 0) {
                    if (flowType == 5) {
                        existingOfferMessage = resources.getString(R.string.SellMessageOpenNoData);
                        view.showSizeCondition(existingOfferMessage);
                    } else {
                        existingOfferMessage = resources.getString(R.string.SellMessageBelowHighOffer);
                        view.showSizeCondition(existingOfferMessage);
                    }
                    adjustedPrice = highestOfferCents;
                } else if (averagePrice > 0) {
                    sizeCondition = resources.getString(R.string.SellMessageOpenWithData);
                    view.showSizeCondition(sizeCondition);
                    adjustedPrice = averagePrice;
                } else if (minListingPriceCents > 0) {
                    adjustedPrice = minListingPriceCents;
                    sizeCondition = resources.getString(R.string.SellMessageOpenNoData);
                    view.showSizeCondition(sizeCondition);
                } else {
                    sizeCondition = resources.getString(R.string.SellMessageOpenNoData);
                    view.showSizeCondition(sizeCondition);
                }
            }
            // Uses priceCents as it stands before the rounding below, on first load the value from
            // initPriceRange. It subtracts the user's seller fee, whereas onPriceSelected
            // subtracts the listing's.
            final float commissionMultipliedFloat = priceCents * commissionMultiplier - user.getSellerFeeCents();
            float commision = MoneyFormatter.centsToDollars(commissionMultipliedFloat);
            view.setScrollPosition(commision);
        }
        // adjust price based on step size
        priceCents = Math.round((float) adjustedPrice / priceStep) * priceStep;

        view.showMessage(String.valueOf(MoneyFormatter.formatDollars(priceCents)));
    }

    /**
     * Called from onSubmitClicked in flow 1 with a positive price. At or above buy-now it shows
     * the buy-now prices instead of sending an offer.
     */
    private void submitOffer() {
        // prompt user to buy now if current offer reaches buy now
        if (buyNowPriceCents > 0 && priceCents >= buyNowPriceCents) {
            // blockingFirst blocks the calling thread until the currency repository emits its
            // first value.
            CurrencyEntity.Currency currency = currencyRepository.observeSelectedCurrency().blockingFirst();
            view.showProductPrices(productTemplate, size, shoeCondition, boxCondition, currency);
        } else {
            view.hideProgress();

            // update want with selected price
            want.setOfferAmountCents(priceCents);

            CreateOfferRequestBody body;
            // Product wants target the product id and template wants the template id; both bodies
            // then get the same user, size, amount and duration.
            if (flowType == 1 && want.isProductWant()) {
                ProductOfferRequestBody productBody = new ProductOfferRequestBody();
                body = productBody;
                productBody.setProductId(want.getProduct().getId());
            } else {
                ProductTemplateOfferRequestBody templateBody = new ProductTemplateOfferRequestBody();
                body = templateBody;
                templateBody.setProductTemplateId(want.getProductTemplateId());
            }
            body.setUserId(user.getId());
            body.setSize(want.getSize());
            body.setOfferAmountCents(want.getOfferAmountCents());
            body.setOfferDuration(want.getOfferDuration());

            if (want.isActiveOffer() && resetOfferStartTime) {
                body.setResetOfferStartTime(true);
            }

            CreateOfferRequest offer = new CreateOfferRequest(body);

            // A positive id means the offer exists and is updated; otherwise a new one is created,
            // and this presenter receives the result.
            if (want.getId() > 0) {
                productInteractor.updateOffer(want.getId(), offer, this);
            } else {
                productInteractor.createOffer(offer, this);
            }
        }
    }

    @Override
    public void showWantForm(Want want) {
        view.showWantAdded(want);
    }

    /**
     * Picks the explanation line for the current price against the buy-now price and highest
     * offer, then calls showSaveButtonProgress on every path. For offers with buy-now 20000 and
     * highest offer 15000, a price of 20000 shows the above-low-price text and 14000 the
     * below-high-offer text.
     */
    @Override
    public void updateMessage() {
        String existingOfferMessage;
        if (skipNextCheck) {
            skipNextCheck = false;
        } else if (flowType == 1 && !want.isProductWant()) {
            if (buyNowPriceCents > 0 && priceCents >= buyNowPriceCents) {
                existingOfferMessage = resources.getString(R.string.OfferMessageAboveLowPrice);
                view.showSizeCondition(existingOfferMessage);
            } else if (highestOfferCents > 0) {
                if (priceCents < highestOfferCents) {
                    existingOfferMessage = resources.getString(R.string.OfferMessageBelowHighOffer);
                    view.showSizeCondition(existingOfferMessage);
                } else if (priceCents > highestOfferCents) {
                    existingOfferMessage = resources.getString(R.string.OfferMessageAboveHighOffer);
                    view.showSizeCondition(existingOfferMessage);
                } else {
                    existingOfferMessage = resources.getString(R.string.OfferMessageOpenWithOffer);
                    view.showSizeCondition(existingOfferMessage);
                }
            } else {
                existingOfferMessage = resources.getString(R.string.OfferMessageOpenNoData);
                view.showSizeCondition(existingOfferMessage);
            }
        } else if (flowType == 1 && want.isProductWant()) {
            if (buyNowPriceCents > 0 && priceCents >= buyNowPriceCents) {
                existingOfferMessage = resources.getString(R.string.OfferMessageAboveLowPrice);
                view.showSizeCondition(existingOfferMessage);
            } else if (highestOfferCents > 0) {
                if (priceCents < highestOfferCents) {
                    existingOfferMessage = resources.getString(R.string.OfferMessageBelowHighOffer);
                    view.showSizeCondition(existingOfferMessage);
                } else if (priceCents > highestOfferCents) {
                    existingOfferMessage = resources.getString(R.string.OfferMessageAboveHighOffer);
                    view.showSizeCondition(existingOfferMessage);
                } else {
                    existingOfferMessage = resources.getString(R.string.OfferMessageOpenWithOffer);
                    view.showSizeCondition(existingOfferMessage);
                }
            } else {
                existingOfferMessage = resources.getString(R.string.OfferMessageOpenNoData);
                view.showSizeCondition(existingOfferMessage);
            }
        } else {
            // Listings check at or below the highest offer first, and flow 5 shows nothing in that
            // case. Only a price strictly above buy-now counts as above the low price, whereas
            // offers use >=.
            if (highestOfferCents > 0 && priceCents <= highestOfferCents) {
                if (flowType == 5) {
                    // nothing to do
                } else {
                    existingOfferMessage = resources.getString(R.string.SellMessageBelowHighOffer);
                    view.showSizeCondition(existingOfferMessage);
                }
            } else if (buyNowPriceCents > 0 && priceCents > buyNowPriceCents) {
                existingOfferMessage = resources.getString(R.string.SellMessageAboveLowPrice);
                view.showSizeCondition(existingOfferMessage);
            } else {
                existingOfferMessage = resources.getString(R.string.SellMessageBelowLowPrice);
                view.showSizeCondition(existingOfferMessage);
            }
        }

        view.showSaveButtonProgress();
    }

    @Override
    public void onRequestFailed(String error, String tag) {
        view.showTopOffer();
        view.showLoading();
        view.showContent();

        if (!tag.equals("TAG_SAVE_PRODUCT") && !tag.equals("TAG_CREATE_AND_SAVE_PRODUCT")) {
            refreshPriceView();
        } else {
            view.showErrorDialog(error);
        }
    }

    /**
     * Computes the start price first because the slider location depends on the new priceCents.
     * Then it lays out the hash marks and places the slider with the inverse of onPriceSelected's
     * mapping: 5200 cents with min 5000 and step 100 gives (200 + 100) / 100 = 3.
     */
    private void refreshPriceView() {
        computeInitialPrice();

        // update slider hash marks
        view.setHashmarkLayout(flowType, largePriceStep, minListingPriceCents, maxListingPriceCents,
                priceStep, highestOfferCents, buyNowPriceCents);

        int location = ((priceCents - minListingPriceCents + priceStep) / priceStep);
        view.showPriceLoadingError(location);

        // display all money fields with initial prices

        if (flowType == 1 && want.isProductWant()) {
            view.showOfferForWant(want);
        } else {
            view.showOfferPrices(flowType, product, want, goatProducts, wants);
        }
    }

    @Override
    public void onUnauthorizedResponse(User user) {
        view.logout();
    }

    /**
     * Replaces the held want. An active offer routes to showWantFailure and any other to
     * showWantInfo, and showWantUpdated is called in both cases.
     */
    @Override
    public void onWantFetched(Want want) {
        this.want = want;
        view.showContent();

        if (this.want.isActiveOffer()) {
            view.showWantFailure(want);
        } else {
            view.showWantInfo(want);
        }
        view.showWantUpdated(want);
    }

    /**
     * Replaces the held want with the one the interactor returned, so a later submit sees its id
     * and takes the update path.
     */
    @Override
    public void onWantUpdated(Want want) {
        this.want = want;
        view.showContent();
        view.showWantInfo(want);
    }

    /**
     * Flow-1 product wants that already have an id reload the want together with historical and
     * listing data. Otherwise historical data is loaded for the template, condition and size, but
     * only while historicalData is null, so once it has arrived further calls do nothing.
     */
    @Override
    public void getData() {
        if (flowType == 1 && want.isProductWant() && want.getId() != 0) {
            view.hideLoading();
            view.hideSaveButtonProgress();
            productInteractor.getWantWithHistoricalData(String.valueOf(want.getId()), this);
        } else if (historicalData == null) {
            view.hideLoading();
            view.hideSaveButtonProgress();
            productTemplateInteractor.loadHistoricalData(productTemplate.getId(), productTemplate.getSlug(), shoeCondition,
                    boxCondition, hasPhysicalDefects, size, this);
        }
    }

    @Override
    public void openOfferDetails() {
        view.showWantDeleted(want);
    }

    /**
     * Takes the returned want and refreshes template, conditions, size and defect flags from its
     * product, so that want must carry a product. It then hands the nested pair to
     * onHistoricalAndListingPriceLoaded for the shared price setup.
     */
    @Override
    public void onWantWithHistoricalDataLoaded(Pair<Want, Pair<HistoricalDataResponse, ListingPriceResponse>> wantAndHistoricalAndListingData) {
        want = wantAndHistoricalAndListingData.first;
        final Pair<HistoricalDataResponse, ListingPriceResponse> historicalAndListingData = wantAndHistoricalAndListingData.second;
        historicalData = historicalAndListingData.first;
        listingPrice = historicalAndListingData.second;
        productTemplate = want.getProduct().getProductTemplate();
        shoeCondition = want.getProduct().getShoeCondition();
        boxCondition = want.getProduct().getBoxCondition();
        size = want.getProduct().getSize();
        hasPhysicalDefects = want.getProduct().hasPhysicalDefects();
        hasAnyIssues = want.getProduct().hasAnyIssues();
        onHistoricalAndListingPriceLoaded(wantAndHistoricalAndListingData.second);
    }


    /**
     * Order matters: initPriceRange sets the range and step first because the buy-now rounding and
     * later computations use them. b() runs last because it needs listingPrice and the final
     * price.
     */
    @Override
    public void onHistoricalAndListingPriceLoaded(Pair<HistoricalDataResponse, ListingPriceResponse> historicalAndListingData) {
        this.historicalData = historicalAndListingData.first;
        this.listingPrice = historicalAndListingData.second;
        initPriceRange();
        // display last sold prices if available
        ArrayList<ArrayList<String>> soldPrices = historicalData.getPrices();
        if (soldPrices != null) {
            view.showLastSoldPrices(soldPrices);
        }
        wants.addAll(historicalData.getWants());
        goatProducts.addAll(historicalData.getGoatProducts());
        // Index 0 of each list supplies the buy-now price and highest offer; an empty list yields
        // 0, meaning none.
        buyNowPriceCents = (goatProducts.size() > 0) ? goatProducts.get(0).getPriceCents() : 0;
        highestOfferCents = (wants.size() > 0) ? wants.get(0).getOfferAmountCents() : 0;


        // Offers cap the slider at the rounded buy-now price; product wants take both thresholds
        // from the want's product instead.
        if (flowType == 1) {
            if (want.isProductWant()) {
                buyNowPriceCents = want.getProduct().getPriceCents();
                highestOfferCents = want.getProduct().getProductHighestOfferCents();
            }
            // round up to nearest step size
            if (buyNowPriceCents > 0) {
                // Each pass moves up to the next multiple of priceStep. For example, 123400 with a
                // step of 1000 becomes 124000.
                while (buyNowPriceCents % priceStep != 0) {
                    buyNowPriceCents += priceStep - buyNowPriceCents % priceStep;
                }
                maxListingPriceCents = buyNowPriceCents;
            }

        }
        else if (!TextUtils.isEmpty(product.getMissingItems())) {
            minListingPriceCents = listingPrice.getMinListingPriceCents();
            highestOfferCents = 0;
        } else if (highestOfferCents > 0 && flowType != 5) {
            minListingPriceCents = highestOfferCents;
        }

        refreshPriceView();

        // Non-empty sold prices trigger showOfferUnavailable once the price view is built, and
        // product wants then hide the sold-price list.
        if (soldPrices != null && !soldPrices.isEmpty()) {
            view.showOfferUnavailable();
        }

        if (want != null && want.isProductWant()) {
            view.hideLastSoldPrices();
        }
        b();
        view.showLoading();
        view.showTopOffer();
    }

    /**
     * For product wants the ceiling is the product's highest offer instead of the listing maximum.
     * Steps scale with the minimum: 5000 gives 100 and 1000, 150000 gives 1000 and 10000. The
     * starting priceCents set here is replaced later by computeInitialPrice.
     */
    private void initPriceRange() {
        if (want != null && want.isProductWant()) {
            minListingPriceCents = listingPrice.getMinListingPriceCents();
            maxListingPriceCents = want.getProduct().getProductHighestOfferCents();
        } else {
            minListingPriceCents = listingPrice.getMinListingPriceCents();
            maxListingPriceCents = listingPrice.getMaxListingPriceCents();
        }

        if (minListingPriceCents < 100000) {
            priceStep = 100;
            largePriceStep = 1000;
        } else {
            priceStep = 1000;
            largePriceStep = 10000;
        }

        if (flowType == 7) {
            priceCents = product.getHighestOfferCents();
        } else if (flowType == 1) {
            priceCents = want.getOfferAmountCents();
        } else {
            priceCents = product.getPriceCents();
        }

        // Only an active flow-1 offer has an expiration to load into expirationCalendar.
        if (flowType == 1 && WantHelper.isActiveOffer(want)) {
            expirationCalendar.setTimeInMillis((want.getExpirationDate()));
        }
    }

    /**
     * A saved product is handled exactly like a fetched one, so the view is redrawn from the
     * returned product.
     */
    @Override
    public void onProductSaved(GoatProduct product) {
        onProductFetched(product);
    }
}
