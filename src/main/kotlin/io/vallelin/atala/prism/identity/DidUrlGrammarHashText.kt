/*
 * Turns a token match into its matched text, unchanged.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch

internal object DidUrlGrammarHashText : (TokenMatch) -> String {

    override fun invoke(match: TokenMatch) = match.text
}
