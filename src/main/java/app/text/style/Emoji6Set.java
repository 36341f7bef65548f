/*
 * 52 forms, capitals repeating the lowercase ones, so case is lost and digits stay plain.
 */
package app.text.style;

/**
 * Emoji activities for the letters of both cases.
 */
public class Emoji6Set extends TextStyle {
    public Emoji6Set() {
        super("🎠 🎡 🎢 🎣 🎤 🎥 🎦 🎧 🎨 🎩 🎪 🎫 🎬 🎭 🎮 🎯 🎰 🎱 🎲 🎳 🎴 🎵 🎶 🎷 🎸 🎹 🎠 🎡 🎢 🎣 🎤 🎥 🎦 🎧 🎨 🎩 🎪 🎫 🎬 🎭 🎮 🎯 🎰 🎱 🎲 🎳 🎴 🎵 🎶 🎷 🎸 🎹");
    }
}
