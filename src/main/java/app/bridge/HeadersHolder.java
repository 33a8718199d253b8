/*
 * Shares one HeadersSource across the process through a static field that setSource writes and
 * getSource reads.
 */
package app.bridge;

import java.util.HashMap;

/**
 * Static slot holding the headers supplier.
 */
public class HeadersHolder {
    /**
     * Stays null until setSource is called, so getSource returns null before that.
     */
    public static HeadersSource source;

    public static void setSource(final HeadersSource source) {
        HeadersHolder.source = source;
    }

    public static HeadersSource getSource() {
        return source;
    }

    public interface HeadersSource {
        HashMap<String, String> getHeaders();
    }
}
