/*
 * Each of the 62 forms is the char plus a combining stroke, so "a1" becomes "a̶1̶".
 */
package app.text.style;

/**
 * Struck-through letters and digits.
 */
public class FontStyleW extends TextStyle {
    public FontStyleW() {
        super("a̶ b̶ c̶ d̶ e̶ f̶ g̶ h̶ i̶ j̶ k̶ l̶ m̶ n̶ o̶ p̶ q̶ r̶ s̶ t̶ u̶ v̶ w̶ x̶ y̶ z̶ A̶ B̶ C̶ D̶ E̶ F̶ G̶ H̶ I̶ J̶ K̶ L̶ M̶ N̶ O̶ P̶ Q̶ R̶ S̶ T̶ U̶ V̶ W̶ X̶ Y̶ Z̶ 0̶ 1̶ 2̶ 3̶ 4̶ 5̶ 6̶ 7̶ 8̶ 9̶");
    }
}
