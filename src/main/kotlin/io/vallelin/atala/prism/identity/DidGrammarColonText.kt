/*
 * Turns a lexer token match into its matched text, unchanged.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch

internal object DidGrammarColonText : (TokenMatch) -> String {

    override fun invoke(match: TokenMatch) = match.text
}
