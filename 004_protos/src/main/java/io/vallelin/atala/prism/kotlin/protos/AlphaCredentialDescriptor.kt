package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

// Builds the protobuf descriptor of AlphaCredential; the companion evaluates it lazily.
internal val AlphaCredentialDescriptor: () -> MessageDescriptor<AlphaCredential> = {
    MessageDescriptor(
        AlphaCredential::class,
        AlphaCredential,
        listOf<FieldDescriptor<AlphaCredential, *>>(
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "issuer_type",
                1,
                FieldDescriptor.Type.Message(IssuerData.Companion),
                AlphaCredential::issuerType,
                jsonName = "issuerType"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "subject_data",
                2,
                FieldDescriptor.Type.Message(SubjectData.Companion),
                AlphaCredential::subjectData,
                jsonName = "subjectData"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "granting_decision",
                3,
                FieldDescriptor.Type.Primitive.String(),
                AlphaCredential::grantingDecision,
                jsonName = "grantingDecision"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "signing_authorities",
                4,
                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(Signer.Companion)),
                AlphaCredential::signingAuthorities,
                jsonName = "signingAuthorities"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "degree_awarded",
                5,
                FieldDescriptor.Type.Primitive.String(),
                AlphaCredential::degreeAwarded,
                jsonName = "degreeAwarded"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "additional_speciality",
                6,
                FieldDescriptor.Type.Primitive.String(),
                AlphaCredential::additionalSpeciality,
                jsonName = "additionalSpeciality"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "issued_on",
                7,
                FieldDescriptor.Type.Message(Date.Companion),
                AlphaCredential::issuedOn,
                jsonName = "issuedOn"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "issue_number",
                8,
                FieldDescriptor.Type.Primitive.String(),
                AlphaCredential::issueNumber,
                jsonName = "issueNumber"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "registration_number",
                9,
                FieldDescriptor.Type.Primitive.String(),
                AlphaCredential::registrationNumber,
                jsonName = "registrationNumber"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "decision_number",
                10,
                FieldDescriptor.Type.Primitive.String(),
                AlphaCredential::decisionNumber,
                jsonName = "decisionNumber"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "year_completed_by_student",
                15,
                FieldDescriptor.Type.Primitive.String(),
                AlphaCredential::yearCompletedByStudent,
                jsonName = "yearCompletedByStudent"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "description",
                16,
                FieldDescriptor.Type.Primitive.String(),
                AlphaCredential::description,
                jsonName = "description"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "expires_on",
                17,
                FieldDescriptor.Type.Message(Date.Companion),
                AlphaCredential::expiresOn,
                jsonName = "expiresOn"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "admission_date",
                18,
                FieldDescriptor.Type.Message(Date.Companion),
                AlphaCredential::admissionDate,
                jsonName = "admissionDate"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "graduation_date",
                19,
                FieldDescriptor.Type.Message(Date.Companion),
                AlphaCredential::graduationDate,
                jsonName = "graduationDate"
            ),
            FieldDescriptor(
                AlphaCredential.Companion::descriptor,
                "attainment_date",
                20,
                FieldDescriptor.Type.Message(Date.Companion),
                AlphaCredential::attainmentDate,
                jsonName = "attainmentDate"
            )
        )
    )
}
