package com.dornetia.sdk.customercenter

/** The customer center: the session it shows, once one has started. */
class CustomerCenterManager {
    /** One opening of the customer center. */
    class Session

    var session: Session? = null
        private set

    companion object {
        @JvmStatic
        fun onSessionStarted(manager: CustomerCenterManager, session: Session): Any {
            manager.session = session
            return Unit
        }
    }
}
