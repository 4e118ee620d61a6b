/*
 * Checks that DidGrammar and DidUrlGrammar parse text into Did and DidUrl values whose parts keep
 * the exact text written, and that malformed input raises ParseException.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.grammar.parseToEnd
import com.github.h0tk3y.betterParse.parser.ParseException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DidGrammarTest {

    @Test
    fun parsesMethodAndIdAsWritten() {
        assertEquals(
            Did(DidMethod("prism"), DidMethodSpecificId("abc123")),
            DidGrammar.parseToEnd("did:prism:abc123"),
        )
        // Everything after the second colon becomes the id as written, including further colons,
        // percent escapes, dots, hyphens, underscores and the word "did".
        assertEquals(
            Did(DidMethod("did1"), DidMethodSpecificId("did:Ab%3a:x-y_z.did")),
            DidGrammar.parseToEnd("did:did1:did:Ab%3a:x-y_z.did"),
        )
    }

    @Test
    fun rejectsUppercaseMethodAndEmptyId() {
        // An uppercase letter in the method, or an empty id, is rejected.
        assertFailsWith<ParseException> { DidGrammar.parseToEnd("did:Prism:abc") }
        assertFailsWith<ParseException> { DidGrammar.parseToEnd("did:prism:") }
    }

    @Test
    fun parsesDidUrlPathAndFragment() {
        // The path runs from the first "/" to "#", including "@", ":" and escapes; the fragment
        // after "#" may contain "/".
        assertEquals(
            DidUrl(Did(DidMethod("prism"), DidMethodSpecificId("abc:def")), "/keys/k%201@x:y", "key-1/a"),
            DidUrlGrammar.parseToEnd("did:prism:abc:def/keys/k%201@x:y#key-1/a"),
        )
    }
}
