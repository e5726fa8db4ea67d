/*
 * Gathers the checkout data sources, updaters and repositories into one interface, so a single
 * object can be injected wherever any of these roles is expected. An implementer must provide both
 * RxJava members, as in AlipayMessageSource and AfterpayCheckoutSource, and suspending members, as
 * in GiropaySource and KlarnaCheckoutSource.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.checkout.domain.CreateAddressUseCase
import com.zenvavex.goat.checkout.domain.ProductTemplateOrderSource
import com.zenvavex.goat.checkout.domain.WantOrderSource
import com.zenvavex.goat.checkout.domain.OrderUpdater
import com.zenvavex.goat.checkout.domain.BillingSummarySource
import com.zenvavex.goat.checkout.domain.OrderDetailsSource
import com.zenvavex.goat.checkout.domain.ShipmentOptionsSource
import com.zenvavex.goat.checkout.domain.OrderSource
import com.zenvavex.goat.checkout.domain.address.GetAddressInteractor
import com.zenvavex.goat.checkout.domain.address.AddressSummarySource
import com.zenvavex.goat.checkout.domain.address.HasAddressSource
import com.zenvavex.goat.checkout.domain.AffirmCheckoutSource
import com.zenvavex.goat.checkout.domain.billing.BillingInfoSource
import com.zenvavex.goat.checkout.domain.CartTotalsSource
import com.zenvavex.goat.checkout.domain.CheckoutSummarySource
import com.zenvavex.goat.checkout.domain.AffirmCheckoutRepository
import com.zenvavex.goat.checkout.domain.OrderSourceAlt
import com.zenvavex.goat.checkout.domain.PromoCodeRepository
import com.zenvavex.goat.checkout.domain.ShippingAddressSource
import com.zenvavex.goat.checkout.domain.PaymentMethodSource
import com.zenvavex.goat.checkout.domain.CurrencyUpdater
import com.zenvavex.goat.checkout.domain.FlagSource
import com.zenvavex.goat.checkout.domain.billing.CreditCentsSource
import com.zenvavex.goat.checkout.domain.billing.alipay.AlipayMessageSource
import com.zenvavex.goat.checkout.domain.billing.alipay.AlipayStatusSource
import com.zenvavex.goat.checkout.domain.billing.giropay.GiropaySource
import com.zenvavex.goat.checkout.domain.billing.giropay.GiropayStatusSource
import com.zenvavex.goat.checkout.domain.billing.afterpay.AfterpayCheckoutSource
import com.zenvavex.goat.checkout.domain.klarna.KlarnaStatusSource
import com.zenvavex.goat.checkout.domain.klarna.KlarnaCheckoutSource
import com.zenvavex.goat.checkout.CurrencyObservableProvider
import com.zenvavex.goat.checkout.CheckoutModelSource

/**
 * Kotlin merges members with the same signature that come from several supertypes into one
 * override. A matching name and parameters with clashing return types will not compile, so adding
 * a method to any listed interface changes what every implementation must provide. The Giropay and
 * Klarna status members share a return type but have different names, so they stay separate.
 * KlarnaPromoSource is not listed here, so KlarnaPromoMessageRepository serves it apart from this
 * context.
 */
interface CheckoutContext :
    ProductTemplateOrderSource,
    WantOrderSource,
    CreateAddressUseCase,
    OrderUpdater,
    BillingSummarySource,
    OrderDetailsSource,
    OrderSource,
    GetAddressInteractor,
    AddressSummarySource,
    CreditCentsSource,
    BillingInfoSource,
    CheckoutModelSource,
    AffirmCheckoutSource,
    AffirmCheckoutRepository,
    HasAddressSource,
    OrderSourceAlt,
    ShippingAddressSource,
    AlipayMessageSource,
    AlipayStatusSource,
    GiropaySource,
    GiropayStatusSource,
    ShipmentOptionsSource,
    CheckoutSummarySource,
    CartTotalsSource,
    AfterpayCheckoutSource,
    CurrencyObservableProvider,
    PromoCodeRepository,
    CurrencyUpdater,
    PaymentMethodSource,
    FlagSource,
    KlarnaStatusSource,
    KlarnaCheckoutSource
