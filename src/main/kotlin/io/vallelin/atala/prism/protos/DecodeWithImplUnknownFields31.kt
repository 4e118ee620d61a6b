/*
 * Defines a file-private callback that accepts an Int and any value, then ignores both.
 */
package io.vallelin.atala.prism.protos

private object DecodeWithImplUnknownFields31 : Function2<Int, Any, Unit> { override fun invoke(p1: Int, p2: Any) {} }
