/*
 * Epoxy model for a list header that shows a product title, description, learn-more text and
 * condition using ProductDescriptionHolder. The builder-style setters store each value and return
 * this so calls can be chained. Epoxy's debug checks compare the model's hashCode when it is added
 * to a controller with its hashCode before and after binding. For that reason, every field that a
 * setter can change also feeds into equals and hashCode. After the model is added, its fields must
 * stay unchanged until it is bound.
 */
package com.zenvavex.goat.productinventory.ui.grid.epoxy;

import android.text.Spannable;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.enums.api.Condition;

public class ListHeaderModel extends ProductDescriptionModel
        implements GeneratedModel<ProductDescriptionModel.ProductDescriptionHolder>, ListHeaderModelBuilder {
    @Override
    public ListHeaderModel condition(Condition condition2) {
        onMutation();
        this.condition = condition2;
        return this;
    }

    @Override
    protected ProductDescriptionHolder createNewHolder(ViewParent viewParent) {
        return new ProductDescriptionHolder();
    }

    @Override
    public ListHeaderModel description(String str) {
        onMutation();
        this.description = str;
        return this;
    }

    @Override
    public void handlePostBind(ProductDescriptionHolder productDescriptionHolder, int i2) {
        // Checks again after binding, so a bind step that changes one of the four data fields
        // shows up as a changed hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ProductDescriptionHolder productDescriptionHolder, int i2) {
        // Catches a setter called between addTo and binding, because the hashCode recorded at add
        // time no longer matches.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public ListHeaderModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ListHeaderModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public ListHeaderModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public ListHeaderModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ListHeaderModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public ListHeaderModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ListHeaderModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public ListHeaderModel layout(int i2) {
        super.layout(i2);
        return this;
    }

    @Override
    public ListHeaderModel learnMore(Spannable spannable) {
        onMutation();
        this.learnMore = spannable;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f2, float f3, int i2, int i3, ProductDescriptionHolder productDescriptionHolder) {
        super.onVisibilityChanged(f2, f3, i2, i3, productDescriptionHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i2, ProductDescriptionHolder productDescriptionHolder) {
        super.onVisibilityStateChanged(i2, productDescriptionHolder);
    }

    @Override
    public ListHeaderModel productTitle(String str) {
        onMutation();
        this.productTitle = str;
        return this;
    }

    @Override
    public ListHeaderModel reset() {
        // Clears all four data fields before the parent resets its own state, so a reused model
        // carries no stale header text or condition.
        this.description = null;
        this.learnMore = null;
        this.productTitle = null;
        this.condition = null;
        super.reset();
        return this;
    }

    @Override
    public ListHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public ListHeaderModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public ListHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(ProductDescriptionHolder productDescriptionHolder) {
        super.unbind(productDescriptionHolder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The parent registers the model first; addWithDebugValidation then records the state that
        // the pre-bind and post-bind checks compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ListHeaderModel listHeaderModel = (ListHeaderModel) obj;
        String str = this.description;
        if (str == null ? listHeaderModel.description != null : !str.equals(listHeaderModel.description)) {
            return false;
        }
        Spannable spannable = this.learnMore;
        if (spannable == null ? listHeaderModel.learnMore != null : !spannable.equals(listHeaderModel.learnMore)) {
            return false;
        }
        String str2 = this.productTitle;
        if (str2 == null ? listHeaderModel.productTitle != null : !str2.equals(listHeaderModel.productTitle)) {
            return false;
        }
        Condition condition2 = this.condition;
        Condition condition3 = listHeaderModel.condition;
        if (condition2 != null) {
            return condition2.equals(condition3);
        }
        return condition3 == null;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String str = this.description;
        int i2 = 0;
        // The four zero terms add nothing and only multiply the running value by 31 four more
        // times, so the parent hash ends up scaled by 31 to the fifth power before the description
        // hash is added; null fields contribute 0.
        int hashCode2 = (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (str != null ? str.hashCode() : 0)) * 31;
        Spannable spannable = this.learnMore;
        int hashCode3 = (hashCode2 + (spannable != null ? spannable.hashCode() : 0)) * 31;
        String str2 = this.productTitle;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Condition condition2 = this.condition;
        if (condition2 != null) {
            i2 = condition2.hashCode();
        }
        return hashCode4 + i2;
    }

    @Override
    public String toString() {
        // Lists the four data fields, then appends the parent's own string.
        return "ListHeaderModel_{description=" + this.description + ", learnMore=" + this.learnMore + ", productTitle=" + this.productTitle + ", condition=" + this.condition + "}" + super.toString();
    }
}
