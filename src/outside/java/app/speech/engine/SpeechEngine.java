/*
 * Contract for a speech engine: lifecycle controls (start, stop, flush, cancel, pause, release), a
 * running check, model loading and setters that take option types for audio source, callbacks,
 * output, codec, language, voice activity detection and decoding. It also holds an audio directory
 * constant and a set of integer state codes.
 */
package app.speech.engine;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import options.Codec;
import options.SpeechOptions;

public interface SpeechEngine {
    /**
     * Interface fields are implicitly public static final, so this is a shared constant.
     */
    String audioDir = "/audio/";

    void start();

    void stop();

    void flush();

    void cancel();

    void pause();

    boolean isRunning();

    void loadModel(@NonNull String modelFolderName);

    void release();

    void setAudioSource(SpeechOptions.AudioSource audioSource);

    void setEventCallback(SpeechOptions.EventCallback callback);

    void setOutput(SpeechOptions.OutputOption dataCallback);

    void setCodecFormat(Codec.CodecFormat format);

    void setLanguage(SpeechOptions.LanguageOption language);

    void setVadConfig(SpeechOptions.VadConfig vadConfig);

    void setDecodeConfig(SpeechOptions.DecodeConfig decodeConfig);

    /**
     * SOURCE retention drops this annotation at compile time; its fields are plain int constants
     * numbered 1 through 8.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @interface StateCode {
        int stateIdle = 1;
        int stateListening = 2;
        int stateLoading = 3;
        int statePaused = 4;
        int stateFlushing = 5;
        int stateReleased = 6;
        int stateBusy = 7;
        int stateStopped = 8;
    }
}
