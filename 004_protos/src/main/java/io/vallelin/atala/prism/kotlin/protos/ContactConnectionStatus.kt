/*
 * Maps the integer values of a protobuf enum to fixed singleton objects, and keeps any unknown
 * integer as an UNRECOGNIZED instance instead of failing. The companion's values list drives both
 * lookups. fromValue falls back to UNRECOGNIZED, while fromName throws.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message

sealed class ContactConnectionStatus(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality uses only the integer, so UNRECOGNIZED(7) equals another UNRECOGNIZED(7), and
     * hashCode agrees with this.
     */
    override fun equals(other: Any?) = other is ContactConnectionStatus && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "ContactConnectionStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

    object STATUS_MISSING : ContactConnectionStatus(0, "STATUS_MISSING")
    object STATUS_INVITATION_MISSING : ContactConnectionStatus(1, "STATUS_INVITATION_MISSING")
    object STATUS_CONNECTION_MISSING : ContactConnectionStatus(2, "STATUS_CONNECTION_MISSING")
    object STATUS_CONNECTION_ACCEPTED : ContactConnectionStatus(3, "STATUS_CONNECTION_ACCEPTED")
    object STATUS_CONNECTION_REVOKED : ContactConnectionStatus(4, "STATUS_CONNECTION_REVOKED")
    class UNRECOGNIZED(value: Int) : ContactConnectionStatus(value)

    companion object : Message.Enum.Companion<ContactConnectionStatus> {
        val values: List<ContactConnectionStatus> by lazy {
            listOf(
                STATUS_MISSING,
                STATUS_INVITATION_MISSING,
                STATUS_CONNECTION_MISSING,
                STATUS_CONNECTION_ACCEPTED,
                STATUS_CONNECTION_REVOKED
            )
        }

        /**
         * A linear search over the five known values: 4 yields STATUS_CONNECTION_REVOKED, while 9
         * yields a new UNRECOGNIZED(9).
         */
        override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * Names must match exactly, including case. UNRECOGNIZED has a null name, so it is never
         * returned here.
         */
        override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException(
            "No ContactConnectionStatus with name: $name"
        )
    }
}
