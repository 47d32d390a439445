package app.conference.model;

public class TextTriple {

    /**
     * The three arguments are ignored, so an instance carries no state at all.
     */
    public TextTriple(String first, String second, String third) {
        // The arguments are not stored.
    }
}
