package com.ixsafen.api.client.data

/** Proof-of-address document types, with the name the upload API uses. */
enum class PoaDocumentType(val id: String) {
    BANK_BUILDING_SOCIETY_STATEMENT("bank_building_society_statement"),
    UTILITY_BILL("utility_bill"),
    COUNCIL_TAX("council_tax"),
    BENEFIT_LETTERS("benefit_letters"),
    GOVERNMENT_LETTER("government_letter")
}
