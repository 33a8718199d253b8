package app.hybrid2

/**
 * Delegates methods to a [ReportingConfig2] object
 * @param delegate the delegate to use for the method calls
 */
class DelegatingReportingConfig(private val delegate: ReportingConfig2) : ReportingConfig2 {

    /**
     * No state is kept here; each setter only forwards.
     */
    override fun setReportEnabled(report: Boolean) {
        delegate.setReportEnabled(report)
    }

    override fun setAllowReporting(allowReporting: Boolean) {
        delegate.setAllowReporting(allowReporting)
    }

    override fun setUploadEnabled(uploadEnabled: Boolean) {
        delegate.setUploadEnabled(uploadEnabled)
    }

    /**
     * Exposes the delegate's underlying object rather than this wrapper.
     */
    override val value: Any?
        get() = delegate.value
}
