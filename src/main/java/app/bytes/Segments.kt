package app.bytes

import okio.SegmentedByteString

fun IntArray.binarySearchInts(
  element: Int,
  fromIndex: Int,
  toIndex: Int,
): Int {
  var lo = fromIndex
  var hi = toIndex - 1

  while (lo <= hi) {
    // Find the key at the middle index, and compare it to the search key.
    val mid = (lo + hi).ushr(1)
    val midVal = get(mid)
    val cmp = midVal.compareTo(element)

    when {
      cmp < 0 -> lo = mid + 1
      cmp > 0 -> hi = mid - 1
      else -> return mid // key found
    }
  }
  // On a miss this returns -(insertion point + 1); searching 5 in [2, 4, 8] gives -3.
  return -(lo + 1) // key not found
}

@Suppress("NOTHING_TO_INLINE") // Syntactic sugar.
internal inline fun SegmentedByteString.segmentIndexOf(i: Int): Int {
  // inv() maps a miss back to its insertion point, since (-(lo + 1)).inv() == lo.
  return directory.binarySearchInts(i + 1, 0, segments.size).let { if (it >= 0) it else it.inv() }
}
