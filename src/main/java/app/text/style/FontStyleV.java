/*
 * Flips letters one by one without reversing their order: "ab" becomes "ɐq".
 */
package app.text.style;

/**
 * Upside-down letters.
 */
public class FontStyleV extends TextStyle {
    public FontStyleV() {
        super("ɐ q ɔ p ǝ ɟ ƃ ɥ ᴉ ɾ ʞ l ɯ u o d b ɹ s ʇ n ʌ ʍ x ʎ z ∀ ꓭ Ɔ ꓷ Ǝ Ⅎ ⅁ H I ſ ꓘ ⅂ W N O Ԁ Ό ꓤ S ⊥ ∩ Λ M X ⅄ Z");
    }
}
