package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's Event: an event that a listener may cancel. */
public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
