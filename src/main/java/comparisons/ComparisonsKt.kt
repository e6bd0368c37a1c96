/*
 * Builds comparators that try a chain of selectors in turn, with nulls ordered first, and exposes
 * natural order through AscendingComparator.
 */
package comparisons

public fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): java.util.Comparator<T> {
    // An empty vararg throws IllegalArgumentException.
    require(selectors.size > 0)
    return java.util.Comparator<T> { a, b -> compareBySelectors(a, b, *selectors) }
}

public fun <T> compareBySelectors(a: T, b: T, vararg selectors: (T) -> Comparable<*>?): Int {
    for (selector in selectors) {
        @Suppress("UNCHECKED_CAST")
        val v1: Comparable<Any?>? = selector.invoke(a) as Comparable<Any?>?
        @Suppress("UNCHECKED_CAST")
        val v2: Comparable<Any?>? = selector.invoke(b) as Comparable<Any?>?
        val diff = compareNullable(v1, v2)
        // The first nonzero result decides: with selectors name then age, (Ann,30) against
        // (Ann,25) ties on name and returns age's positive result.
        if (diff != 0) return diff
    }
    return 0
}

// Nulls sort before any non-null value
public fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

public fun <T : Comparable<*>> naturalOrder(): java.util.Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    return AscendingComparator as java.util.Comparator<T>
}
