/*
 * 52 forms, capitals repeating the lowercase ones, so case is lost; digits stay plain.
 */
package app.text.style;

/**
 * Negative squared capitals for both cases.
 */
public class NegativeSquaredStyle extends TextStyle {
    public NegativeSquaredStyle() {
        super("🅰 🅱 🅲 🅳 🅴 🅵 🅶 🅷 🅸 🅹 🅺 🅻 🅼 🅽 🅾 🅿 🆀 🆁 🆂 🆃 🆄 🆅 🆆 🆇 🆈 🆉 🅰 🅱 🅲 🅳 🅴 🅵 🅶 🅷 🅸 🅹 🅺 🅻 🅼 🅽 🅾 🅿 🆀 🆁 🆂 🆃 🆄 🆅 🆆 🆇 🆈 🆉");
    }
}
