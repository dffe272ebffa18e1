package app.induce

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The sign-up form's input rules, the same as the sign-in completion and password change screens
 * apply.
 */
object InputValidator {
    private const val PASSWORD_CHARS = "A-Za-z\\d~!@#\$%^&*()_+=`|:;'\"?/.,><\\[\\]\\-"

    @JvmStatic
    fun isValidName(name: String): Boolean =
        Pattern.matches("[ㄱ-ㅎㅏ-ㅣ가-힣0-9a-zA-Z\\s~!@#\$%^&*()_+\\-\\[\\]\\\\/,.\":;`'<>?{}]*$", name)

    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun hasAllowedCharsOnly(password: String): Boolean =
        password.isNotEmpty() && Pattern.matches("[$PASSWORD_CHARS]*$", password)

    @JvmStatic
    fun hasTripleRepeat(password: String): Boolean =
        password.isNotEmpty() && Pattern.compile("(.)\\1\\1").matcher(password).find()

    /** At least two kinds of letters, digits and symbols, 8 to 20 characters. */
    @JvmStatic
    fun isValidPassword(password: String): Boolean = Pattern.matches(
        "^(?!((?:[A-Za-z]+)|(?:[~!@#\$%^&*()_+=`|:;'\"?/.,><\\[\\]\\-]+)|(?:[0-9]+))$)[$PASSWORD_CHARS]{8,20}$",
        password
    )
}
