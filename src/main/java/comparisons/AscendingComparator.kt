/*
 * Singleton comparator that orders Comparable values by their own compareTo, with reversed()
 * returning DescendingComparator.
 */
package comparisons

internal object AscendingComparator : java.util.Comparator<Comparable<Any?>> {
    private fun compareAscending(a: Comparable<Any?>, b: Comparable<Any?>) = a.compareTo(b)

    public override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = compareAscending(a, b)
    public override fun reversed(): java.util.Comparator<Comparable<Any?>> = DescendingComparator
}
