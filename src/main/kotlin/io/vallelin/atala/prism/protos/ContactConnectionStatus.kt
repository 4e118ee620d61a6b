/*
 * Models a wire-level enum for contact connection status as a sealed class implementing pbandk's
 * Message.Enum. Each known status is a singleton object with a fixed number and name, and any
 * other number is wrapped in UNRECOGNIZED so decoding never fails. The companion object converts
 * numbers and names to instances by scanning the known list.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message

@PrismSdkInternal
@Export
@Suppress("EnumEntryName", "RedundantVisibilityModifier", "unused", "UnnecessaryInheritance")
sealed class ContactConnectionStatus(
    override val value: Int,
    override val name: String? = null
) : Message.Enum {
    /**
     * Only the number is compared, so UNRECOGNIZED(3) equals STATUS_CONNECTION_ACCEPTED, and
     * hashCode matches to keep that consistent.
     */
    override fun equals(other: Any?) = other is ContactConnectionStatus && other.value == value
    override fun hashCode() = value.hashCode()
    /**
     * UNRECOGNIZED has a null name, so UNRECOGNIZED(9) prints as
     * ContactConnectionStatus.UNRECOGNIZED(value=9).
     */
    override fun toString() = "ContactConnectionStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

    @PrismSdkInternal
    object STATUS_MISSING : ContactConnectionStatus(0, "STATUS_MISSING")

    @PrismSdkInternal
    object STATUS_INVITATION_MISSING : ContactConnectionStatus(1, "STATUS_INVITATION_MISSING")

    @PrismSdkInternal
    object STATUS_CONNECTION_MISSING : ContactConnectionStatus(2, "STATUS_CONNECTION_MISSING")

    @PrismSdkInternal
    object STATUS_CONNECTION_ACCEPTED : ContactConnectionStatus(3, "STATUS_CONNECTION_ACCEPTED")

    @PrismSdkInternal
    object STATUS_CONNECTION_REVOKED : ContactConnectionStatus(4, "STATUS_CONNECTION_REVOKED")

    @PrismSdkInternal
    class UNRECOGNIZED(value: Int) : ContactConnectionStatus(value)

    @PrismSdkInternal
    companion object : Message.Enum.Companion<ContactConnectionStatus> {
        val values: List<ContactConnectionStatus> by lazy { listOf(STATUS_MISSING, STATUS_INVITATION_MISSING, STATUS_CONNECTION_MISSING, STATUS_CONNECTION_ACCEPTED, STATUS_CONNECTION_REVOKED) }
        /**
         * Unknown numbers fall through to a new UNRECOGNIZED instance, so 9 yields UNRECOGNIZED(9)
         * rather than an error.
         */
        override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * The name "UNRECOGNIZED" is not in values, so it throws like any other unknown name.
         */
        override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ContactConnectionStatus with name: $name")
    }
}
