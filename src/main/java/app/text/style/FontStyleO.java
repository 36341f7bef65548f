/*
 * Capitals map to themselves and digits lie past the 52 forms, so both stay as typed.
 */
package app.text.style;

/**
 * Small capitals; capitals stay.
 */
public class FontStyleO extends TextStyle {
    public FontStyleO() {
        super("ᴀ ʙ ᴄ ᴅ ᴇ ꜰ ɢ ʜ ɪ ᴊ ᴋ ʟ ᴍ ɴ ᴏ ᴘ ꞯ ʀ ꜱ ᴛ ᴜ ᴠ ᴡ x ʏ ᴢ A B C D E F G H I J K L M N O P Q R S T U V W X Y Z");
    }
}
