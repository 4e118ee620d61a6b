package io.vallelin.atala.prism.protos

/**
 * Where a client finds its server: protocol "https" calls over TLS, any other in plain text.
 */
data class GrpcOptions(val protocol: String, val host: String, val port: Int)
