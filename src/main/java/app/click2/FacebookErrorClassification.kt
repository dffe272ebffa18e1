/*
 * Holds three maps from an error code to an optional set of subcodes, plus three optional
 * messages. A null subcode set stands for a code listed without subcodes. The companion keeps one
 * shared instance, which getInstance creates from createDefault on first use. parseItems turns the
 * "items" array of a JSON object into a map of the same shape.
 */
package app.click2

import org.json.JSONObject
import java.util.HashMap
import java.util.HashSet

class FacebookErrorClassification(
    otherErrors: Map<Int, Set<Int>?>?,
    transientErrors: Map<Int, Set<Int>?>?,
    loginRecoveryErrors: Map<Int, Set<Int>?>?,
    recoveryMessage: String?,
    loginRecoveryMessage: String?,
    otherMessage: String?,
) {

    val otherErrors: Map<Int, Set<Int>?>? = otherErrors
    val transientErrors: Map<Int, Set<Int>?>? = transientErrors
    val loginRecoveryErrors: Map<Int, Set<Int>?>? = loginRecoveryErrors
    val recoveryMessage: String? = recoveryMessage
    val loginRecoveryMessage: String? = loginRecoveryMessage
    val otherMessage: String? = otherMessage

    companion object {
        private const val KEY_ITEMS = "items"
        private const val KEY_CODE = "code"
        private const val KEY_SUBCODES = "subcodes"

        /**
         * Public and mutable, so a direct assignment skips the synchronized check in getInstance,
         * which only fills the field while it is null.
         */
        @JvmField var instance: FacebookErrorClassification? = null

        /**
         * Synchronized on the companion, so two first callers racing here still create a single
         * default instance.
         */
        @Synchronized
        fun getInstance(): FacebookErrorClassification {
            if (instance == null) {
                instance = createDefault()
            }

            return instance ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
        }

        /**
         * Only the transient and login-recovery maps are filled, each code mapped to null
         * subcodes; other errors and all three messages stay null.
         */
        fun createDefault(): FacebookErrorClassification {
            val transientErrors = hashMapOf<Int, Set<Int>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )

            val loginRecoveryErrors = hashMapOf<Int, Set<Int>?>(
                102 to null,
                190 to null,
                412 to null
            )

            return FacebookErrorClassification(null, transientErrors, loginRecoveryErrors, null, null, null)
        }

        /**
         * Returns null when "items" is missing or empty, but returns an empty map when every entry
         * is skipped.
         */
        fun parseItems(root: JSONObject): Map<Int, Set<Int>?>? {
            val items = root.optJSONArray(KEY_ITEMS)
            if (items == null || items.length() == 0) {
                return null
            }

            val errors: MutableMap<Int, Set<Int>?> = HashMap()
            val count = items.length()
            for (i in 0 until count) {
                // Entries that are not JSON objects are skipped; optInt gives 0 for a missing or
                // non-numeric code, so code 0 counts as absent.
                val item = items.optJSONObject(i) ?: continue
                val code = item.optInt(KEY_CODE)
                if (code == 0) continue

                var subcodes: HashSet<Int>? = null
                val subcodeJSONArray = item.optJSONArray(KEY_SUBCODES)

                // subcodes stays null when the array is missing or empty, but becomes an empty set
                // when every subcode is 0.
                if (subcodeJSONArray != null && subcodeJSONArray.length() > 0) {
                    subcodes = HashSet()
                    val subcodeLength = subcodeJSONArray.length()
                    for (j in 0 until subcodeLength) {
                        val subcode = subcodeJSONArray.optInt(j)
                        if (subcode == 0) continue
                        subcodes.add(subcode)
                    }
                }

                // A repeated code overwrites the earlier entry; for example, items [{code:1,
                // subcodes:[5,0]}] yields {1: {5}}.
                errors[code] = subcodes
            }

            return errors
        }
    }
}
