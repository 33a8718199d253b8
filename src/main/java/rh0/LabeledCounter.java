/*
 * Mutable label and long count pair, starting as null and zero.
 */
package rh0;

public class LabeledCounter {
  public String label = null;
  public long   counter = 0L;
}
