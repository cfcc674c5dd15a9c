package net.minecraft;

/** Stand-in for Minecraft's ChatFormatting: the colour the project's messages use. */
public enum ChatFormatting { RED }
