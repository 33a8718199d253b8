// Stands in for the speech synthesis SDK's error report.
package com.didi.speechsynthesizer.publicutility

class SpeechError(val code: Int, val description: String) {
    override fun toString() = "SpeechError($code, $description)"
}
