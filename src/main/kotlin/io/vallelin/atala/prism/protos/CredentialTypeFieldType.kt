/*
 * Maps the integer codes of a protobuf enum for credential type field kinds (string, int, boolean,
 * date, or unknown) to pbandk `Message.Enum` values. Each known code is a singleton object. Any
 * other code is wrapped in an `UNRECOGNIZED` instance, so its number is kept and not lost. The
 * companion object resolves values from wire integers or from names.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message

@Export
@PrismSdkInternal
sealed class CredentialTypeFieldType(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality and hashing use only the numeric code, so a hand-built `UNRECOGNIZED(2)` equals
     * `CREDENTIAL_TYPE_FIELD_INT`.
     */
    override fun equals(other: Any?) = other is CredentialTypeFieldType && other.value == value
    override fun hashCode() = value.hashCode()
    /**
     * `UNRECOGNIZED` has a null name, so `UNRECOGNIZED(7)` prints as
     * `CredentialTypeFieldType.UNRECOGNIZED(value=7)`.
     */
    override fun toString() = "CredentialTypeFieldType.${name ?: "UNRECOGNIZED"}(value=$value)"

    @PrismSdkInternal
    object CREDENTIAL_TYPE_FIELD_UNKNOWN : CredentialTypeFieldType(0, "CREDENTIAL_TYPE_FIELD_UNKNOWN")
    @PrismSdkInternal
    object CREDENTIAL_TYPE_FIELD_STRING : CredentialTypeFieldType(1, "CREDENTIAL_TYPE_FIELD_STRING")
    @PrismSdkInternal
    object CREDENTIAL_TYPE_FIELD_INT : CredentialTypeFieldType(2, "CREDENTIAL_TYPE_FIELD_INT")
    @PrismSdkInternal
    object CREDENTIAL_TYPE_FIELD_BOOLEAN : CredentialTypeFieldType(3, "CREDENTIAL_TYPE_FIELD_BOOLEAN")
    @PrismSdkInternal
    object CREDENTIAL_TYPE_FIELD_DATE : CredentialTypeFieldType(4, "CREDENTIAL_TYPE_FIELD_DATE")
    @PrismSdkInternal
    class UNRECOGNIZED(value: Int) : CredentialTypeFieldType(value)

    @PrismSdkInternal
    companion object : Message.Enum.Companion<CredentialTypeFieldType> {
        /**
         * The list leaves out `UNRECOGNIZED`, so neither lookup below can return it by search.
         */
        val values: List<CredentialTypeFieldType> by lazy { listOf(CREDENTIAL_TYPE_FIELD_UNKNOWN, CREDENTIAL_TYPE_FIELD_STRING, CREDENTIAL_TYPE_FIELD_INT, CREDENTIAL_TYPE_FIELD_BOOLEAN, CREDENTIAL_TYPE_FIELD_DATE) }
        /**
         * A linear scan of `values`: `fromValue(9)` yields a new `UNRECOGNIZED(9)` rather than
         * failing, whereas `fromName` throws on an unknown name.
         */
        override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No CredentialTypeFieldType with name: $name")
    }
}
