/*
 * Wraps headers and a BufferedSource that are already available as a response body, and derives
 * its length and media type from the headers.
 */
package response;

import didihttp.Headers;
import didihttp.MediaType;
import didihttp.ResponseBody;

import okio.BufferedSource;

public final class SourceResponseBody extends ResponseBody {

    public final Headers headers;

    public final BufferedSource source;

    public SourceResponseBody(Headers headers, BufferedSource source) {
        this.headers = headers;
        this.source = source;
    }

    @Override
    public long contentLength() {
        // The length comes entirely from the headers, via ResponseUtils, and never from reading
        // the source.
        return ResponseUtils.contentLength(headers);
    }

    @Override
    public BufferedSource source() {
        return source;
    }

    @Override
    public MediaType contentType() {
        String header = headers.get("Content-Type");
        // Yields null when no Content-Type header is present.
        return header != null ? MediaType.parse(header) : null;
    }
}
