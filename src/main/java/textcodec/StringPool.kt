package textcodec

/**
 * Strings the code keeps encoded, looked up by key. No decoding table ships with this tree, so a
 * key answers as an opaque token made from the key itself, never as the hidden text.
 */
object StringPool {
    @JvmStatic
    fun decode(key: Long): String = "StringPool:$key"
}
