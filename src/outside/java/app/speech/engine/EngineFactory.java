/*
 * Builds the engine by constructing an EngineImpl and returning what its create method returns.
 */
package app.speech.engine;

import impl.EngineImpl;

public final class EngineFactory {
    public static SpeechEngineCallback create() {
        return new EngineImpl().create();
    }
}
