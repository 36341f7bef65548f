package app.text.style;

/**
 * Each letter and digit with a wave below.
 */
public class WaveStyle extends TextStyle {
    public WaveStyle() {
        super("a̰ b̰ c̰ d̰ ḛ f̰ g̰ h̰ ḭ j̰ k̰ l̰ m̰ n̰ o̰ p̰ q̰ r̰ s̰ t̰ ṵ v̰ w̰ x̰ y̰ z̰ A̰ B̰ C̰ D̰ Ḛ F̰ G̰ H̰ Ḭ J̰ K̰ L̰ M̰ N̰ O̰ P̰ Q̰ R̰ S̰ T̰ Ṵ V̰ W̰ X̰ Y̰ Z̰ 0̰ 1̰ 2̰ 3̰ 4̰ 5̰ 6̰ 7̰ 8̰ 9̰");
    }
}
