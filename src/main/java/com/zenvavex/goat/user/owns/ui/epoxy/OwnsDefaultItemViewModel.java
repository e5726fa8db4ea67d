/*
 * Describes one full-width row in an Epoxy list that shows an owned product, with an alias flag
 * and an optional click listener. A controller configures the model through the chained setters,
 * each of which calls onMutation. setOwnedProduct also marks the product as set, and addTo throws
 * for a model whose product never was. The full bind pushes all three values to
 * OwnsDefaultItemView, while the diffing bind pushes only the ones that differ from the previous
 * model; handlePostBind then asks the view to refresh. equals and hashCode compare the listener
 * only by whether it is null.
 */
package com.zenvavex.goat.user.owns.ui.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.zenvavex.goat.owns.models.domain.OwnProduct;
import com.zenvavex.goat.user.owns.ui.OwnsIdValues;

import java.util.BitSet;

public class OwnsDefaultItemViewModel extends EpoxyModel<OwnsDefaultItemView> implements GeneratedModel<OwnsDefaultItemView>, OwnsDefaultItemViewModelBuilder {
	private OwnProduct ownedProduct;
	/**
	 * Bit 0 records that setOwnedProduct was called; addTo checks it and reset clears it.
	 */
	private final BitSet requiredFields = new BitSet(3);
	private boolean aliasEnabled = false;
	private OwnsClickListener ownsClickListener = null;

	@Override
	public void handlePostBind(OwnsDefaultItemView object, int position) {
		// Runs after the view has received its values: it fails if a setter touched this model
		// during bind, then calls refresh so the view can act on everything bind set.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
		object.refresh();
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, OwnsDefaultItemView object, int position) {
		// Checked before binding, so a setter called after addTo is caught before stale state
		// reaches the view.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public OwnsDefaultItemViewModel hide() {
		super.hide();
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel id(CharSequence key1, CharSequence... otherKeys) {
		super.id(key1, otherKeys);
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleTop, int visibleBottom, OwnsDefaultItemView object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, OwnsDefaultItemView object) {
		super.onVisibilityStateChanged(visibilityState, object);
	}

	public OwnsDefaultItemViewModel setOwnedProduct(OwnProduct ownedProduct) {
		// Null is rejected here, so the required bit is only set for a real product.
		if (ownedProduct == null) {
			throw new IllegalArgumentException("ownedProduct cannot be null");
		}
		requiredFields.set(0);
		// onMutation runs before the assignment, so Epoxy can reject a change to an already-added
		// model before any field is touched.
		onMutation();
		this.ownedProduct = ownedProduct;
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel setOwnsClickListener(OwnsClickListener ownsClickListener) {
		onMutation();
		this.ownsClickListener = ownsClickListener;
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel reset() {
		// Clears the required bit too, so after reset the model must be given a product again
		// before the next addTo.
		requiredFields.clear();
		this.ownedProduct = null;
		aliasEnabled = false;
		ownsClickListener = null;
		super.reset();
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel show() {
		super.show();
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public OwnsDefaultItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public void unbind(OwnsDefaultItemView object) {
		super.unbind(object);
		// Clearing the listener before resetting the view keeps a recycled view from calling this
		// model's listener.
		object.setOwnsClickListener(null);
		object.reset();
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// The product check comes after the model has been handed to the controller, so a model
		// with no product still throws, but only after that call.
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
		if (!(o instanceof OwnsDefaultItemViewModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}

		OwnsDefaultItemViewModel that = (OwnsDefaultItemViewModel) o;

		// Products are compared with equals, and two nulls count as equal.
		if (this.ownedProduct != null ? !this.ownedProduct.equals(that.ownedProduct) : that.ownedProduct != null) {
			return false;
		}
		if (aliasEnabled != that.aliasEnabled) {
			return false;
		}
		// Listeners match when both are null or both are non-null; the instances themselves are
		// never compared.
		if ((this.ownsClickListener == null) != (that.ownsClickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	protected int getDefaultLayout() {
		return OwnsIdValues.ID_OWNS_LIST;
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Always takes every column, e.g. 3 of 3 in a three-column grid, so the row spans the full
		// width.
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
		// A null product adds 0, in line with equals; the flag adds 1 when true and the listener
		// adds 1 when present, so the hash agrees with the null-only listener check in equals.
		result = 31 * result + ((ownedProduct != null ? ownedProduct.hashCode() : 0));
		result = 31 * result + (aliasEnabled ? 1 : 0);
		result = 31 * result + (ownsClickListener != null ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "OwnsDefaultItemViewModel_{"
				+ "ownedProduct_OwnProduct=" + ownedProduct
				+ ", aliasEnabled_Boolean=" + aliasEnabled
				+ ", ownsClickListener_OwnsEpoxyListener=" + ownsClickListener
				+ "}" + super.toString();
	}

	public OwnsDefaultItemViewModel setAliasEnabled(boolean isEnabled) {
		onMutation();
		this.aliasEnabled = isEnabled;
		return this;
	}

	@Override
	public void bind(OwnsDefaultItemView object) {
		super.bind(object);
		object.setAliasEnabled(aliasEnabled);
		object.setOwnsClickListener(ownsClickListener);
		// A full bind sets all three values every time, with the product last.
		object.setOwnedProduct(ownedProduct);
	}

	@Override
	public void bind(OwnsDefaultItemView object, EpoxyModel previousModel) {
		// With no previous model of this type there is nothing to diff against, so every value is
		// set.
		if (!(previousModel instanceof OwnsDefaultItemViewModel)) {
			bind(object);
			return;
		}
		OwnsDefaultItemViewModel that = (OwnsDefaultItemViewModel) previousModel;
		super.bind(object);
		if (aliasEnabled != that.aliasEnabled) {
			object.setAliasEnabled(aliasEnabled);
		}
		// Because only null-ness is compared, a new non-null listener that replaces an old
		// non-null one is not passed to the view here.
		if ((ownsClickListener == null) != (that.ownsClickListener == null)) {
			object.setOwnsClickListener(ownsClickListener);
		}
		// The product is pushed when exactly one side is null, or when both are set but not equal;
		// an equal product skips the call.
		if ((this.ownedProduct == null) != (that.ownedProduct == null) || (ownedProduct != null && !this.ownedProduct.equals(that.ownedProduct))) {
			object.setOwnedProduct(ownedProduct);
		}
	}
}
