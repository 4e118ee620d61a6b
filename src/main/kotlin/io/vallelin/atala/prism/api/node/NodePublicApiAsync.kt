package io.vallelin.atala.prism.api.node

/**
 * Asynchronous node calls that need no signed operation.
 */
interface NodePublicApiAsync
