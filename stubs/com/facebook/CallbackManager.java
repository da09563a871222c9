/*
 * Stand-in for the Facebook SDK (CallbackManager): the sign-in service is not rebuilt here. The callbacks
 * registered with it are kept by LoginManager.
 */
package com.facebook;

public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
