/*
 * Mutable holder for one string, exposed both as a public field and through a getter and setter.
 */
package app.speech.model;

public class Transcript {

    public String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

}
