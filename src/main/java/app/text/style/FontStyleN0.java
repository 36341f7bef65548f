/*
 * Both cases share the same capital forms, so case is lost; 0 becomes ⓿ and 1 to 9 become ❶ to ❾.
 */
package app.text.style;

/**
 * Negative circled capitals for both cases, and negative circled digits.
 */
public class FontStyleN0 extends TextStyle {
    public FontStyleN0() {
        super("🅐 🅑 🅒 🅓 🅔 🅕 🅖 🅗 🅘 🅙 🅚 🅛 🅜 🅝 🅞 🅟 🅠 🅡 🅢 🅣 🅤 🅥 🅦 🅧 🅨 🅩 🅐 🅑 🅒 🅓 🅔 🅕 🅖 🅗 🅘 🅙 🅚 🅛 🅜 🅝 🅞 🅟 🅠 🅡 🅢 🅣 🅤 🅥 🅦 🅧 🅨 🅩 ⓿ ❶ ❷ ❸ ❹ ❺ ❻ ❼ ❽ ❾");
    }
}
