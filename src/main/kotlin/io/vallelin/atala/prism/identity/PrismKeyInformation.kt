package io.vallelin.atala.prism.identity

import io.vallelin.atala.prism.protos.PublicKey

/**
 * A key to add to a DID, as the node stores it: its id, usage and key data.
 */
data class PrismKeyInformation(val publicKey: PublicKey)
