/*
 * Returns the matched text of a token match as a plain string.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch

internal object DidGrammarMethodCharText : (TokenMatch) -> String {

    override fun invoke(match: TokenMatch) = match.text
}
