package hu.peltafen.tablogreg.view.controller

import hu.peltafen.tablogreg.model.data.GuestQrRegistration
import hu.peltafen.tablogreg.model.data.GuestRegistration

/**
 * The guest being registered, shared by the registration screens through ControllerActivity.
 * The fields are written to both forms; a guest the server already knows (its id is set) is sent
 * as a QR registration.
 */
class GuestViewModel {

    var guest: GuestRegistration? = null
    var guestQr: GuestQrRegistration? = null
    var qrRegistration = false

    /**
     * The office chosen on the company screen. It is chosen before page 1 resets the guest, so it
     * is kept apart and copied into each new guest by init. A guest the server knows never passes
     * that screen, so setting id drops it again.
     */
    var companyId: Long? = null

    fun clearGuest() {
        guest = null
        guestQr = null
        qrRegistration = false
    }

    fun init() {
        guest = GuestRegistration().apply { selectedCompany = companyId }
        guestQr = GuestQrRegistration().apply { selectedCompany = companyId }
    }

    var id: Long
        get() = guestQr?.id ?: 0
        set(value) {
            guestQr?.id = value
            guestQr?.selectedCompany = null
            qrRegistration = true
        }

    var firstName: String
        get() = guest?.firstName ?: ""
        set(value) {
            guest?.firstName = value
            guestQr?.firstName = value
        }

    var lastName: String
        get() = guest?.lastName ?: ""
        set(value) {
            guest?.lastName = value
            guestQr?.lastName = value
        }

    var company: String
        get() = guest?.representedCompany ?: ""
        set(value) {
            guest?.representedCompany = value
            guestQr?.representedCompany = value
        }

    var host: String
        get() = guest?.host ?: ""
        set(value) {
            guest?.host = value
            guestQr?.host = value
        }

    var comment: String
        get() = guest?.comment ?: ""
        set(value) {
            guest?.comment = value
            guestQr?.comment = value
        }
}
