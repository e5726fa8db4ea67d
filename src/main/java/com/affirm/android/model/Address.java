/*
 * Defines a postal address as six abstract string getters plus an abstract builder;
 * implementations hold the values, and AutoValue_Address parcels the six parts in this getter
 * order.
 */
package com.affirm.android.model;


/**
 * A postal address: line1, city, state, zipcode and country are required, line2 may be null.
 */
public abstract class Address extends AbstractAddress {

    public abstract String getLine1();

    public abstract String getLine2();

    public abstract String getCity();

    public abstract String getState();

    public abstract String getZipcode();

    public abstract String getCountry();

    /**
     * Each setter returns a builder, so the calls chain and end with build().
     */
    public static abstract class AddressBuilder {

        public abstract AddressBuilder setLine1(String line1);

        public abstract AddressBuilder setLine2(String line2);

        public abstract AddressBuilder setCity(String city);

        public abstract AddressBuilder setState(String state);

        public abstract AddressBuilder setZipcode(String zipcode);

        public abstract AddressBuilder setCountry(String country);

        public abstract Address build();
    }
}
