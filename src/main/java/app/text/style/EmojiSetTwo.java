/*
 * 52 forms, capitals repeating the lowercase ones, so case is lost and digits stay plain.
 */
package app.text.style;

/**
 * Emoji animals for the letters of both cases.
 */
public class EmojiSetTwo extends TextStyle {
    public EmojiSetTwo() {
        super("🐀 🐁 🐂 🐃 🐄 🐅 🐆 🐇 🐈 🐉 🐊 🐋 🐌 🐍 🐎 🐏 🐐 🐑 🐒 🐓 🐔 🐕 🐖 🐗 🐘 🐙 🐀 🐁 🐂 🐃 🐄 🐅 🐆 🐇 🐈 🐉 🐊 🐋 🐌 🐍 🐎 🐏 🐐 🐑 🐒 🐓 🐔 🐕 🐖 🐗 🐘 🐙");
    }
}
