/*
 * Holds one composable lambda for the onboarding screen, created once with key 1930159654 and
 * exposed both as a public mutable field and through a getter. When changed and 0x51 equals 16 and
 * composer.c() is true, it calls composer.k() instead of its body. Otherwise it runs the body,
 * wrapped in l.Z and l.Y when l.O() is true.
 */
package goat.spaces.builder

import androidx.compose.foundation.layout.k0
import androidx.compose.material.i2
import androidx.compose.runtime.j
import androidx.compose.runtime.l
import androidx.compose.ui.graphics.l1
import kotlin.jvm.functions.Function3

// Shared composable lambda instances used by the onboarding screen.
object `ComposableSingletons$OnboardingKt` {

    // Label of the "OKAY" text button.
    @JvmField
    var lambda_1: Function3<k0, j, Int, Unit> = androidx.compose.runtime.internal.c.c(1930159654, false, fun(scope: k0, composer: j, changed: Int) {
        if ((changed and 0x51) == 16 && composer.c()) {
            composer.k()
        } else {
            if (l.O()) {
                l.Z(1930159654, changed, -1, "goat.spaces.builder.ComposableSingletons\$OnboardingKt.lambda-1.<anonymous> (Onboarding.kt:43)")
            }
            i2.c("OKAY", null, l1.b.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 390, 0, 65530)
            if (l.O()) {
                l.Y()
            }
        }
    }) as Function3<k0, j, Int, Unit>

    fun `getLambda_1$common_release`(): Function3<k0, j, Int, Unit> {
        return lambda_1
    }
}
