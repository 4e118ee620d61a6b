/*
 * Models a protobuf enum as a sealed class, with named singletons for values 0 to 2 and an
 * UNRECOGNIZED wrapper for any other integer. The companion maps integers or names to instances.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message

@PrismSdkInternal
@Export
sealed class CredentialTypeCategoryState(override val value: Int, override val name: String? = null) : Message.Enum {
    @PrismSdkInternal
    object CREDENTIAL_TYPE_CATEGORY_DRAFT : CredentialTypeCategoryState(0, "CREDENTIAL_TYPE_CATEGORY_DRAFT")

    @PrismSdkInternal
    object CREDENTIAL_TYPE_CATEGORY_READY : CredentialTypeCategoryState(1, "CREDENTIAL_TYPE_CATEGORY_READY")

    @PrismSdkInternal
    object CREDENTIAL_TYPE_CATEGORY_ARCHIVED : CredentialTypeCategoryState(2, "CREDENTIAL_TYPE_CATEGORY_ARCHIVED")

    @PrismSdkInternal
    class UNRECOGNIZED(value: Int) : CredentialTypeCategoryState(value)

    /**
     * Equality depends only on value, so UNRECOGNIZED(1) equals CREDENTIAL_TYPE_CATEGORY_READY,
     * and hashCode agrees.
     */
    override fun equals(other: Any?): Boolean = other is CredentialTypeCategoryState && other.value == value
    override fun hashCode(): Int = value.hashCode()
    /**
     * UNRECOGNIZED has a null name, so 7 prints as
     * CredentialTypeCategoryState.UNRECOGNIZED(value=7).
     */
    override fun toString(): String = "CredentialTypeCategoryState.${name ?: "UNRECOGNIZED"}(value=$value)"

    @PrismSdkInternal
    companion object : Message.Enum.Companion<CredentialTypeCategoryState> {
        val values: List<CredentialTypeCategoryState> by lazy { listOf(CREDENTIAL_TYPE_CATEGORY_DRAFT, CREDENTIAL_TYPE_CATEGORY_READY, CREDENTIAL_TYPE_CATEGORY_ARCHIVED) }
        /**
         * An unknown integer such as 5 becomes a new UNRECOGNIZED(5) on each call.
         */
        override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * An unknown name throws, since values holds no UNRECOGNIZED entry.
         */
        override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No CredentialTypeCategoryState with name: $name")
    }
}
