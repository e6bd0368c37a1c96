/*
 * Singleton comparator that swaps the arguments to compareTo, giving reverse natural order;
 * reversed() returns AscendingComparator.
 */
package comparisons

internal object DescendingComparator : java.util.Comparator<Comparable<Any?>> {
    private fun compareDescending(a: Comparable<Any?>, b: Comparable<Any?>) = b.compareTo(a)

    public override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = compareDescending(a, b)
    public override fun reversed(): java.util.Comparator<Comparable<Any?>> = AscendingComparator
}
