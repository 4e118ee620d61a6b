package io.vallelin.atala.prism.api

import io.vallelin.atala.prism.protos.SignedAtalaOperation

/**
 * What a node call submits: the operation, already signed by the key that it names.
 */
data class PrismPayload(val signedOperation: SignedAtalaOperation)
