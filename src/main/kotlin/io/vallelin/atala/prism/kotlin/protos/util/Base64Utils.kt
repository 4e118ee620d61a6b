/*
 * Converts byte lists to and from URL-safe Base64 text without padding.
 */
package io.vallelin.atala.prism.kotlin.protos.util

import java.util.Base64

object Base64Utils {
    fun encode(bytes: List<Byte>) : String =  Base64.getUrlEncoder().withoutPadding().encodeToString(bytes.toByteArray())

    /**
     * The decoder accepts input with or without trailing padding.
     */
    fun decode(src: String) : List<Byte> =  Base64.getUrlDecoder().decode(src).toList()
}
