// Stands in for the hybrid engine's per-request tracer: where a resource came from and how long it took.
package ua

class RequestMetrics {
    var source: Int = 0
    var duration: Long = 0
}
