package com.zoho.workerly.signin

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's push token: Play services hands FirebaseMessaging a token, which Robolectric has no way to do (the
 * library's manifest and FirebaseApp are not on the host). Use with @Config(shadows = [PushToken::class]).
 */
@Implements(FirebaseMessaging::class)
class PushToken {

    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    companion object {
        const val TOKEN = "fcm-test-token"

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging {
            // An instance without running FirebaseMessaging's constructor; $$robo$init attaches this shadow to it.
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val instance = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
                .invoke(unsafe, FirebaseMessaging::class.java) as FirebaseMessaging
            FirebaseMessaging::class.java.getDeclaredMethod("\$\$robo\$init").apply { isAccessible = true }.invoke(instance)
            return instance
        }
    }
}

