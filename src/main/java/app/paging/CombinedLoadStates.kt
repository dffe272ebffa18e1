/*
 * Holds the combined load states as a value with structural equality. equals compares all five
 * fields. hashCode folds the same fields with multiplier 31, with a null mediator adding 0, so
 * equal instances always hash alike.
 */
package app.paging

import androidx.paging.LoadState as LoadState2
import androidx.paging.LoadStates

/**
 * Load states of the refresh, prepend and append loads, together with the
 * load states of the source and of the optional mediator.
 */
class CombinedLoadStates constructor(
    val refresh: LoadState2,
    val prepend: LoadState2,
    val append: LoadState2,
    val source: LoadStates,
    val mediator: LoadStates?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass is never equal to a plain instance.
        if (javaClass != other?.javaClass) return false

        other as CombinedLoadStates

        if (refresh != other.refresh) return false
        if (prepend != other.prepend) return false
        if (append != other.append) return false
        if (source != other.source) return false
        if (mediator != other.mediator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        result = 31 * result + source.hashCode()
        // mediator is the only nullable field, so null counts as 0 here.
        result = 31 * result + (mediator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, " +
            "source=$source, mediator=$mediator)"
    }
}
