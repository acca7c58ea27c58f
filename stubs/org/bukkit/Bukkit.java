// Stand-in for Bukkit's static access to the server; the host sets the server.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }

    public static void setServer(Server s) { server = s; }

    public static World getWorld(String name) {
        for (World world : server.getWorlds()) {
            if (world.getName().equals(name)) return world;
        }
        return null;
    }
}
