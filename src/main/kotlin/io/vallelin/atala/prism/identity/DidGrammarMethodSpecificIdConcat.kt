/*
 * Joins a pair of strings by direct concatenation, so ("ab", "c") gives "abc".
 */
package io.vallelin.atala.prism.identity

import com.github.h0tk3y.betterParse.utils.Tuple2

internal object DidGrammarMethodSpecificIdConcat : (Tuple2<String, String>) -> String {
    override fun invoke(pair: Tuple2<String, String>) = "${pair.t1}${pair.t2}"
}
