/*
 * Supplies a new SizeSelectionWatcherImpl on every get call, while the factory itself is one
 * shared instance created when the holder class first loads.
 */
package com.nortevan.buybar.offer;

public final class OfferFactory implements dagger.internal.Factory<SizeSelectionWatcherImpl> {
	@Override
	public SizeSelectionWatcherImpl get() {
		return newInstance();
	}

	public static OfferFactory getInstance() {
		return SingletonHolder.getInstance();
	}

	public static SizeSelectionWatcherImpl newInstance() {
		return new SizeSelectionWatcherImpl();
	}

	private static final class SingletonHolder {
		private static final OfferFactory INSTANCE = new OfferFactory();

		static OfferFactory getInstance() {
			return INSTANCE;
		}
	}
}
