/*
 * Wraps a string in a DidMethodSpecificId exactly as given.
 */
package io.vallelin.atala.prism.identity

internal object DidGrammarMethodSpecificIdCreate : (String) -> DidMethodSpecificId {
    override fun invoke(value: String) = DidMethodSpecificId(value)
}
