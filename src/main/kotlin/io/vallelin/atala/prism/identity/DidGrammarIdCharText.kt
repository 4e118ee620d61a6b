/*
 * Maps a token match to its matched text, leaving the characters unchanged.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch

internal object DidGrammarIdCharText : (TokenMatch) -> String {

    override fun invoke(match: TokenMatch) = match.text
}
