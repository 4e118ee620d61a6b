/*
 * Builds a Did from a method and specific-id pair, passing them in that order.
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.utils.Tuple2

internal object DidGrammarRootDid : (Tuple2<DidMethod, DidMethodSpecificId>) -> Did {
    override fun invoke(pair: Tuple2<DidMethod, DidMethodSpecificId>) = Did(pair.t1, pair.t2)
}
