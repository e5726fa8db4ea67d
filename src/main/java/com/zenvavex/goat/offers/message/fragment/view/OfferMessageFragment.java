/*
 * Displays one offer or want and turns the presenter's callbacks into screen changes or into a
 * result for the host activity. onAttach keeps the host, onCreate injects dependencies and hands
 * the arguments from newInstance to presenter.init, onCreateView binds the views, and
 * onViewCreated asks the presenter to refresh; onResume and onStop forward to the presenter.
 * Button clicks call presenter methods. Many callbacks set a numbered result on the host activity
 * and finish it, and screens started for a result come back through onActivityResult, which mostly
 * forwards their extras to the host under a new code.
 */
package com.zenvavex.goat.offers.message.fragment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import com.zenvavex.goat.App;
import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.currency.v2.models.CurrencyEntity;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.enums.api.ProductCategoryKt;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.NewProductBundleData;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.legacy.repo.ProductEntity;
import com.zenvavex.goat.offers.message.fragment.OfferMessageFragmentModule;
import com.zenvavex.goat.offers.message.fragment.presenter.OfferMessagePresenter;
import com.zenvavex.goat.sell.mgmt.sellerListing.activity.SellerListingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nortevan.featureflag.FeatureFlagManager;
import javax.inject.Inject;

public class OfferMessageFragment extends BaseFragment implements OfferMessageView{
    @BindView(R.id.priceTextView) TextView priceTextView;
    @BindView(R.id.pricePole) View pricePole;
    @BindView(R.id.messageTextView) TextView messageTextView;
    @BindView(R.id.descTextView) TextView descTextView;
    @BindView(R.id.topButton) Button topButton;
    @BindView(R.id.outOfStockButton) TextView outOfStockButton;
    @BindView(R.id.bottomButton) Button bottomButton;
    @BindView(R.id.ptImageView) ImageView ptImageView;
    @BindView(R.id.expiresTextView) TextView expiresTextView;
    @BindView(R.id.deleteTextView) TextView deleteTextView;
    @BindView(R.id.progress_bar)
    ProgressBar activityIndicator;

    /**
     * All injected fields stay null until the injectMembers call in onCreate.
     */
    @Inject OfferMessagePresenter presenter;
    @Inject IntentRouter intentFactory;
    @Inject AnalyticsTracker priceSubmitter;
    @Inject FeatureFlagManager featureFlagManager;
    /**
     * Set in onAttach; every result code this fragment returns is set on this activity before it
     * is finished.
     */
    private Activity hostActivity;

    /**
     * The argument keys written here must match those read back in onCreate, and Want and
     * GoatProduct go in through putSerializable, so both types must stay Serializable.
     */
    public static OfferMessageFragment newInstance(boolean fromDeepLink, int type, Want want,
                                                   GoatProduct product, String deepLinkSlug,
                                                   String slug, String wantId) {
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_FROM_DEEPLINK", fromDeepLink);
        args.putInt("TYPE", type);
        args.putSerializable("WANT", want);
        args.putSerializable("PRODUCT", product);
        args.putString("EXTRA_DEEP_LINK_SLUG", deepLinkSlug);
        args.putString("EXTRA_SLUG", slug);
        args.putString("WANT_ID", wantId);


        OfferMessageFragment fragment = new OfferMessageFragment();
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Always makes the button visible, then styles it by the flag: true gives an enabled button
     * with the white background and black text, false a disabled one with the dark grey background
     * and dark grey text. Needs an attached context for getColor.
     */
    private void styleButton(Button button, boolean isActionEnabled) {
        button.setVisibility(View.VISIBLE);
        button.setEnabled(isActionEnabled);

        int backgroundDrawableId = isActionEnabled ? R.drawable.goat_button_white_background : R.drawable.dark_grey_button_rounded_background;
        int setTextColorId = isActionEnabled ? R.color.goat_black : R.color.goat_dark_grey;

        button.setBackgroundResource(backgroundDrawableId);

        button.setTextColor(ContextCompat.getColor(getContext(), setTextColorId));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is ever attached to a context that is
        // not an Activity.
        hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before presenter.init below, since presenter is one of the fields it
        // fills.
        App.Companion.get(getContext())
                .getAppComponent()
                .createOfferMessageFragmentSubcomponent(new OfferMessageFragmentModule(this))
                .injectMembers(this);

        // Assumes the arguments were set through newInstance. Missing keys fall back to Bundle
        // defaults: false, 0 and null, except WANT_ID, which defaults to an empty string.
        boolean fromDeepLink = getArguments().getBoolean("EXTRA_FROM_DEEPLINK");
        int type = getArguments().getInt("TYPE");
        Want want = (Want) getArguments().getSerializable("WANT");
        GoatProduct product = (GoatProduct) getArguments().getSerializable("PRODUCT");
        String deepLinkSlug = getArguments().getString("EXTRA_DEEP_LINK_SLUG");
        String slug = getArguments().getString("EXTRA_SLUG");
        String wantId = getArguments().getString("WANT_ID", "");

        presenter.init(fromDeepLink, type, want, product, deepLinkSlug, slug, wantId);
    }

    @OnClick(R.id.topButton)
    void onBtnTopClick() {
        presenter.onEditClicked();
    }

    @OnClick(R.id.bottomButton)
    void onBtnBottomClick() {
        presenter.onSellClicked();
    }

    @OnClick(R.id.closeButton)
    void onCloseClick() {
        // Closes the host activity without setting any result.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View messageView = inflater.inflate(R.layout.fragment_offer_message,container,false);

        // The binding is kept in unbinder so it can be released later; the bound view fields are
        // usable only after this line.
        unbinder = ButterKnife.bind(this, messageView);

        return messageView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after binding so presenter callbacks can safely touch the bound views.
        presenter.onRefresh();

        // OR-ing keeps the existing paint flags and only adds underlining.
        deleteTextView.setPaintFlags(deleteTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick(R.id.deleteTextView)
    void onDeleteClick() {
        presenter.onDeleteRequested();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter is released on every stop, and onResume notifies it again when the
        // fragment comes back.
        presenter.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 3 comes from showProductDetails, 4 from navigateToProduct and 5 from the dialog
        // in showDialog. Most branches copy the returned extra into a new Intent and finish the
        // host with another code; for example, request 4 with RESULT_OK becomes host result 7.
        // Unlisted request codes are ignored.
        switch (requestCode){
            case 1:
                // Result 1 asks the presenter for details; 2 and 3 forward the returned Want under
                // the same code, which reads data's extras, so those results must come with
                // non-null data.
                if (resultCode == 1) {
                    presenter.showDetails();
                } else if (resultCode == 2) {
                    Want want = (Want) data.getSerializableExtra("WANT");
                    Intent myData = new Intent();

                    myData.putExtra("WANT", want);

                    hostActivity.setResult(2, myData);
                    hostActivity.finish();
                } else if (resultCode == 3) {
                    Want want = (Want) data.getSerializableExtra("WANT");
                    Intent myData = new Intent();

                    myData.putExtra("WANT", want);

                    hostActivity.setResult(3, myData);
                    hostActivity.finish();
                }
                break;
            case 3:
                // The listing screen's RESULT_OK reaches the host as result 6, carrying the
                // returned product.
                if (resultCode == Activity.RESULT_OK) {
                    GoatProduct product = (GoatProduct) data.getSerializableExtra("PRODUCT");
                    Intent myData = new Intent();

                    myData.putExtra("PRODUCT", product);

                    hostActivity.setResult(6, myData);
                    hostActivity.finish();
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    GoatProduct product = (GoatProduct) data.getSerializableExtra("PRODUCT");
                    Intent myData = new Intent();

                    myData.putExtra("PRODUCT", product);

                    hostActivity.setResult(7, myData);
                    hostActivity.finish();
                }
                break;
            case 5:
                // Compares against the dialog's own yes constant; any other result, such as
                // cancel, does nothing.
                int resultYes = SimpleDialogFragment.Companion.getRESULT_YES();
                if (resultCode == resultYes) {
                    presenter.onPrimaryAction();
                }
                break;
            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.showDetails();
                }
                break;
        }
    }

    /**
     * Loads the given string as an image address into ptImageView, showing product_no_image while
     * it loads.
     */
    @Override
    public void showTitle(String formattedPrice) {
        ((RequestBuilder) Glide.with(getActivity())
                .load(formattedPrice)
                .placeholder(R.drawable.product_no_image))
                .into(ptImageView);
    }

    @Override
    public void showSubtitle(String formattedPrice) {
        // BuyNowFor is a format string, so a price like "$120" fills its placeholder.
        topButton.setText(String.format(getString(R.string.BuyNowFor), formattedPrice));
        topButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHint(String title) {
        bottomButton.setText(title);
    }

    @Override
    public void setLoadingState(boolean hideViews, String message){
        // Acts only when hideViews is false: it then hides price, pole and description and shows
        // the message. With true the call changes nothing.
        if(!hideViews) {
            priceTextView.setVisibility(View.GONE);
            pricePole.setVisibility(View.GONE);
            descTextView.setVisibility(View.GONE);
            messageTextView.setText(message);
        }

    }

    @Override
    public void showMessage(String time, boolean msgViewSellType) {
        topButton.setVisibility(View.GONE);
        styleButton(bottomButton,true);
        bottomButton.setText(getString(msgViewSellType ? R.string.EditOffer : R.string.MakeOffer));
        expiresTextView.setVisibility(View.VISIBLE);
        // A time of "-1" selects the auction-closed text; any other value is inserted into the
        // end-time text. time must be non-null because equals is called on it.
        expiresTextView.setText(time.equals("-1") ? getString(R.string.ExpiresInAuctionClosed) : getString(R.string.ExpiresInAuctionEndTime, time));
    }

    @Override
    public void showDialog(String credit, String msg) {
        SimpleDialogFragment userOnboardingDialog = SimpleDialogFragment.Companion.newInstance(credit, msg, getString(R.string.Yes), getString(R.string.cancel));
        // The dialog reports back through request code 5, which onActivityResult turns into
        // presenter.onPrimaryAction on yes.
        userOnboardingDialog.setTargetFragment(OfferMessageFragment.this, 5);
        userOnboardingDialog.show(getFragmentManager(), SimpleDialogFragment.Companion.getTAG());
    }

    @Override
    public void showOfferWant(Want want) {
        Intent myData = new Intent();
        myData.putExtra("WANT", want);

        // Host result 5 carries the want; finishing right after delivers it to whoever started the
        // host.
        hostActivity.setResult(5, myData);
        hostActivity.finish();
    }

    @Override
    public void showToast(String message) {
        // Shows the message in the price line in black and relabels the bottom button EditOffer
        // without touching its visibility or enabled state.
        priceTextView.setText(message);
        priceTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.goat_black));
        bottomButton.setText(getString(R.string.EditOffer));
    }

    @Override
    public void showError(String errorMsg) {
        messageTextView.setText(errorMsg);
        // Only showLoading or styleButton makes the bottom button visible again after this.
        bottomButton.setVisibility(View.GONE);
    }

    @Override
    public void showGoatProduct(GoatProduct product) {
        Intent myData = new Intent();
        myData.putExtra("PRODUCT", product);

        // Host result 8 carries the product back to the caller.
        hostActivity.setResult(8, myData);
        hostActivity.finish();
    }

    @Override
    public void dismissDialog() {
        // Switches to loading: spinner visible, everything else hidden. ptImageView uses INVISIBLE
        // and keeps its layout space, while the rest use GONE. showLoading reverses this.
        activityIndicator.setVisibility(View.VISIBLE);
        ptImageView.setVisibility(View.INVISIBLE);
        priceTextView.setVisibility(View.GONE);
        pricePole.setVisibility(View.GONE);
        descTextView.setVisibility(View.GONE);
        messageTextView.setVisibility(View.GONE);
        expiresTextView.setVisibility(View.GONE);
        deleteTextView.setVisibility(View.GONE);
        topButton.setVisibility(View.GONE);
        bottomButton.setVisibility(View.GONE);
    }

    @Override
    public void showCurrency(Want want, CurrencyEntity.Currency selectedCurrency) {
        // The last NewProductBundleData argument is this flag, which is the result of
        // isValidButNonShoeProductCategory for the template's category. The condition is always
        // "good_condition"; the price is the lowest price that "Buy now for" showed.
        boolean isShoeCategory = ProductCategoryKt.isValidButNonShoeProductCategory(want.getProductTemplate().getProductCategory());

        // The price is the localized lowest price in USD cents, or null when the want has none;
        // the five nulls after it leave those bundle fields unset.
        NewProductBundleData newProductBundleData =  new NewProductBundleData(
                want.getProductTemplate().getSlug(),
                want.getProductTemplate().getSku(),
                want.getProductTemplateId(),
                want.getSize(),
                "good_condition",
                want.getProductTemplate().getName(),
                want.getProductTemplate().getMainPictureUrl(),
                want.getProductTemplate().getGridPictureUrl(),
                want.getLocalizedLowestPriceCents() != null ? want.getLocalizedLowestPriceCents().getAmountUsdCents() : null,
                null,
                null,
                null,
                null,
                null,
                isShoeCategory
        );
        // Logged before the payment screen starts, using the currency the presenter passes in.
        priceSubmitter.logCartAdd(newProductBundleData, selectedCurrency);
        startActivity(intentFactory.createPaymentIntentForNewProduct(getActivity(), newProductBundleData));
    }

    @Override
    public void navigateToProduct(GoatProduct product) {
        // The last flag is false here; request code 4 brings a RESULT_OK back through
        // onActivityResult as host result 7.
        Intent intent = intentFactory.createExistingProductPriceSelectionIntent(getContext(), product.getSlug(), product.isFungible, false);

        startActivityForResult(intent, 4);
    }

    @Override
    public void showRetry() {
        // Finishes the host; the methods that set a result call this afterwards so the result is
        // delivered.
        getActivity().finish();
    }

    @Override
    public void showProductDetails(GoatProduct product, boolean canSellAtOffer) {
        // Request code 3 routes the listing screen's result back through onActivityResult; the
        // transition is overridden right after the start so it applies to this launch.
        Intent intent = new Intent(hostActivity , SellerListingActivity.class);

        intent.putExtra("PRODUCT", product);
        intent.putExtra("EXTRA_SELL_AT_HIGHEST_OFFER", canSellAtOffer);

        startActivityForResult(intent, 3);
        hostActivity.overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @Override
    public void showWant(Want want) {
        Intent myData = new Intent();
        myData.putExtra("WANT", want);

        // Host result 1 carries the want; openProduct uses 9 and showGoatProduct 8 in the same
        // way.
        hostActivity.setResult(1, myData);
        hostActivity.finish();
    }

    @Override
    public void openProduct(GoatProduct product) {
        Intent myData = new Intent();
        myData.putExtra("PRODUCT", product);

        hostActivity.setResult(9, myData);
        hostActivity.finish();
    }

    @Override
    public void setSubmitEnabled(boolean hasPriceBeenSelected) {
        // Resets to the no-price state: grey placeholder price, MakeOffer button enabled only when
        // a price has been selected, and the expiry line hidden.
        priceTextView.setText(getString(R.string.OfferPriceNoPriceData));
        priceTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.goat_light_grey));
        styleButton(bottomButton, hasPriceBeenSelected);
        bottomButton.setText(getString(R.string.MakeOffer));
        expiresTextView.setVisibility(View.GONE);
    }

    @Override
    public void showWarning(boolean hasPriceBeenSelected, String formattedPrice) {
        priceTextView.setText(getString(R.string.OfferPriceNoPriceData));
        priceTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.goat_light_grey));
        topButton.setText(getString(R.string.SellNowFor, formattedPrice));

        // The sell-now button shows only for a non-empty, non-zero price with a selection: "US$0"
        // or "" hides it, while "$85" with a selection styles it enabled. formattedPrice must be
        // non-null.
        if (!formattedPrice.isEmpty() && !formattedPrice.equals("$0") && !formattedPrice.equals("US$0") && hasPriceBeenSelected) {
            styleButton(topButton, hasPriceBeenSelected);
        } else {
            topButton.setVisibility(View.GONE);
        }

        bottomButton.setText(getString(R.string.listForSale));
        // The bottom button's enabled state follows the same selection flag as the top button.
        styleButton(bottomButton, hasPriceBeenSelected);
    }

    @Override
    public void showProduct(ProductEntity productEntity) {
        // Started without a request code, so nothing comes back through onActivityResult.
        startActivity(intentFactory.createPaymentIntentForSpecificProduct(getActivity(), productEntity, false));
    }

    @Override
    public void showProductImage(GoatProduct product) {
        Intent myData = new Intent();

        myData.putExtra("EXTRA_SLUG", product.getSlug());

        // Sets RESULT_OK with the slug on the host and finishes it through showRetry, then starts
        // price selection with the last flag true, unlike navigateToProduct's false.
        getActivity().setResult(Activity.RESULT_OK, myData);
        showRetry();

        startActivity(intentFactory.createExistingProductPriceSelectionIntent(
                getContext(), product.getSlug(), product.isFungible, true));
    }

    @Override
    public void showEmptyState() {
        descTextView.setText(getString(R.string.yourOffer));
    }

    @Override
    public void showSnackbarMessage(String message) {
        messageTextView.setText(message);
    }

    @Override
    public void showErrorMessage(String formattedDate) {
        expiresTextView.setText(getString(R.string.ExpiresInTime, formattedDate));
        expiresTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmDialog(String buyNowText, String formattedPrice, boolean hasPriceBeenSelected) {
        priceTextView.setText(buyNowText);
        priceTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.goat_black));
        topButton.setText(getString(R.string.SellNowFor, formattedPrice));

        // The same visibility rule as in showWarning decides whether the sell-now button appears.
        if (!formattedPrice.isEmpty() && !formattedPrice.equals("$0") && !formattedPrice.equals("US$0") && hasPriceBeenSelected) {
            styleButton(topButton, hasPriceBeenSelected);
        } else {
            topButton.setVisibility(View.GONE);
        }

        bottomButton.setText(getString(R.string.EditPrice));
        styleButton(bottomButton, hasPriceBeenSelected);
    }

    @Override
    public void setButtonsEnabled(boolean isActiveAsk, boolean isBuyOnlyWant) {
        // An active ask labels the view deactivate; otherwise it is labelled delete and hidden for
        // buy-only wants. Visibility is never restored here, and only showLoading makes
        // deleteTextView visible again.
        if(isActiveAsk) {
            deleteTextView.setText(R.string.deactivate);
        } else {
            deleteTextView.setText(R.string.delete);
            if(isBuyOnlyWant) {
                deleteTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideProgress() {
        descTextView.setText(getString(R.string.YourPrice));
        expiresTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideRetry() {
        topButton.setVisibility(View.GONE);
        // Replaces the top button with a disabled out-of-stock label; nothing in this class hides
        // outOfStockButton afterwards.
        outOfStockButton.setVisibility(View.VISIBLE);
        outOfStockButton.setText(getString(R.string.PTOutOfStock));
        outOfStockButton.setEnabled(false);
    }

    @Override
    public void updateWant(int bundleWantId, Want want) {
        Intent myData = new Intent();
        // The caller reads the extras SIZE, EXTRA_SLUG, PRODUCT_TEMPLATE and WANT_ID from this
        // result.
        myData.putExtra("SIZE", want.getSize());

        if (want.getProduct() != null) {
            myData.putExtra("EXTRA_SLUG", want.getProduct().getSlug());

            if (want.getProduct().getProductTemplate() != null) {
                myData.putExtra("PRODUCT_TEMPLATE", want.getProduct().getProductTemplate().getSlug());
            }
        }

        // When both templates exist, this later putExtra replaces the earlier PRODUCT_TEMPLATE
        // value, so the want's own template slug takes precedence.
        if (want.getProductTemplate() != null) {
            myData.putExtra("PRODUCT_TEMPLATE", want.getProductTemplate().getSlug());
        }

        myData.putExtra("WANT_ID", want.getId());

        getActivity().setResult(Activity.RESULT_OK, myData);
        // Finishing the host delivers the RESULT_OK set above.
        showRetry();
    }

    @Override
    public void showLoading() {
        // Reverses dismissDialog but leaves topButton and outOfStockButton as they were, so other
        // callbacks decide those.
        activityIndicator.setVisibility(View.GONE);

        priceTextView.setVisibility(View.VISIBLE);
        descTextView.setVisibility(View.VISIBLE);
        messageTextView.setVisibility(View.VISIBLE);
        expiresTextView.setVisibility(View.VISIBLE);
        deleteTextView.setVisibility(View.VISIBLE);
        bottomButton.setVisibility(View.VISIBLE);
        ptImageView.setVisibility(View.VISIBLE);
        pricePole.setVisibility(View.VISIBLE);
    }
}
