package io.vallelin.atala.prism.protos

// Field callback that ignores every decoded field.
private object Node_modelsDecodeWithImplUnknownFields24 : Function2<Int, Any, Unit> {
	/**
	 * It keeps no state and ignores both arguments, so reusing this single object is harmless.
	 */
	override fun invoke(p1: Int, p2: Any) { }
}
