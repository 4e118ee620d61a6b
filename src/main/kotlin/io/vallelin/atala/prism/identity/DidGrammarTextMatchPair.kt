package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch
import com.github.h0tk3y.betterParse.utils.Tuple2

/**
 * Converts a two-element parse result into a pair of a segment string and a token match.
 */
object DidGrammarTextMatchPair : (List<Any?>) -> Tuple2<String, TokenMatch> {
    override fun invoke(value: List<Any?>): Tuple2<String, TokenMatch> {
        // The casts throw if the elements are not a String followed by a TokenMatch.
        val (segment, colon) = value
        return Tuple2((segment as String), (colon as TokenMatch))
    }
}
