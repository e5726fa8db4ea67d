package com.nortevan.blackfriday.acceptterms;

public final class AcceptTermsStubB {
}
