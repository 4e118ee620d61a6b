package io.vallelin.atala.prism.api.models

/**
 * The id that the node gives a submitted operation.
 */
data class AtalaOperationId(val value: List<Byte>)
