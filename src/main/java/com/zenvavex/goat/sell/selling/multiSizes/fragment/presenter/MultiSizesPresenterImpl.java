/*
 * Builds a set of listings of one product in several sizes and submits them together.
 * initWithProduct stores the product and the user from AuthPrefs. populateProductDetails fills the
 * screen and seeds the view's selected list with an entry copied from that product. addSize
 * appends one entry per tapped size, and submitMultiProducts sends the first selected entry as the
 * main listing with the rest as extra sizes. The view owns the selected list, and this class reads
 * it back through getSelectedProducts each time.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.R;
import com.zenvavex.goat.helpers.SizeHelper;
import com.zenvavex.goat.helpers.TemplateHelper;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.product.listener.ProductLoadListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.MultiProduct;
import com.zenvavex.goat.models.product.request.CreateMultiProductsRequest;
import com.zenvavex.goat.models.product.request.MultiProductRequest;
import com.zenvavex.goat.sell.selling.multiSizes.fragment.view.MultiSizesView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Inject;

public class MultiSizesPresenterImpl implements MultiSizesPresenter, ProductLoadListener {

  private MultiSizesView view;
  private ProductInteractor interactor;

  @Inject Resources resources;
  @Inject AuthPrefs sharedPrefs;
  @Inject Gson gson;

  private GoatProduct product;
  private User user;

  /**
   * Source of ids for new entries; on a fresh presenter the first id is 1, and each entry created
   * here takes the next one.
   */
  private AtomicInteger idCounter = new AtomicInteger();

  @Inject
  MultiSizesPresenterImpl(MultiSizesView view, ProductInteractor interactor) {
    this.view = view;
    this.interactor = interactor;
  }

  /**
   * Maps a box condition code to its display text; an unknown code gives an empty label, and a
   * null code throws.
   */
  private String getBoxConditionLabel(String boxCondition) {
    String boxConditionLabel = "";

    if (boxCondition.equals("good_condition")) {
      boxConditionLabel = resources.getString(R.string.multi_box_condition_original);
    } else if (boxCondition.equals("missing_lid")) {
      boxConditionLabel = resources.getString(R.string.multi_box_condition_no_lid);
    } else if (boxCondition.equals("badly_damaged")) {
      boxConditionLabel = resources.getString(R.string.multi_box_condition_damaged);
    } else if (boxCondition.equals("no_original_box")) {
      boxConditionLabel = resources.getString(R.string.multi_box_condition_no_orig);
    }

    return boxConditionLabel;
  }

  @Override
    public void submitMultiProducts() {
    view.showSubmitLoading();

    ArrayList<MultiProduct> multiProducts = view.getSelectedProducts();

    MultiProduct masterProduct = null;
    ArrayList<MultiProduct> sublist = new ArrayList<>();

    // the first selected item is the master product, the rest go to the sublist
    for (MultiProduct product : multiProducts) {
      if (product.getType() == MultiProduct.TYPE_MULTI_PRODUCT) {
        if (masterProduct == null) {
          masterProduct = product;
        } else {
          sublist.add(product);
        }
      }
    }

    // With no entry of that type, no request is sent.
    if (masterProduct == null) {
      return;
    }

    ArrayList<MultiProductRequest> requests = new ArrayList<>();

    // Each extra entry carries only its size, box condition code and price.
    for (MultiProduct product : sublist) {
      MultiProductRequest multiProductRequest = new MultiProductRequest();
      multiProductRequest.setSize(product.getSize());
      multiProductRequest.setBoxConditionValue(product.getBoxConditionValue());
      multiProductRequest.setPriceCents(product.getPriceCents());

      requests.add(multiProductRequest);
    }

    CreateMultiProductsRequest createRequest = new CreateMultiProductsRequest();
    // Uses the product stored by initWithProduct, not a loop entry, so every size is created under
    // that one product id.
    createRequest.setProductId(product.getId());
    createRequest.setBoxCondition(masterProduct.getBoxConditionValue());
    createRequest.setPriceCents(masterProduct.getPriceCents());
    createRequest.setMultiProductRequests(requests);

    // The outcome comes back to this presenter through onProductLoaded or onRequestFailed.
    interactor.createMultiProducts(createRequest, this);
  }

  @Override
  public void initWithProduct(GoatProduct product) {
    this.product = product;
    // Read once here; populateProductDetails needs it for the seller score and the size list.
    this.user = sharedPrefs.getUser();
  }

  @Override
  public void populateProductDetails() {
    view.setScreenTitle(TemplateHelper.getTemplateSku(product.getProductTemplate()));
    view.loadProductImage(product.getProductTemplate().getMainPictureUrl());
    view.showSellerRating(String.valueOf(user.getSellerScore()));

    // transcode the condition into string
    String boxConditionLabel = getBoxConditionLabel(product.getBoxCondition());

    // add the root product as default multi product
    MultiProduct initialMultiProduct = new MultiProduct();
    // The seed entry copies size, box condition and price from the product, and keeps the raw
    // condition code next to the display label for the submit request.
    initialMultiProduct.setId(idCounter.incrementAndGet());
    initialMultiProduct.setGoatProduct(product);
    initialMultiProduct.setSize(product.getSize());
    initialMultiProduct.setBoxCondition(boxConditionLabel);
    initialMultiProduct.setBoxConditionValue(product.getBoxCondition());
    initialMultiProduct.setPriceCents(product.getPriceCents());
    initialMultiProduct.setType(MultiProduct.TYPE_MULTI_PRODUCT);

    view.setupProducts(product, initialMultiProduct);

    // setup all quantities
    Float[] sizes = SizeHelper.getSizesForUser(user);
    // Read back after setupProducts so the quantity cells count the seeded entry.
    ArrayList<MultiProduct> products = view.getSelectedProducts();
    view.setupQuantities(sizes, products);

    // scroll to the correct size
    MultiProduct rootMP = products.get(0);

    // Picks the last index whose size matches the root entry and stays at 0 if none matches; index
    // 0 of products is taken as the root, so the list must be non-empty here.
    int position = 0;

    for (int i = 0; i < sizes.length; i++) {
      if (sizes[i] == rootMP.getSize()) {
        position = i;
      }
    }
    view.centerSizeAt(position);

    // set the default quantity label
    updateQuantityLabel();
  }

  @Override
  public void release() {
    interactor.clear();
  }

  @Override
  public void onProductLoaded(GoatProduct product) {
    // Success path: clears the loading state shown by submitMultiProducts, sets result code 4 on
    // the view, and finishes the activity.
    view.hideSubmitLoading();
    view.setResult(4);
    view.finishActivity();
  }

  @Override
  public void onRequestFailed(String errorMessage, String typeError) {
    // The selected list is left unchanged on failure.
    view.hideSubmitLoading();
    view.showErrorDialog(errorMessage);
  }

  @Override
  public void onUnauthorizedResponse(User user) {
    // An unauthorized reply logs the user out instead of showing an error.
    view.logout();
  }

  @Override
    public void addSize(float sizeFloat) {
    // create a product on the same template as the product to sell
    ArrayList<MultiProduct> selectedProducts = view.getSelectedProducts();

    // use the last product from the selected list as a base product to copy
    // default variants and price and other information
    int last = 2;

    // With one or two entries the last one is the base; with more, the second-to-last is. For
    // example, a size of 2 gives index 1, 3 gives index 1, and 5 gives index 3.
    if (selectedProducts.size() <= last) {
      last = 1;
    }

    MultiProduct mp = selectedProducts.get(selectedProducts.size() - last);
    GoatProduct baseProduct = mp.getGoatProduct();

    // The new entry's product comes from the base product's updateSize, and its price is read from
    // that result rather than from mp.
    GoatProduct multiProduct = baseProduct.updateSize(sizeFloat);

    MultiProduct newMultiProduct = new MultiProduct();
    newMultiProduct.setId(idCounter.incrementAndGet());
    newMultiProduct.setGoatProduct(multiProduct);
    newMultiProduct.setSize(sizeFloat);
    // The box condition label and code come from the base entry, so a new size inherits its
    // condition.
    newMultiProduct.setBoxCondition(mp.getBoxCondition());
    newMultiProduct.setBoxConditionValue(mp.getBoxConditionValue());
    newMultiProduct.setPriceCents(multiProduct.getPriceCents());
    newMultiProduct.setType(MultiProduct.TYPE_MULTI_PRODUCT);

    view.updateProduct(newMultiProduct);

    // scroll to the last product
    ArrayList<MultiProduct> products = view.getSelectedProducts();

    // Adding a fourth entry is the first point at which the app bar collapses.
    if (products.size() > 3) {
      view.collapseAppBar();
    }

    view.scrollProductsTo(products.size() - 1);

    // show on the picker which sizes has a product added
    view.notifyQuantityChanged();

    // update submit text
    updateQuantityLabel();
  }

  @Override
    public void updateQuantityLabel() {
    // update submit text
    int selectQuantity = 0;

    // Counts only TYPE_MULTI_PRODUCT entries; for example, three such entries plus one of another
    // type show 3.
    for (MultiProduct product : view.getSelectedProducts()) {
      if (product.getType() == MultiProduct.TYPE_MULTI_PRODUCT) {
        selectQuantity += 1;
      }
    }

    view.setSubmitText(String.valueOf(selectQuantity));
  }
}
