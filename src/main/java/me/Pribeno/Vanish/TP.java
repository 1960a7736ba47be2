/*
 * Runs /teleport for players with mini.teleport: exactly one argument naming an online player
 * moves the sender to that player, plays a sound and confirms it. Any other argument count, an
 * offline name or a missing permission only gets a message. It returns true on every path, so
 * Bukkit never adds the command's usage text from plugin.yml.
 */
package me.Pribeno.Vanish;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TP implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("\ufffdcDu musst ein Spieler sein, um diesen Befehl nutzen zu k?nnen.");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("mini.teleport")) {
			if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null) {
					p.sendMessage("§7Der Spieler ist §cnicht online§7!");
					return true;
				}
				// The sender moves to the target's location.
				p.teleport(target);
				// The sound plays where the sender now stands, because the teleport has already
				// happened.
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
				p.sendMessage("§7Du wurdest zu §e"+ target.getName() +"§7 teleportiert.");
			}else {
				p.sendMessage("§7Verwendung: §e/teleport <Spieler>");
			}
		}else {
			p.sendMessage("§cDu hast dazu keine Rechte!");
		}
		return true;
	}

}
