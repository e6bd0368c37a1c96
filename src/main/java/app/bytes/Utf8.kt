/*
 * Provides UTF-8 and hex helpers: a hex digit table, a scan that maps a code-point index in UTF-8
 * bytes to a UTF-16 char index, copying a byte range into a Buffer, and hex digit decoding. The
 * functions share no state and do not call each other.
 */
package app.bytes

import okio.Buffer
import okio.ByteString

internal val HEX_DIGITS = charArrayOf(
  '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
  'a', 'b', 'c', 'd', 'e', 'f'
)

/**
 * Returns the number of UTF-16 chars before code point [codePointIndex] of this UTF-8 array,
 * or -1 if a malformed sequence, a replacement character or a control character other than
 * '\n' and '\r' comes first.
 */
internal fun ByteArray.charIndexAtCodePoint(codePointIndex: Int): Int {
  var charCount = 0
  var codePoints = 0
  var index = 0

  // A bad sequence found exactly at the requested code point still returns the count before it,
  // since every earlier code point was valid.
  fun invalid() = if (codePoints == codePointIndex) charCount else -1

  while (index < size) {
    val b0 = this[index].toInt()
    val codePoint: Int
    val byteCount: Int
    when {
      // Byte.toInt sign-extends, so ASCII bytes are non-negative and lead bytes are negative; for
      // example 0xC3 is -61, and -61 shr 5 is -2, which selects the 2-byte branch.
      b0 >= 0 -> {
        codePoint = b0
        byteCount = 1
      }
      b0 shr 5 == -2 -> {
        // 2-byte sequence: 110xxxxx 10xxxxxx
        if (index + 1 >= size) return invalid()
        val b1 = this[index + 1].toInt()
        if (b1 and 0xc0 != 0x80) return invalid()
        codePoint = (b0 and 0x1f) shl 6 or (b1 and 0x3f)
        // Rejects overlong forms: 0xC1 0x81 decodes to 0x41, which is below 0x80, so it is
        // invalid.
        if (codePoint < 0x80) return invalid()
        byteCount = 2
      }
      b0 shr 4 == -2 -> {
        // 3-byte sequence: 1110xxxx 10xxxxxx 10xxxxxx
        if (index + 2 >= size) return invalid()
        val b1 = this[index + 1].toInt()
        if (b1 and 0xc0 != 0x80) return invalid()
        val b2 = this[index + 2].toInt()
        if (b2 and 0xc0 != 0x80) return invalid()
        codePoint = (b0 and 0x0f) shl 12 or ((b1 and 0x3f) shl 6) or (b2 and 0x3f)
        // Surrogate code points may not be encoded directly in UTF-8.
        if (codePoint < 0x800 || codePoint in 0xd800..0xdfff) return invalid()
        byteCount = 3
      }
      b0 shr 3 == -2 -> {
        // 4-byte sequence: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
        if (index + 3 >= size) return invalid()
        val b1 = this[index + 1].toInt()
        if (b1 and 0xc0 != 0x80) return invalid()
        val b2 = this[index + 2].toInt()
        if (b2 and 0xc0 != 0x80) return invalid()
        val b3 = this[index + 3].toInt()
        if (b3 and 0xc0 != 0x80) return invalid()
        codePoint = (b0 and 0x07) shl 18 or ((b1 and 0x3f) shl 12) or ((b2 and 0x3f) shl 6) or (b3 and 0x3f)
        if (codePoint > 0x10ffff || codePoint in 0xd800..0xdfff || codePoint < 0x10000) return invalid()
        byteCount = 4
      }
      else -> return invalid()
    }

    // This check runs before the control-character test, so the requested code point itself may be
    // a control character or U+FFFD.
    if (codePoints++ == codePointIndex) return charCount
    if (codePoint != '\n'.code && codePoint != '\r'.code &&
      (codePoint in 0..31 || codePoint in 127..159) || codePoint == 0xfffd
    ) {
      return -1
    }
    // Code points above U+FFFF take a surrogate pair; for example U+1F600 adds 2.
    charCount += if (codePoint < 0x10000) 1 else 2
    index += byteCount
  }
  // An index at or past the last code point returns the total UTF-16 length.
  return charCount
}

internal fun ByteString.writeToBuffer(buffer: Buffer, offset: Int, byteCount: Int) {
  // The offset and byteCount are positions within this ByteString's bytes.
  buffer.write(toByteArray(), offset, byteCount)
}

/**
 * Accepts either case; for example 'B' and 'b' both give 11.
 */
internal fun Char.decodeHexDigit(): Int {
  return when (this) {
    in '0'..'9' -> this - '0'
    in 'a'..'f' -> this - 'a' + 10
    in 'A'..'F' -> this - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $this")
  }
}
