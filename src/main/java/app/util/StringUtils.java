/*
 * Only null or an exact empty string counts as empty, while whitespace or an empty StringBuilder
 * does not.
 */
package app.util;

public class StringUtils {
    public static boolean isEmpty(Object str) {
        return str == null || "".equals(str);
    }
}
