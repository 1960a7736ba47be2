/*
 * Clears rain in the sender's current world for players with the sun permission, confirming with a
 * sound and message; others get the shared refusal.
 */
package me.Pribeno.Vanish;

import me.Pribeno.Main.Main;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Sun implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;
		World w = p.getWorld();
		
		if(p.hasPermission("mini.sun")) {
		if(cmd.getName().equalsIgnoreCase("Sun")) {
			// Only the storm flag is cleared; the thundering state and world time are left as they
			// are.
			w.setStorm(false);
			p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 1);
			p.sendMessage(Main.prefix+"§2Jezt Regnet es nicht mehr ^^");
		}
	}else {
		p.sendMessage(Main.fehler);
	}
		return true;
}
}
