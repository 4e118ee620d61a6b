package io.vallelin.atala.prism.protos

// Field callback that ignores every decoded field.
private object Node_modelsDecodeWithImplUnknownFields25 : Function2<Int, Any, Unit> {
	/**
	 * Nothing is stored and nothing is thrown, whatever field number or value arrives.
	 */
	override fun invoke(p1: Int, p2: Any) { }
}
