package hu.peltafen.tablogreg.model.data

/**
 * A company as the server sends it in actualCompany; offices are companies too.
 */
data class Company(
    var id: Long? = null,
    var name: String? = null,
    var logo: String? = null,
    var background: String? = null,
    var primaryColor: String? = null,
    var secondaryColor: String? = null,
    var availableLang: ArrayList<String>? = null,
    var textData: ArrayList<CompanyTextData>? = null,
    var statementData: ArrayList<CompanyStatementData>? = null,
    var address: CompanyAddress? = null,
    var companies: ArrayList<Company>? = null
)

data class CompanyAddress(var name: String? = null)

/**
 * One text of the company in one language, e.g. textId "welcomeTitle" with langCode "en".
 */
data class CompanyTextData(var textId: String = "", var langCode: String = "", var textValue: String = "")
