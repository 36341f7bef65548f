/*
 * Holds one keyboard theme's name, key and three colors as strings, set through the constructor
 * and read through getters. The fields are public and mutable. Colors stay as text and are not
 * parsed here.
 */
package app.util;

public class ThemePojo {

    public String backgroundColor;

    public String key;

    public String keyBackgroundColor;

    public String name;

    public String textColor;

    public ThemePojo(String name, String backgroundColor, String keyBackgroundColor, String textColor, String key) {
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.keyBackgroundColor = keyBackgroundColor;
        this.textColor = textColor;
        this.key = key;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getKey() {
        return key;
    }

    public String getKeyBackgroundColor() {
        return keyBackgroundColor;
    }

    public String getName() {
        return name;
    }

    public String getTextColor() {
        return textColor;
    }

    @Override
    public String toString() {
        // Quotes the name and key but leaves the color values unquoted.
        return "ThemePojo{name='" + name + "', backgroundColor=" + backgroundColor + ", keyBackgroundColor=" + keyBackgroundColor + ", textColor=" + textColor + ", key='" + key + "'}";
    }
}
