/*
 * 62 forms; S, X, Y and Z reuse the small forms, so case is lost for those four.
 */
package app.text.style;

/**
 * Superscript letters and digits; capitals without a form of their own take the small one.
 */
public class FontStyleU extends TextStyle {
    public FontStyleU() {
        super("ᵃ ᵇ ᶜ ᵈ ᵉ ᶠ ᵍ ʰ ⁱ ʲ ᵏ ˡ ᵐ ⁿ ᵒ ᵖ 𐞥 ʳ ˢ ᵗ ᵘ ᵛ ʷ ˣ ʸ ᶻ ᴬ ᴮ ꟲ ᴰ ᴱ ꟳ ᴳ ᴴ ᴵ ᴶ ᴷ ᴸ ᴹ ᴺ ᴼ ᴾ ꟴ ᴿ ˢ ᵀ ᵁ ⱽ ᵂ ˣ ʸ ᶻ ⁰ ¹ ² ³ ⁴ ⁵ ⁶ ⁷ ⁸ ⁹");
    }
}
