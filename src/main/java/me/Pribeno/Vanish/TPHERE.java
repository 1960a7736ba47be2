/*
 * Pulls one named online player to the sender when given exactly one argument, with a sound and
 * message on both sides. Any other argument count prints usage, and an unknown name is reported as
 * not online.
 */
package me.Pribeno.Vanish;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPHERE implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("\ufffdcDu musst ein Spieler sein, um diesen Befehl nutzen zu k?nnen.");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("mini.teleporthere")) {
			if(args.length == 1) {
				// Bukkit.getPlayer matches online players by name and returns null when none
				// matches, which the next check handles before any teleport.
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null) {
					p.sendMessage("§7Der Spieler ist §cnicht online§7!");
					return true;
				}
				target.teleport(p);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
				p.sendMessage("§7Du hast §e"+ target.getName() +"§7 zu dir teleportiert.");
				
				target.playSound(target.getLocation(), Sound.ENDERMAN_TELEPORT,1, 1);
				target.sendMessage("§e"+ sender.getName() +"§7 hat dich zu sich teleportiert.");
			}else {
				p.sendMessage("§7Verwendung: §e/teleporthere <Spieler>");
				return true;
		}
		}else {
			p.sendMessage("§cDu hast dazu keine Rechte!");
		}
		
		
		return true;
	}

}
