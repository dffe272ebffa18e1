/*
 * Lazily yields seed's value and then step applied to each previous element, stopping at the first
 * null. Each iterator() call starts a fresh pass and calls seed again.
 */
package sequence

class GeneratorSequence<T : Any>(
    private val seed: () -> T?,
    private val step: (T) -> T?,
) : Sequence<T> {

    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {

        private var nextItem: T? = null

        /** 상태 (-2=초기 값 필요, -1=다음 값 필요, 0=완료, 1=값 준비됨) */
        private var state = -2

        private fun calcNext() {
            // state is -2 only before the first computation, so seed runs once per iterator and
            // step receives the item last returned.
            nextItem = if (state == -2) seed() else step(nextItem!!)
            state = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                calcNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }

            val result = nextItem as T
            state = -1
            return result
        }
    }
}
