/*
 * Sets the sender's current world to night for holders of the night permission, with a sound and
 * confirmation; others receive the shared no-permission message.
 */
package me.Pribeno.Vanish;

import me.Pribeno.Main.Main;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Night implements CommandExecutor{

	
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;
		World w = p.getWorld();
	
		if(p.hasPermission("mini.night")) {
			if(cmd.getName().equalsIgnoreCase("Night")) {
				// Time 20000 is an absolute tick within the 24000-tick day, placing the world well
				// into night.
				w.setTime(20000);
				p.playSound(p.getLocation(), Sound.CAT_HIT, 1, 1);
				p.sendMessage(Main.prefix+"§2Die Zeit wurde auf Nacht umgestellt");
				
			}
		}else {
			p.sendMessage(Main.fehler);
		}
		return true;
	}

}
