package io.vallelin.atala.prism.protos

/**
 * What an Auth call proves about its caller: the DID, the key it signed with, the signature over
 * the request and the nonce that went into it. GrpcClient sends them as call headers.
 */
class PrismMetadata(
    val did: String,
    val didKeyId: String,
    val didSignature: ByteArray,
    val requestNonce: ByteArray
)
