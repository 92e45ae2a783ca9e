package hu.peltafen.tablogreg.view.guestlogin2

/**
 * The layout binds no expressions, so this model only names the screen's actions.
 */
class GuestLoginViewModel2 {

    enum class GuestLoginAction {
        BACK,
        FORWARD,
        ERROR,
        UPDATE_UI,
        SCAN_COMPLETE,
        GUEST_REGISTRATION
    }
}
