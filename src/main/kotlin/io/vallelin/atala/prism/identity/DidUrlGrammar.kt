package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.combinators.and
import com.github.h0tk3y.betterParse.combinators.map
import com.github.h0tk3y.betterParse.combinators.optional
import com.github.h0tk3y.betterParse.combinators.or
import com.github.h0tk3y.betterParse.combinators.skip
import com.github.h0tk3y.betterParse.combinators.use
import com.github.h0tk3y.betterParse.combinators.zeroOrMore
import com.github.h0tk3y.betterParse.grammar.Grammar
import com.github.h0tk3y.betterParse.lexer.Token
import com.github.h0tk3y.betterParse.lexer.literalToken

/**
 * The DID URL grammar: a [DidGrammar] DID, then a path of `/` segments and an optional `#` fragment,
 * e.g. `did:prism:abc/keys/1#key-1`. Segment characters are the id characters, `:` and `@`;
 * the fragment also takes `/`.
 */
object DidUrlGrammar : Grammar<DidUrl>() {
    private val forwardSlashToken by literalToken("/")
    private val atToken by literalToken("@")
    private val hashToken by literalToken("#")

    /** The DID's tokens come first, so that the DID part tokenizes as in [DidGrammar]. */
    override val tokens: List<Token> = DidGrammar.tokens + super.tokens

    private val forwardSlash by forwardSlashToken use DidUrlGrammarForwardSlashText
    private val pctEncoded by DidGrammar.pctEncodedToken use DidUrlGrammarPctEncodedText
    private val pchar by pctEncoded or DidGrammar.idChar or
        (DidGrammar.colonToken use DidUrlGrammarColonText) or (atToken use DidUrlGrammarAtText)
    private val segment by zeroOrMore(pchar) map { it.joinToString("") }
    private val path by zeroOrMore(forwardSlash and segment map { (slash, text) -> slash + text }) map
        { it.joinToString("") }
    private val hash by hashToken use DidUrlGrammarHashText
    private val fragment by skip(hash) and zeroOrMore(pchar or forwardSlash) map { it.joinToString("") }

    override val rootParser by DidGrammar and path and optional(fragment) map
        { (did, path, fragment) -> DidUrl(did, path, fragment) }
}
