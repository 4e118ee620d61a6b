/*
 * Returns the text a lexer token match covered, as is.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch

internal object DidUrlGrammarForwardSlashText : (TokenMatch) -> String {

    override fun invoke(match: TokenMatch) = match.text
}
