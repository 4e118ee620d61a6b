/*
 * Declares a protobuf message class for a generic credential, in which constructor defaults stand
 * for unset fields, together with a companion that decodes instances and exposes the field table
 * held in CManagerGenericCredentialDescriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.wkt.Timestamp

@pbandk.Export
@PrismSdkInternal
data class CManagerGenericCredential(
    val credentialId: String = "",
    val issuerId: String = "",
    val contactId: String = "",
    val credentialData: String = "",
    val issuerName: String = "",
    val contactData: String = "",
    val issuanceOperationHash: pbandk.ByteArr = pbandk.ByteArr.empty,
    val encodedSignedCredential: String = "",
    val externalId: String = "",
    val connectionStatus: ContactConnectionStatus = ContactConnectionStatus.fromValue(0),
    val batchInclusionProof: String = "",
    val batchId: String = "",
    val publicationStoredAt: Timestamp? = null,
    val sharedAt: Timestamp? = null,
    val revokedOnOperationId: pbandk.ByteArr = pbandk.ByteArr.empty,
    val revokedOnOperationStatus: OperationStatus = OperationStatus.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * plus accepts any pbandk.Message? and passes it to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Uses the size computed by the pbandk.Message default and caches it on first read.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the companion's descriptor, so all instances share one field table.
     */
    override val descriptor get() = Companion.descriptor

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<CManagerGenericCredential> {
        /**
         * A single instance with every field at its default, created on first use and shared by
         * all callers.
         */
        val defaultInstance by lazy { CManagerGenericCredential() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CManagerGenericCredential.decodeWithImpl(u)

        /**
         * The field list lives in CManagerGenericCredentialDescriptor, built lazily on first read.
         */
        override val descriptor: pbandk.MessageDescriptor<CManagerGenericCredential>
            get() = CManagerGenericCredentialDescriptor
    }
}
