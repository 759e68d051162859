/*
 * Maps the owner and guest modes to integer lock status codes, with owner as the default.
 */
package com.oblario.deskcontrol.logic.models

enum class UserMode(val lockStatusCode: Int) {
    OWNER(lockStatusCode = 1),
    GUEST(lockStatusCode = 2),
    ;

    companion object {

        /**
         * Choose a [UserMode] as default.
         */
        fun getDefault(): UserMode {
            return OWNER
        }
    }
}
