package unnamed

/**
 * The signed-in user. Sign-in and billing are not part of this build: the token is empty and the
 * user is not ad-free (unpaid) unless a test sets it.
 */
object UserManager {
    /**
     * Empty until set; requestCommonParams sends it as "token".
     */
    var token = ""
    var adFree = false

    fun isAdFree(): Boolean {
        return adFree
    }
}
