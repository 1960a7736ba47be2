/*
 * Toggles vanish for players holding its permission. The static vanish list records who is hidden,
 * and each call adds or removes the sender, then hides them from or shows them to every online
 * player. ListenerJoin reads the same list to apply the hiding to players who join later.
 */
package me.Pribeno.Vanish;

import java.util.ArrayList;

import me.Pribeno.Main.TitleAPI;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_V implements CommandExecutor{
	/**
	 * Shared with ListenerJoin, which iterates it on every join; no duplicates arise because add
	 * runs only when contains is false.
	 */
	public static ArrayList<Player> vanish = new ArrayList<>();

	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(!(cs instanceof Player)) {
			cs.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) cs;
		if(p.hasPermission("mini.v")) {
			if(!vanish.contains(p)) {
				p.sendMessage("§2Du bist nun im Vanish!");
				vanish.add(p);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				TitleAPI.sendTitle(p, 20, 50, 20, "§aDu bist nun im Vanish-Modus!","§6^_^");
				for(Player all : Bukkit.getOnlinePlayers())
					all.hidePlayer(p);
				return true;
			}else if(vanish.contains(p)) {
				p.sendMessage("§cDu bist nun nicht mehr im Vanish");
				vanish.remove(p);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				TitleAPI.sendTitle(p, 20, 50, 20, "§cDu bist nun nicht im Vanish-Modus!","§6:c");
				for(Player all : Bukkit.getOnlinePlayers())
					all.showPlayer(p);
				return true;
			}
		}else {
			p.sendMessage("§cDu hast keine Rechte!");
		}
		
		
		return true;
	}

}
