package com.nortevan.blackfriday.acceptterms;

public final class AcceptTermsStubA {
}
