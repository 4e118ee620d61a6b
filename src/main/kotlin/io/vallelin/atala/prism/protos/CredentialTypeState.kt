/*
 * Maps the integer codes of the credential type lifecycle enum (unknown, draft, ready, archived)
 * to pbandk `Message.Enum` values. Known codes are singletons, and unknown codes become
 * `UNRECOGNIZED` instances that keep their number.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message

@Export
@PrismSdkInternal
sealed class CredentialTypeState(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Compares by code alone, so `UNRECOGNIZED(1)` equals `CREDENTIAL_TYPE_DRAFT`.
     */
    override fun equals(other: Any?) = other is CredentialTypeState && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "CredentialTypeState.${name ?: "UNRECOGNIZED"}(value=$value)"

    @PrismSdkInternal
    object CREDENTIAL_TYPE_UNKNOWN : CredentialTypeState(0, "CREDENTIAL_TYPE_UNKNOWN")
    @PrismSdkInternal
    object CREDENTIAL_TYPE_DRAFT : CredentialTypeState(1, "CREDENTIAL_TYPE_DRAFT")
    @PrismSdkInternal
    object CREDENTIAL_TYPE_READY : CredentialTypeState(2, "CREDENTIAL_TYPE_READY")
    @PrismSdkInternal
    object CREDENTIAL_TYPE_ARCHIVED : CredentialTypeState(3, "CREDENTIAL_TYPE_ARCHIVED")
    @PrismSdkInternal
    class UNRECOGNIZED(value: Int) : CredentialTypeState(value)

    @PrismSdkInternal
    companion object : Message.Enum.Companion<CredentialTypeState> {
        val values: List<CredentialTypeState> by lazy { listOf(CREDENTIAL_TYPE_UNKNOWN, CREDENTIAL_TYPE_DRAFT, CREDENTIAL_TYPE_READY, CREDENTIAL_TYPE_ARCHIVED) }
        /**
         * An unknown code such as 5 gives `UNRECOGNIZED(5)`, so decoding does not fail on new
         * states.
         */
        override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * Name lookup is strict: "UNRECOGNIZED" or any other unlisted name throws
         * `IllegalArgumentException`.
         */
        override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No CredentialTypeState with name: $name")
    }
}
