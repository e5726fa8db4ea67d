package com.zenvavex.goat.repo.order

import com.google.gson.Gson
import com.zenvavex.goat.legacy.response.ProductTemplateResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.OrderResponse
import com.zenvavex.goat.legacy.response.orders.UsableGiftCardResponse
import com.zenvavex.goat.repo.order.mapper.toEntity
import com.zenvavex.goat.repo.order.mapper.toShippingServiceLevel
import com.zenvavex.goat.repo.order.mapper.toUsableGiftCards
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The order repository's mapping rules: a shipping option keeps its name and description, gift cards map
 * their localized amounts, no gift cards map to an empty list, a card missing an amount fails and a product's size range
 * keeps its half sizes.
 */
class OrderResponseMapperTest {

  private fun money(amount: Long?) = LocalizedCurrencyResponse("EUR", amount, 1200)

  @Test
  fun shippingOptionKeepsNameAndDescription() {
    val level = OrderResponse.ShippingServiceLevelOption(
        "express", "Express", "1-2 days", "Fastest", 1500, true, money(1300L)
    ).toShippingServiceLevel()
    assertEquals("Express", level.name)
    assertEquals("Fastest", level.description)
    assertEquals(1300L, level.localizedPriceCents!!.amount)
  }

  @Test
  fun giftCardsMapTheirAmountsAndNoneIsEmpty() {
    val cards = toUsableGiftCards(listOf(UsableGiftCardResponse("g1", "4242", money(5000L), money(2000L), money(0L))))
    assertEquals("4242", cards.single().codeLast4)
    assertEquals(2000L, cards.single().localizedAmountToUseCents.amount)
    assertTrue(toUsableGiftCards(null).isEmpty())
  }

  @Test(expected = NullPointerException::class)
  fun giftCardWithoutAmountFails() {
    toUsableGiftCards(listOf(UsableGiftCardResponse("g1", "4242", money(null), money(1L), money(1L))))
  }

  @Test
  fun sizeRangeKeepsHalfSizes() {
    val template = Gson().fromJson("""{"size_range":[9,9.5]}""", ProductTemplateResponse::class.java).toEntity()
    assertEquals(listOf(9f, 9.5f), template.sizeRange)
  }
}
