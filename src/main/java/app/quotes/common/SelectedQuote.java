package app.quotes.common;

/**
 * The quote tapped in the list, read by QuotesActivity when it starts.
 */
public class SelectedQuote {
    public static int number;
    public static String urdu;
    public static String roman;
}
