package hu.peltafen.tablogreg.view.splash

import hu.peltafen.tablogreg.base.interfaces.IBaseCallback

class SplashViewModel(val callback: ISplashCallback) {

    /**
     * The screens the splash can forward to.
     */
    enum class SplashAction {
        APP_REG,
        PERMISSIONS,
        LOCK_SCREEN
    }

    interface ISplashCallback : IBaseCallback
}
