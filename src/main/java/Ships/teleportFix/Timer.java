/*
 * Schedules a one-shot task that clears EntityTeleport.Gplayers after a delay, so the shared
 * teleport list is emptied about a second after runner is called.
 */
package Ships.teleportFix;

import Ships.ShipsMain;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.scheduler.BukkitRunnable;

public class Timer {
    public static void runner(){
        new BukkitRunnable() {
            public void run() {
                List<String> players = EntityTeleport.Gplayers;
                if (players.size() != 0){
                    // iterate over a copy so entries can be removed from the shared list
                    for (String playerName : new ArrayList<String>(players)) {
                        EntityTeleport.Gplayers.remove(playerName);
                    }
                return;
                }
            }
        }.runTaskLater(ShipsMain.getPlugin(), 20l);
    }
}
