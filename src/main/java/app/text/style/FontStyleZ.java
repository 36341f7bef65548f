/*
 * 52 forms; digits lie past the table and stay as typed.
 */
package app.text.style;

/**
 * Cyrillic look-alike letters.
 */
public class FontStyleZ extends TextStyle {
    public FontStyleZ() {
        super("а б c д є f g н ї j к l м и ф р q я s т ц v щ ж ч z Д Б C D Є F G Н Ї J К L М И Ф Р Q Я S Т Ц V Щ Ж Ч Z");
    }
}
