package io.vallelin.atala.prism.api.node

import io.vallelin.atala.prism.protos.GrpcOptions

/**
 * Reaches the node that [options] names.
 */
open class NodePublicApiAsyncImpl(options: GrpcOptions) : NodePublicApiAsync
