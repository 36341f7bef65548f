/*
 * Both cases share the squared capitals, so case is lost; digits fall past the 52 forms.
 */
package app.text.style;

/**
 * Squared capitals for both cases.
 */
public class SquaredStyle extends TextStyle {
    public SquaredStyle() {
        super("🄰 🄱 🄲 🄳 🄴 🄵 🄶 🄷 🄸 🄹 🄺 🄻 🄼 🄽 🄾 🄿 🅀 🅁 🅂 🅃 🅄 🅅 🅆 🅇 🅈 🅉 🄰 🄱 🄲 🄳 🄴 🄵 🄶 🄷 🄸 🄹 🄺 🄻 🄼 🄽 🄾 🄿 🅀 🅁 🅂 🅃 🅄 🅅 🅆 🅇 🅈 🅉");
    }
}
