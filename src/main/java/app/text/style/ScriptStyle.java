/*
 * 52 forms: "a 1!" becomes "𝒶 1!", keeping the space, digit and punctuation.
 */
package app.text.style;

/**
 * Script letters.
 */
public class ScriptStyle extends TextStyle {
    public ScriptStyle() {
        super("𝒶 𝒷 𝒸 𝒹 ℯ 𝒻 ℊ 𝒽 𝒾 𝒿 𝓀 𝓁 𝓂 𝓃 ℴ 𝓅 𝓆 𝓇 𝓈 𝓉 𝓊 𝓋 𝓌 𝓍 𝓎 𝓏 𝒜 ℬ 𝒞 𝒟 ℰ ℱ 𝒢 ℋ ℐ 𝒥 𝒦 ℒ ℳ 𝒩 𝒪 𝒫 𝒬 ℛ 𝒮 𝒯 𝒰 𝒱 𝒲 𝒳 𝒴 𝒵");
    }
}
