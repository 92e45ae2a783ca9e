package hu.peltafen.tablogreg.model.data

/**
 * A statement the guest has to accept, in one language.
 */
data class CompanyStatementData(
    var statementId: Long = 0,
    var langCode: String = "",
    var title: String = "",
    var text: String = ""
)
