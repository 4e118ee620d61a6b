package io.vallelin.atala.prism.protos

// Field callback that ignores every decoded field.
private object Node_modelsDecodeWithImplUnknownFields23 : Function2<Int, Any, Unit> {
	/**
	 * It never throws and keeps no state, so one shared object can serve every call.
	 */
	override fun invoke(p1: Int, p2: Any) { }
}
