/*
 * Each of the 62 forms is the char followed by ♥, so "hi" becomes "h♥i♥" and the length doubles.
 */
package app.text.style;

/**
 * Each letter and digit followed by a heart.
 */
public class HeartStyle extends TextStyle {
    public HeartStyle() {
        super("a♥ b♥ c♥ d♥ e♥ f♥ g♥ h♥ i♥ j♥ k♥ l♥ m♥ n♥ o♥ p♥ q♥ r♥ s♥ t♥ u♥ v♥ w♥ x♥ y♥ z♥ A♥ B♥ C♥ D♥ E♥ F♥ G♥ H♥ I♥ J♥ K♥ L♥ M♥ N♥ O♥ P♥ Q♥ R♥ S♥ T♥ U♥ V♥ W♥ X♥ Y♥ Z♥ 0♥ 1♥ 2♥ 3♥ 4♥ 5♥ 6♥ 7♥ 8♥ 9♥");
    }
}
