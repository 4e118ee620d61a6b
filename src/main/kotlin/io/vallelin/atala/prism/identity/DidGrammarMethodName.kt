/*
 * Wraps a parsed string in a DidMethod without altering its text.
 */
package io.vallelin.atala.prism.identity

internal object DidGrammarMethodName : (String) -> DidMethod {
    override fun invoke(value: String) = DidMethod(value)
}
