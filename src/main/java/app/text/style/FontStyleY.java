/*
 * Each of the 62 forms is the char plus a combining slash, so "a1" becomes "a̸1̸".
 */
package app.text.style;

/**
 * Slashed letters and digits.
 */
public class FontStyleY extends TextStyle {
    public FontStyleY() {
        super("a̸ b̸ c̸ d̸ e̸ f̸ g̸ h̸ i̸ j̸ k̸ l̸ m̸ n̸ o̸ p̸ q̸ r̸ s̸ t̸ u̸ v̸ w̸ x̸ y̸ z̸ A̸ B̸ C̸ D̸ E̸ F̸ G̸ H̸ I̸ J̸ K̸ L̸ M̸ N̸ O̸ P̸ Q̸ R̸ S̸ T̸ U̸ V̸ W̸ X̸ Y̸ Z̸ 0̸ 1̸ 2̸ 3̸ 4̸ 5̸ 6̸ 7̸ 8̸ 9̸");
    }
}
