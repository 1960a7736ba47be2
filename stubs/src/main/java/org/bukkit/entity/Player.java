// Stand-in for the Bukkit API: a player keeps its place, game mode, effects and the players it
// can't see, and prints every change and message as a line starting with its name.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements Entity, CommandSender {
	/** Given by the stand-in server when the player joins. */
	public final Set<String> permissions = new HashSet<>();
	private final String name;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	private final Set<Player> hidden = new HashSet<>();

	public Player(String name) {
		this.name = name;
	}

	private void print(String line) {
		System.out.println(name + " " + line);
	}

	@Override
	public void sendMessage(String message) {
		print("> " + message);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		print("title " + title + " / " + subtitle + " " + fadeIn + " " + stay + " " + fadeOut);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		print("game mode " + mode);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		print("effect " + effect);
		return true;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	/**
	 * Location, volume and pitch are ignored here; Bukkit plays the sound to this player at that
	 * location.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound " + sound);
	}

	@Override
	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		print("at " + location);
		return true;
	}

	@Override
	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player))
			print("no longer sees " + player.getName());
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player))
			print("sees again " + player.getName());
	}
}
