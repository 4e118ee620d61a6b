/*
 * Gives back a token match's matched text as a string.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch

internal object DidUrlGrammarHexDigText : (TokenMatch) -> String {

    override fun invoke(match: TokenMatch) = match.text
}
