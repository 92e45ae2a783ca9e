package hu.peltafen.tablogreg.model.data

/**
 * A guest together with the company (or office) it registered at.
 */
class CompanyGuestData(var companyId: Long? = null, var guestId: Long = 0) : Guest()
