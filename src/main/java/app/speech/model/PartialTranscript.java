/*
 * Transcript subtype that adds no members and carries only the inherited text.
 */
package app.speech.model;

public class PartialTranscript extends Transcript {

}
