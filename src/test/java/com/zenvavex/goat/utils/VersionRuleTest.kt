package com.zenvavex.goat.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start asks for an update when the app's version is older than the server's minimum. */
class VersionRuleTest {

  @Test
  fun comparesEachPartAsANumber() {
    assertTrue(NetworkUtils.isVersionOlderThan("4.9.0", "4.10.0"))
    assertFalse(NetworkUtils.isVersionOlderThan("4.10.0", "4.9.0"))
    assertFalse(NetworkUtils.isVersionOlderThan("4.10.0", "4.10.0"))
  }

  @Test
  fun dropsTheAppsSuffixAndCountsAShorterEqualPrefixAsOlder() {
    assertFalse(NetworkUtils.isVersionOlderThan("5.1-beta", "5.1"))
    assertTrue(NetworkUtils.isVersionOlderThan("5.1", "5.1.0"))
  }
}
