package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Player: its inventory and the messages shown to it. */
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final List<Component> messages = new ArrayList<>();

    public Player(Level level) { super(level); }

    public Inventory m_150109_() { return inventory; }

    /**
     * actionBar is ignored here; Minecraft uses it to pick the action bar over chat.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    public Component lastMessage() { return messages.isEmpty() ? null : messages.get(messages.size() - 1); }
}
