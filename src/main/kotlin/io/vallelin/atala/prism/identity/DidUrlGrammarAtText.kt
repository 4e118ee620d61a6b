/*
 * Returns a token match's matched text as a plain string.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch

internal object DidUrlGrammarAtText : (TokenMatch) -> String {

    override fun invoke(match: TokenMatch) = match.text
}
