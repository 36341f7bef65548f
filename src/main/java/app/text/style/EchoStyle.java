/*
 * Each of the 62 forms is the plain char plus a combining mark, so the output is twice as long.
 */
package app.text.style;

/**
 * Each letter and digit with radiating rings.
 */
public class EchoStyle extends TextStyle {
    public EchoStyle() {
        super("a҉ b҉ c҉ d҉ e҉ f҉ g҉ h҉ i҉ j҉ k҉ l҉ m҉ n҉ o҉ p҉ q҉ r҉ s҉ t҉ u҉ v҉ w҉ x҉ y҉ z҉ A҉ B҉ C҉ D҉ E҉ F҉ G҉ H҉ I҉ J҉ K҉ L҉ M҉ N҉ O҉ P҉ Q҉ R҉ S҉ T҉ U҉ V҉ W҉ X҉ Y҉ Z҉ 0҉ 1҉ 2҉ 3҉ 4҉ 5҉ 6҉ 7҉ 8҉ 9҉");
    }
}
