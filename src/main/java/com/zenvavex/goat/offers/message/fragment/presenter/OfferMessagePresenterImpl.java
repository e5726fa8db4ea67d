/*
 * Drives a screen that shows one want or offer, or one of the user's own products, choosing its
 * texts, prices and buttons, and sends its edit, sell and delete actions to ProductInteractor.
 * init must run first: it stores the want, product, request key and slugs, and it reads the
 * selected currency that every bind formats with. onResume then either resolves the request key or
 * calls updateView, which binds the held object or fetches it by slug. Results come back through
 * the listener interfaces this class implements. onWantChanged and onProductChanged store the new
 * object and run updateView again, so each change rebinds the whole screen.
 */
package com.zenvavex.goat.offers.message.fragment.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.TimeFormatter;
import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.base.eventbus.tab.TabEvent;
import com.zenvavex.goat.base.eventbus.tab.TabEventBus;
import com.zenvavex.goat.base.eventbus.user.UserEvent;
import com.zenvavex.goat.base.eventbus.user.UserEventBus;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.currency.v2.extensions.CurrencyExtensionsKt;
import com.zenvavex.goat.currency.v2.models.CurrencyEntity;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.eventbus.message.MessageBus;
import com.zenvavex.goat.eventbus.message.ProductOrWantEvent;
import com.zenvavex.goat.helpers.PictureHelper;
import com.zenvavex.goat.helpers.WantHelper;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.product.listener.ProductChangeListener;
import com.zenvavex.goat.interactor.product.listener.ProductPublishListener;
import com.zenvavex.goat.interactor.product.listener.UserLoadListener;
import com.zenvavex.goat.interactor.product.listener.UserUpdateListener;
import com.zenvavex.goat.interactor.product.listener.WantChangeListener;
import com.zenvavex.goat.interactor.product.listener.WantLoadListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity;
import com.zenvavex.goat.legacy.repo.ProductEntity;
import com.zenvavex.goat.mappers.LegacyModelMappersKt;
import com.zenvavex.goat.models.product.request.ProductReadRequest;
import com.zenvavex.goat.models.product.request.ProductReadRequestBody;
import com.zenvavex.goat.models.want.WantReadRequest;
import com.zenvavex.goat.models.want.WantReadRequestBody;
import com.zenvavex.goat.offers.message.fragment.view.OfferMessageView;
import com.zenvavex.goat.repo.commons.WantRepository;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.utils.CurrencyUtils;
import com.zenvavex.goat.utils.DateUtils2;
import com.zenvavex.goat.utils.MoneyFormatter;
import com.zenvavex.goat.utils.TimeInterval;
import com.nortevan.analytics.AnalyticsEventsKt;
import com.nortevan.featureflag.FeatureFlagManager;

import java.util.Calendar;
import java.util.TimeZone;
import javax.inject.Inject;

/**
 * Presenter for the offer message screen, showing either a want or a product.
 */
public class OfferMessagePresenterImpl implements
    OfferMessagePresenter,
    WantChangeListener,
    ProductChangeListener,
    WantLoadListener,
    UserUpdateListener,
    UserLoadListener,
    ProductPublishListener {
  private OfferMessageView view;
  private ProductInteractor productInteractor;
  private FeatureFlagManager featureFlagManager;
  private CurrencyRepository currencyRepository;

  /**
   * Refreshed at the start of bindWant, so every expiry check compares against the time of the
   * latest bind.
   */
  private Calendar now = Calendar.getInstance();
  /**
   * bindWant resets this to the bind time, and sets it from the want only for an active offer
   * with a start time.
   */
  private Calendar expiration = Calendar.getInstance();
  /**
   * Read once in init; bindProduct, bindWant and formatPrice all dereference it, so they depend on
   * init having run.
   */
  private CurrencyEntity.Currency currency;
  @Inject Resources resources;
  /**
   * Read for the current user in onEditClicked and onSellClicked, and written in onUserUpdated and
   * onUserLoaded.
   */
  AuthPrefs sessionManager;
  @Inject WantRepository wantRepository;
  @Inject AnalyticsTracker logger;
  /**
   * Supplies the sell tab index that onEditClicked posts on TabEventBus.
   */
  TabSelector tabLookupService;
  @Inject AnalyticsListener analytics;

  // data holders
  private int fragmentMode;
  private Want want;
  private GoatProduct product;
  /**
   * When non-null, onResume resolves this key instead of binding. A key of the form want_id=<id>
   * loads a want; any other key is used whole as a product id.
   */
  private String requestKey;
  private String productSlug;
  private String wantSlug;

  @Inject
  public OfferMessagePresenterImpl(
      OfferMessageView view,
      ProductInteractor productInteractor,
      FeatureFlagManager featureFlagManager,
      CurrencyRepository currencyRepository
  ) {
    this.view = view;
    this.productInteractor = productInteractor;
    this.featureFlagManager = featureFlagManager;
    this.currencyRepository = currencyRepository;
  }

  /**
   * Confirms the choice from the delete dialog. The dialog closes first, and a want takes
   * precedence over a product. An active offer is deleted as an offer and logged, any other want
   * is deleted as a want, a listed product is deactivated and an unlisted one is deleted. Each
   * call passes this presenter as the listener.
   */
  @Override public void onPrimaryAction() {
    view.dismissDialog();

    if (want != null) {
      if (WantHelper.isActiveOffer(want)) {
        productInteractor.deleteOffer(this.want.getId(), this);
        MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.offerDeleteTapped());
      } else {
        productInteractor.deleteWant(this.want.getId(), this);

      }
    } else if (product != null)  {
      if (PictureHelper.isListed(this.product)) {
        productInteractor.deactivateOwn(this.product.getId(), this);
      } else {
        productInteractor.deleteOwn(this.product.getId(), this);
      }
    }
  }

  /**
   * Stores the returned user in the session prefs, then redraws the held want.
   */
  @Override public void onUserUpdated(User user) {
    sessionManager.saveUser(user, false);

    view.showOfferWant(want);
  }

  @Override public void init(
      boolean shouldLog,
      int fragmentMode,
      Want want,
      GoatProduct product,
      String requestKey,
      String productSlug,
      String wantSlug
  ) {
    this.fragmentMode = fragmentMode;
    this.want = want;
    this.requestKey = requestKey;
    this.product = product;
    this.productSlug = productSlug;
    this.wantSlug =wantSlug;
    // blockingFirst waits on the calling thread until the repository emits its first currency, so
    // currency is set before any bind reads it.
    this.currency = currencyRepository.observeSelectedCurrency().blockingFirst();

    // The push-open event is logged only when the caller passes shouldLog as true.
    if (shouldLog) {
      logger.logPushOpen("Offer Message");
    }
  }

  @Override public void showDetails() {
    view.showWant(want);
  }

  /**
   * Marks the held want (by id) as read, or, with no want, the product (by slug), and then posts a
   * ProductOrWantEvent on MessageBus. With neither held it does nothing.
   */
  @Override public void onRefresh() {
    if (want != null) {
      WantReadRequestBody wantBody = new WantReadRequestBody(true);
      productInteractor.putWantRead(want.getId(), new WantReadRequest(wantBody), this);
      MessageBus.getInstance().post(new ProductOrWantEvent(want));
    } else if (product != null) {
      ProductReadRequestBody productBody = new ProductReadRequestBody(true);
      productInteractor.putProductRead(product.getSlug(), new ProductReadRequest(productBody), this);

      MessageBus.getInstance().post(new ProductOrWantEvent(product));
    }
  }

  /**
   * A pending request key takes priority over the held data. requestKey is only set in init, so
   * every resume resolves it again.
   */
  @Override public void onResume() {
    if (requestKey != null) {
      handleRequestKey();
    } else {
      updateView();
    }
  }

  /**
   * A product want opens showProduct with its product mapped to a ProductEntity, and any other
   * want goes to showCurrency with the selected currency. A listed own product shows its image. An
   * unlisted one opens details in edit mode only for a user who can sell; otherwise the view shows
   * retry and the sell tab is selected through TabEventBus.
   */
  @Override public void onEditClicked() {
    if (want != null) {
      if (want.isProductWant()) {
        GoatProduct editProduct = (want.getProduct());
        ProductEntity editProductEntity = LegacyModelMappersKt.toProductEntity(editProduct);
        view.showProduct(editProductEntity);
      } else {
        view.showCurrency(want, currency);
      }
    } else if (product != null)  {
      if (PictureHelper.isListed(product)) {
        view.showProductImage(product);
      } else {
        User user = sessionManager.getUser();
        if (user != null && user.canSell()) {
          view.showProductDetails(product, true);
        } else {
          view.showRetry();
          TabEventBus.getInstance().postEvent(new TabEvent(tabLookupService.getSellIndex()));
        }
      }
    }
  }

  /**
   * Follows the same want and product branches as onPrimaryAction, so the dialog wording matches
   * the action that confirming will take. An active offer gets a title only, while a plain want,
   * an unlisted product and a listed product each get both a title and a message.
   */
  @Override public void onDeleteRequested() {
    String title = "";
    String message = "";
    if (want != null) {
      if (WantHelper.isActiveOffer(want)) {
        title = resources.getString(R.string.DeleteOfferTitle);
      } else {
        title = resources.getString(R.string.DeleteWantTitle);
        message = resources.getString(R.string.DeleteWantMessage);
      }
    } else if (product != null)  {
      if (!PictureHelper.isListed(product)) {
        title = resources.getString(R.string.DeleteOwnTitle);
        message = resources.getString(R.string.DeleteOwnMessage);
      } else {
        title = resources.getString(R.string.DeleteSellingTitle);
        message = resources.getString(R.string.DeleteSellingMessage);
      }
    }

    view.showDialog(title, message);
  }

  /**
   * Announces the user change on UserEventBus before saving the user, then shows the held product.
   */
  @Override public void onUserLoaded(User user) {
    UserEventBus.getInstance().postEvent(new UserEvent());
    sessionManager.saveUser(user, false);
    view.showGoatProduct(product);
  }

  /**
   * Shows the reported message in an error dialog.
   */
  @Override public void onRequestFailed(String message, String code) {
    view.showErrorDialog(message);
  }

  /**
   * Any unauthorized response ends the session through the view.
   */
  @Override public void onUnauthorizedResponse(User user) {
    view.logout();
  }

  /**
   * A want goes to updateWant with 1, and a listed product navigates to its page. An unlisted
   * product opens details in non-edit mode for a user who can sell, and shows the product image
   * otherwise.
   */
  @Override public void onSellClicked() {
    if (want != null) {
      view.updateWant(1, want);
    } else if (product != null)  {
      if (PictureHelper.isListed(product)) {
        view.navigateToProduct(product);
      } else {
        User user = sessionManager.getUser();
        if (user != null && user.canSell()) {
          view.showProductDetails(product, false);
        } else {
          view.showProductImage(product);
        }
      }
    }
  }

  private void updateView() {
    // fragmentMode 2 takes the product path and any other value takes the want path. In each path
    // a held object is bound at once behind a loading state; otherwise the slug is fetched and the
    // result returns through a listener. With neither an object nor a slug, nothing happens.
    if (fragmentMode == 2) {
      if (product != null) {
        view.showLoading();
        bindProduct();
      } else if (productSlug != null) {
        view.dismissDialog();
        requestProductBySlug(productSlug);
      }
    } else {
      if (want != null) {
        view.showLoading();
        bindWant();
      } else if (wantSlug != null) {
        view.dismissDialog();
        requestWantBySlug(wantSlug);
      }
    }
  }

  private void handleRequestKey() {
    // Example: want_id=42 splits into want_id and 42, and want 42 is loaded. A key without the
    // want_id prefix is passed whole to getProductById, unless a product is already held, in which
    // case that product is simply bound.
    String splitString[] = requestKey.split("=");
    if (splitString[0].equals("want_id")) {
      productInteractor.getWant(splitString[1], this);
    } else {
      if (product == null) {
        productInteractor.getProductById(requestKey, this);
      } else {
        updateView();
      }
    }
  }

  /**
   * The slug goes to the same getWant call that handleRequestKey uses for want ids.
   */
  public void requestWantBySlug(String wantSlug) {
    productInteractor.getWant(wantSlug, this);
  }

  /**
   * Shows the loaded want without storing it in the want field, then tracks the offerDeleted
   * analytics event built from its fields.
   */
  @Override public void onWantLoaded(Want want) {
    view.showOfferWant(want);
    String templateSlug = "";

    // The template slug comes from the want's product template first, then from the want's own
    // template, and it stays unset when neither exists.
    if (want.getProduct() != null && want.getProduct().getProductTemplate() != null) {
      templateSlug = want.getProduct().getProductTemplate().getSlug();
    } else if (want.getProductTemplate() != null) {
      templateSlug = want.getProductTemplate().getSlug();
    }

    // Null shoe and box conditions are sent as empty strings, and the others are lowercased.
    analytics.track(AnalyticsEventsKt.offerDeleted(
        templateSlug,
        want.getProductId(),
        "Delete Offer Dialog",
        Float.toString(want.getSize()),
        want.getOfferDuration(),
        Float.toString(want.getOfferAmountCents() / 100),
        want.getShoeCondition() != null ? want.getShoeCondition().toLowerCase() : "",
        want.getBoxCondition() != null ? want.getBoxCondition().toLowerCase() : "",
        Integer.toString(want.getId())
    ));
  }

  public void requestProductBySlug(String productSlug) {
    productInteractor.getProductBySlug(productSlug, this);
  }

  @Override public void onProductPublished(GoatProduct product) {
    view.openProduct(product);
  }

  @Override public void release() {
    productInteractor.clear();
  }

  /**
   * Replaces the held want and rebinds. updateView still chooses its path by fragmentMode, so a
   * want change while in product mode rebinds the product.
   */
  @Override public void onWantChanged(Want want) {
    this.want = want;
    updateView();
  }

  @Override public void onProductChanged(GoatProduct product) {
    this.product = product;
    updateView();
  }

  /**
   * Binds an own product. It sets the buttons from the selling and consigned state, shows the
   * template picture, formats price and offer, shows either the listed confirmation or the
   * warning, and then shows one snackbar text. The product, its template, its sale status and its
   * localized price and offer entities must be non-null, because the amount helpers only guard the
   * cents inside them.
   */
  private void bindProduct() {
    view.setButtonsEnabled(product.isSelling(), product.consigned);
    int price, offer;
    view.hideProgress();
    view.showTitle(product.getProductTemplate().getGridPictureUrl());
    // A fungible product uses its highest offer when that is non-zero. Otherwise, and for
    // non-fungible products, the product-wide highest offer is used; for example, a fungible
    // product with highest 0 and product-wide 9000 shows 9000.
    if(product.isFungible && highestOfferAmount() != 0) {
      offer = highestOfferAmount();
    } else {
      offer = productHighestOfferAmount();
    }

    price = priceAmount();

    String formattedPrice;
    String formattedOffer;

    // Price and offer are both USD cents here, and the formatter is picked by whether the selected
    // currency is US.
    if (!currency.isUSCurrency()) {
      formattedPrice = CurrencyUtils.centsToUsdString(price);
      formattedOffer = CurrencyUtils.centsToUsdString(offer);
    } else {
      formattedPrice = CurrencyUtils.centsToDollarString(price);
      formattedOffer = CurrencyUtils.centsToDollarString(offer);
    }

    boolean isResellable = product.getProductTemplate().getIsResellable();

    if (PictureHelper.isListed(product)) {
      view.showConfirmDialog(formattedPrice, formattedOffer, isResellable);
    } else {
      view.showWarning(isResellable, formattedOffer);
    }

    // A message supplied on the product wins. Otherwise the text is chosen from the selling state,
    // the review state, the condition, and how the price compares with the lowest listing.
    if (!TextUtils.isEmpty(product.getMessage())) {
      view.showSnackbarMessage(product.getMessage());
    } else {
      int highest = highestOfferAmount();
      boolean hasMaxOffer = highest > 0;
      int lowest = lowestPriceAmount();
      boolean isSelling = product.isSelling();
      boolean isReviewing = product.getSaleStatus().equals("in_review");
      // True only when a cheaper listing exists. Price 15000 with lowest 12000 gives true, price
      // 12000 with lowest 12000 gives false, and lowest 0 always gives false.
      boolean isNotLowestOrHighest = price > lowest && lowest != 0;
      // Any condition value other than 1 takes the used branches below.
      boolean isUsed = product.getCondition() != 1;

      // When not selling, used items get one fixed text, and the others show the highest offer
      // only if one exists.
      if (!isSelling) {
        if (isUsed) {
          view.showSnackbarMessage(resources.getString(R.string.OwnMessageNotSellingUsedSale));
        } else if (!hasMaxOffer) {
          view.showSnackbarMessage(resources.getString(R.string.OwnMessageNotSellingNoSaleNoOffer));
        } else {
          view.showSnackbarMessage(resources.getString(R.string.OwnMessageNotSellingNoSaleOffer,
              formatPrice(currency, product.getLocalizedHighestOfferCents())));
        }
      } else {
        if (isReviewing) {
          view.showSnackbarMessage(resources.getString(R.string.OwnMessageSellingInReview));
        } else {
          // Order matters. Used items are split first by whether they are the lowest; the rest are
          // then tested for lowest with an offer, lowest without one, and not lowest with an
          // offer. The final else covers not lowest with no offer.
          if (isUsed && !isNotLowestOrHighest) {
            view.showSnackbarMessage(resources.getString(R.string.OwnMessageSellingUsedLowest));
          } else if (isUsed) {
            // Outside US currency the localized amount is shown together with its USD part; in US
            // currency only the USD cents are formatted.
            if (!currency.isUSCurrency()) {
              view.showSnackbarMessage(resources.getString(R.string.OwnMessageSellingUsedNotLowest,
                  formatPrice(currency, product.getLocalizedLowestPriceCents())));
            } else {
              view.showSnackbarMessage(resources.getString(R.string.OwnMessageSellingUsedNotLowest,
                  MoneyFormatter.formatDollars(
                      product.getLocalizedLowestPriceCents().getAmountUsdCents())));
            }

          } else if (!isNotLowestOrHighest && hasMaxOffer) {
            if (!currency.isUSCurrency()) {
              view.showSnackbarMessage(resources.getString(R.string.OwnMessageSellingLowestOffer,
                  formatPrice(currency, product.getLocalizedHighestOfferCents())));
            } else {
              view.showSnackbarMessage(resources.getString(R.string.OwnMessageSellingLowestOffer,
                  MoneyFormatter.formatDollars(
                      product.getLocalizedHighestOfferCents().getAmountUsdCents())));
            }
          } else if (!isNotLowestOrHighest) {
            view.showSnackbarMessage(resources.getString(R.string.OwnMessageSellingLowestNoOffer));
          } else if (hasMaxOffer) {
            String priceString = formatPrice(currency, product.getLocalizedLowestPriceCents());
            String offerPriceString = formatPrice(currency, product.getLocalizedHighestOfferCents());
            if (!currency.isUSCurrency()) {
              view.showSnackbarMessage(resources.getString(R.string.OwnMessageSellingNotLowestOffer,
                  priceString, offerPriceString));
            } else {
              // Here the offer comes from highestOfferAmount, which reads the same USD cents as
              // the localized highest offer entity, or 0 when they are null.
              view.showSnackbarMessage(resources.getString(R.string.OwnMessageSellingNotLowestOffer,
                  MoneyFormatter.formatDollars(product.getLocalizedLowestPriceCents().getAmountUsdCents()),
                  MoneyFormatter.formatDollars(highestOfferAmount())));
            }
          } else {
            String priceString = formatPrice(currency, product.getLocalizedLowestPriceCents());
            view.showSnackbarMessage(resources.getString(R.string.OwnMessageSellingNotLowestNoOffer,
                priceString));
          }
        }
      }
    }
  }

  /**
   * Binds a want or offer: the title picture, the amount and countdown for an active offer, a
   * subtitle with the lowest price or the auction countdown, one snackbar or error text, and
   * finally the loading state. The want must be non-null and init must have set currency. A
   * non-product want needs a template for its picture, and a product want needs its product.
   */
  private void bindWant() {
    now = Calendar.getInstance();
    expiration = (Calendar) now.clone();
    view.showEmptyState();

    ProductTemplate template = want.getProductTemplate();
    GoatProduct product = want.getProduct();

    // The offer amount in USD cents, or 0 when the localized entity or its USD cents are missing.
    int offerAmount = want.getLocalizedOfferAmountCents() == null || want.getLocalizedOfferAmountCents().getAmountUsdCents() == null ? 0 : want.getLocalizedOfferAmountCents().getAmountUsdCents();

    String name = "";

    boolean isResellable;
    boolean isOfferable;
    boolean isAuction;

    // The flags come from the want's template, then from its product's template. With neither,
    // resellable and offerable default to true and auction to false, so offers stay enabled.
    if (template != null) {
      isResellable = template.getIsResellable();
      isOfferable = template.getIsOfferable();
      name = template.getName();
      isAuction = template.isForAuction();
    } else if (product != null && product.getProductTemplate() != null) {
      isResellable = product.getProductTemplate().getIsResellable();
      isOfferable = product.getProductTemplate().getIsOfferable();
      name = product.getProductTemplate().getName();
      isAuction = false;
    } else {
      isAuction = false;
      isResellable = isOfferable = true;
    }


    // Example: resellable true, offerable false and no auction gives false, while any auction
    // gives true.
    boolean isOfferEnabled = (isResellable && isOfferable) || isAuction;

    if (!want.isProductWant()) {
      view.showTitle(template.getGridPictureUrl());
    } else {
      view.showTitle(product.getOuterPictureUrl());
    }

    // An active offer shows its amount; any other want has its submit button enabled or disabled
    // by isOfferEnabled.
    if (WantHelper.isActiveOffer(want)) {
      if (!currency.isUSCurrency()) {
        view.showToast(CurrencyUtils.centsToUsdString(offerAmount));
      } else {
        view.showToast(CurrencyUtils.centsToDollarString(offerAmount));
      }

      if (want.getOfferStartTime() != null) {
        long submittedInMillis = want.getExpirationDate();
        expiration.setTimeInMillis(submittedInMillis);
        // The countdown is shown only while the expiration date has not passed at bind
        // time.
        if (!now.after(expiration)) {
          // The countdown ends at the offer start, read in GMT, plus getOfferDuration hours, and
          // is measured from the current clock. For example, a 10:00 start with duration 24 ends
          // at 10:00 the next day.
          Calendar offerDate = Calendar.getInstance();
          offerDate.setTimeZone(TimeZone.getTimeZone("GMT"));
          offerDate.setTime(want.getOfferStartTime());
          offerDate.add(Calendar.HOUR, want.getOfferDuration());

          long end = offerDate.getTimeInMillis();
          TimeInterval duration = DateUtils2.INSTANCE.durationParts(end, System.currentTimeMillis());

          view.showErrorMessage(TimeFormatter.INSTANCE.formatInterval(resources, duration));
        }
      }
    } else {
      view.setSubmitEnabled(isOfferEnabled);
    }

    // Localized amounts in the selected currency, each 0 when its entity or amount is null; tier
    // holds the want's highest offer.
    long lowest = 0;
    long offer = 0;
    long tier = 0;

    if (want.getLocalizedLowestPriceCents() != null && want.getLocalizedLowestPriceCents().getAmount() != null) {
      lowest = want.getLocalizedLowestPriceCents().getAmount();
    }

    if (want.getLocalizedOfferAmountCents() != null && want.getLocalizedOfferAmountCents().getAmount() != null) {
      offer = want.getLocalizedOfferAmountCents().getAmount();
    }

    if (want.getLocalizedHighestOfferCents() != null && want.getLocalizedHighestOfferCents().getAmount() != null) {
      tier = want.getLocalizedHighestOfferCents().getAmount();
    }

    // An auction shows the time left until the template's auction end, flagged by whether the want
    // is an active offer with a positive amount. Other wants show the want's lowest price, fall
    // back to the product's lowest price for a product want, and otherwise call hideRetry.
    if (template != null && template.isForAuction()) {
      Calendar auctionEndTime = Calendar.getInstance();
      auctionEndTime.setTimeZone(TimeZone.getTimeZone("GMT"));
      auctionEndTime.setTime(template.getAuctionEndTime());

      long end = auctionEndTime.getTimeInMillis();
      TimeInterval duration = DateUtils2.INSTANCE.durationParts(end, System.currentTimeMillis());

      view.showMessage(TimeFormatter.INSTANCE.formatInterval(resources, duration),
          want.isActiveOffer() && offer > 0);
    } else {
      if (lowest > 0) {
        view.showSubtitle(CurrencyExtensionsKt.formatWithFormatter(currency, lowest));
      } else if (want.isProductWant() && want.getProduct().getLocalizedLowestPriceCents() != null && want.getProduct()
          .getLocalizedLowestPriceCents().getAmount() != null && want.getProduct()
          .getLocalizedLowestPriceCents().getAmount() > 0) {
        view.showSubtitle(
            CurrencyExtensionsKt.formatWithFormatter(currency, want.getProduct().getLocalizedLowestPriceCents().getAmount()));
      } else {
        view.hideRetry();
      }
    }

    // A message supplied on the want takes precedence over every computed text.
    if (!TextUtils.isEmpty(want.getMessage())) {
      view.showSnackbarMessage(want.getMessage());
    } else {
      // For wants whose expiration was never set, this compares the bind time with itself.
      if (now.after(expiration)) {
        view.showSnackbarMessage(resources.getString(R.string.WantMessageOfferExpired));
        view.showHint(resources.getString(R.string.MakeOffer));
      } else {
        boolean hasOffer = want.isActiveOffer();
        boolean hasTieredOffer = tier > 0;
        boolean hasLowestPrice = lowest > 0;
        // Example: an active offer of 20000 against a tier of 20000 counts as highest. An offer of
        // 18000 against 20000 does not, and the message then quotes the highest offer.
        boolean isHighestOrLower = hasOffer && offer >= tier;

        if (template != null && template.isForAuction()) {
          view.showSnackbarMessage(!want.isActiveOffer() || offer <= 0 ? resources.getString(R.string.winningOfferMake) :
              resources.getString(R.string.winningOfferUpdate));

        } else {
          // Disabled offers show an error instead of a snackbar. Otherwise the text depends first
          // on whether a lowest price exists, then on whether there is an offer and whether it
          // reaches the highest.
          if(!isOfferEnabled)
          {
            view.showError(resources.getString(R.string.WantMessageNotAcceptingOffer));
          }
          else if (hasLowestPrice) {
            if (hasOffer) {
              if (isHighestOrLower) {
                view.showSnackbarMessage(resources.getString(R.string.WantMessageSaleBidHighOffer));
              } else {
                String offerPriceString = formatPrice(currency, want.getLocalizedHighestOfferCents());
                view.showSnackbarMessage(resources.getString(R.string.WantMessageNoSaleBidNotHighOffer,
                    offerPriceString));
              }
            } else {
              view.showSnackbarMessage(resources.getString(R.string.WantMessageSaleNoBidNoOffer));
            }
          } else {
            if (hasOffer) {
              if (isHighestOrLower) {
                view.showSnackbarMessage(resources.getString(R.string.WantMessageNoSaleBidHighOffer));
              } else {
                String offerPriceString = formatPrice(currency, want.getLocalizedHighestOfferCents());
                view.showSnackbarMessage(resources.getString(R.string.WantMessageNoSaleBidNotHighOffer,
                    offerPriceString));
              }
            } else if (!hasTieredOffer) {
              view.showSnackbarMessage(resources.getString(R.string.WantMessageNoSaleNoBidNoOffer));
            } else {
              String offerPriceString = formatPrice(currency, want.getLocalizedHighestOfferCents());
              view.showSnackbarMessage(resources.getString(R.string.WantMessageNoSaleNoBidOffer,
                  offerPriceString));
            }
          }
        }
      }
    }

    // isOfferable and name keep their defaults from above when no template is found.
    view.setLoadingState(isOfferable, name);
  }

  /**
   * Each amount helper returns USD cents, or 0 when the cents are null. The localized entity
   * itself is dereferenced directly, so it must be present.
   */
  private int lowestPriceAmount() {
    return product.getLocalizedLowestPriceCents().getAmountUsdCents() != null ?
        product.getLocalizedLowestPriceCents().getAmountUsdCents() :
        0;
  }

  private int priceAmount() {
    return product.getLocalizedPriceCents().getAmountUsdCents() != null ?
    product.getLocalizedPriceCents().getAmountUsdCents() :
        0;
  }

  private int highestOfferAmount() {
    return product.getLocalizedHighestOfferCents().getAmountUsdCents() != null ?
    product.getLocalizedHighestOfferCents().getAmountUsdCents() :
        0;
  }

  private int productHighestOfferAmount() {
    return product.getLocalizedProductHighestOfferCents().getAmountUsdCents() != null ?
        product.getLocalizedProductHighestOfferCents().getAmountUsdCents() :
        0;
  }

  /**
   * Null amounts count as 0. For a non-US currency the prefix is the disambiguated symbol, or else
   * the ISO code, a space and the symbol (ISO code EUR with symbol € gives EUR €). That prefix is
   * followed directly by the localized amount from centsToBigDecimal and then the USD amount in
   * parentheses. For US currency only the localized amount is formatted as dollars.
   */
  private String formatPrice(CurrencyEntity.Currency currency, LocalizedCurrencyEntity  currencyEntity) {
    long amount =
        currencyEntity.getAmount() == null
        ? 0
        : currencyEntity.getAmount();

    int amountUsdCents =
        currencyEntity.getAmountUsdCents() == null
        ? 0
        : currencyEntity.getAmountUsdCents();

    String currencyDisplay;
    if (!currency.isUSCurrency()) {
      String currencyIdentifier;
      if (currency.getDisambiguatedSymbol() != null) {
        currencyIdentifier = currency.getDisambiguatedSymbol();
      } else {
        currencyIdentifier = currency.getIsoCode() + " " + currency.getSymbol();
      }

      currencyDisplay = currencyIdentifier
          + CurrencyUtils.centsToBigDecimal(amount)
          + " (USD "
          + MoneyFormatter.formatDollars(amountUsdCents) + ")";
    } else {
      currencyDisplay = CurrencyUtils.formatDollars(amount);
    }

    return currencyDisplay;
  }
}
