/*
 * Callback telling the caller whether a report succeeded or failed; neither method carries data.
 */
package report;

public interface ReportListener {
    void onReportSucceed();
    void onReportFailed();
}
