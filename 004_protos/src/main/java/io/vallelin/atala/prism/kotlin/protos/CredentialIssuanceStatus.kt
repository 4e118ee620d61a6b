/*
 * Models a protobuf enum of credential issuance states as a sealed class with four fixed
 * singletons and an UNRECOGNIZED wrapper that keeps any other wire number; the companion maps
 * numbers and names back to instances.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message

sealed class CredentialIssuanceStatus(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(2) equals READY.
     */
    override fun equals(other: Any?): Boolean = other is CredentialIssuanceStatus && other.value == this.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "CredentialIssuanceStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : CredentialIssuanceStatus(0, "CREDENTIAL_ISSUANCE_STATUS_UNKNOWN")
    object DRAFT : CredentialIssuanceStatus(1, "DRAFT")
    object READY : CredentialIssuanceStatus(2, "READY")
    object COMPLETED : CredentialIssuanceStatus(3, "COMPLETED")
    class UNRECOGNIZED(value: Int) : CredentialIssuanceStatus(value)

    companion object : Message.Enum.Companion<CredentialIssuanceStatus> {
        val values: List<CredentialIssuanceStatus> by lazy { listOf(UNKNOWN, DRAFT, READY, COMPLETED) }
        /**
         * Never fails: 7 yields UNRECOGNIZED(7), whereas fromName throws for any unlisted name.
         */
        override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
        override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No CredentialIssuanceStatus with name: $name")
    }
}
