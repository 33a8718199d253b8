/*
 * Constants for a 128-slot task buffer and for stealing modes, where STEAL_ANY (3) is the bitwise
 * union of CPU-only (2) and blocking-only (1).
 */
package scheduling

internal const val BUFFER_CAPACITY_BASE = 7 // 128 elements

internal const val BUFFER_CAPACITY = 1 shl BUFFER_CAPACITY_BASE

/**
 * Capacity is a power of two, so index and MASK wraps an index: 130 and 127 gives 2.
 */
internal const val MASK = BUFFER_CAPACITY - 1

internal const val TASK_STOLEN = -1L

internal const val NOTHING_TO_STEAL = -2L

internal const val STEAL_ANY: StealingMode = 3

internal const val STEAL_CPU_ONLY: StealingMode = 2

/**
 * Blocking-only stealing when the worker's state code is 1, CPU-only stealing otherwise.
 */
internal inline val Task.maskForStealingMode: Int
    get() {
        return if (worker.stateCode() == 1) {
            STEAL_BLOCKING_ONLY
        } else {
            STEAL_CPU_ONLY
        }
    }

internal const val STEAL_BLOCKING_ONLY: StealingMode = 1

internal typealias StealingMode = Int
