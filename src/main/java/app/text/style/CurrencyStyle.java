/*
 * Only 52 forms, so digits stay plain; most capitals reuse the lowercase form.
 */
package app.text.style;

/**
 * Currency sign look-alike letters.
 */
public class CurrencyStyle extends TextStyle {
    public CurrencyStyle() {
        super("₳ ฿ ₵ Đ Ɇ ₣ ₲ Ⱨ ł J ₭ Ⱡ ₥ ₦ Ø ₱ Q Ɽ $ ₮ Ʉ V ₩ Ӿ Ɏ Ⱬ ₳ ฿ ₵ Đ Ξ ₣ ₲ Ⱨ Ɨ J ₭ Ⱡ ₥ ₦ Ø ₱ Q Ɽ $ ₮ Ʉ V ₩ Ӿ Ɏ Ⱬ");
    }
}
