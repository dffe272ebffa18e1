package dto

/**
 * One spinner entry: a code and the text shown for it.
 */
data class CommonSpinnerItem(val code: Int, val text: String) {
    override fun toString(): String = text
}
