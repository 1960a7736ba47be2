// Stand-in for the Bukkit API: the effect types the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, SLOW
}
