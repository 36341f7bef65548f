/*
 * 52 forms; digits are kept, since they lie past the end of the table.
 */
package app.text.style;

/**
 * Greek look-alike letters.
 */
public class GreekStyle extends TextStyle {
    public GreekStyle() {
        super("α β ς δ ε ғ ɢ н ι ј κ ℓ м η σ ρ φ я ѕ τ υ ν ω χ у ζ Λ ß Ƈ Ɗ Σ Ƒ Ɠ Ή Ί Ĵ Ҡ Ŀ Ɱ Π Θ Ƥ Ǫ Я Ƨ Ƭ Ʊ Ѵ Ш Ж Ψ Ζ");
    }
}
