package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.utils.Tuple2

/**
 * Packs the first two elements of a parse result, each cast to String, into a pair.
 */
object DidGrammarTextPair : (List<Any?>) -> Tuple2<String, String> {
    override fun invoke(value: List<Any?>): Tuple2<String, String> {
        val (segments, last) = value
        return Tuple2((segments as String), (last as String))
    }
}
