/*
 * On each join, already vanished players are hidden from the newcomer, and a newcomer in
 * CMD_V.vanish is hidden from everyone online.
 */
package me.Pribeno.Listener;

import me.Pribeno.Vanish.CMD_V;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ListenerJoin implements Listener {
	
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// The joiner does not see anyone who is vanished already.
		for(Player v : CMD_V.vanish)
			p.hidePlayer(v);
		
		// Both steps read the shared static list that CMD_V toggles.
		if(CMD_V.vanish.contains(p)) {
		for(Player all : Bukkit.getOnlinePlayers())	
			all.hidePlayer(p);
		return;
	}
}
}
