/*
 * Maps font sizes between sp and dp through a table of paired points and interpolates linearly
 * between neighbours. Both directions share convert with the arrays swapped, working on the
 * absolute value and restoring the sign at the end. Equality and hashing compare the array
 * contents.
 */
package text.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.MathUtils
import kotlin.math.abs
import kotlin.math.sign

/**
 * Font scale converter implementation that uses linear interpolation between the given values.
 */
class LinearFontScaleConverter(private val fromSpValues: FloatArray, private val toDpValues: FloatArray) : FontScaleConverter {

    /**
     * The arrays must be paired and non-empty, because convert indexes both of them with the same
     * index.
     */
    init {
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertDpToSp(dp: Float): Float {
        return convert(dp, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(sp: Float): Float {
        return convert(sp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null) return false

        if (other !is LinearFontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
    }

    companion object {

        private fun convert(
            valueIn: Float,
            sourceValues: FloatArray,
            targetValues: FloatArray
        ): Float {
            val x = abs(valueIn)
            val sign = sign(valueIn)
            // binarySearch needs sourceValues sorted ascending. A miss returns -(insertionPoint) -
            // 1.
            var index = sourceValues.binarySearch(x)

            if (index >= 0) {
                return targetValues[index] * sign
            }
            // index is now the insertion point, the first entry greater than x.
            index = -(index + 1)
            // Beyond the last data point: scale proportionally to the last pair
            if (index - 1 >= sourceValues.size - 1) {
                // For example, with a last pair of 100 sp to 200 dp, 150 sp gives 300 dp. valueIn
                // keeps its own sign here.
                val sourceValue = sourceValues.last()
                val targetValue = targetValues.last()
                return if (sourceValue == 0f) {
                    0f
                } else {
                    valueIn * (targetValue / sourceValue)
                }
            }
            val lowSource: Float
            val highSource: Float
            val lowTarget: Float
            val highTarget: Float
            // Below the first data point it interpolates from the origin, so a first pair of 10 sp
            // to 20 dp maps 5 sp to 10 dp.
            if (index - 1 == -1) {
                lowSource = 0f
                lowTarget = 0f
                highSource = sourceValues[0]
                highTarget = targetValues[0]
            } else {
                lowSource = sourceValues[index - 1]
                lowTarget = targetValues[index - 1]
                highSource = sourceValues[index]
                highTarget = targetValues[index]
            }

            // Maps x's fraction between lowSource and highSource onto the target pair, then
            // reapplies the sign. For example, between 10→20 and 20→30, an input of 15 gives 25.
            return sign * MathUtils.constrainedMap(lowTarget, highTarget, lowSource, highSource, x)
        }
    }
}
