package app.runtime

/**
 * An iterator over the elements of an array.
 *
 * @param T the element type of the array.
 * @property array the array to iterate over.
 */
internal class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
  private var index = 0
  override fun hasNext() = index < array.size
  override fun next(): T {
    // On overflow the index is stepped back, so repeated calls keep throwing
    // NoSuchElementException.
    try { return array[index++] }
    catch(e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
  }
}
