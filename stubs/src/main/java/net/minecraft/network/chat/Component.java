package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/** Stand-in for Minecraft's Component: literal or translated text with a colour. */
public class Component {
    private final String text;
    private final boolean translatable;
    private ChatFormatting color;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }

    /**
     * Stores any formatting, bold too, as the colour; Minecraft merges it into a style.
     */
    public Component m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public String getString() { return translatable ? Language.getInstance().getOrDefault(text) : text; }
    public ChatFormatting getColor() { return color; }
}
