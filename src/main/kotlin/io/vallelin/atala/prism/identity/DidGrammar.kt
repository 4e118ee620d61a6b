/*
 * Parses DID text into a Did by declaring tokens first and then combining them into small parsers.
 * rootParser runs them in order over the input: the literal did, a colon, a method name of
 * lowercase letters and digits, another colon, then a method-specific id of colon-separated
 * segments. DidUrlGrammar reuses the tokens and idChar that are declared internal here, so changes
 * to them also change how DID URLs parse.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.combinators.and
import com.github.h0tk3y.betterParse.combinators.map
import com.github.h0tk3y.betterParse.combinators.oneOrMore
import com.github.h0tk3y.betterParse.combinators.or
import com.github.h0tk3y.betterParse.combinators.skip
import com.github.h0tk3y.betterParse.combinators.use
import com.github.h0tk3y.betterParse.combinators.zeroOrMore
import com.github.h0tk3y.betterParse.grammar.Grammar
import com.github.h0tk3y.betterParse.lexer.literalToken
import com.github.h0tk3y.betterParse.lexer.regexToken

/**
 * The DID grammar: `did:` method-name `:` method-specific-id, e.g. `did:prism:abc123`.
 *
 * The tokenizer takes the first token that matches, so `%` HEXDIG HEXDIG and `did` are tokens of their own
 * before the one-character tokens; a `did` inside a method name or an id is then read as its characters.
 */
object DidGrammar : Grammar<Did>() {
    /**
     * Declaration order sets token priority, so %4A becomes one percent-encoded token rather than
     * a stray character followed by 4A.
     */
    internal val pctEncodedToken by regexToken("%[0-9A-Fa-f]{2}")
    internal val schemaToken by literalToken("did")
    internal val colonToken by literalToken(":")
    internal val methodCharToken by regexToken("[a-z0-9]")
    /**
     * Uppercase letters, dot, underscore and hyphen. These may appear in the id but not in the
     * method name.
     */
    internal val idCharToken by regexToken("[A-Z._-]")

    private val schema by schemaToken use DidGrammarSchemaText
    private val colon by colonToken use DidGrammarColonText
    private val methodChar by (methodCharToken or schemaToken) use DidGrammarMethodCharText
    private val methodName by oneOrMore(methodChar) map { it.joinToString("") } map DidGrammarMethodName
    internal val idChar by (methodCharToken or idCharToken or schemaToken or pctEncodedToken) use DidGrammarIdCharText
    private val idChars by oneOrMore(idChar) map { it.joinToString("") }
    /**
     * Segments may be empty, so in did:x::abc the segments part reads "" plus ":" and the id
     * becomes ":abc". The final idChars needs at least one character, so an id that is empty or
     * ends in a colon fails to parse.
     */
    private val segmentChars by zeroOrMore(idChar) map { it.joinToString("") }
    private val optionalSegments by zeroOrMore(
        segmentChars and colonToken map { (segment, colon) -> DidGrammarTextMatchPair(listOf(segment, colon)) },
    ) map DidGrammarOptionalSegments
    private val methodSpecificId by optionalSegments and idChars map
        { (segments, last) -> DidGrammarTextPair(listOf(segments, last)) } map
        DidGrammarMethodSpecificIdConcat map DidGrammarMethodSpecificIdCreate
    private val method by skip(schema) and skip(colon) and methodName map { DidGrammarMethodFirst(listOf(it)) }
    private val methodAndColon by method and skip(colon) map { DidGrammarMethodOnly(listOf(it)) }
    private val methodAndId by methodAndColon and methodSpecificId map
        { (method, id) -> DidGrammarMethodAndId(listOf(method, id)) }

    override val rootParser by methodAndId map DidGrammarRootDid
}
