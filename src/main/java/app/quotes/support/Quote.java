package app.quotes.support;

/**
 * One entry of the list: a quote's Urdu text and its Roman transliteration.
 */
public class Quote {
    public final String urdu;
    public final String roman;

    public Quote(String urdu, String roman) {
        this.urdu = urdu;
        this.roman = roman;
    }
}
