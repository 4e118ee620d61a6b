package io.vallelin.atala.prism.common

/**
 * Marks a declaration that belongs to the SDK's own plumbing rather than to its public surface.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class PrismSdkInternal
