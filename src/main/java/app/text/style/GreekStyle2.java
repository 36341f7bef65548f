/*
 * 52 forms with q and Q left plain; digits are kept as typed.
 */
package app.text.style;

/**
 * Accented Greek look-alike letters.
 */
public class GreekStyle2 extends TextStyle {
    public GreekStyle2() {
        super("ά в ς đ έ ƒ ģ ħ ί ĵ ķ ļ м ή ό ρ q ŕ ş ţ ù ν ώ x ч ž Ά Β Ć Đ Έ Ғ Ğ Ĥ Ί Ĵ Ќ Ĺ Μ Ή Ό Ρ Q Ŕ Ş Ţ Ù V Ŵ Χ Ў Ž");
    }
}
