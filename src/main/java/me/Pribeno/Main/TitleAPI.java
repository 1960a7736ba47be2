package me.Pribeno.Main;

import org.bukkit.entity.Player;

/**
 * Shows a title and subtitle on a player's screen; fade-in, stay and fade-out are in ticks.
 */
public class TitleAPI {

	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}

}
