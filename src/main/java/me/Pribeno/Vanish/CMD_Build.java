/*
 * Toggles a build mode for players holding its permission. The static allow list records who is in
 * it, and each call flips the sender's membership and switches the game mode between creative and
 * adventure. Either way the player gets the same short blindness and slowness effects, sound and
 * title. Console senders get a refusal.
 */
package me.Pribeno.Vanish;

import java.util.ArrayList;

import me.Pribeno.Main.Main;
import me.Pribeno.Main.TitleAPI;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMD_Build implements CommandExecutor{
	
	/**
	 * Players currently in build mode; the toggle below uses membership to pick the branch.
	 */
	public static ArrayList<Player> allow = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("mini.build")) {
			if(allow.contains(p)) {
				allow.remove(p);
				p.sendMessage(Main.prefix+"§aDu kannst nun nichtmehr bauen!");
			p.setGameMode(GameMode.ADVENTURE);
			// Effects last 50 ticks, 2.5 seconds at 20 ticks per second, at amplifier 5, which is
			// level 6.
			p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 50, 5));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 50, 5));
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TitleAPI.sendTitle(p, 20, 50, 20, "§cDu bist nun nicht im Build-Modus!","§6:c");
			} else {
				allow.add(p);
				p.sendMessage(Main.prefix+"§aDu kannst nun bauen!");
				p.setGameMode(GameMode.CREATIVE);
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 50, 5));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 50, 5));
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				TitleAPI.sendTitle(p, 20, 50, 20, "§aDu bist nun im Build-Modus!","§6^_^");
			}
		}else {
			p.sendMessage(Main.fehler);
		}
		
		return true;
	}

}
