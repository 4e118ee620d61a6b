/*
 * Returns the matched text of a token match unchanged.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch

internal object DidGrammarSchemaText : (TokenMatch) -> String {

    override fun invoke(match: TokenMatch) = match.text
}
