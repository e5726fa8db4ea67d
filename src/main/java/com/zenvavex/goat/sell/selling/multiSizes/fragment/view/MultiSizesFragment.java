/*
 * Runs the screen where a seller picks several sizes of one product and lists them together, under
 * the direction of an injected presenter. The presenter drives the screen through the
 * MultiSizesView methods: it sets up a horizontal size list and a vertical list of chosen
 * products, loads the image, and sets the titles and labels. User actions go one of two ways. A
 * picked size goes back to the presenter, while edit, add, delete and submit open dialogs or
 * activities. Their answers return through onActivityResult by request code and update the
 * products adapter, which holds the list the presenter reads back.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.common.adapter.size.SpacingItemDecoration;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.MultiProduct;
import com.zenvavex.goat.sell.selling.multiBoxCondition.activity.MultiBoxConditionActivity;
import com.zenvavex.goat.sell.selling.multiSizes.adapter.MultiProductActionListener;
import com.zenvavex.goat.sell.selling.multiSizes.adapter.MultiSizesProductsAdapter;
import com.zenvavex.goat.sell.selling.multiSizes.adapter.MultiSizesQuantityAdapter;
import com.zenvavex.goat.sell.selling.multiSizes.adapter.SizeSelectListener;
import com.zenvavex.goat.sell.selling.multiSizes.fragment.MultiSizesFragmentModule;
import com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenter;
import com.zenvavex.goat.view.GoatStateButton;
import com.bumptech.glide.Glide;
import com.nortevan.featureflag.FeatureFlagManager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class MultiSizesFragment extends BaseFragment implements MultiSizesView, MultiProductActionListener, SizeSelectListener {
    @BindView(R.id.rec_sizes_quantity)
    RecyclerView recSizesQuantity;
    @BindView(R.id.rec_products)
    RecyclerView recProducts;
    @BindView(R.id.txt_multi_sizes_description)
    TextView txtMultiSizesDescription;
    @BindView(R.id.imageView)
    ImageView imgProduct;

    @BindView(R.id.sellMultipleProductsToolbar)
    Toolbar toolbar;

    /**
     * Assigned only in setupProducts (and quantityAdapter only in setupQuantities), so methods
     * that use them, such as onProductDeleted, getSelectedProducts, updateProduct,
     * notifyQuantityChanged and onActivityResult, need those setup calls to have run first.
     */
    private MultiSizesProductsAdapter productsAdapter;
    private MultiSizesQuantityAdapter quantityAdapter;
    /**
     * Kept so scrollProductsTo and centerSizeAt can scroll the lists directly; sizesLayoutManager
     * is the horizontal one.
     */
    private LinearLayoutManager productsLayoutManager;
    private LinearLayoutManager sizesLayoutManager;

    @BindView(R.id.btn_submit)
    GoatStateButton btnSubmit;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @Inject
    MultiSizesPresenter presenter;

    @Inject
    FeatureFlagManager featureFlagManager;
    /**
     * Builds the price-selection intent opened from onProductAdded.
     */
    @Inject
    IntentRouter navigator;

    /**
     * Maps a box condition code returned by the box-condition screen to display text; any code
     * other than these four yields an empty string, and status must not be null because equals is
     * called on it.
     */
    private String conditionLabel(String status) {

        if (status.equals("good_condition")) {
            return getString(R.string.multi_box_condition_original);
        }

        if (status.equals("missing_lid")) {
            return getString(R.string.multi_box_condition_no_lid);
        }

        if (status.equals("badly_damaged")) {
            return getString(R.string.multi_box_condition_damaged);
        }

        if (status.equals("no_original_box")) {
            return getString(R.string.multi_box_condition_no_orig);
        }

        return "";
    }

    /**
     * The product is stored under "PRODUCT" in the arguments, which onCreate reads back, so it is
     * kept when the system re-creates the fragment.
     */
    public static MultiSizesFragment newInstance(GoatProduct goatProduct) {
        Bundle args = new Bundle();
        args.putSerializable("PRODUCT", goatProduct);

        MultiSizesFragment fragment = new MultiSizesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Any dialog already under the shared tag is removed in the same transaction, so only one is
     * shown; request code 3 sends the answer to onActivityResult, where a yes submits the
     * listings.
     */
    private void showConfirmDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (prev != null) {
            ft.remove(prev);
        }

        SimpleDialogFragment dialog = SimpleDialogFragment.Companion.newInstance(
                getString(R.string.confirm_listings),
                getString(R.string.confirm_listings_description),
                getString(R.string.ok),
                getString(R.string.cancel)
        );

        dialog.setTargetFragment(this, 3);
        dialog.show(ft, SimpleDialogFragment.Companion.getTAG());
    }

    /**
     * Shown instead of the delete confirmation for the first product; it has only an OK button,
     * and request code 5 plus the product as result value let onActivityResult deselect that
     * product.
     */
    private void showCantDeleteDialog(MultiProduct product) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (prev != null) {
            ft.remove(prev);
        }

        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance(
                getString(R.string.multi_cant_delete),
                getString(R.string.multi_cant_delete_description),
                getString(R.string.ok),
                null
        );

        dialog.setTargetFragment(this, 5);
        dialog.setResultValue(product);

        dialog.show(ft, SimpleDialogFragment.Companion.getTAG());
    }

    /**
     * Compares by indexOf, so for products [A, B] deleting A gives the cannot-delete notice and
     * deleting B a confirmation naming B's size; a product not in the list gets -1 and also the
     * confirmation.
     */
    @Override
    public void onProductDeleted(MultiProduct product) {
        // The first product can't be removed
        if (productsAdapter.getProducts().indexOf(product) == 0) {
            showCantDeleteDialog(product);
            return;
        }

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (prev != null) {
            ft.remove(prev);
        }

        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance(
                getString(R.string.multi_delete, String.valueOf(product.getSize())),
                null,
                getString(R.string.Yes),
                getString(R.string.cancel)
        );
        // Request code 0 returns to onActivityResult, where yes removes the product and any other
        // answer deselects it.
        dialog.setTargetFragment(this, 0);
        dialog.setResultValue(product);

        dialog.show(ft, SimpleDialogFragment.Companion.getTAG());
    }

    @Override
    public void collapseAppBar() {
        appBarLayout.setExpanded(false, true);
    }

    @Override
    public void loadProductImage(String imageUrl) {
        Glide.with(getActivity()).load(imageUrl).into(imgProduct);
    }

    @Override
    public void notifyQuantityChanged() {
        quantityAdapter.reset();
    }

    @Override
    public void centerSizeAt(int position) {
        // Screen half-width minus half of 80 dp; with a 1080-pixel screen and dpToPx returning
        // 240, the offset is 540 - 120 = 420, which centers the item if it is 80 dp wide.
        int offset = (int)(DisplayUtils.getScreenWidth(getContext()) / 2 - DisplayUtils.dpToPx(getContext(), 80.0F) / 2f);
        sizesLayoutManager.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public void showSubmitLoading() {
        btnSubmit.setLoading(true);
    }

    @Override
    public void hideSubmitLoading() {
        btnSubmit.setLoading(false);
    }

    @Override
    public ArrayList<MultiProduct> getSelectedProducts() {
        // Whatever list the products adapter reports is what the presenter treats as the current
        // selection and submits.
        return productsAdapter.getProducts();
    }

    @Override
    public void onProductEdited(MultiProduct product) {
        // Request code 1; the box-condition screen is expected to return "MULTI_PRODUCT" and
        // "BOX_CONDITION" extras.
        Intent intent = new Intent(getActivity(), MultiBoxConditionActivity.class);
        intent.putExtra("MULTI_PRODUCT", product);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showSellerRating(String rating) {
        txtMultiSizesDescription.setText(getString(R.string.you_have_seller_rating, rating));
    }

    @Override
    public void setSubmitText(String total) {
        btnSubmit.setText(getString(R.string.multi_submit, total));
    }

    @Override
    public void setupProducts(GoatProduct goatProduct, MultiProduct selectedProduct) {
        // Creates a new layout manager and adapter on each call, with selectedProduct as the first
        // row; that row is the one onProductDeleted refuses to delete.
        productsLayoutManager = new LinearLayoutManager(getActivity());
        productsAdapter = new MultiSizesProductsAdapter(getActivity(), goatProduct);
        productsAdapter.setListener(this);
        productsAdapter.addProduct(selectedProduct);
        recProducts.setLayoutManager(productsLayoutManager);
        recProducts.setAdapter(productsAdapter);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onProductAdded(MultiProduct multiProduct) {
        // Request code 2; the price screen's answer arrives in onActivityResult with
        // "MULTI_PRODUCT" and "CURRENT_PRICE_CENTS".
        startActivityForResult(navigator.createMultiProductPriceSelectionIntent(getContext(), multiProduct), 2);
    }

    @Override
    public void setScreenTitle(String title) {
        getActivity().setTitle(title);
    }

    @Override
    public void updateProduct(MultiProduct product) {
        productsAdapter.addProduct(product);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Delete confirmation: after a removal the presenter refreshes the quantity label and the
        // quantity adapter is reset so its counts match the shorter list.
        if (requestCode == 0) {
            if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
                MultiProduct product = (MultiProduct) data.getSerializableExtra(SimpleDialogFragment.Companion.getKEY_RESULT());
                productsAdapter.removeProduct(product);
                presenter.updateQuantityLabel();
                quantityAdapter.reset();
            } else {
                if (data != null) {
                    MultiProduct product = (MultiProduct) data.getSerializableExtra(SimpleDialogFragment.Companion.getKEY_RESULT());
                    productsAdapter.deselectProduct(product);
                }
            }
        } else if (requestCode == 5) {
            // Cannot-delete notice: whatever the button, the product passed as result value is
            // deselected.
            if (data != null) {
                MultiProduct product = (MultiProduct) data.getSerializableExtra(SimpleDialogFragment.Companion.getKEY_RESULT());
                productsAdapter.deselectProduct(product);
            }
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                MultiProduct product = (MultiProduct) data.getSerializableExtra("MULTI_PRODUCT");

                String condition = data.getStringExtra("BOX_CONDITION");
                // The condition is stored three ways, as raw code, as display label and on the
                // wrapped GoatProduct, so each reader of the product sees the same value.
                product.setBoxConditionValue(condition);
                product.setBoxCondition(conditionLabel(condition));
                product.setGoatProduct(product.getGoatProduct().updateBoxCondition(condition));

                productsAdapter.updateProduct(product);
            }
        } else if (requestCode == 2) {
            // Price comes back in cents and is written to both the product and its GoatProduct; a
            // missing extra gives 0.
            if (resultCode == Activity.RESULT_OK) {
                MultiProduct product = (MultiProduct) data.getSerializableExtra("MULTI_PRODUCT");
                int currentPriceCents = data.getIntExtra("CURRENT_PRICE_CENTS", 0);
                product.setPriceCents(currentPriceCents);
                product.setGoatProduct(product.getGoatProduct().updatePriceCents(currentPriceCents));
                productsAdapter.updateProduct(product);
            }
        } else if (requestCode == 3) {
            // Submit confirmation from showConfirmDialog: only a yes starts the submission.
            if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
                presenter.submitMultiProducts();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before the presenter is used just below; the module hands this
        // fragment to the subcomponent as its view.
        App.Companion.get(getContext())
                .getAppComponent()
                .createMultiSizesFragmentSubcomponent(new MultiSizesFragmentModule(this))
                .inject(this);

        // Reads the product placed in the arguments by newInstance.
        GoatProduct goatProduct = (GoatProduct) getArguments().getSerializable("PRODUCT");
        presenter.initWithProduct(goatProduct);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell_multiple_products, container, false);
        // The binding is kept in the inherited unbinder field so the views can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Called on every stop, not only on destroy, so the presenter is released whenever the
        // screen leaves view.
        presenter.release();
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        showConfirmDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar(toolbar);

        // Runs after ButterKnife has bound the views in onCreateView, since populating details
        // writes into them.
        presenter.populateProductDetails();
    }

    @Override
    public void onSizeSelected(float size) {
        // Size taps from the quantity list go to the presenter, which decides what to add.
        presenter.addSize(size);
    }

    @Override
    public void scrollProductsTo(int index) {
        productsLayoutManager.scrollToPosition(index);
    }

    @Override
    public void setResult(int resultCode) {
        // Sets the hosting activity's result, which its caller receives when it finishes.
        getActivity().setResult(resultCode);
    }

    @Override
    public void setupQuantities(Float[] sizes, ArrayList<MultiProduct> preFilledSizes) {
        // Builds the size list from all sizes and the products already chosen, with this fragment
        // as listener for size taps.
        quantityAdapter = new MultiSizesQuantityAdapter(getActivity(), sizes, preFilledSizes);
        quantityAdapter.setListener(this);

        sizesLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recSizesQuantity.setLayoutManager(sizesLayoutManager);
        recSizesQuantity.setAdapter(quantityAdapter);
        // Adds a 5 dp spacing between size items.
        recSizesQuantity.addItemDecoration(new SpacingItemDecoration((int) DisplayUtils.dpToPx(getActivity(), 5.0F)));
    }
}
