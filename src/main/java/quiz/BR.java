/*
 * Fixed integer ids: _all is 0 and question is 1.
 */
package quiz;

public class BR {
  public static final int _all = 0;

  public static final int question = 1;
}
