/*
 * Drives the seller listing screen: it shows the product's name, SKU, size and condition, price
 * and a five-column grid of photo slots, and forwards taps, menu choices, dialog answers and
 * child-activity results to SellerListingPresenter. The presenter answers through the
 * SellerListingView callbacks here, which update views, toggle three menu flags, launch camera,
 * condition, price-selection, inventory or share screens, or hand a product back to the host
 * activity. The presenter is initialized in onCreate from factory arguments, refreshed in
 * onViewCreated and released in onDestroyView. Between onStart and onStop the fragment binds
 * UploadPhotoService, whose per-product status arrays mark photo slots as uploaded or loading.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.GoatApplication;
import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DensityUtils;
import com.zenvavex.goat.android.extensions.ActivityExtensionsKt;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.common.ImageUtils;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment2;
import com.zenvavex.goat.dialog.simple.SimpleDialogListener;
import com.zenvavex.goat.enums.api.BoxCondition;
import com.zenvavex.goat.enums.api.ShoeCondition;
import com.zenvavex.goat.extensions.PermissionDialogsKt;
import com.zenvavex.goat.helpers.TemplateHelper;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.legacy.models.PhotoUploadType;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.models.extensions.GoatProductExtensionsKt;
import com.zenvavex.goat.sell.mgmt.adapter.CameraPhoto;
import com.zenvavex.goat.sell.mgmt.camera.activity.view.SellCameraActivity;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingModule;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.adapter.GoatProductPhotoAdapter;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.adapter.PhotoSelectionListener;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenter;
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity;
import com.zenvavex.goat.services.UploadPhotoService;
import com.zenvavex.goat.utils.DebouncedClickListener;
import com.zenvavex.goat.utils.MoneyFormatter;
import com.bumptech.glide.Glide;
import com.nortevan.config.AppConfig;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.productinventory.activity.ProductInventoryActivity;
import com.nortevan.utils.branch.BranchLinks;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements SellerListingView so the presenter can drive the screen, PhotoSelectionListener so
 * the photo adapter can report slot taps, and SimpleDialogListener<Void> for the test-delete
 * dialog, whose answer arrives through onDialogResult rather than onActivityResult.
 */
public class SellerListingFragment extends BaseFragment implements SellerListingView,
        PhotoSelectionListener, SimpleDialogListener<Void> {

    /**
     * Key written by both factory methods and read back in onCreate; a missing entry reads as
     * false there.
     */
    private static final String EXTRA_SELL_AT_HIGHEST_OFFER = "EXTRA_SELL_AT_HIGHEST_OFFER";
    /**
     * Request codes for child activities and dialogs, each a separate case in onActivityResult, so
     * a new code must not reuse 1, 2, 3, 5, 6 or 7.
     */
    private static final int REQUEST_CHECKLIST = 1;
    private static final int REQUEST_PROFILE = 2;
    private static final int REQUEST_CAMERA = 5;
    private static final int REQUEST_LISTING_NO_PRICE_DIALOG_MESSAGE = 3;
    private static final int REQUEST_DEACTIVATE = 6;
    private static final int REQUEST_DELETE = 7;
    /**
     * Shares the value 1 with REQUEST_CHECKLIST without clashing, because permission answers come
     * back through onRequestPermissionsResult, not onActivityResult.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 1;

    /**
     * These fields are null until ButterKnife.bind runs in onCreateView, so any callback that
     * touches them must come after that point.
     */
    @BindView(R.id.fragment_seller_listing_scrollView) ScrollView mScrollView;
    @BindView(R.id.fragment_seller_listing_photoRecycler) RecyclerView photoRecycler;
    @BindView(R.id.cell_listing_product_name) TextView mNameText;
    @BindView(R.id.cell_listing_product_status_sku) TextView mSkuText;
    @BindView(R.id.cell_listing_product_description) TextView mDetailsText;
    @BindView(R.id.fragment_seller_listing_sizeAndConditionTextView) TextView mSizeAndConditionTextView;
    @BindView(R.id.fragment_seller_listing_priceTextView) TextView mPriceTextView;
    @BindView(R.id.cell_listing_product_image) ImageView mImageView;
    @BindView(R.id.fragment_seller_listing_progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.fragment_seller_listing_photosActivityIndicator) ProgressBar mPhotosActivityIndicator;
    @BindView(R.id.fragment_seller_listing_saveButton) TextView mSaveButton;
    @BindView(R.id.fragment_seller_listing_previewButton) TextView mPreviewButton;
    @BindView(R.id.fragment_seller_listing_conditionLayout) RelativeLayout conditionLayout;
    @BindView(R.id.fragment_seller_listing_priceLayout) RelativeLayout priceLayout;
    @BindView(R.id.fragment_seller_listing_conditionImageView) ImageView conditionImage;
    @BindView(R.id.fragment_seller_listing_txtTrustedSellerInfo) TextView txtTrustedSellerInfo;
    @BindView(R.id.fragment_seller_listing_camera_icon) ImageView cameraIcon;
    @BindView(R.id.fragment_seller_listing_conditionSubLayout) View conditionSubLayout;
    @BindView(R.id.seller_listing_test_delete) TextView txtTestDelete;
    @BindView(R.id.txt_test_listing) TextView txtTestListing;
    @BindView(R.id.sellerListingToolbar)
    Toolbar toolbar;

    /**
     * Filled by the subcomponent inject call in onCreate and null before it.
     */
    @Inject SellerListingPresenter presenter;
    /**
     * Builds the two kinds of price-selection intent started in updatePhotoAt.
     */
    @Inject IntentRouter priceSelectionHelper;
    @Inject FeatureFlagManager featureFlagManager;

    /**
     * Created in onCreateView; showPhotos, updatePhoto, showDescription, openCamera and
     * hideCameraIcon all change the slots it holds.
     */
    private GoatProductPhotoAdapter photoAdapter;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; showPhotos and
     * showDescription skip all upload-status work while it is null.
     */
    private UploadPhotoService uploadService;
    private boolean serviceBound;
    /**
     * Visibility flags for the share, delete and deactivate menu items, read in
     * onPrepareOptionsMenu. All three start false, so each item stays hidden until the presenter
     * calls hideKeyboard, goBack or enableSaveButton.
     */
    private boolean shareAllowed;
    private boolean deleteAllowed;
    private boolean deactivateAllowed;

    /**
     * Builds the fragment for a product already in hand; with no EXTRA_SLUG entry, onCreate passes
     * the presenter a null slug next to this product.
     */
    public static SellerListingFragment newInstanceForProduct(GoatProduct product,
                                                              boolean sellAtHighestOffer) {
        Bundle args = new Bundle();
        args.putSerializable("PRODUCT", product);
        args.putBoolean(EXTRA_SELL_AT_HIGHEST_OFFER, sellAtHighestOffer);
        SellerListingFragment fragment = new SellerListingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment from a slug alone; with no PRODUCT entry, onCreate passes the presenter
     * a null product next to this slug.
     */
    public static SellerListingFragment newInstanceForSlug(String productSlug,
                                                           boolean sellAtHighestOffer) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_SLUG", productSlug);
        bundle.putBoolean(EXTRA_SELL_AT_HIGHEST_OFFER, sellAtHighestOffer);
        SellerListingFragment fragment = new SellerListingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for the framework to call onCreateOptionsMenu and onPrepareOptionsMenu on this
        // fragment.
        setHasOptionsMenu(true);
        // Injection has to run before the presenter call below, since presenter stays null until
        // inject fills it.
        App.Companion.from(getContext()).getAppComponent().createSellerListingFragmentSubcomponent(
                new SellerListingModule(this)
        ).inject(this);

        // getArguments() is used without a null check, so the fragment must come from one of the
        // two factory methods; a key the factory did not set reads as null, so one of slug and
        // product is normally null.
        String slug = getArguments().getString("EXTRA_SLUG");
        GoatProduct product = (GoatProduct) getArguments().getSerializable("PRODUCT");
        boolean sellAtHighestOffer = getArguments().getBoolean(EXTRA_SELL_AT_HIGHEST_OFFER);

        presenter.initialize(slug, product, sellAtHighestOffer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seller_listing, container, false);
        // Binding must precede every use of a bound view below; the binding is kept in the
        // unbinder field inherited from BaseFragment.
        unbinder = ButterKnife.bind(this, view);

        setupToolbar(toolbar);

        // ORs the underline flag into the current paint flags so the flags already set are kept.
        txtTestDelete.setPaintFlags(txtTestDelete.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtTestDelete.setText(R.string.listing_delete);
        txtTestDelete.setOnClickListener(this::onDeleteTestClicked);

        // Five photo slots per row; with vertical scrolling turned off the grid never scrolls on
        // its own.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        photoRecycler.setLayoutManager(layoutManager);
        // Gives each cell the full spacing left and right and half of it above and below. With
        // spacing 30 px, two neighbours in a row sit 60 px apart (30 + 30) and two rows sit 30 px
        // apart (15 + 15); an odd value such as 31 px gives 15 above and 15 below, since integer
        // division drops the remainder.
        photoRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Computed once per decoration from 10 dp and cast to int, so any fractional pixel is
            // dropped.
            int spacing = (int) DensityUtils.dpToPx(SellerListingFragment.this.getContext(), 10.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing / 2;
                outRect.bottom = spacing / 2;
            }
        });
        photoAdapter = new GoatProductPhotoAdapter(getContext(), this);
        photoRecycler.setAdapter(photoAdapter);

        // Each handler below forwards straight to the presenter, except the camera icon, which
        // passes the adapter's getPhotoTypeToShow value to onPhotoSelected just as if that slot
        // had been tapped.
        mSaveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                presenter.onActivateClicked();
            }
        });
        mPreviewButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                presenter.showShippingInfo();
            }
        });
        conditionLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                presenter.showPreview();
            }
        });
        priceLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                presenter.showVariantPicker();
            }
        });
        cameraIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onPhotoSelected(photoAdapter.getPhotoTypeToShow());
            }
        });
        return view;
    }

    @Override
    public void showListingInfo(String title,
                                String message,
                                String yesButton,
                                String noButton) {

        // Removes any dialog already shown under the shared tag inside the same transaction, then
        // show adds the new one and commits; no target fragment is set, unlike the confirmation
        // dialogs below.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (prev != null) {
            ft.remove(prev);
        }

        SimpleDialogFragment fragment = SimpleDialogFragment.Companion.newInstance(
               title,
               message,
               yesButton,
                noButton
        );

        fragment.show(ft, SimpleDialogFragment.Companion.getTAG());
    }

    /**
     * The answer comes back to onActivityResult under REQUEST_DEACTIVATE, where only RESULT_YES
     * calls presenter.deactivateListing.
     */
    private void showDeactivateConfirm() {
        SimpleDialogFragment fragment = SimpleDialogFragment.Companion.newInstance(
                getString(R.string.ListingConfirmDeactivateTitle),
                getString(R.string.ListingConfirmDeactivateMessage),
                getString(R.string.Yes),
                getString(R.string.No)
        );
        fragment.setTargetFragment(this, REQUEST_DEACTIVATE);
        fragment.show(getFragmentManager(), SimpleDialogFragment.Companion.getTAG());
    }

    /**
     * The answer comes back to onActivityResult under REQUEST_DELETE, where only RESULT_YES calls
     * presenter.deleteProduct.
     */
    private void showDeleteConfirm() {
        SimpleDialogFragment fragment = SimpleDialogFragment.Companion.newInstance(
                getString(R.string.ListingConfirmDeleteTitle),
                getString(R.string.ListingConfirmDeleteMessage),
                getString(R.string.Yes),
                getString(R.string.No)
        );
        fragment.setTargetFragment(this, REQUEST_DELETE);
        fragment.show(getFragmentManager(), SimpleDialogFragment.Companion.getTAG());
    }

    /**
     * Run by the share menu item from onOptionsItemSelected.
     */
    private void shareListing() {
        presenter.showSalesDetails();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refresh waits until now because the presenter's view callbacks write to views that
        // onCreateView has just bound.
        presenter.refresh();
    }

    @Override
    public void showPrice(GoatProduct product) {
        // Hands the product back to the host activity under result code 2 and closes it;
        // showPreview does the same under code 1, while showProductName and the REQUEST_CHECKLIST
        // path use RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("PRODUCT", product);
        getActivity().setResult(2, intent);
        getActivity().finish();
    }

    @Override
    public void showEmptyListing() {
        // Hides the delete menu item; goBack shows it again.
        deleteAllowed = false;
        invalidateOptionsMenuSafely();
    }

    @Override
    public void goBack() {
        deleteAllowed = true;
        invalidateOptionsMenuSafely();
    }

    @Override
    public void showError(String errorMsg) {
        // Passes the string to Glide as the load source for the product image view.
        Glide.with(getActivity()).load(errorMsg).into(mImageView);
    }

    @Override
    public void showTitle(String title) {
        mDetailsText.setText(title);
    }

    @Override
    public void showTrustedSellerInfo() {
        // INVISIBLE keeps the scroll view's space in the layout; disableSaveButton makes it
        // visible again.
        mScrollView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSku(String style) {
        mSkuText.setText(style);
    }

    @Override
    public void hideKeyboard() {
        // Turns on the share menu item; no method in this class turns it back off.
        shareAllowed = true;
        invalidateOptionsMenuSafely();
    }

    @Override
    public void showProductImage(GoatProduct product) {
        // Builds one comma-separated line: the formatted size text first, then each condition that
        // applies in a fixed order. For example, with a valid shoe condition id, a box condition
        // id of -1 and only hasOdor set, the result is the size text, then ", " and the shoe
        // condition text, then ", " and the odor text, with the box part left out.
        String sizeLabel = String.valueOf(product.getSize());
        int shoeConditionId = GoatProductExtensionsKt.stringIdForShoeCondition(product);
        int boxConditionId = GoatProductExtensionsKt.stringIdForBoxConditionListing(product);

        StringBuilder displayText = new StringBuilder();
        displayText.append(getString(R.string.listing_size_and_condition, sizeLabel));

        // A string id of -1 means there is no text for that condition, so the part is skipped; any
        // id of 0 or more is looked up and appended.
        if (shoeConditionId > -1) {
            displayText.append(", ").append(getString(shoeConditionId));
        }
        if (boxConditionId > -1) {
            displayText.append(", ").append(getString(boxConditionId));
        }

        if (product.hasOdor) {
            displayText.append(", ").append(getString(R.string.has_odor));
        }
        if (product.hasDiscoloration) {
            displayText.append(", ").append(getString(R.string.discoloration));
        }
        if (product.hasMissingInsoles) {
            displayText.append(", ").append(getString(R.string.missing_insoles));
        }
        // The flag names differ from the shown text here: hasScuffs appends the markings string
        // and hasDefects the bgrade string.
        if (product.hasScuffs) {
            displayText.append(", ").append(getString(R.string.markings));
        }
        if (product.hasDefects) {
            displayText.append(", ").append(getString(R.string.bgrade));
        }
        if (product.hasTears) {
            displayText.append(", ").append(getString(R.string.cut_or_tear));
        }

        mSizeAndConditionTextView.setText(displayText.toString());
    }

    @Override
    public void showPhotoCount(int listingCount) {
        // Zero shows the add-your-price prompt instead of an amount. onActivityResult passes
        // getPriceCents() into this method, so the number handed to MoneyFormatter.formatDollars
        // is a price in cents.
        if (listingCount == 0) {
            mPriceTextView.setText(getString(R.string.SellerListingAddYourPrice));
        } else {
            mPriceTextView.setText(MoneyFormatter.formatDollars(listingCount));
        }
    }

    @Override
    public void showPhotos(GoatProduct product, List<CameraPhoto> photos) {
        // Marks each photo as uploaded when its status entry equals 1. The array is fetched by
        // product id and indexed by the ordinal of the slot's PhotoUploadType; without a connected
        // service or without an array the photos reach the adapter with their flags unchanged.
        for (CameraPhoto photo : photos) {
            if (uploadService != null) {
                int[] status = uploadService.getPhotoStatus(product.getId());
                if (status != null) {
                    int photoStatus = status[toUploadType(photo.getType()).ordinal()];
                    photo.setUploaded(photoStatus == 1);
                }
            }
        }
        photoAdapter.addPhotos(photos);
    }

    @Override
    public void showTestListing(String name) {
        mNameText.setText(name);
    }

    @Override
    public void openCamera() {
        // Empties the slots held by the photo adapter.
        photoAdapter.clearPhotos();
    }

    @Override
    public void showPhotosIndicator() {
        // The photos indicator is shown here and by showSaveFailure, and hidden only by
        // showListingSaved.
        mPhotosActivityIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSizeAndCondition(GoatProduct listing) {
        // No method in this class hides the condition row or the condition image once shown.
        conditionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConditionImage(GoatProduct listing) {
        conditionImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePhotosIndicator() {
        // Shows the test-listing label; showDeleteConfirmation hides it again.
        txtTestListing.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPhotoSelected(PhotoType photoType) {
        // With a camera present the choice goes to presenter.selectPhotoType; without one a dialog
        // with no positive label and an Okay negative label is shown and the presenter is not
        // called.
        if (ImageUtils.hasCamera(getContext())) {
            presenter.selectPhotoType(photoType);
        } else {
            SimpleDialogFragment.Companion.newInstance(
                    getString(R.string.CameraRequiredTitle),
                    getString(R.string.CameraRequiredMessage),
                    null,
                    "Okay"
            ).show(getFragmentManager(), "SimpleDialogFragment");
        }
    }

    @Override
    public void showPhoto(GoatProduct product, PhotoType photoType) {
        // Without the camera permission this only asks for it and returns; the camera is not
        // opened here, and a grant later reaches onRequestPermissionsResult, which calls
        // presenter.reloadPhotos.
        int permissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{
                            Manifest.permission.CAMERA
                    },
                    PERMISSION_CAMERA_REQUEST_CODE
            );
        } else {
            // The product travels under the camera fragment's extra key and the slot under
            // photo_type; a RESULT_OK back under REQUEST_CAMERA makes onActivityResult call
            // presenter.loadBySlug.
            Intent cameraIntent = new Intent(getContext(), SellCameraActivity.class);
            cameraIntent.putExtra("com.zenvavex.goat.sell.mgmt.camera.fragment.view.SellCameraFragment.product", product);
            cameraIntent.putExtra("photo_type", photoType);
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
            // Has to follow the start call directly, since it applies to the transition that call
            // just requested.
            getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
        }
    }

    @Override
    public void updatePhoto(GoatProduct product, PhotoType photoType) {
        photoAdapter.setPhotoImage(product, photoType);
    }

    @Override
    public void showCondition(GoatProduct product) {
        // Builds a share-text intent from a BranchLinks product message and starts it. The link
        // domain and key come from the AppConfig of the application, which must be a
        // GoatApplication for the cast to hold; the product's template supplies the name, SKU and
        // main picture URL.
        ProductTemplate template = product.getProductTemplate();
        AppConfig appConfig = ((GoatApplication) getActivity().getApplication()).getAppConfig();
        // The local getActivity holds the activity once so the same instance feeds both the intent
        // and the message.
        Activity getActivity = getActivity();

        Intent shareIntent = ActivityExtensionsKt.createShareTextIntent(
                getActivity,
                BranchLinks.getProductShareMessage(
                        getActivity,
                        appConfig.getBranchLinkDomain(),
                        appConfig.getBranchLinkKey(),
                        product.getSlug(),
                        TemplateHelper.getTemplateName(template),
                        TemplateHelper.getTemplateSku(template),
                        template.getMainPictureUrl())
        );
        getActivity.startActivity(shareIntent);
    }

    @Override
    public void showDescription(GoatProduct product) {
        // Does nothing until the upload service is connected and holds a status array for this
        // product. Here the array is read by PhotoUploadType ordinal; a status of 1 shows the
        // loading state for that slot, and any other value redraws its image. TEMPLATE has no
        // upload slot (toUploadType returns null), so its image is always redrawn.
        if (uploadService != null) {
            int[] statuses = uploadService.getPhotoStatus(product.getId());
            if (statuses != null) {
                for (PhotoType photoType : PhotoType.values()) {
                    PhotoUploadType uploadType = toUploadType(photoType);
                    if (uploadType != null && statuses[uploadType.ordinal()] == 1) {
                        photoAdapter.showLoading(photoType);
                    } else {
                        photoAdapter.setPhotoImage(product, photoType);
                    }
                }
            }
        }
    }

    @Override
    public void showListingSaved() {
        mPhotosActivityIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hideCameraIcon() {
        // Disables the photo slots, marks the camera icon as not clickable and dims it to 20
        // percent opacity; nothing in this class turns these back on.
        photoAdapter.setEnabled(false);
        cameraIcon.setClickable(false);
        cameraIcon.setAlpha(0.2F);
    }

    @Override
    public void finishWithResult() {
        // Makes the condition row not clickable and dims its image and text to 20 percent opacity;
        // nothing in this class reverses this.
        conditionLayout.setClickable(false);
        conditionImage.setAlpha(0.2F);
        mSizeAndConditionTextView.setAlpha(0.2F);
    }

    @Override
    public void showConditionDetails(String title, String shareMessage, String acceptButton, String doneButton) {

        // Replaces any dialog under the shared tag; the title, message and both labels come from
        // string resources. The answer returns under REQUEST_LISTING_NO_PRICE_DIALOG_MESSAGE,
        // where RESULT_YES calls presenter.showSalesDetails and both RESULT_NO and RESULT_CANCELED
        // call presenter.showProductDetails.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (prev != null) {
            ft.remove(prev);
        }

        Fragment dialogFragment = SimpleDialogFragment.Companion.newInstance(
                getString(R.string.ListingActivateTitle),
                getString(R.string.ListingActivateMessage),
                getString(R.string.share),
                getString(R.string.done)
        );
        dialogFragment.setTargetFragment(this, REQUEST_LISTING_NO_PRICE_DIALOG_MESSAGE);
        ft.add(dialogFragment, SimpleDialogFragment.Companion.getTAG());
        ft.commit();
    }

    @Override
    public void showPreview(GoatProduct product) {
        Intent result = new Intent();
        result.putExtra("PRODUCT", product);
        getActivity().setResult(1, result);
        getActivity().finish();
    }

    @Override
    public void showShippingDetails() {

    }

    @Override
    public void navigateToPreview() {
        // Hides the deactivate menu item; enableSaveButton shows it again.
        deactivateAllowed = false;
        invalidateOptionsMenuSafely();
    }

    @Override
    public void showProductName(GoatProduct product) {
        // Sets RESULT_OK with the product as the host's pending result without finishing, so the
        // host receives it when the activity later closes unless another setResult call replaces
        // it.
        Intent intent = new Intent();
        intent.putExtra("PRODUCT", product);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void disableSaveButton() {
        // Reverses showTrustedSellerInfo by making the scroll view visible again.
        mScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Shows the trusted-seller text view whose text showMessage fills.
        txtTrustedSellerInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String text) {
        txtTrustedSellerInfo.setText(text);
    }

    @Override
    public void showDeleteConfirmation() {
        txtTestListing.setVisibility(View.GONE);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // true gives the button the Save label and false the Submit label; the click listener
        // stays attached either way.
        if (enabled) {
            mSaveButton.setText(getString(R.string.Save));
        } else {
            mSaveButton.setText(getString(R.string.Submit));
        }
    }

    @Override
    public void enableSaveButton() {
        deactivateAllowed = true;
        invalidateOptionsMenuSafely();
    }

    /**
     * Uses SimpleDialogFragment2 with this fragment as listener rather than a target fragment, so
     * a confirmation reaches onDialogResult and not onActivityResult. It is stored under
     * SimpleDialogFragment's tag, so it replaces any dialog already held under that tag.
     */
    public void showDeleteTestDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (prev != null) {
            ft.remove(prev);
        }

        SimpleDialogFragment2 fragment = SimpleDialogFragment2.newInstance(
                getString(R.string.delete_test_listing_dialog_title),
                getString(R.string.delete_test_listing_dialog_message),
                getString(R.string.Yes),
                getString(R.string.cancel));

        fragment.setListener(this);
        ft.add(fragment, SimpleDialogFragment.Companion.getTAG());
        ft.commit();
    }

    @Override
    public void onDialogResult(Void result) {
        // In this class only showDeleteTestDialog registers this fragment as a listener, so this
        // runs after that dialog is confirmed.
        presenter.retryLoad();
    }

    @Override
    public void showProduct(GoatProduct product) {
        // Opens the inventory screen for the product's slug with the same slide animation as the
        // other screens started here.
        startActivity(ProductInventoryActivity.createIntent(getContext(), product.getSlug()));
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @Override
    public void onDialogCancelled() {
        // no-op
    }

    @Override
    public void onDialogDismissed() {
        // no-op
    }

    /**
     * Wired to the underlined delete text in onCreateView; it opens the confirmation dialog and
     * nothing more.
     */
    private void onDeleteTestClicked(View view) {
        showDeleteTestDialog();
    }

    @Override
    public void dismissDialog() {
        // Finishes the host activity; the host receives whatever result showProductName or the
        // REQUEST_CHECKLIST path set earlier, if any.
        getActivity().finish();
    }

    @Override
    public void showListingDetails(GoatProduct product) {
        // TYPE 1 is passed to ConditionActivity as it stands; a RESULT_OK under REQUEST_PROFILE
        // makes onActivityResult call presenter.loadBySlug.
        Intent intent = new Intent(getContext(), ConditionActivity.class);
        intent.putExtra("PRODUCT_TEMPLATE", product.getProductTemplate());
        intent.putExtra("PRODUCT", product);
        intent.putExtra("TYPE", 1);
        startActivityForResult(intent, REQUEST_PROFILE);
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @Override
    public void updatePhotoAt(int position, GoatProduct product) {

        Intent intent;
        // A fungible product opens a new-product price selection preset to ShoeCondition.NEW and
        // BoxCondition.GOOD; any other product opens the existing-product selection by slug, with
        // isFungible (false on that branch) and false passed on. Either result returns under
        // REQUEST_CHECKLIST.
        if (product.isFungible) {
            intent = priceSelectionHelper.createNewProductPriceSelectionIntent(
                    getContext(), product, ShoeCondition.NEW, BoxCondition.GOOD);
        } else {
            intent = priceSelectionHelper.createExistingProductPriceSelectionIntent(
                    getContext(),
                    product.getSlug(),
                    product.isFungible,
                    false);
        }
        startActivityForResult(intent, REQUEST_CHECKLIST);
    }

    @Override public void showSaveFailure() {
        mPhotosActivityIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearPhotos() {
        // Hides the photo grid with GONE instead of emptying the adapter; showEmptyPhotos shows it
        // again.
        photoRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyPhotos() {
        photoRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // menu_listing must define the delete, deactivate and share ids, because
        // onPrepareOptionsMenu calls setVisible on each findItem result without a null check.
        inflater.inflate(R.menu.menu_listing, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.menu_item_delete).setVisible(deleteAllowed);
        menu.findItem(R.id.menu_item_deactivate).setVisible(deactivateAllowed);
        menu.findItem(R.id.menu_item_share).setVisible(shareAllowed);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Delete and deactivate first ask for confirmation, while share acts at once; any other
        // item goes to the superclass.
        if (id == R.id.menu_item_delete) {
            showDeleteConfirm();
            return true;
        } else if(id == R.id.menu_item_deactivate) {
            showDeactivateConfirm();
            return true;
        } else if (id == R.id.menu_item_share) {
            shareListing();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {

            // A grant needs exactly one result equal to PERMISSION_GRANTED; an empty array, as
            // after an interrupted request, counts as a denial.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.reloadPhotos();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                PermissionDialogsKt.showCameraPermissionDialog(getActivity());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes outside these six cases, and result codes not tested in a case, are
        // ignored.
        switch (requestCode) {
            case REQUEST_CHECKLIST:
                if (resultCode == Activity.RESULT_OK) {
                    // Copies the chosen product into the host's result, stores it in the
                    // presenter, and shows its price in cents through showPhotoCount, so a zero
                    // price brings back the add-your-price prompt.
                    GoatProduct product = (GoatProduct) data.getSerializableExtra("PRODUCT");

                    Intent intent = new Intent();
                    intent.putExtra("PRODUCT", product);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    presenter.setProduct(product);
                    showPhotoCount(product.getPriceCents());
                }
                break;
            // Both the condition screen and the camera screen trigger presenter.loadBySlug only on
            // RESULT_OK; any other result leaves the listing as it is.
            case REQUEST_PROFILE:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.loadBySlug();
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.loadBySlug();
                }
                break;
            case REQUEST_LISTING_NO_PRICE_DIALOG_MESSAGE:
                // RESULT_NO and RESULT_CANCELED both lead to presenter.showProductDetails, so
                // dismissing the dialog acts like pressing its done button.
                if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
                    presenter.showSalesDetails();
                } else if (resultCode == SimpleDialogFragment.Companion.getRESULT_NO()) {
                    presenter.showProductDetails();
                } else if (resultCode == SimpleDialogFragment.Companion.getRESULT_CANCELED()) {
                    presenter.showProductDetails();
                }
                break;
            case REQUEST_DEACTIVATE:
                // Deactivate and delete act only on RESULT_YES; No or a dismissal does nothing.
                if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
                    presenter.deactivateListing();
                }
                break;
            case REQUEST_DELETE:
                if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
                    presenter.deleteProduct();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binds again on every start with BIND_AUTO_CREATE, which creates the service when needed.
        // onServiceConnected is delivered later on the main thread, so it has not yet run for this
        // bind when presenter.onStart is called.
        Intent intent = new Intent(getActivity(), UploadPhotoService.class);
        serviceBound = getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // serviceBound turns true once bindService succeeds in onStart; resetting it keeps a
        // later onStop from unbinding a second time.
        if (serviceBound) {
            getActivity().unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes the presenter from upload results and releases it once the view is gone;
        // the service binding itself is dropped separately in onStop.
        super.onDestroyView();
        presenter.unsubscribeServices();
        presenter.release();
    }

    // Tracks the bound upload service and forwards its results to the presenter.
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast assumes UploadPhotoService returns its LocalBinder from the bind.
            UploadPhotoService.LocalBinder binder = (UploadPhotoService.LocalBinder) service;
            uploadService = binder.getService();
            // The presenter starts receiving upload results only from this point, through the
            // service's result subject.
            presenter.subscribeToServices(uploadService.getResultSubject());
            // The flag stays set after the presenter has subscribed to the service's results.
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // The framework calls this when the connection is lost, not on unbindService; clearing
            // uploadService makes later status reads skip the service.
            presenter.unsubscribeServices();
            uploadService = null;
        }
    };

    /**
     * Maps a photo slot to the upload slot whose ordinal indexes the service's status arrays; BOX
     * maps to SHOE_BOX and TAG to SHOE_TAG, and the other cases keep the same name. Reordering
     * PhotoUploadType changes which status entry each slot reads.
     */
    public PhotoUploadType toUploadType(PhotoType type) {
        switch (type) {
            case BACK:
                return PhotoUploadType.BACK;
            case BOX:
                return PhotoUploadType.SHOE_BOX;
            case EXTRA1:
                return PhotoUploadType.EXTRA1;
            case EXTRA2:
                return PhotoUploadType.EXTRA2;
            case EXTRA3:
                return PhotoUploadType.EXTRA3;
            case INNER:
                return PhotoUploadType.INNER;
            case OUTER:
                return PhotoUploadType.OUTER;
            case TAG:
                return PhotoUploadType.SHOE_TAG;
            case TOP:
                return PhotoUploadType.TOP;
            case SOLE:
                return PhotoUploadType.SOLE;
            // Any PhotoType without a case here gets null, which a caller must check before
            // calling ordinal() on the result.
            default:
                return null;
        }
    }

}
