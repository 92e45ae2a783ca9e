package hu.peltafen.tablogreg.base.interfaces

/**
 * Screens, dialogs and adapters report user actions through this; data is optional.
 */
interface IBaseCallback {
    fun onAction(action: Any, data: Any? = null)
}
