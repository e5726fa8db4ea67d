/*
 * Declares the callbacks a presenter can call on the offer message screen, on top of BaseView.
 * They cover loading and progress states, product, want and currency display, messages, dialogs,
 * retry controls and opening a product. Implementations decide how each call is shown and on which
 * thread.
 */
package com.zenvavex.goat.offers.message.fragment.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.currency.v2.models.CurrencyEntity;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.legacy.repo.ProductEntity;

public interface OfferMessageView extends BaseView {
    void hideProgress();

    void showLoading();

    void showProduct(ProductEntity product);

    void showWant(Want offerWant);

    void showOfferWant(Want want);

    void showGoatProduct(GoatProduct goatProduct);

    void showErrorMessage(String message);

    void showSnackbarMessage(String string);

    void dismissDialog();

    /**
     * Passes the want together with its currency, so the currency is shown for that want rather
     * than looked up by the view.
     */
    void showCurrency(Want want, CurrencyEntity.Currency currency);

    void showTitle(String title);

    void showHint(String hint);

    /**
     * The position comes with the replacement want, so an implementer can refresh one item instead
     * of the whole display.
     */
    void updateWant(int position, Want want);

    void setSubmitEnabled(boolean enabled);

    void showDialog(String title, String message);

    /**
     * The two flags are applied as given.
     */
    void setButtonsEnabled(boolean isActiveAsk, boolean isBuyOnlyWant);

    void navigateToProduct(GoatProduct product);

    void showMessage(String message, boolean keyBoard);

    void showEmptyState();

    void showSubtitle(String subtitle);

    void showError(String message);

    /**
     * One call both toggles the warning and supplies its text.
     */
    void showWarning(boolean visibility, String selectedSizeMessage);

    void showProductImage(GoatProduct product);

    void showProductDetails(GoatProduct product, boolean isWant);

    void showRetry();

    void hideRetry();

    void showToast(String message);

    /**
     * The three values, including whether PayPal is enabled, come from the caller.
     */
    void showConfirmDialog(String paymentMethod, String offerCurrency, boolean paypalEnabled);

    void openProduct(GoatProduct product);

    void setLoadingState(boolean b,String s);
}
