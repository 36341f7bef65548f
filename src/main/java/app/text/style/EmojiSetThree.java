/*
 * 52 forms, capitals repeating the lowercase ones, so case is lost and digits stay plain.
 */
package app.text.style;

/**
 * Emoji food for the letters of both cases.
 */
public class EmojiSetThree extends TextStyle {
    public EmojiSetThree() {
        super("🍅 🍆 🍇 🍈 🍉 🍊 🍋 🍌 🍍 🍎 🍏 🍐 🍑 🍒 🍓 🍔 🍕 🍖 🍗 🍘 🍙 🍚 🍛 🍜 🍝 🍞 🍅 🍆 🍇 🍈 🍉 🍊 🍋 🍌 🍍 🍎 🍏 🍐 🍑 🍒 🍓 🍔 🍕 🍖 🍗 🍘 🍙 🍚 🍛 🍜 🍝 🍞");
    }
}
