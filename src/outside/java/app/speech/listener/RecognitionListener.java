/*
 * Listener for recognition events: speech start and end, text and structured results, raw and
 * buffered audio, camera preview frames, and errors split into recoverable, general and Throwable
 * failures.
 */
package app.speech.listener;

import android.hardware.Camera;

import recognition.RecognitionResult;

import result.ResultInfo;

public interface RecognitionListener {
    void onSpeechStart();

    void onTextReceived(String text);

    void onSpeechEnd();

    void onError(Exception e);

    void onResult(RecognitionResult result, ResultInfo info);

    void onRawAudio(byte[] wav);

    void onRecoverableError(Exception e);

    void onFailure(Throwable t);

    void onAudioBuffer(byte[] buffer, int start, int length);

    void onPreviewFrame(byte[] data, Camera camera);
}
