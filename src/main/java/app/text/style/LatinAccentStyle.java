/*
 * 52 forms with q and Q left plain; digits lie past the table.
 */
package app.text.style;

/**
 * Accented Latin letters.
 */
public class LatinAccentStyle extends TextStyle {
    public LatinAccentStyle() {
        super("á ḃ ć ď é ḟ ǵ ḣ í ĵ ḱ ĺ ḿ ń ó ṕ q ŕ ś ť ú ṽ ẃ ẍ ý ź Á Ḃ Ć Ď É Ḟ Ǵ Ḣ Í Ĵ Ḱ Ĺ Ḿ Ń Ó Ṕ Q Ŕ Ś Ť Ú Ṽ Ẃ Ẍ Ý Ź");
    }
}
