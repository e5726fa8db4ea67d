/*
 * Describes one gift shop product row for an Epoxy list: setters record the product, currency and
 * listener, and binding copies them onto a GiftShopProductView. Each setter calls onMutation
 * before changing a field, so Epoxy can reject changes made after the model was added to a
 * controller. The pre-bind, post-bind and addTo steps check that the model's state has not moved
 * since it was added. equals and hashCode compare the product and currency by value but the
 * listener only by whether it is set. The diffing bind pushes only the fields that differ from the
 * previous model.
 */
package com.nortevan.giftshop.ui;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.currency.v2.models.CurrencyEntity;
import com.nortevan.giftshop.GiftShopSubsection;

public class GiftShopProductViewModel extends EpoxyModel<GiftShopProductView> implements GeneratedModel<GiftShopProductView>, GiftShopProductModelBuilder {

    /**
     * Product shown by the row; it is null until setProductMedia is called and again after reset,
     * and it is handed to the view as is, null included.
     */
    private @Nullable GiftShopSubsection.Product productInfo = null;
    private @Nullable CurrencyEntity.Currency currency = null;
    /**
     * Listener handed to the view on bind and removed from it on unbind; only whether it is null
     * takes part in equality and hashing.
     */
    private @Nullable GiftShopProductView.ProductViewListener productViewListener = null;

    @Override
    public void bind(GiftShopProductView object) {
        super.bind(object);
        object.setProductInfo(productInfo);
        object.setProductViewListener(productViewListener);
        object.setCurrency(currency);
    }

    @Override
    public void handlePostBind(GiftShopProductView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.initialize();
    }

    @Override
    public void unbind(GiftShopProductView view) {
        super.unbind(view);
        view.setProductViewListener(null);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GiftShopProductView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GiftShopProductView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public @Nullable GiftShopSubsection.Product getProductInfo() {
        return productInfo;
    }

    @Override
    public GiftShopProductViewModel setProductMedia(@Nullable GiftShopSubsection.Product productInfo) {
        onMutation();
        this.productInfo = productInfo;
        return this;
    }

    @Override
    public GiftShopProductViewModel setProductListener(@Nullable GiftShopProductView.ProductViewListener productViewListener) {
        onMutation();
        this.productViewListener = productViewListener;
        return this;
    }

    @Override
    public GiftShopProductViewModel reset() {
        productInfo = null;
        currency = null;
        productViewListener = null;
        super.reset();
        return this;
    }

    @NonNull
    @Override
    public GiftShopProductViewModel show() {
        super.show();
        return this;
    }

    @NonNull
    @Override
    public GiftShopProductViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @NonNull
    @Override
    public GiftShopProductViewModel hide() {
        super.hide();
        return this;
    }

    @NonNull
    @Override
    public GiftShopProductViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback totalSpanSizeOverride) {
        super.spanSizeOverride(totalSpanSizeOverride);
        return this;
    }

    public GiftShopProductViewModel() {
        super();
    }

    @Override
    public GiftShopProductViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GiftShopProductViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GiftShopProductViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GiftShopProductViewModel id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public GiftShopProductViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GiftShopProductViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public GiftShopProductViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return GiftShopLayoutResources.productLayoutResId;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftShopProductViewModel)) return false;
        if (!super.equals(o)) return false;

        GiftShopProductViewModel that = (GiftShopProductViewModel) o;

        if (productInfo != null ? !productInfo.equals(that.productInfo) : that.productInfo != null)
            return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null)
            return false;
        // Listeners are compared by presence only.
        return (productViewListener == null) == (that.productViewListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (productInfo != null ? productInfo.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (productViewListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GiftShopProductViewModel_{" +
                "productInfo_Product=" + productInfo +
                ", currency_Currency=" + currency +
                ", productViewListener_Listener=" + productViewListener +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GiftShopProductView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(GiftShopProductView object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof GiftShopProductViewModel)) {
            bind(object);
            return;
        }
        GiftShopProductViewModel that = (GiftShopProductViewModel) previousModel;
        super.bind(object);
        if (productInfo != null ? !productInfo.equals(that.productInfo) : that.productInfo != null) {
            object.setProductInfo(productInfo);
        }
        if ((productViewListener == null) != (that.productViewListener == null)) {
            object.setProductViewListener(productViewListener);
        }
        if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
            object.setCurrency(currency);
        }
    }

    @Override
    public GiftShopProductViewModel setCurrency(@Nullable CurrencyEntity.Currency currency) {
        onMutation();
        this.currency = currency;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
