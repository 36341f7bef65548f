/*
 * 52 forms, capitals repeating the lowercase ones, so case is lost and digits stay plain.
 */
package app.text.style;

/**
 * Emoji faces for the letters of both cases.
 */
public class EmojiSetOne extends TextStyle {
    public EmojiSetOne() {
        super("😀 😁 😂 😃 😄 😅 😆 😇 😈 😉 😊 😋 😌 😍 😎 😏 😐 😑 😒 😓 😔 😕 😖 😗 😘 😙 😀 😁 😂 😃 😄 😅 😆 😇 😈 😉 😊 😋 😌 😍 😎 😏 😐 😑 😒 😓 😔 😕 😖 😗 😘 😙");
    }
}
