/*
 * Stand-in for the sign-in service (not rebuilt): signing in stores the account's uid and member
 * id where the app reads them; the user counts as signed in while a uid is set.
 */
package signin

import com.elvonex.core.config.UserData

object SignIn {
    fun signIn(uid: String, member: String) {
        UserData.uid = uid
        UserData.member = member
    }

    fun signOut() = signIn("", "")
}
