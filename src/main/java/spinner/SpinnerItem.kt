package spinner

/**
 * One choice of a spinner: the key it stands for and the text it shows.
 */
data class SpinnerItem(@JvmField val key: String?, @JvmField val value: String?) {
    override fun toString(): String = value.orEmpty()
}
