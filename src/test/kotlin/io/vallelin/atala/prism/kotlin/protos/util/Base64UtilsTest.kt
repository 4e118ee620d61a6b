/*
 * Checks that Base64Utils encodes with the URL-safe alphabet and no padding, and decodes that text
 * back to the same bytes.
 */
package io.vallelin.atala.prism.kotlin.protos.util

import kotlin.test.Test
import kotlin.test.assertEquals

class Base64UtilsTest {
    @Test
    fun encodesUrlSafeWithoutPaddingAndDecodesBack() {
        // Plain Base64 of these bytes is "+/8=".
        val bytes = listOf(0xfb.toByte(), 0xff.toByte())
        assertEquals("-_8", Base64Utils.encode(bytes))
        assertEquals(bytes, Base64Utils.decode("-_8"))
    }
}
