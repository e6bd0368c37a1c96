package auth

import com.google.firebase.auth.FirebaseUser

/**
 * Gives the user's uid.
 */
class UidLoader(private val user: FirebaseUser) {

    fun load(callback: (String) -> Unit) {
        callback(user.uid)
    }
}
