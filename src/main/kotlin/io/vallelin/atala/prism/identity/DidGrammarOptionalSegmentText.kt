/*
 * Appends a token match's text to a string, so "abc" plus a ":" match gives "abc:", and
 * DidGrammarOptionalSegments joins these results.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch
import com.github.h0tk3y.betterParse.utils.Tuple2

internal object DidGrammarOptionalSegmentText : (Tuple2<String, TokenMatch>) -> CharSequence {
    override fun invoke(pair: Tuple2<String, TokenMatch>) = pair.t1 + pair.t2.text
}
