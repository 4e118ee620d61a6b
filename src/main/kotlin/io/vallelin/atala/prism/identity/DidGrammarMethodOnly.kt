/*
 * Returns the first element of a parse result list cast to DidMethod; an empty list throws.
 */
package io.vallelin.atala.prism.identity

object DidGrammarMethodOnly : (List<Any?>) -> DidMethod {
    override fun invoke(value: List<Any?>): DidMethod {
        val (method) = value
        return (method as DidMethod)
    }
}
