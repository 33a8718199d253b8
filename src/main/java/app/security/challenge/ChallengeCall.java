package app.security.challenge;

/**
 * One request whose response body parses to T; every method can throw a checked Exception, so
 * callers must handle it.
 */
public interface ChallengeCall<T> {

    /**
     * 同步执行
     */
    ChallengeResponse<T> execute() throws Exception;

    /**
     * get url
     */
    String getUrl() throws Exception;

    /**
     * set url
     */
    void setUrl(String url) throws Exception;

    /**
     * add parameter
     */
    void addParameter(String key, String obj) throws Exception;

    /**
     * sign url
     */
    String signUrl(String url) throws Exception;

}
