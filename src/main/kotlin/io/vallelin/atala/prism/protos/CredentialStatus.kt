/*
 * Models a protobuf enum of credential states as a sealed class, with five named objects for the
 * numbers 0 to 4. UNRECOGNIZED carries any other number unchanged. The companion looks a state up
 * in a fixed list, either by number or by protobuf name.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message

@Export
@PrismSdkInternal
sealed class CredentialStatus(
    override val value: Int,
    override val name: String? = null
) : Message.Enum {

    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(4) equals CREDENTIAL_REVOKED and
     * two UNRECOGNIZED(7) instances are equal.
     */
    override fun equals(other: Any?): Boolean = other is CredentialStatus && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * UNRECOGNIZED has a null name, so UNRECOGNIZED(9) prints as
     * CredentialStatus.UNRECOGNIZED(value=9).
     */
    override fun toString(): String = "CredentialStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

    @PrismSdkInternal
    object MISSING : CredentialStatus(0, "CREDENTIAL_STATUS_MISSING")

    @PrismSdkInternal
    object CREDENTIAL_DRAFT : CredentialStatus(1, "CREDENTIAL_DRAFT")

    @PrismSdkInternal
    object CREDENTIAL_SIGNED : CredentialStatus(2, "CREDENTIAL_SIGNED")

    @PrismSdkInternal
    object CREDENTIAL_SENT : CredentialStatus(3, "CREDENTIAL_SENT")

    @PrismSdkInternal
    object CREDENTIAL_REVOKED : CredentialStatus(4, "CREDENTIAL_REVOKED")

    @PrismSdkInternal
    class UNRECOGNIZED(value: Int) : CredentialStatus(value)

    @PrismSdkInternal
    companion object : Message.Enum.Companion<CredentialStatus> {
        val values: kotlin.collections.List<CredentialStatus> by lazy {
            listOf(
                MISSING,
                CREDENTIAL_DRAFT,
                CREDENTIAL_SIGNED,
                CREDENTIAL_SENT,
                CREDENTIAL_REVOKED
            )
        }

        /**
         * Never throws: 2 gives CREDENTIAL_SIGNED, and 9 gives a new UNRECOGNIZED(9).
         */
        override fun fromValue(value: Int): CredentialStatus =
            values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

        /**
         * Matches the full protobuf name, so "CREDENTIAL_STATUS_MISSING" finds MISSING but
         * "MISSING" throws.
         */
        override fun fromName(name: String): CredentialStatus =
            values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                "No CredentialStatus with name: $name"
            )
    }
}
