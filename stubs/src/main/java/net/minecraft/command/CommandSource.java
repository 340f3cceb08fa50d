package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class CommandSource {
    private final Entity entity;
    private final int permissionLevel;
    private final MinecraftServer server;

    public CommandSource(Entity entity, int permissionLevel, MinecraftServer server) {
        this.entity = entity;
        this.permissionLevel = permissionLevel;
        this.server = server;
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        System.out.println("[" + entity.func_145748_c_().getString() + "] " + message.getString());
    }

    public void func_197021_a(ITextComponent message) {
        System.out.println("[" + entity.func_145748_c_().getString() + "] error: " + message.getString());
    }

    public MinecraftServer func_197028_i() {
        return server;
    }
}
