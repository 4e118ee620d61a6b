package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch
import com.github.h0tk3y.betterParse.utils.Tuple2

internal object DidGrammarOptionalSegments : (List<Tuple2<String, TokenMatch>>) -> String {
    /**
     * Segments are joined with no separator, and an empty list gives "".
     */
    override fun invoke(matches: List<Tuple2<String, TokenMatch>>) =
        matches.joinToString("", transform = DidGrammarOptionalSegmentText)
}
