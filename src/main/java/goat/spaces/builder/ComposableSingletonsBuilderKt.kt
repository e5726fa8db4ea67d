/*
 * Holds seven composable lambdas for the builder screen. Each is created once with its own integer
 * key and stored in a public mutable field that has a matching getter. Every lambda takes a
 * composer and a changed-bits mask. Most of them first check the mask and call composer.k()
 * instead of drawing when the mask matches and composer.c() is true. When l.O() is true, each body
 * is wrapped in l.Z, called with that same key and a source string, and l.Y. lambda_5 builds its
 * box node by hand through a fixed sequence of composer calls.
 */
package goat.spaces.builder

import androidx.compose.foundation.layout.a0
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.k0
import androidx.compose.foundation.layout.m0
import androidx.compose.material.i2
import androidx.compose.material.p1
import androidx.compose.material.q1
import androidx.compose.material.icons.a
import androidx.compose.runtime.e
import androidx.compose.runtime.h
import androidx.compose.runtime.j
import androidx.compose.runtime.k2
import androidx.compose.runtime.l
import androidx.compose.ui.b
import androidx.compose.ui.graphics.l1
import androidx.compose.ui.graphics.v2
import androidx.compose.ui.graphics.vector.c
import androidx.compose.ui.layout.h0
import androidx.compose.ui.layout.x
import androidx.compose.ui.platform.t0
import androidx.compose.ui.platform.v3
import androidx.compose.ui.text.style.k
import androidx.compose.ui.unit.d
import androidx.compose.ui.unit.g
import androidx.compose.ui.unit.q
import androidx.compose.ui.unit.s
import garvizo.design.compose.theme.ThemeColors
import garvizo.design.compose.theme.ThemeTypography
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Shared composable lambda instances used by the builder screen.
object `ComposableSingletons$BuilderKt` {

    // Label of the "SUBMIT" button.
    @JvmField
    var lambda_1: Function3<k0, j, Int, Unit> = androidx.compose.runtime.internal.c.c(-1172091669, false, fun(scope: k0, composer: j, changed: Int) {
        // 0x51 is 0b1010001, and the body is skipped only when those bits read exactly 16 (bit 4
        // set, bits 0 and 6 clear) and composer.c() also returns true. For example, changed 16 or
        // 48 qualifies, while 17 or 0 does not.
        if ((changed and 0x51) == 16 && composer.c()) {
            composer.k()
        } else {
            if (l.O()) {
                // The key -1172091669 repeats the one given to internal.c.c above, and this call
                // is paired with l.Y below, both guarded by l.O().
                l.Z(-1172091669, changed, -1, "goat.spaces.builder.ComposableSingletons\$BuilderKt.lambda-1.<anonymous> (Builder.kt:543)")
            }
            // Only the text and s.e(9) in the fourth slot are set, with color 0L and every other
            // argument null, zero or false.
            i2.c("SUBMIT", null, 0L, s.e(9), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3078, 0, 65526)
            if (l.O()) {
                l.Y()
            }
        }
    }) as Function3<k0, j, Int, Unit>

    // Label of the "Cancel" text button.
    @JvmField
    var lambda_2: Function3<k0, j, Int, Unit> = androidx.compose.runtime.internal.c.c(-1968930504, false, fun(scope: k0, composer: j, changed: Int) {
        if ((changed and 0x51) == 16 && composer.c()) {
            composer.k()
        } else {
            if (l.O()) {
                l.Z(-1968930504, changed, -1, "goat.spaces.builder.ComposableSingletons\$BuilderKt.lambda-2.<anonymous> (Builder.kt:549)")
            }
            // Unlike lambda_1, this sets the color to ThemeColors white and passes k.b.d() in the
            // ninth slot, and its trailing flag words differ (100666374, 65266).
            i2.c("Cancel", null, ThemeColors.INSTANCE.getWhite(), s.e(9), null, null, null, 0L, k.b.d(), null, 0L, 0, false, 0, null, null, composer, 100666374, 0, 65266)
            if (l.O()) {
                l.Y()
            }
        }
    }) as Function3<k0, j, Int, Unit>

    // Warning shown before submitting a space.
    @JvmField
    var lambda_3: Function2<j, Int, Unit> = androidx.compose.runtime.internal.c.c(-1854131640, false, fun(composer: j, changed: Int) {
        // Two-argument lambdas test mask 0xb (0b1011) against 2, so changed 2 or 6 can reach the
        // skip branch, but 0 or 3 cannot.
        if ((changed and 0xb) == 2 && composer.c()) {
            composer.k()
        } else {
            if (l.O()) {
                l.Z(-1854131640, changed, -1, "goat.spaces.builder.ComposableSingletons\$BuilderKt.lambda-3.<anonymous> (Builder.kt:561)")
            }
            i2.c("After selecting 'Submit', you will not be able to edit or add additional items to this Space.", null, ThemeColors.INSTANCE.getWhite(), s.e(11), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3078, 0, 65522)
            if (l.O()) {
                l.Y()
            }
        }
    }) as Function2<j, Int, Unit>

    /**
     * Forwards its q1 argument to p1.b, and unlike the others it adds a check of that argument
     * into the mask before deciding whether to skip.
     */
    @JvmField
    var lambda_4: Function3<q1, j, Int, Unit> = androidx.compose.runtime.internal.c.c(-37076747, false, fun(it: q1, composer: j, changed: Int) {
        var dirty = changed
        // Bits 0xe describe the argument, and if they are all unset, composer.o(it) decides: true
        // ORs in 4, false ORs in 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.o(it)) 4 else 2
        }
        // As a worked case, changed 16 with composer.o false gives dirty 18, and 18 and 0x5b is
        // 18, so skipping is possible. With composer.o true, dirty is 20, 20 and 0x5b is 16, and
        // the body runs.
        if ((dirty and 0x5b) == 18 && composer.c()) {
            composer.k()
        } else {
            if (l.O()) {
                l.Z(-37076747, dirty, -1, "goat.spaces.builder.ComposableSingletons\$BuilderKt.lambda-4.<anonymous> (Builder.kt:848)")
            }
            // Only the argument bits (dirty and 0xe) are passed on, followed by 6.
            p1.b(it, null, null, composer, dirty and 0xe, 6)
            if (l.O()) {
                l.Y()
            }
        }
    }) as Function3<q1, j, Int, Unit>

    // Box holding the icon that exits the spaces builder.
    @JvmField
    var lambda_5: Function2<j, Int, Unit> = androidx.compose.runtime.internal.c.c(1223231255, false, fun(composer: j, changed: Int) {
        if ((changed and 0xb) == 2 && composer.c()) {
            composer.k()
        } else {
            if (l.O()) {
                l.Z(1223231255, changed, -1, "goat.spaces.builder.ComposableSingletons\$BuilderKt.lambda-5.<anonymous> (Builder.kt:698)")
            }
            // The same plain modifier is reused below as the base of the icon's size modifier.
            val modifier = androidx.compose.ui.g.M
            val alignment = b.a_4.e()
            // This opens the first of four composer.H calls, and the four composer.S calls at the
            // end close them, so adding or removing one on either side leaves them unbalanced.
            composer.H(733328855)
            val measurePolicy: h0 = androidx.compose.foundation.layout.g.h(alignment, false, composer, 6)
            composer.H(-1323940314)
            // Density, layout direction and view configuration are read here and written into the
            // node through the k2.b calls below.
            val density: d = composer.A(t0.e())
            val layoutDirection: q = composer.A(t0.j())
            val viewConfiguration: v3 = composer.A(t0.n())
            val nodeCompanion = androidx.compose.ui.node.g.U
            val factory: Function0<androidx.compose.ui.node.g> = nodeCompanion.a()
            val content: Function3<androidx.compose.runtime.p1<androidx.compose.ui.node.g>, j, Int, Unit> = x.a(modifier)
            // h.c() runs only when composer.x() is not an e.
            if (composer.x() !is e) {
                h.c()
            }
            composer.i()
            // composer.v() chooses between composer.O(factory) and composer.f(), and both paths
            // then reach the same updater writes.
            if (composer.v()) {
                composer.O(factory)
            } else {
                composer.f()
            }
            composer.N()
            val updater: j = k2.a(composer)
            // Each k2.b call pairs one value read above with its own nodeCompanion entry, so value
            // and entry must stay matched.
            k2.b(updater, measurePolicy, nodeCompanion.d())
            k2.b(updater, density, nodeCompanion.b())
            k2.b(updater, layoutDirection, nodeCompanion.c())
            k2.b(updater, viewConfiguration, nodeCompanion.f())
            composer.s()
            // The lambda from x.a(modifier) runs after composer.s() and before the two inner
            // composer.H groups open.
            content.invoke(androidx.compose.runtime.p1.a(androidx.compose.runtime.p1.b(composer)), composer, 0)
            composer.H(2058660585)
            composer.H(-2137368960)
            val boxScope = i.a
            val icon: c = androidx.compose.material.icons.filled.a.a(a.a_4.a())
            val tint = l1.b.i()
            val size = 10f
            // The icon is 10 by 10, since g.f(10f) is used for both sides in m0.w, and it is
            // tinted l1.b.i() with the content description "exit spaces builder".
            androidx.compose.material.t0.b(icon, "exit spaces builder", m0.w(modifier, g.f(size), g.f(size)), tint, composer, 3504, 0)
            composer.S()
            composer.S()
            composer.g()
            composer.S()
            composer.S()
            if (l.O()) {
                l.Y()
            }
        }
    }) as Function2<j, Int, Unit>

    // Hint shown while the background can be swiped.
    @JvmField
    var lambda_6: Function3<androidx.compose.animation.g, j, Int, Unit> = androidx.compose.runtime.internal.c.c(-735216430, false, fun(scope: androidx.compose.animation.g, composer: j, changed: Int) {
        // There is no changed-mask check here, so this body runs on every call.
        if (l.O()) {
            l.Z(-735216430, changed, -1, "goat.spaces.builder.ComposableSingletons\$BuilderKt.lambda-6.<anonymous> (Builder.kt:716)")
        }
        // a0.o receives 18 in its second slot and 0 elsewhere with mask 13, the color is l1.b.i(),
        // and the style is ThemeTypography annotation.
        i2.c("Swipe to change background", a0.o(androidx.compose.ui.g.M, 0.0f, g.f(18), 0.0f, 0.0f, 13, null), l1.b.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ThemeTypography.INSTANCE.getAnnotation(composer, 8), composer, 438, 0, 32760)
        if (l.O()) {
            l.Y()
        }
    }) as Function3<androidx.compose.animation.g, j, Int, Unit>

    // Label of the "Submit" text button, drawn with a shadow.
    @JvmField
    var lambda_7: Function3<k0, j, Int, Unit> = androidx.compose.runtime.internal.c.c(1803391736, false, fun(scope: k0, composer: j, changed: Int) {
        if ((changed and 0x51) == 16 && composer.c()) {
            composer.k()
        } else {
            if (l.O()) {
                l.Z(1803391736, changed, -1, "goat.spaces.builder.ComposableSingletons\$BuilderKt.lambda-7.<anonymous> (Builder.kt:729)")
            }
            // The annotation style goes through androidx.compose.ui.text.h0.e with one non-default
            // argument, a v2 built from g.f(4), while the size s.e(11) is passed separately.
            i2.c("Submit", null, l1.b.i(), s.e(11), null, null, null, 0L, null, null, 0L, 0, false, 0, null, androidx.compose.ui.text.h0.e(ThemeTypography.INSTANCE.getAnnotation(composer, 8), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, v2(0L, 0L, g.f(4), 3, null), null, null, 0L, null, 253951, null), composer, 3462, 0, 32754)
            if (l.O()) {
                l.Y()
            }
        }
    }) as Function3<k0, j, Int, Unit>

    /**
     * Each getter returns the current value of its var field, so callers see any reassignment of
     * that field.
     */
    fun `getLambda_1$common_release`(): Function3<k0, j, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$common_release`(): Function3<k0, j, Int, Unit> {
        return lambda_2
    }

    fun `getLambda_3$common_release`(): Function2<j, Int, Unit> {
        return lambda_3
    }

    fun `getLambda_4$common_release`(): Function3<q1, j, Int, Unit> {
        return lambda_4
    }

    fun `getLambda_5$common_release`(): Function2<j, Int, Unit> {
        return lambda_5
    }

    fun `getLambda_6$common_release`(): Function3<androidx.compose.animation.g, j, Int, Unit> {
        return lambda_6
    }

    fun `getLambda_7$common_release`(): Function3<k0, j, Int, Unit> {
        return lambda_7
    }
}
