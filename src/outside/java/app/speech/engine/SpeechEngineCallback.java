/*
 * Extends the engine contract with a model-ready notification carrying a name and ModelInfo, plus
 * on/off flag constants.
 */
package app.speech.engine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import vf.ModelInfo;

public interface SpeechEngineCallback extends SpeechEngine {
    /**
     * Source-retained, so only the int values 0 and 1 remain after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface EngineFlags {
        public static final int modeOff = 0;
        public static final int modeOn = 1;
    }
    
    void onModelReady(String modelName, ModelInfo modelInfo);
}
