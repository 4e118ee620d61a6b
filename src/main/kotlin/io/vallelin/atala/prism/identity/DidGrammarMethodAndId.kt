package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.utils.Tuple2

object DidGrammarMethodAndId : (List<Any?>) -> Tuple2<DidMethod, DidMethodSpecificId> {
    override fun invoke(value: List<Any?>): Tuple2<DidMethod, DidMethodSpecificId> {
        // Order matters: the method comes first and the specific id second.
        val (a1, a2) = value
        return Tuple2((a1 as DidMethod), (a2 as DidMethodSpecificId))
    }
}
