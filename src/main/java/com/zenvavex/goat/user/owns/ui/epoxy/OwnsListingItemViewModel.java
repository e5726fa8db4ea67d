/*
 * Describes one full-width Epoxy row for an owned product with an optional click listener, and
 * fills OwnsListingItemView from the ID_OWNS_ITEM layout. The setters call onMutation, and
 * setOwnedProduct marks the product as required-and-set; addTo throws if it never was. The full
 * bind sets both values, while the diffing bind sets only those that changed since the previous
 * model; handlePostBind then validates and refreshes the view. The listener counts in equals,
 * hashCode and diffing only by whether it is null.
 */
package com.zenvavex.goat.user.owns.ui.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.zenvavex.goat.owns.models.domain.OwnProduct;
import com.zenvavex.goat.user.owns.ui.OwnsIdValues;

import java.util.BitSet;

public class OwnsListingItemViewModel extends EpoxyModel<OwnsListingItemView> implements GeneratedModel<OwnsListingItemView>, OwnsListingItemViewModelBuilder {
	private OwnProduct ownedProduct;
	/**
	 * Bit 0 is set by setOwnedProduct, tested in addTo and cleared by reset.
	 */
	private final BitSet requiredFields = new BitSet(2);
	private OwnsClickListener ownsClickListener = null;

	@Override
	public void handlePreBind(EpoxyViewHolder holder, OwnsListingItemView object, int position) {
		// Catches a setter call made after addTo, before that state is bound.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public OwnsListingItemViewModel hide() {
		super.hide();
		return this;
	}

	@Override
	public OwnsListingItemViewModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public OwnsListingItemViewModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public OwnsListingItemViewModel id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public OwnsListingItemViewModel id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public OwnsListingItemViewModel id(CharSequence key1, CharSequence... otherKeys) {
		super.id(key1, otherKeys);
		return this;
	}

	@Override
	public OwnsListingItemViewModel id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public OwnsListingItemViewModel layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleTop, int visibleBottom, OwnsListingItemView object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, OwnsListingItemView object) {
		super.onVisibilityStateChanged(visibilityState, object);
	}

	public OwnsListingItemViewModel setOwnedProduct(OwnProduct ownedProduct) {
		if (ownedProduct == null) {
			// Rejecting null here means the required bit is never set without a product.
			throw new IllegalArgumentException("ownedProduct cannot be null");
		}
		requiredFields.set(0);
		// onMutation comes first so Epoxy can refuse to change an added model before the field
		// changes.
		onMutation();
		this.ownedProduct = ownedProduct;
		return this;
	}

	@Override
	public OwnsListingItemViewModel setOwnsClickListener(OwnsClickListener ownsClickListener) {
		onMutation();
		this.ownsClickListener = ownsClickListener;
		return this;
	}

	@Override
	public OwnsListingItemViewModel reset() {
		// The required bit is cleared, so a reset model needs a new product before addTo.
		requiredFields.clear();
		this.ownedProduct = null;
		ownsClickListener = null;
		super.reset();
		return this;
	}

	@Override
	public OwnsListingItemViewModel show() {
		super.show();
		return this;
	}

	@Override
	public OwnsListingItemViewModel show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public OwnsListingItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public void unbind(OwnsListingItemView object) {
		super.unbind(object);
		// The view drops the listener before its own reset, so a recycled view does not call back
		// into this model.
		object.setOwnsClickListener(null);
		object.reset();
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// The missing-product check runs only after the model has already been passed to the
		// controller.
		addWithDebugValidation(controller);
		if (!requiredFields.get(0)) {
			throw new IllegalStateException("A value is required for setOwnedProduct");
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OwnsListingItemViewModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}

		OwnsListingItemViewModel that = (OwnsListingItemViewModel) o;

		// Products must be equal by equals, or both null.
		if (this.ownedProduct != null ? !this.ownedProduct.equals(that.ownedProduct) : that.ownedProduct != null) {
			return false;
		}
		// Two different non-null listeners still count as equal.
		if ((this.ownsClickListener == null) != (that.ownsClickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	protected int getDefaultLayout() {
		return OwnsIdValues.ID_OWNS_ITEM;
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Returning totalSpanCount makes the row fill the grid, e.g. 2 of 2 columns.
		return totalSpanCount;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Four slots that always hash to 0
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		// A null product adds 0 and a present listener adds 1, which matches equals.
		result = 31 * result + ((ownedProduct != null ? ownedProduct.hashCode() : 0));
		result = 31 * result + (ownsClickListener != null ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "OwnsListingItemViewModel_{"
				+ "ownedProduct_OwnProduct=" + ownedProduct
				+ ", ownsClickListener_OwnsEpoxyListener=" + ownsClickListener
				+ "}" + super.toString();
	}

	@Override
	public void bind(OwnsListingItemView object) {
		super.bind(object);
		object.setOwnsClickListener(ownsClickListener);
		// Both values are set on every full bind, the listener first.
		object.setOwnedProduct(ownedProduct);
	}

	@Override
	public void bind(OwnsListingItemView object, EpoxyModel previousModel) {
		// A previous model of another type gives nothing to diff against, so everything is set.
		if (!(previousModel instanceof OwnsListingItemViewModel)) {
			bind(object);
			return;
		}
		OwnsListingItemViewModel that = (OwnsListingItemViewModel) previousModel;
		super.bind(object);
		// Only a change between null and non-null reaches the view; one non-null listener swapped
		// for another does not.
		if ((ownsClickListener == null) != (that.ownsClickListener == null)) {
			object.setOwnsClickListener(ownsClickListener);
		}
		// Pushed when exactly one product is null, or both are set and unequal.
		if ((this.ownedProduct == null) != (that.ownedProduct == null) || (ownedProduct != null && !this.ownedProduct.equals(that.ownedProduct))) {
			object.setOwnedProduct(ownedProduct);
		}
	}

	@Override
	public void handlePostBind(OwnsListingItemView object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
		// Runs after bind has set the values, failing on changes made during bind, then refreshes
		// the view.
		object.refresh();
	}
}
