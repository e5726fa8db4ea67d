package com.affirm.android.model;

/**
 * The currency of a checkout; financing is offered in US dollars only.
 */
public enum Currency {
    USD
}
