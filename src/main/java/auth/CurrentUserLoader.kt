/*
 * Hands a callback the current Firebase user, or one from anonymous sign-in.
 */
package auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/**
 * Gives the signed-in user, signing in anonymously first when nobody is.
 */
class CurrentUserLoader {

    fun load(callback: (FirebaseUser?, Exception?) -> Unit) {
        val auth = FirebaseAuth.getInstance()
        val current = auth.currentUser
        // An existing user is reported synchronously; the sign-in result arrives later, with null
        // and the task's exception on failure.
        if (current != null) {
            callback(current, null)
            return
        }
        auth.signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) callback(task.result.user, null) else callback(null, task.exception)
        }
    }
}
