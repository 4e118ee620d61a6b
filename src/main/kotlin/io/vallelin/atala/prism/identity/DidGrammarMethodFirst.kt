/*
 * Casts the first element of a parse result list to DidMethod and ignores later elements.
 */
package io.vallelin.atala.prism.identity

object DidGrammarMethodFirst : (List<Any?>) -> DidMethod {
    override fun invoke(value: List<Any?>): DidMethod {
        val (method) = value
        return (method as DidMethod)
    }
}
