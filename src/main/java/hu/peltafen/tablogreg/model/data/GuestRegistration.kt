/*
 * Holds one guest's registration without an id and builds an org.json object from it, with keys
 * matching the property names.
 */
package hu.peltafen.tablogreg.model.data

import org.json.JSONObject

data class GuestRegistration(
    var firstName: String,
    var lastName: String,
    var representedCompany: String,
    var host: String,
    var comment: String,
    var selectedCompany: Long?
) {

    constructor() : this("", "",  "", "", "", null)

    fun toJson() : JSONObject {
        return JSONObject().apply {
            put("firstName", firstName)
            put("lastName", lastName)
            put("representedCompany", representedCompany)
            put("host", host)
            put("comment", comment)
            // When no company is selected, put with null leaves companyId out of the JSON.
            put("companyId", selectedCompany)
        }
    }
}
