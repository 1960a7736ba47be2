/*
 * Teleports every other online player to the sender's position when called with no arguments, and
 * notifies each of them and the sender with a sound and message. Any argument only produces a
 * usage line, and a missing permission gets a refusal.
 */
package me.Pribeno.Vanish;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPALL implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("\ufffdcDu musst ein Spieler sein, um diesen Befehl nutzen zu k?nnen.");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("mini.teleportall")) {
			if(args.length == 0) {
				for(Player players: Bukkit.getOnlinePlayers()) {
					// Reference comparison skips the sender; Player.teleport(Entity) moves each
					// target to the sender's current location.
					if(players != p) {
						players.teleport(p);
						players.playSound(players.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
						players.sendMessage("§7Du wurderst zu§e "+sender.getName() +"§7 teleportiert.");
					}
				}
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
				p.sendMessage("§7Du hast §ealle Spieler §7zu dir teleportiert.");
			}else {
				p.sendMessage("§7Verwendung: §e/teleportall");
				return true;
			}
		}else {
			p.sendMessage("§cDu hast dazu keine Rechte!");
		}
		
		return true;
	}
	
}
