package unnamed;

/**
 * Stand-in for the hidden-string decoder: decode() returns the text it is given and decodes nothing.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
