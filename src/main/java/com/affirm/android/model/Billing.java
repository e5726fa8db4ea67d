/*
 * Describes a billing contact as an address, a Name, a phone number and an email behind abstract
 * getters with a chainable abstract builder. The address is typed as AbstractAddress so any
 * address subclass fits, and AutoValue_Billing parcels these four values.
 */
package com.affirm.android.model;

import android.os.Parcelable;

/**
 * The billing contact of a checkout. Every value may be null.
 */
public abstract class Billing implements Parcelable {

    public abstract AbstractAddress getAddress();

    public abstract Name getName();

    public abstract String getPhoneNumber();

    public abstract String getEmail();

    public static abstract class BillingBuilder {

        public abstract BillingBuilder setAddress(AbstractAddress address);

        public abstract BillingBuilder setEmail(String email);

        public abstract BillingBuilder setName(Name name);

        public abstract BillingBuilder setPhoneNumber(String phoneNumber);

        public abstract Billing build();
    }
}
