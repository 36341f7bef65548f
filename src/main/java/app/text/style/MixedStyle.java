/*
 * 52 forms cycling through bold, italic, script, fraktur and double-struck in turn; digits stay
 * plain.
 */
package app.text.style;

/**
 * A mix: bold, italic, script, fraktur and double-struck letters in turn.
 */
public class MixedStyle extends TextStyle {
    public MixedStyle() {
        super("𝐚 𝑏 𝒸 𝔡 𝕖 𝐟 𝑔 𝒽 𝔦 𝕛 𝐤 𝑙 𝓂 𝔫 𝕠 𝐩 𝑞 𝓇 𝔰 𝕥 𝐮 𝑣 𝓌 𝔵 𝕪 𝐳 𝐴 ℬ ℭ 𝔻 𝐄 𝐹 𝒢 ℌ 𝕀 𝐉 𝐾 ℒ 𝔐 ℕ 𝐎 𝑃 𝒬 ℜ 𝕊 𝐓 𝑈 𝒱 𝔚 𝕏 𝐘 𝑍");
    }
}
