/*
 * Exposes the HTTP result a ChallengeCall returns: status code, named headers, the raw body
 * stream, and the body parsed into type T.
 */
package app.security.challenge;

import java.io.InputStream;

public interface ChallengeResponse<T> {

    /**
     * 获取http返回码
     */
    int getStatusCode() throws Exception;

    /**
     * 获取http header
     */
    String getHeader(String name) throws Exception;

    /**
     * 获取http 流
     */
    InputStream getStream() throws Exception;

    /**
     * 获取http解析转为object的数据
     */
    T getData() throws Exception;

}
