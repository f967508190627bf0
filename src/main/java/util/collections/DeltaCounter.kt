package util.collections

/** Class that models a number that changes over time. Add deltas to this to define the
 *  actual value. */
class DeltaCounter(count: Int) {
  // The count starts at the value given to the constructor.
  private var count: Int = count

  constructor() : this(0)

  fun getCount(): Int {
    return count
  }

  /**
   * No overflow check: Int.MAX_VALUE plus 1 wraps to Int.MIN_VALUE.
   */
  fun add(delta: Int) {
    count += delta
  }

  fun setCount(thisCount: Int) {
    count = thisCount
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeltaCounter) return false

    return count == other.count
  }

  /**
   * Equal counts give equal hashes, matching equals, which compares only count.
   */
  override fun hashCode(): Int {
    return count
  }

  override fun toString(): String {
    return StringBuilder("DeltaCounter(count=").append(count).append(')').toString()
  }
}
