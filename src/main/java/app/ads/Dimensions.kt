/*
 * Declares comparable dimension properties and a default check that reports whether two instances
 * differ in selected fields.
 */
package app.ads

interface Dimensions : Comparable<Dimensions?> {
    val height: Int
    val primarySize: Int
    val width: Int?
    val row: Int
    val depth: Int?
    val column: Int
    val radius: Int?
    val span: Int
    val flags: Int

    /**
     * Returns 1 if primarySize, width, row, depth, column or flags differ, else 0; height, radius
     * and span are ignored.
     */
    fun compareSizes(other: Dimensions): Int {
        return if (primarySize != other.primarySize || width != other.width || row != other.row || depth != other.depth ||
            column != other.column || flags != other.flags
        ) 1 else 0
    }

    val optionalTag: Int?
        get() = null
}
