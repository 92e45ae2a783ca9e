package hu.peltafen.tablogreg.view.guestcompany

import hu.peltafen.tablogreg.model.data.GuestResponse

class GuestCompanyViewModel {

    /**
     * Set for a guest the server already knows (QR check-in); null for a new registration.
     */
    var guestResponse: GuestResponse? = null

    enum class GuestCompanyAction {
        ERROR,
        SELECTED
    }
}
