/*
 * Each of the 62 forms is the char plus a combining underline, so "a1" becomes "a̲1̲".
 */
package app.text.style;

/**
 * Underlined letters and digits.
 */
public class FontStyleX extends TextStyle {
    public FontStyleX() {
        super("a̲ b̲ c̲ d̲ e̲ f̲ g̲ h̲ i̲ j̲ k̲ l̲ m̲ n̲ o̲ p̲ q̲ r̲ s̲ t̲ u̲ v̲ w̲ x̲ y̲ z̲ A̲ B̲ C̲ D̲ E̲ F̲ G̲ H̲ I̲ J̲ K̲ L̲ M̲ N̲ O̲ P̲ Q̲ R̲ S̲ T̲ U̲ V̲ W̲ X̲ Y̲ Z̲ 0̲ 1̲ 2̲ 3̲ 4̲ 5̲ 6̲ 7̲ 8̲ 9̲");
    }
}
