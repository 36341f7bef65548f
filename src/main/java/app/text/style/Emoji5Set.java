/*
 * 52 forms, capitals repeating the lowercase ones, so case is lost and digits stay plain.
 */
package app.text.style;

/**
 * Emoji transport for the letters of both cases.
 */
public class Emoji5Set extends TextStyle {
    public Emoji5Set() {
        super("🚀 🚁 🚂 🚃 🚄 🚅 🚆 🚇 🚈 🚉 🚊 🚋 🚌 🚍 🚎 🚏 🚐 🚑 🚒 🚓 🚔 🚕 🚖 🚗 🚘 🚙 🚀 🚁 🚂 🚃 🚄 🚅 🚆 🚇 🚈 🚉 🚊 🚋 🚌 🚍 🚎 🚏 🚐 🚑 🚒 🚓 🚔 🚕 🚖 🚗 🚘 🚙");
    }
}
