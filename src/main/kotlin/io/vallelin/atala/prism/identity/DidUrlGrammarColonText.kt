/*
 * Maps a token match to its matched text without changing it.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.lexer.TokenMatch

internal object DidUrlGrammarColonText : (TokenMatch) -> String {

    override fun invoke(match: TokenMatch) = match.text
}
