/*
 * Subclasses pass one space-separated table; getStyledText looks up each input char in PLAIN and
 * swaps in the form at that index.
 */
package app.text.style;

/**
 * A keyboard style: turns plain letters and digits into the style's forms. Each style gives one
 * table, its forms separated by spaces in the order of PLAIN; a character outside PLAIN, or past a
 * table that stops before the digits, is kept as it is.
 */
public abstract class TextStyle {

    public static final String PLAIN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public final String[] forms;

    public TextStyle(String table) {
        // A form may be several chars. A doubled space would add an empty form and shift every
        // later one.
        forms = table.split(" ");
    }

    public String getStyledText(CharSequence text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            int index = PLAIN.indexOf(text.charAt(i));
            // A 52-form table maps 'A' (index 26) but keeps '1' (index 53).
            sb.append(index >= 0 && index < forms.length ? forms[index] : String.valueOf(text.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * The sample that the font lists show.
     */
    public String getPreview() {
        return getStyledText("Stylish Text");
    }
}
