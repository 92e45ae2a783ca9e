/*
 * Holds one guest's registration with an id and turns it into an org.json object whose keys match
 * the property names, apart from the company.
 */
package hu.peltafen.tablogreg.model.data

import org.json.JSONObject

data class GuestQrRegistration(
    var id: Long,
    var firstName: String,
    var lastName: String,
    var representedCompany: String,
    var host: String,
    var comment: String,
    var selectedCompany: Long?
) {

    constructor() : this(0, "", "",  "", "", "", null)

    fun toJson() : JSONObject {
        return JSONObject().apply {
            put("id", id)
            put("firstName", firstName)
            put("lastName", lastName)
            put("representedCompany", representedCompany)
            put("host", host)
            put("comment", comment)
            // The key is companyId, not the property name, and a null value makes put leave this
            // key out.
            put("companyId", selectedCompany)
        }
    }
}
