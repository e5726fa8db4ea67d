package com.nortevan.search

/** Interface for storing and retrieving global pricing data */
interface PricingDataStore {

  /** Writes pricing data */
  fun write(value: GlobalPricingData)

  /** Reads pricing data */
  fun read(): GlobalPricingData?
}
