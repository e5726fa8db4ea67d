/*
 * Pairs one AffirmTrackOrder with a list of AffirmTrackProduct values behind abstract getters and
 * a chainable abstract builder. Being Parcelable, a track can be put into a Bundle or Intent, and
 * its parcel form nests the order and the list.
 */
package com.affirm.android.model;

import android.os.Parcelable;

import java.util.List;

/**
 * An order-confirmation tracking event: the placed order and its products.
 */
public abstract class AffirmTrack implements Parcelable {

    public abstract AffirmTrackOrder getAffirmTrackOrder();

    public abstract List<AffirmTrackProduct> getAffirmTrackProducts();

    public static abstract class AffirmTrackBuilder {

        public abstract AffirmTrackBuilder setAffirmTrackOrder(AffirmTrackOrder affirmTrackOrder);

        public abstract AffirmTrackBuilder setAffirmTrackProducts(List<AffirmTrackProduct> affirmTrackProducts);

        public abstract AffirmTrack build();
    }
}
