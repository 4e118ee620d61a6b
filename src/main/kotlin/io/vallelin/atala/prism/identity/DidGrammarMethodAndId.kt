/*
 * Unpacks a two-element parse result into a typed pair of method and method-specific id.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.utils.Tuple2

object DidGrammarMethodAndId : (List<Any?>) -> Tuple2<DidMethod, DidMethodSpecificId> {
    override fun invoke(value: List<Any?>): Tuple2<DidMethod, DidMethodSpecificId> {
        // Extra elements are ignored, and a list shorter than two throws
        // IndexOutOfBoundsException.
        val (method, specificId) = value
        return Tuple2((method as DidMethod), (specificId as DidMethodSpecificId))
    }
}
