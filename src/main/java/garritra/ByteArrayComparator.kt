package garritra

/**
 * Each call compares one entry of entrySize bytes from each array.
 */
interface ByteArrayComparator {
    /**
     * 比较 o1Array 中 o1Index 处与 o2Array 中 o2Index 处的条目，entrySize 为每个条目的字节数
     */
    fun compare(entrySize: Int, o1Array: ByteArray, o1Index: Int, o2Array: ByteArray, o2Index: Int): Int
}
